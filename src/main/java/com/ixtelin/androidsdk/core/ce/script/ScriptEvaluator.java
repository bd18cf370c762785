/*
 * A lazily made singleton. execute posts its work to the main looper, because a WebView must be
 * created and called there. The first call builds one WebView with JavaScript on, and later calls
 * reuse it. The result comes back through deliver, also on the main thread.
 */
package com.ixtelin.androidsdk.core.ce.script;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.ce.ExecutionListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs a message's script (JavaScript statements that return a value; "vmap" is their variables)
 * in a WebView on the main thread and hands its value to the listener, or an error.
 */
public class ScriptEvaluator {
    private static ScriptEvaluator instance;
    private WebView webView;

    public static synchronized ScriptEvaluator getInstance() {
        if (instance == null) instance = new ScriptEvaluator();
        return instance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void execute(final String commands, final JSONObject variables, final ExecutionListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (webView == null) {
                        webView = new WebView(SDKController.getInstance().getContext());
                        webView.getSettings().setJavaScriptEnabled(true);
                    }
                    String vmap = variables != null ? variables.toString() : "{}";
                    // Wrapping the commands in a function lets them use return and see vmap as its
                    // parameter. Example: "return vmap.a + 1;" with {"a":2} yields "3", delivered
                    // as Integer 3.
                    String script = "(function(vmap){" + commands + "})(" + vmap + ")";
                    webView.evaluateJavascript(script, value -> deliver(value, listener));
                } catch (RuntimeException e) {
                    // A failure building or calling the WebView is reported as an error.
                    if (listener != null) listener.onAfterExecute(null, true);
                }
            }
        });
    }

    /**
     * The WebView gives the value as JSON; "null" means the script returned nothing.
     */
    private static void deliver(String json, ExecutionListener listener) {
        if (listener == null) return;
        // A script returning null is reported as an error too.
        if (json == null || json.equals("null")) {
            listener.onAfterExecute(null, true);
            return;
        }
        try {
            // Wrapped in an array so a bare string, number or boolean parses; "\"hi\"" arrives as
            // "hi".
            listener.onAfterExecute(new JSONArray("[" + json + "]").get(0), false);
        } catch (JSONException e) {
            listener.onAfterExecute(null, true);
        }
    }
}
