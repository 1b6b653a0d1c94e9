/*
 * ButterKnife binding for UserInfoActivity. It fills the activity's six view fields from the
 * source view. It wires two clicks, mobile to onCall and finish to onFinish, through
 * DebouncingOnClickListener, which drops further taps that arrive in quick succession. The mobile
 * and finish views are kept so unbind can remove their listeners. unbind nulls every field and
 * throws IllegalStateException if it runs twice.
 */
package com.hf.oa.ui.addressList;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View mobileView;

  private View finishView;

  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.cbSex = Utils.findRequiredViewAsType(source, R.id.cb_sex, "field 'cbSex'", CheckBox.class);
    target.dept = Utils.findRequiredViewAsType(source, R.id.dept, "field 'dept'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    View view;
    // mobile is both a field and a click target, so it is found once as a View, cast to TextView
    // for the field, and kept in mobileView for unbind.
    view = Utils.findRequiredView(source, R.id.mobile, "field 'mobile' and method 'onCall'");
    target.mobile = Utils.castView(view, R.id.mobile, "field 'mobile'", TextView.class);
    mobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall();
      }
    });
    // finish has no field in the activity. finishView is held only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.finish, "method 'onFinish'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.cbSex = null;
    target.dept = null;
    target.position = null;
    target.email = null;
    target.mobile = null;

    // Removing the listeners drops their hold on the activity, which the anonymous listeners
    // capture through the final target parameter.
    mobileView.setOnClickListener(null);
    mobileView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
