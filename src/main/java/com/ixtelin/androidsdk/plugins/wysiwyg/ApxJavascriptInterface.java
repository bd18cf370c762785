/*
 * Forwards every string the page posts through send, unread, to the screenshot manager.
 */
package com.ixtelin.androidsdk.plugins.wysiwyg;

import android.webkit.JavascriptInterface;

/**
 * The overlay's web page bridge ("AWV"): the page hands on what the editor's server sends
 * (previews, capture requests, show and hide) to the screenshot manager.
 */
public class ApxJavascriptInterface {

    /**
     * The annotation is what lets page scripts call send. The WebView calls it on its own
     * background thread, not on the main thread.
     */
    @JavascriptInterface
    public void send(String message) {
        ScreenshotManager.getInstance().handleJsMessage(message);
    }
}
