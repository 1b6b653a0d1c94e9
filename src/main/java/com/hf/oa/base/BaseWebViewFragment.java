/*
 * Shows one page in a WebView built in code. The url and the zoom choice travel as fragment
 * arguments and are read back when the view is created.
 */
package com.hf.oa.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page filling the fragment; links open inside it.
 */
public class BaseWebViewFragment extends BaseFragment {

    public static BaseWebViewFragment newInstance(String url, boolean zoom) {
        BaseWebViewFragment fragment = new BaseWebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putBoolean("zoom", zoom);
        // Arguments are kept when the system recreates the fragment, unlike constructor fields, so
        // the page reloads with the same settings.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(mContext);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // The zoom argument turns pinch-zoom and the built-in controls on or off.
        webView.getSettings().setBuiltInZoomControls(requireArguments().getBoolean("zoom"));
        webView.loadUrl(requireArguments().getString("url"));
        return webView;
    }
}
