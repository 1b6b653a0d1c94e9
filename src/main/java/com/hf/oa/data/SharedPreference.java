/*
 * Wraps the private preferences file "oa". init must run before any other call, since preferences
 * starts null. getUserInfo gives an empty string, not null, when nothing is stored. The setters
 * use apply, so reads see a new value at once while the disk write finishes later.
 */
package com.hf.oa.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stored user (as JSON), the account and the agreement flag.
 */
public class SharedPreference {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("oa", Context.MODE_PRIVATE);
    }

    public static String getUserInfo() {
        return preferences.getString("userInfo", "");
    }

    public static void setUserInfo(String json) {
        preferences.edit().putString("userInfo", json).apply();
    }

    public static void setAccount(String account) {
        preferences.edit().putString("account", account).apply();
    }

    public static void setAgree(boolean agree) {
        preferences.edit().putBoolean("agree", agree).apply();
    }
}
