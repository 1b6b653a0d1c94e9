/*
 * Wires a ReimburseSubActivity to the views of its layout. The constructor looks up each required
 * view by id, stores it in the activity's fields and attaches debounced click listeners that
 * forward to the activity's handlers. unbind then nulls those fields and detaches the listeners.
 * The constructor must run after the layout is set, and unbind may run once afterwards, since a
 * second call throws. The four click views are kept here rather than on the activity, so unbind
 * can reach the upload row, which has no field of its own.
 */
package com.hf.oa.ui.flow;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class ReimburseSubActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private ReimburseSubActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them.
   */
  private View dateClickView;

  private View imgClickView;

  private View saveClickView;

  private View uploadClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public ReimburseSubActivity_ViewBinding(ReimburseSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReimburseSubActivity_ViewBinding(final ReimburseSubActivity target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent, and the quoted text names the field in
    // that error.
    target.categoryGrid = Utils.findRequiredViewAsType(source, R.id.category_grid, "field 'categoryGrid'", RecyclerView.class);
    target.sum = Utils.findRequiredViewAsType(source, R.id.sum, "field 'sum'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, and the same view is kept in
    // dateClickView for unbind.
    view = Utils.findRequiredView(source, R.id.date, "field 'dateEdit' and method 'onDateClick'");
    target.dateEdit = Utils.castView(view, R.id.date, "field 'dateEdit'", EditText.class);
    dateClickView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // reaches onDateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.uploadImg = Utils.findRequiredViewAsType(source, R.id.upload_img, "field 'uploadImg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_img, "field 'imageView' and method 'onImgClick'");
    target.imageView = Utils.castView(view, R.id.detail_img, "field 'imageView'", ImageView.class);
    imgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onSaveClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    // The upload row has no field on the activity, so this click view is its only reference.
    view = Utils.findRequiredView(source, R.id.ll_img, "method 'onUploadImgClick'");
    uploadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUploadImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReimburseSubActivity target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryGrid = null;
    target.sum = null;
    target.dateEdit = null;
    target.remark = null;
    target.uploadImg = null;
    target.imageView = null;
    target.llRoot = null;
    target.save = null;
    target.titleBarView = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    dateClickView.setOnClickListener(null);
    dateClickView = null;
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    uploadClickView.setOnClickListener(null);
    uploadClickView = null;
  }
}
