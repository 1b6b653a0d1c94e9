/*
 * Connects the visit report screen's ten view fields and five click handlers to
 * ReportVisitActivity. Three views are both a field and a click target, the two more-buttons are
 * click targets only, and the rest are plain fields. Every clickable view is also kept here so
 * unbind can remove its listener. Each lookup throws as soon as an id is missing, so the layout
 * must contain all twelve ids.
 */
package com.hf.oa.ui.workReport;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class ReportVisitActivity_ViewBinding implements Unbinder {
  private ReportVisitActivity target;

  private View signImgView;

  private View locationView;

  private View submitView;

  private View moreObjectView;

  private View moreKindView;

  public ReportVisitActivity_ViewBinding(ReportVisitActivity target) {
    // With no explicit root, the decor view is searched, so setContentView must be called first.
    this(target, target.getWindow().getDecorView());
  }

  public ReportVisitActivity_ViewBinding(final ReportVisitActivity target, View source) {
    this.target = target;

    View view;
    // The sign image is found once, cast to ImageView for the field, and that same view gets the
    // onImgClick listener.
    view = Utils.findRequiredView(source, R.id.sign_img, "field 'imageView' and method 'onImgClick'");
    target.imageView = Utils.castView(view, R.id.sign_img, "field 'imageView'", ImageView.class);
    signImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
    // These five text inputs are fields only and get no listener.
    target.etObject = Utils.findRequiredViewAsType(source, R.id.et_object, "field 'etObject'", EditText.class);
    target.etKind = Utils.findRequiredViewAsType(source, R.id.et_kind, "field 'etKind'", EditText.class);
    target.etTarget = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'etTarget'", EditText.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // The location text view both shows the location in tvLocation and runs onLocation when
    // tapped.
    view = Utils.findRequiredView(source, R.id.location, "field 'tvLocation' and method 'onLocation'");
    target.tvLocation = Utils.castView(view, R.id.location, "field 'tvLocation'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onSubmit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // Debouncing also guards the submit, so rapid repeat taps reach onSubmit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    // The two more-buttons have no field; the activity needs only their clicks.
    view = Utils.findRequiredView(source, R.id.more_object, "method 'onObjMore'");
    moreObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onObjMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_kind, "method 'onKindMore'");
    moreKindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKindMore();
      }
    });
  }

  @Override
  public void unbind() {
    ReportVisitActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared first, and then each saved clickable view loses its
    // listener.
    target.imageView = null;
    target.etObject = null;
    target.etKind = null;
    target.etTarget = null;
    target.etResult = null;
    target.etMemo = null;
    target.tvLocation = null;
    target.submit = null;
    target.llRoot = null;
    target.titleBarView = null;

    signImgView.setOnClickListener(null);
    signImgView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    moreObjectView.setOnClickListener(null);
    moreObjectView = null;
    moreKindView.setOnClickListener(null);
    moreKindView = null;
  }
}
