package com.hf.oa.base;

import android.content.Context;
import android.content.Intent;

import com.hf.oa.data.AppInfo;

/**
 * A screen that needs a signed-in user opens the login screen instead while nobody is signed in.
 */
class Navigation {
    static final String LOGIN = "com.hf.oa.ui.account.LoginActivity";

    static Intent intent(Context context, Class<?> cls, boolean needLogin) {
        if (needLogin && AppInfo.userInfo == null) return new Intent().setClassName(context, LOGIN);
        return new Intent(context, cls);
    }
}
