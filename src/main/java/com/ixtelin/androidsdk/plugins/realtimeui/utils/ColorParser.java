/*
 * Converts colour texts and dp sizes, and drives the web views that render campaigns through the
 * RTM script. createWebView loads a blank page, then injects the script and calls show when the
 * page finishes. registerWebView afterwards passes the campaign's details to the page and logs it
 * as shown.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.Campaign;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.events.EventLogger;
import com.ixtelin.androidsdk.plugins.realtimeui.web.views.IxtelinWebView;

import org.json.JSONObject;

/**
 * Colours, sizes and the web views that campaigns render in.
 */
public final class ColorParser {
    private static final String TAG = "ColorParser";

    private ColorParser() {
    }

    /** The colour a "#RRGGBB" (or named) text gives, else the fallback. */
    public static int parse(String color, int fallback) {
        try {
            // Null and empty go straight to the fallback, so only malformed texts reach the catch,
            // for example "red1".
            return color == null || color.isEmpty() ? fallback : Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    public static int dpToPx(int dp) {
        // Same conversion as DisplayUtils.toPx, which uses the system display metrics.
        return DisplayUtils.dpToPx(dp);
    }

    /**
     * A hidden web view that loads a blank page, runs the RTM script on it and asks the script to
     * render the campaign (window.IxtelinRTM.show with the campaign's config); the callback hears
     * when the page has loaded or failed.
     */
    public static IxtelinWebView createWebView(Context context, final Campaign campaign, final WebViewCallback callback, EventLogger eventLogger) {
        IxtelinWebView webView = new IxtelinWebView(context);
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // INVISIBLE rather than GONE keeps the view in the layout so it can load and measure while
        // hidden.
        webView.setVisibility(View.INVISIBLE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The script runs inside a function so that its top-level declarations stay local;
                // it must run before the next call, which does nothing unless window.IxtelinRTM
                // exists.
                view.evaluateJavascript("(function() { " + UIManager.getInstance().webRtmSource + " })();", null);
                view.evaluateJavascript("javascript:window.IxtelinRTM&&window.IxtelinRTM.show(" + campaign.getConfigJson() + ");", null);
                // evaluateJavascript is asynchronous, so the callback can run before either script
                // has finished.
                callback.onLoaded(view);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed sub-resources are ignored; only a main-frame failure, or one without a
                // request, reaches onError.
                if (request != null && !request.isForMainFrame()) return;
                callback.onError(view);
            }
        });
        // The blank page exists so that onPageFinished fires and triggers the script injection.
        webView.loadDataWithBaseURL("", "<html><body></body></html>", "text/html", "utf-8", null);
        return webView;
    }

    /**
     * The loaded page learns the campaign it shows (window.IxtelinRTM.register); the campaign
     * counts as shown.
     */
    public static void registerWebView(WebView webView, String type, String id, String name, int step, String config, String variantCode, final EventLogger eventLogger) {
        JSONObject campaign = new JSONObject();
        try {
            // The config text is parsed so that it is embedded as a JSON object rather than a
            // quoted string.
            campaign.put("type", type).put("id", id).put("name", name).put("step", step)
                    .put("config", new JSONObject(config)).put("variant_code", variantCode);
        } catch (Exception e) {
            Logger.e(TAG, "Bad campaign config " + id, e);
            // A config that fails to parse stops here, so neither the register call nor the shown
            // event happens.
            return;
        }
        webView.evaluateJavascript("javascript:window.IxtelinRTM&&window.IxtelinRTM.register(" + campaign + ");", null);
        // The logger is optional, and the shown event is logged only after the register call has
        // been sent.
        if (eventLogger != null) {
            eventLogger.logShown();
        }
    }
}
