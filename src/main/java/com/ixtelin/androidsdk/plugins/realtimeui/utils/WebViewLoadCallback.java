/*
 * Callback for a message web view: showPopup on a successful load, onWebViewFailed otherwise.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

/**
 * Told when a message's web view has loaded its page (to be shown) or failed.
 */
public interface WebViewLoadCallback {
    void showPopup(WebView webView);

    void onWebViewFailed(WebView webView);
}
