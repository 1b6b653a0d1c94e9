package com.hf.oa;

import android.app.Application;

import com.hf.oa.api.Api;
import com.hf.oa.data.SharedPreference;

/**
 * Sets up what the screens need before the first one opens: stored preferences and the server
 * address.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreference.init(this);
        Api.baseUrl = getString(R.string.server_url);
    }
}
