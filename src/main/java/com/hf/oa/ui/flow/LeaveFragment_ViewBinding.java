/*
 * Connects a LeaveFragment to its inflated layout. The constructor finds each view by id, stores
 * it in the fragment's field and attaches click listeners that call the fragment's handlers. Each
 * private View field keeps a view that received a listener so that unbind can remove it later.
 * unbind clears everything and may run only once per binding.
 */
package com.hf.oa.ui.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class LeaveFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private LeaveFragment target;

  private View view2131297069;

  private View view2131297037;

  private View view2131296956;

  private View view2131296484;

  private View view2131296657;

  /**
   * findRequiredView throws when the layout lacks an id, and castView throws when the view has
   * another type; the quoted strings name the field and method in that error.
   */
  public LeaveFragment_ViewBinding(final LeaveFragment target, View source) {
    this.target = target;

    View view;
    target.spType = Utils.findRequiredViewAsType(source, R.id.sp_type, "field 'spType'", Spinner.class);
    target.spDept = Utils.findRequiredViewAsType(source, R.id.sp_department, "field 'spDept'", Spinner.class);
    target.etDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'etDays'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onStartDate'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131297069 = view;
    // The DebouncingOnClickListener drops clicks that arrive in quick succession after the first,
    // so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onEndDate'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndDate();
      }
    });
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'btnSubmit' and method 'onSubmit'");
    target.btnSubmit = Utils.castView(view, R.id.submit, "field 'btnSubmit'", Button.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.detail_img, "field 'imageView' and method 'onImgClick'");
    target.imageView = Utils.castView(view, R.id.detail_img, "field 'imageView'", ImageView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", TextView.class);
    target.rgUnit = Utils.findRequiredViewAsType(source, R.id.rg_unit, "field 'rgUnit'", RadioGroup.class);
    // ll_img has a click handler but no field in the fragment, so its view is kept only here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_img, "method 'onUploadImgClick'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    LeaveFragment target = this.target;
    // The target is cleared before the fields are nulled, so any later call throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spType = null;
    target.spDept = null;
    target.etDays = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.etDesc = null;
    target.titleBarView = null;
    target.btnSubmit = null;
    target.llRoot = null;
    target.imageView = null;
    target.uploadImg = null;
    target.rgUnit = null;

    // Listeners are removed so the views no longer reach the fragment through the anonymous
    // listener classes.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
  }
}
