/*
 * Finds MakeUpSignFragment's form views in source and wires the start-date and submit clicks to
 * its methods. On unbind it nulls each field and detaches both listeners.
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

public class MakeUpSignFragment_ViewBinding implements Unbinder {
  private MakeUpSignFragment target;

  /**
   * The two clicked views are kept so that unbind can detach their listeners.
   */
  private View startDateClickView;

  private View submitClickView;

  public MakeUpSignFragment_ViewBinding(final MakeUpSignFragment target, View source) {
    this.target = target;

    target.spDept = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDept'", Spinner.class);
    View view;
    // One lookup serves both the field and the click handler, so the view must exist for either to
    // work.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onStartDate'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateClickView = view;
    // Debounced: further taps are dropped until the main thread runs again, so a quick double tap
    // calls onStartDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDate();
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.submit, "field 'btnSubmit'", Button.class);
    submitClickView = view;
    // Debounced like the date click, so a double tap does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    MakeUpSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind throws rather than repeating the work.
    this.target = null;

    target.spDept = null;
    target.tvStartDate = null;
    target.etDesc = null;
    target.tvCount = null;
    target.titleBarView = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer call into the fragment after unbind.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
