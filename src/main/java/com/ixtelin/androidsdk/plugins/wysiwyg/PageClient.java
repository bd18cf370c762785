package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtelin.androidsdk.core.SDKController;

class PageClient extends WebViewClient {

    private final View loadingView;
    private final WebView webView;
    private final ApxAddTestDeviceActivity activity;

    public PageClient(ApxAddTestDeviceActivity activity, View loadingView, WebView webView) {
        this.activity = activity;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        loadingView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri parsedUrl = Uri.parse(url);
        // A URL without scheme or host cannot be an ixtelin action, so the WebView loads it
        // normally.
        if (parsedUrl == null || parsedUrl.getScheme() == null || parsedUrl.getHost() == null) {
            return false;
        }
        final String ACTION = "ixtelin";
        if (parsedUrl.getScheme().equals(ACTION)) {
            final String DEVICE_ADDED_STATUS = "added";
            final String PAGE_CLOSE = "close";
            String host = parsedUrl.getHost();
            // Only "added" records true; "close" records false, and both end the activity. Any
            // other ixtelin host is swallowed without closing.
            if (host.equals(DEVICE_ADDED_STATUS) || host.equals(PAGE_CLOSE)) {
                SDKController.getInstance().putString("TestDeviceAdded", host.equals(DEVICE_ADDED_STATUS) ? "true" : "false");
                ApxAddTestDeviceActivity.markTestDeviceHandled(this.activity);
                this.activity.finish();
            }
            // Returning true stops the WebView from trying to load the custom ixtelin scheme.
            return true;
        }
        return false;
    }
}
