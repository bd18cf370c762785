/*
 * Callback for a card web view's outcome: exactly one method is called per load.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.webkit.WebView;

/**
 * Told when a card's web view has loaded its page, or failed to.
 */
public interface WebViewCallback {
    void onLoaded(WebView view);

    void onError(WebView view);
}
