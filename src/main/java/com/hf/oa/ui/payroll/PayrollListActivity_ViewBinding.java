/*
 * Binds PayrollListActivity's RecyclerView field to the view with id list, searched under the
 * window's decor view when only the activity is given. unbind clears the field and the stored
 * target, and throws IllegalStateException if called again.
 */
package com.hf.oa.ui.payroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class PayrollListActivity_ViewBinding implements Unbinder {
  private PayrollListActivity target;

  public PayrollListActivity_ViewBinding(PayrollListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayrollListActivity_ViewBinding(PayrollListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PayrollListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the check above and throws.
    this.target = null;

    target.recyclerView = null;
  }
}
