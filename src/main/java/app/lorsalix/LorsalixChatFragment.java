/*
 * Hosts a chat web page in a fragment and releases it on detach. Chat data and config arrive as
 * parcelable arguments in onCreate, which also takes a shared PermissionManager session and gives
 * it an ImageCallback. onCreateView picks the production or beta host, adds the phone, mid and FCM
 * token to the query, loads the page, and exposes a ChatCloseBridge under the name KwikChat.
 * deliverChooserResult passes a picked file back through the pending filePathCallback once.
 * onDetach clears the shared session and tears down the web view, so the next chat builds fresh
 * state.
 */
package app.lorsalix;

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
import androidx.fragment.app.Fragment;

import app.dispatch.ImageCallback;
import app.filepick.PermissionManager;

import com.lorsalix.sdk.api.models.ChatData;
import com.lorsalix.sdk.api.models.Config;
import com.fenvetra.manmatters.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

@Instrumented
public class LorsalixChatFragment extends Fragment implements TraceFieldInterface {
    public AppCompatActivity activity;
    public FrameLayout webViewContainer;
    public ProgressBar progressBar;
    public ChatData chatData;
    public WebView webView;
    public PermissionManager chatSession;
    public Config config;
    /**
     * Pending chooser callback; deliverChooserResult answers it and then clears it.
     */
    public ValueCallback filePathCallback;
    /** The chat page's address, before its query; the chrome client grants its requests alone. */
    public String baseURL;

    public LorsalixChatFragment() {
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // New Relic hands over its trace here; this fragment keeps no reference to it
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity; any other context makes this cast throw
        // ClassCastException.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("LorsalixChatFragment");
        // Loops until enterMethod returns without NoSuchFieldError; any other exception escapes
        // onCreate.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "LorsalixChatFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError ignored) {
                // retried until the trace entry succeeds
            }
        }
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null, and onCreateView then shows the invalid-data
        // toast.
        if (this.getArguments() != null) {
            this.chatData = this.getArguments().getParcelable("chat_data");
            this.config = this.getArguments().getParcelable("chat_config_data");
        }
        // onDetach sets PermissionManager.instance to null, so a later chat obtains a session
        // bound to its own activity.
        this.chatSession = PermissionManager.defaultConfig.obtainInstance(this.activity, this.activity.getPackageName());
        this.chatSession.progressDialog = new ImageCallback(this, 25);
        TraceMachine.exitMethod();

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "LorsalixChatFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError ignored) {
                // retried until the trace entry succeeds
            }
        }
        View view = inflater.inflate(R.layout.gk_fragment_chat, container, false);
        this.webViewContainer = view.findViewById(R.id.chatWebViewContainer);
        this.progressBar = view.findViewById(R.id.progressBar);
        // With no chat data nothing is loaded and webView stays null, which onDetach checks.
        if (this.chatData != null) {
            if (this.chatData.isProduction()) {
                baseURL = "https://chats.tellephant.com/?";
            } else {
                baseURL = "https://beta.chats.tellephant.com/?";
            }

            this.webView = view.findViewById(R.id.webview);
            WebSettings webSettings = this.webView.getSettings();
            webSettings.setDefaultTextEncodingName("utf-8");
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(true);
            this.webView.setWebViewClient(new BrowserWebViewClient(this));
            this.webView.setWebChromeClient(new FileChooserChromeClient(this));
            // Each value passes through String.valueOf and is encoded, so a missing token is sent
            // as the text null, e.g. phone 98, mid 7 gives baseURL +
            // "phone=98&mid=7&fcm_token=null".
            String url = baseURL + "phone=" + Uri.encode(String.valueOf(this.chatData.getPhone()))
                    + "&mid=" + Uri.encode(String.valueOf(this.chatData.getMid()))
                    + "&fcm_token=" + Uri.encode(String.valueOf(this.chatData.getFcmToken()));
            this.webView.loadUrl(url);
            // The page reaches onCloseClick through window.KwikChat.
            this.webView.addJavascriptInterface(new ChatCloseBridge(this), "KwikChat");
        } else {
            Toast.makeText(this.activity, "invalid chat data", Toast.LENGTH_LONG).show();
        }

        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Answers the pending chooser request once: a picked Uri becomes a one-element array, and a
     * null result is passed as null, which a WebView treats as a cancelled pick.
     */
    public final void deliverChooserResult(Uri result) {
        ValueCallback callback = this.filePathCallback;
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onReceiveValue(new Uri[] { result });
        } else {
            callback.onReceiveValue(null);
        }

        // Clearing the callback makes a repeated call return early instead of answering the same
        // request twice.
        this.filePathCallback = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.webViewContainer.removeAllViews();
        // The shared file-pick session holds this activity: the next chat gets a new one.
        PermissionManager.instance = null;
        // no web view exists when the chat data was missing
        if (this.webView == null) {
            return;
        }
        // Blank page, pause, child removal and then destroy release the page's content before the
        // view is dropped.
        this.webView.clearHistory();
        this.webView.loadUrl("about:blank");
        this.webView.onPause();
        this.webView.removeAllViews();
        this.webView.destroyDrawingCache();
        this.webView.destroy();
        this.webView = null;
    }
}
