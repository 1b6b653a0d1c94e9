/*
 * Connects ProfileSimpleActivity's view fields to views under a root view by id and routes avatar
 * clicks to onImgClick through a debouncing listener. unbind nulls each field, removes the avatar
 * listener and throws if the binding was already cleared.
 */
package com.hf.oa.ui.account;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;
import com.hf.oa.views.LastInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileSimpleActivity_ViewBinding implements Unbinder {
  private ProfileSimpleActivity target;

  /**
   * The avatar view, kept so unbind can remove its click listener.
   */
  private View view2131296728;

  public ProfileSimpleActivity_ViewBinding(ProfileSimpleActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileSimpleActivity_ViewBinding(final ProfileSimpleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type, so
    // a bad layout fails at bind time.
    target.email = Utils.findRequiredViewAsType(source, R.id.my_info_email, "field 'email'", LastInputEditText.class);
    target.myInfoPhone = Utils.findRequiredViewAsType(source, R.id.my_info_phone, "field 'myInfoPhone'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.my_info_company, "field 'company'", TextView.class);
    target.cityLive = Utils.findRequiredViewAsType(source, R.id.my_info_city_live, "field 'cityLive'", TextView.class);
    target.myInfoAccount = Utils.findRequiredViewAsType(source, R.id.my_info_account, "field 'myInfoAccount'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_avatar, "field 'avatar' and method 'onImgClick'");
    target.avatar = Utils.castView(view, R.id.my_avatar, "field 'avatar'", CircleImageView.class);
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImgClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileSimpleActivity target = this.target;
    // Clearing target first makes any second unbind call throw instead of touching fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.myInfoPhone = null;
    target.company = null;
    target.cityLive = null;
    target.myInfoAccount = null;
    target.llRoot = null;
    target.avatar = null;

    view2131296728.setOnClickListener(null);
    view2131296728 = null;
  }
}
