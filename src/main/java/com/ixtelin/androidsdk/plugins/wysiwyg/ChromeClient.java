/*
 * Holds the WebView it was built for, ignoring the passed activity, and returns the platform's
 * default video poster unchanged.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ChromeClient extends WebChromeClient {
    private final WebView webView;

    public ChromeClient(ApxAddTestDeviceActivity activity, WebView webView) {
        this.webView = webView;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return super.getDefaultVideoPoster();
    }
}
