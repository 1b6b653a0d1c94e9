package com.hf.oa.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.hf.oa.R;
import com.hf.oa.ui.WebViewActivity;

/**
 * Base of every screen: navigation helpers and the fragment container of the form screens.
 */
public class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /** Whether the content keeps clear of the status bar; a screen that draws under it sets false. */
    protected boolean isFitStateUI = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) content.getChildAt(0).setFitsSystemWindows(isFitStateUI);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void startWebView(String url) {
        startWebView(url, null, false);
    }

    /**
     * @param needLogin whether the page is for a signed-in user only
     */
    public void startWebView(String url, String title, boolean needLogin) {
        startActivity(Navigation.intent(this, WebViewActivity.class, needLogin)
                .putExtra("url", url).putExtra("title", title));
    }

    /**
     * Shows the fragment as the only one in the activity_reimburse container.
     */
    public void transFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_reimburse, fragment).commit();
    }
}
