/*
 * Offers two actions: opening the profile screen, and signing out, which also closes this screen.
 */
package com.hf.oa.ui.setting;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hf.oa.R;
import com.hf.oa.base.BaseActivity;
import com.hf.oa.bean.MessageEvent;
import com.hf.oa.data.AppInfo;
import com.hf.oa.data.SharedPreference;
import com.hf.oa.ui.account.ProfileActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings: the detailed profile, and sign-out.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain setting_profile and setting_logout, because ButterKnife.bind
        // looks them up right after.
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.setting_profile)
    void onProfile() {
        startActivity(ProfileActivity.class);
    }

    /**
     * Forgets the stored and the cached user; the mine tab rebinds on event 4.
     */
    @OnClick(R.id.setting_logout)
    void onLogout() {
        SharedPreference.setUserInfo("");
        // The user is cleared from storage and from memory before the event is posted, so any
        // handler finds no user.
        AppInfo.userInfo = null;
        EventBus.getDefault().post(new MessageEvent(4, ""));
        finish();
    }
}
