/*
 * Keeps navigation inside the chat fragment's WebView, except for links that the fragment's config
 * marks as supported, which are handed to another app through a VIEW intent. Both
 * shouldOverrideUrlLoading overloads route through handleUrl. A finished page hides the fragment's
 * progress bar, and a load error shows a toast and then loads a blank page.
 */
package app.lorsalix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public final class BrowserWebViewClient extends WebViewClient {
    public final LorsalixChatFragment fragment;

    /**
     * Returning true tells WebView that this client handled the URL. Only a null URI returns
     * false, which leaves WebView to load it itself.
     */
    public final boolean handleUrl(Uri uri) {
        if (uri != null) {
            if (this.fragment.config.isSupportedUriLink(uri.toString())) {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                try {
                    this.fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No installed app can handle this link.
                }
                // Still returns true when no app could take the intent, so the WebView never loads
                // a supported link itself.
                return true;
            }
            // Other URLs are loaded explicitly into the fragment's WebView, which keeps them
            // inside the chat view.
            this.fragment.webView.loadUrl(uri.toString());
            return true;
        }
        return false;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        LorsalixChatFragment chatFragment = this.fragment;
        if (chatFragment.progressBar.getVisibility() == View.VISIBLE) {
            chatFragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        Toast.makeText(this.fragment.activity, "Error:" + description, Toast.LENGTH_SHORT).show();
        webView.loadUrl("about:blank");
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        return handleUrl(Uri.parse(url));
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return handleUrl(webResourceRequest.getUrl());
    }

    public BrowserWebViewClient(LorsalixChatFragment chatFragment) {
        super();
        this.fragment = chatFragment;
    }
}
