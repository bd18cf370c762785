/*
 * Reads the message id and name from its intent, looks up the HTML in UIManager and loads it into
 * an InAppWebView with JavaScript on. Window flags from the extras are applied before the content
 * view is set. Link taps never navigate the page: close finishes the activity, and other links run
 * as deep-link actions that finish it when done. The show is counted and logged on create; the
 * IN_APP flag reset and the inapp_dismissed event come only when the activity is destroyed because
 * it is finishing.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.inapp.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixtelin.androidsdk.core.ce.ContextEvaluator;
import com.ixtelin.androidsdk.plugins.realtimeui.InAppConfig;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.ixtelin.androidsdk.plugins.realtimeui.click.webview.InAppWebView;
import com.ixtelin.androidsdk.plugins.realtimeui.model.RedirectAction;
import com.ixtelin.androidsdk.plugins.realtimeui.utils.DisplayUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows an in-app HTML message over the whole screen, in the host's fullscreen state (extras
 * config_id, message_name, is_full, flags, window_flags). The page's links are its actions:
 * "ixtelin://close" closes it, any other link is followed as a deep link and closes it.
 */
public class HtmlActivity extends Activity {
    private String configId;
    private String messageName;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configId = getIntent().getStringExtra("config_id");
        messageName = getIntent().getStringExtra("message_name");
        InAppConfig config = UIManager.getInstance().getInAppMessage(configId);
        // No stored message for this id means there is nothing to show, so the activity closes at
        // once.
        if (config == null) {
            finish();
            return;
        }
        // This must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getIntent().getBooleanExtra("is_full", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The flags extra is applied as the system UI visibility; without the extra it is 0, the
        // default visibility.
        getWindow().getDecorView().setSystemUiVisibility(getIntent().getIntExtra("flags", 0));

        InAppWebView webView = new InAppWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("ixtelin://close".equals(url)) {
                    finish();
                    return true;
                }
                try {
                    RedirectAction action = new RedirectAction(new JSONObject().put("type", "deep_link").put("url", url).put("name", url));
                    // The deep-link action runs with finish as its completion, so the activity
                    // closes after the action; it also closes when the action cannot be built.
                    DisplayUtils.handleAction(false, configId, messageName, url, HtmlActivity.this, action, HtmlActivity.this::finish);
                } catch (JSONException e) {
                    finish();
                }
                return true;
            }
        });
        // With no base URL the HTML is loaded as given, with utf-8 encoding.
        webView.loadDataWithBaseURL(null, config.getHtml(), "text/html", "utf-8", null);
        setContentView(webView);
        ContextEvaluator.getInstance().updateShowCount(configId);
        UIManager.getInstance().logEvent("inapp_shown", configId, messageName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A destroy caused by a configuration change is not finishing, so the message is not
        // reported as dismissed then.
        if (configId != null && isFinishing()) {
            UIManager.getInstance().setShowing("IN_APP", false);
            UIManager.getInstance().logEvent("inapp_dismissed", configId, messageName);
        }
    }
}
