/*
 * Binds the report form's title bar, two text fields and submit button into ReportWorkFragment,
 * and sends submit taps to onSubmit.
 */
package com.hf.oa.ui.workReport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class ReportWorkFragment_ViewBinding implements Unbinder {
  private ReportWorkFragment target;

  private View submitView;

  /**
   * Only the two-argument constructor exists; the fragment passes the view it inflated, which must
   * contain all four ids.
   */
  public ReportWorkFragment_ViewBinding(final ReportWorkFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_work_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // Rapid repeat taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ReportWorkFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first; the saved submit view lets its listener be removed
    // afterwards.
    target.titleBarView = null;
    target.etTitle = null;
    target.etContent = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
