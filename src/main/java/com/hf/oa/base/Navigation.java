package com.hf.oa.base;

import android.content.Context;
import android.content.Intent;

import com.hf.oa.data.AppInfo;
import com.hf.oa.ui.account.LoginActivity;

/**
 * A screen that needs a signed-in user opens the login screen instead while nobody is signed in.
 */
class Navigation {
    static Intent intent(Context context, Class<?> cls, boolean needLogin) {
        if (needLogin && AppInfo.userInfo == null) return new Intent(context, LoginActivity.class);
        return new Intent(context, cls);
    }
}
