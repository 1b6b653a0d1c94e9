/*
 * Finds the profile and sign-out views under the activity's root and keeps each one so its
 * listener can be removed later.
 */
package com.hf.oa.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hf.oa.R;

/**
 * Binds the SettingActivity click handlers, and clears them again in unbind.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View profileView;

  private View logoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // The single-argument constructor searches the window's decor view, which holds the content
    // set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws immediately, with the quoted method name in the message.
    view = Utils.findRequiredView(source, R.id.setting_profile, "method 'onProfile'");
    profileView = view;
    // Rapid repeated taps are dropped, so one double tap cannot run sign-out twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onLogout'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind again after clearing throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    profileView.setOnClickListener(null);
    profileView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
