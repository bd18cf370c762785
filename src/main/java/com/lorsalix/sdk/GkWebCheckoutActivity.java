/*
 * Loads the checkout page for the order in the activity's web view, passing request_id,
 * lorsalix_oid, mid, moid and platform as query parameters, and exposes CheckoutJsBridge to the
 * page. Back does not leave at once: it opens an exit dialog whose two buttons go to
 * DialogClickListener.
 */
package com.lorsalix.sdk;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvetra.manmatters.R;
import com.lorsalix.sdk.api.ApiClient;
import com.lorsalix.sdk.api.models.CheckoutData;

import app.lorsalix.CheckoutJsBridge;
import app.lorsalix.DialogClickListener;

/**
 * Web checkout: the server's checkout page for the order, which reports its outcome through
 * CheckoutJsBridge.
 */
public class GkWebCheckoutActivity extends AppCompatActivity {
    public WebView c;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk_activity_web_checkout);
        CheckoutData data = getIntent().getParcelableExtra("checkout_data");
        c = findViewById(R.id.gk_web_checkout);
        c.getSettings().setJavaScriptEnabled(true);
        // The page reaches the bridge as the global "LorsalixCheckout". It must be added before
        // loadUrl, because an added interface takes effect from the next page load.
        c.addJavascriptInterface(new CheckoutJsBridge(this), "LorsalixCheckout");
        // Each value is URI-encoded, so characters such as & or = in an id cannot break the query.
        c.loadUrl(ApiClient.baseUrl() + "checkout?request_id=" + Uri.encode(data.getRequestId())
                + "&lorsalix_oid=" + Uri.encode(data.getLorsalixOid())
                + "&mid=" + Uri.encode(data.getMid())
                + "&moid=" + Uri.encode(data.getMoid())
                + "&platform=" + Uri.encode(data.getPlatform()));
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.gk_dialog_exit);
        ((TextView) dialog.findViewById(R.id.gk_exit_message)).setText(R.string.gk_exit_payment);
        // The same listener class serves both buttons, which are told apart by 0 for yes and 1 for
        // no.
        dialog.findViewById(R.id.gk_exit_yes).setOnClickListener(new DialogClickListener(this, dialog, 0));
        dialog.findViewById(R.id.gk_exit_no).setOnClickListener(new DialogClickListener(this, dialog, 1));
        dialog.show();
    }
}
