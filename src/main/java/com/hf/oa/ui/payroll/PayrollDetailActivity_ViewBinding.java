/*
 * Binds PayrollDetailActivity's eight view fields (name, paid amount, show checkbox, bonus row and
 * total, income, withholding and other containers) to views found by id. The lookup is under the
 * window's decor view when only the activity is given. unbind clears every field, and a second
 * call throws IllegalStateException.
 */
package com.hf.oa.ui.payroll;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class PayrollDetailActivity_ViewBinding implements Unbinder {
  private PayrollDetailActivity target;

  public PayrollDetailActivity_ViewBinding(PayrollDetailActivity target) {
    // Uses the decor view as the search root, so every id must be present in the layout already
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public PayrollDetailActivity_ViewBinding(PayrollDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view is of
    // another class.
    target.payrollName = Utils.findRequiredViewAsType(source, R.id.payroll_name, "field 'payrollName'", TextView.class);
    target.realPay = Utils.findRequiredViewAsType(source, R.id.real_pay, "field 'realPay'", TextView.class);
    target.showCbx = Utils.findRequiredViewAsType(source, R.id.show_cbx, "field 'showCbx'", CheckBox.class);
    target.llBonus = Utils.findRequiredViewAsType(source, R.id.ll_bonus, "field 'llBonus'", LinearLayout.class);
    target.bonusTotal = Utils.findRequiredViewAsType(source, R.id.bonus_total, "field 'bonusTotal'", TextView.class);
    target.llIncome = Utils.findRequiredViewAsType(source, R.id.ll_income, "field 'llIncome'", LinearLayout.class);
    target.llWithhold = Utils.findRequiredViewAsType(source, R.id.ll_withhold, "field 'llWithhold'", LinearLayout.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PayrollDetailActivity target = this.target;
    // After the first unbind target is null, so a repeated call stops here rather than nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are cleared so the bindings no longer point at the activity's views.
    target.payrollName = null;
    target.realPay = null;
    target.showCbx = null;
    target.llBonus = null;
    target.bonusTotal = null;
    target.llIncome = null;
    target.llWithhold = null;
    target.llOther = null;
  }
}
