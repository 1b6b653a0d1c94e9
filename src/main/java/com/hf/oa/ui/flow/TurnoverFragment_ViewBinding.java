/*
 * Connects a TurnoverFragment to its inflated layout. The constructor fills the fragment's view
 * fields from the given root view and routes clicks on both date fields and the submit button,
 * through debounced listeners, to the fragment's handlers. unbind nulls those fields, removes the
 * listeners and throws if called a second time. There is only the constructor with an explicit
 * source view, which the fragment supplies as its inflated root through ButterKnife.bind.
 */
package com.hf.oa.ui.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class TurnoverFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private TurnoverFragment target;

  private View startDateClickView;

  private View endDateClickView;

  private View submitClickView;

  public TurnoverFragment_ViewBinding(final TurnoverFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws, and the message names the quoted field.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.spDept = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDept'", Spinner.class);
    target.etPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'etPosition'", EditText.class);
    View view;
    // The view is assigned to the field and also kept for unbind, so that its listener can be
    // cleared.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onStartDate'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onEndDate'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDate();
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    // A tap that follows another too closely is dropped, so a quick double tap calls onSubmit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    TurnoverFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.spDept = null;
    target.etPosition = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etDesc = null;
    target.btnSubmit = null;

    // Clearing the listeners drops their references to the fragment, so they no longer keep it
    // reachable through its old views.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
