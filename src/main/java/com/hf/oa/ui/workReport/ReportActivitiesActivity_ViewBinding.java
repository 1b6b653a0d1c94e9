/*
 * Binds ReportActivitiesActivity's title bar, eight text fields and submit button to their layout
 * views. Submit clicks go to onSubmit through a debouncing listener. The one-argument constructor
 * searches the window's decor view. unbind nulls every bound field and detaches the submit
 * listener, so the view no longer references the activity.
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

public class ReportActivitiesActivity_ViewBinding implements Unbinder {
  private ReportActivitiesActivity target;

  private View submitView;

  public ReportActivitiesActivity_ViewBinding(ReportActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivitiesActivity_ViewBinding(final ReportActivitiesActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.etAcName = Utils.findRequiredViewAsType(source, R.id.et_ac_name, "field 'etAcName'", EditText.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etCityManager = Utils.findRequiredViewAsType(source, R.id.et_city_manager, "field 'etCityManager'", EditText.class);
    target.etDot = Utils.findRequiredViewAsType(source, R.id.et_dot, "field 'etDot'", EditText.class);
    target.etProduct = Utils.findRequiredViewAsType(source, R.id.et_product, "field 'etProduct'", EditText.class);
    target.etSingle = Utils.findRequiredViewAsType(source, R.id.et_single, "field 'etSingle'", EditText.class);
    target.etTotal = Utils.findRequiredViewAsType(source, R.id.et_total, "field 'etTotal'", EditText.class);
    target.etFreeQuality = Utils.findRequiredViewAsType(source, R.id.et_free_quality, "field 'etFreeQuality'", EditText.class);
    // The submit view backs both a field and a click method. It is found once with
    // findRequiredView, then cast for the field, and also kept in submitView for unbind.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivitiesActivity target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared through the local copy taken before this.target was nulled.
    target.titleBarView = null;
    target.etAcName = null;
    target.etRealName = null;
    target.etCityManager = null;
    target.etDot = null;
    target.etProduct = null;
    target.etSingle = null;
    target.etTotal = null;
    target.etFreeQuality = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
