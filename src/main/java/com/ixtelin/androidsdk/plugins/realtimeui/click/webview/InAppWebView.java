/*
 * A WebView that remembers the last client passed to setWebViewClient, still hands it to the
 * framework, and returns that same object from getWebViewClient, so code holding the view can get
 * the client back.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click.webview;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The web view of an in-app HTML message; it keeps its client so the popup can be handed to it.
 */
public class InAppWebView extends WebView {
    private WebViewClient client;

    public InAppWebView(Context context) {
        super(context);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        this.client = client;
        super.setWebViewClient(client);
    }

    @Override
    public WebViewClient getWebViewClient() {
        return client;
    }
}
