/*
 * Hosts a chat page in a WebView. onAttach keeps the activity, and onCreate reads the chat data
 * and config from the arguments and creates the ChatClient with that activity. onCreateView loads
 * the page, choosing between two hosts by the production flag and passing phone, mid and fcm_token
 * as query parameters. deliverFileResult hands a chosen file back to a pending file-chooser
 * callback, and onDetach tears down the WebView and clears the static ChatClient instance.
 */
package com.lorsalix.sdk;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.t_2;
import androidx.fragment.app.Fragment;

import chat.ChatClient;

import checkoutui.ChatChromeClient;
import checkoutui.ChatJsBridge;
import checkoutui.Layouts;
import checkoutui.ViewIds;

import com.lorsalix.sdk.api.models.ChatData;
import com.lorsalix.sdk.api.models.Config;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import webclient.ChatWebViewClient;

@Instrumented
public class LorsalixChatFragment extends Fragment implements TraceFieldInterface {
    public Trace _nr_trace;
    public WebView webView;
    public FrameLayout webViewContainer;
    /**
     * Pending file-chooser callback; this class only consumes it in deliverFileResult and then
     * sets it back to null.
     */
    public ValueCallback filePathCallback;
    public ChatData chatData;
    public AppCompatActivity activity;
    public Config config;
    public ProgressBar progressBar;
    public ChatClient chatClient;

    // Required by the New Relic trace instrumentation.
    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // enterMethod and the exitMethod at the end bracket the method body for tracing.
        TraceMachine.startTracing("LorsalixChatFragment");
        TraceMachine.enterMethod(null, "LorsalixChatFragment#onCreate", null);
        super.onCreate(savedInstanceState);

        // Without arguments both fields stay null, and onCreateView then shows a toast instead of
        // loading the page.
        if (getArguments() != null) {
            chatData = getArguments().getParcelable("chat_data");
            config = getArguments().getParcelable("chat_config_data");
        }

        // activity is already set here because onAttach runs before onCreate in the fragment
        // lifecycle.
        chatClient = ChatClient.factory.create(activity, activity.getPackageName());

        chatClient.callback = new t_2(this, 24);
        TraceMachine.exitMethod();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        TraceMachine.enterMethod(null, "LorsalixChatFragment#onCreateView", null);
        View view = inflater.inflate(Layouts.gk_fragment_chat, container, false);

        webViewContainer = (FrameLayout) view.findViewById(ViewIds.chatWebViewContainer);
        progressBar = view.findViewById(ViewIds.progressBar);

        if (this.chatData != null) {
            String url;
            if (this.chatData.isProduction()) {
                url = "https://chats.chatvendor.example/?";
            } else {
                url = "https://beta.chats.chatvendor.example/?";
            }
            webView = view.findViewById(ViewIds.webview);
            WebSettings webSettings = webView.getSettings();

            webSettings.setDefaultTextEncodingName("utf-8");
            // JavaScript must be enabled both for the chat page and for the bridge object added
            // below to be callable from its scripts.
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);

            webView.setWebViewClient(new ChatWebViewClient(this));

            webView.setWebChromeClient(new ChatChromeClient(this));

            webView.loadUrl(url + "phone=" + this.chatData.getPhone() + "&mid=" + this.chatData.getMid() + "&fcm_token=" + this.chatData.getFcmToken());

            // Exposes a ChatJsBridge bound to this fragment to the page's scripts under the given
            // interface name.
            webView.addJavascriptInterface(new ChatJsBridge(this), "KwikChat");

        } else {
            Toast.makeText(activity, "invalid chat data", Toast.LENGTH_LONG).show();
        }

        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Each pending callback receives one value: either the picked file as a one-element array, or
     * null, which tells the WebView no file was chosen. Clearing the field afterwards makes any
     * later call a no-op until a new callback is stored.
     */
    public final void deliverFileResult(Uri fileUri) {
        ValueCallback callback = this.filePathCallback;
        if (callback == null) {
            return;
        }

        if (fileUri != null) {
            callback.onReceiveValue(new Uri[]{fileUri});
        } else {
            callback.onReceiveValue(null);
        }

        this.filePathCallback = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        // The WebView, if one was created, is blanked and paused before destroy, because it cannot
        // be used after destroy. The shared ChatClient instance is cleared as well.
        webViewContainer.removeAllViews();
        if (webView != null) {
        webView.clearHistory();
        webView.loadUrl("about:blank");
        webView.onPause();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.destroy();

        webView = null;
        }

        // The static instance is cleared whether or not a WebView was created.
        ChatClient.instance = null;
    }
}
