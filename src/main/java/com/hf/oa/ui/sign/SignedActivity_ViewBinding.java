/*
 * Connects SignedActivity's annotated fields and submit handler to the views of its layout, and
 * disconnects them again. The constructor looks up each view by ID in the given root, which is the
 * window's decor view by default, and stores it in the matching field. It also routes submit
 * clicks to onSubmitClick. unbind nulls those fields and detaches the click listener, and can
 * succeed only once per binding.
 */
package com.hf.oa.ui.sign;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.haibin.calendarview.CalendarView;
import com.hf.oa.R;
import com.hf.oa.views.TitleBarView;

public class SignedActivity_ViewBinding implements Unbinder {
  private SignedActivity target;

  private View submitView;

  public SignedActivity_ViewBinding(SignedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignedActivity_ViewBinding(final SignedActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the ID is absent or the view has another type, so
    // layout and field types must agree.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", TextureMapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.sign_location, "field 'tvLocation'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.sign_company, "field 'tvCompany'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", RelativeLayout.class);
    target.signTime = Utils.findRequiredViewAsType(source, R.id.sign_time, "field 'signTime'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.sign_calendar, "field 'calendarView'", CalendarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClick'");
    // Kept so that unbind can remove the listener later.
    submitView = view;
    // The debouncing listener drops a repeat click that comes in quick succession, which limits
    // duplicate check-in requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignedActivity target = this.target;
    // A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.tvLocation = null;
    target.tvCompany = null;
    target.llRoot = null;
    target.signTime = null;
    target.titleBar = null;
    target.calendarView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
