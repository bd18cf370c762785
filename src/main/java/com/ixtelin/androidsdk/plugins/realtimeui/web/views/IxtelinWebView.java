/*
 * Sets up a WebView at construction so a card's page can run scripts and keep DOM storage, lets
 * what is behind it show through a transparent background, and draws no scroll bars.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.web.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;

/**
 * The web view a card's page renders in: scripts on, transparent, no scroll bars.
 */
public class IxtelinWebView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public IxtelinWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setBackgroundColor(Color.TRANSPARENT);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
    }
}
