/*
 * Attaches the reimbursement form's six views to the fragment's fields and sends taps on the add
 * and submit views to onAdd and onSubmit. Each clickable view is also kept in its own field, so
 * unbind can detach its listener after nulling the fragment's view fields.
 */
package com.hf.oa.ui.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class ReimburseInfoFragment_ViewBinding implements Unbinder {
  private ReimburseInfoFragment target;

  private View addClickView;

  private View submitClickView;

  /**
   * There is no single-argument constructor; the fragment passes the root view it inflated, so all
   * six ids must be in that layout.
   */
  public ReimburseInfoFragment_ViewBinding(final ReimburseInfoFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    View view;
    // The quoted text names the field and the method in the error that is thrown when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onAdd'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    addClickView = view;
    // The debouncing listener ignores a tap that follows right after another, so a double tap
    // opens only one item screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ReimburseInfoFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.etTitle = null;
    target.recyclerView = null;
    target.tvTotal = null;
    target.tvAdd = null;
    target.btnSubmit = null;

    addClickView.setOnClickListener(null);
    addClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
