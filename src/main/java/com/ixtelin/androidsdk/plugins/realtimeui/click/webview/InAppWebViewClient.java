/*
 * Web view client for an in-app HTML popup: page load results go to a WebViewLoadCallback, and
 * link taps become message actions. A failed main-frame load sets a flag that keeps onPageFinished
 * from showing the popup. setPopupWindow must be called before link taps can dismiss the popup.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.click.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;

import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.WebViewLoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the callback when the message's page has loaded or failed. Links of the page are the
 * message's actions: "ixtelin://close" closes it, any other link is followed as a deep link.
 */
public class InAppWebViewClient extends WebViewClient {
    private final InAppConfig config;
    private final WebViewLoadCallback callback;
    private PopupWindow popupWindow;
    private boolean failed;

    public InAppWebViewClient(InAppConfig config, WebViewLoadCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // onPageFinished also runs after a failed load, so the failed flag stops a broken page
        // from being shown.
        if (!failed && callback != null) callback.showPopup(view);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors from images, scripts and other sub-resources are ignored; only the main page, or
        // an error that comes with no request, marks the load as failed.
        if (request != null && !request.isForMainFrame()) return;
        failed = true;
        if (callback != null) callback.onWebViewFailed(view);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link is consumed by returning true, so the web view never navigates. A close link
        // only dismisses the popup; any other link is first run as a deep-link action named after
        // its url.
        if (!"ixtelin://close".equals(url)) {
            RedirectAction action;
            try {
                action = new RedirectAction(new JSONObject().put("type", "deep_link").put("url", url).put("name", url));
            } catch (JSONException e) {
                // If building the action fails, the link is consumed and the popup is not
                // dismissed.
                return true;
            }
            DisplayUtils.handleAction(false, config.getMessageId(), config.getMessageName(), url, view.getContext(), action, null);
        }
        if (popupWindow != null) popupWindow.dismiss();
        return true;
    }
}
