/*
 * Shows a page in a web-view fragment, taking its URL and optional title from the launching
 * intent.
 */
package com.hf.oa.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hf.oa.R;
import com.hf.oa.base.BaseWebViewFragment;
import com.hf.oa.views.TitleBarView;
import com.hf.oa.views.swipebackview.app.SwipeBackActivity;

public class WebViewActivity extends SwipeBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleBarView titleBarView = findViewById(R.id.title_bar);
        String title = getIntent().getStringExtra("title");
        // A null or empty title hides the title bar instead of showing a blank one.
        if (title != null && title.length() > 0){
            titleBarView.setTitle(title);
        }else{
            titleBarView.setVisibility(View.GONE);
        }

        // The url extra is passed on as read, even when null; BaseWebViewFragment decides how to
        // handle it.
        BaseWebViewFragment baseWebViewFragment = BaseWebViewFragment.newInstance(getIntent().getStringExtra("url"), false);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace, unlike add, first removes any fragment already in the container, such as one
        // restored after recreation, so only the new one shows.
        transaction.replace(R.id.fragment_container, baseWebViewFragment);
        transaction.commit();
    }
}
