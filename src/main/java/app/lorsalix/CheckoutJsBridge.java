/*
 * Exposes two JavaScript-callable methods for the checkout WebView page. Each method passes the
 * page's result string to the launcher's stored callback and then closes the activity.
 */
package app.lorsalix;

import android.webkit.JavascriptInterface;

import com.lorsalix.sdk.GkWebCheckoutActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class CheckoutJsBridge {
    public final GkWebCheckoutActivity activity;

    public CheckoutJsBridge( GkWebCheckoutActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void onFailure( String data) {
        LorsaLixLauncher.instance.callback.onError(data);
        this.activity.finish();
    }

    @JavascriptInterface
    public void onSuccess( String data) {
        // If the string is not valid JSON, the exception is only printed and no callback fires,
        // but the activity still finishes.
        try {
            LorsaLixLauncher.instance.callback.onSuccess(new JSONObject(data));
        } catch (JSONException e) {
        e.printStackTrace();
        }
        this.activity.finish();
    }
}
