/*
 * onCreate reads the CheckoutData extra into i and then either hands off to GkWebCheckoutActivity
 * or starts the order request whose handler leads to the next step. The short-named methods are
 * the steps the checkout uses: n swaps the screen, s opens a UPI app, p asks for the payment
 * status, v, w and x send analytics, and t or u report the outcome. The order and status requests
 * are kept in m and disposed in onDestroy.
 */
package com.lorsalix.sdk;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenvetra.manmatters.R;
import com.lorsalix.sdk.api.AnalyticsApiService;
import com.lorsalix.sdk.api.ApiClient;
import com.lorsalix.sdk.api.ApiService;
import com.lorsalix.sdk.api.models.CheckoutData;
import com.lorsalix.sdk.api.models.VerifyOrderData;
import com.lorsalix.sdk.api.requests.OrderStatusRequest;
import com.lorsalix.sdk.api.requests.VerifyOrderRequest;
import com.lorsalix.sdk.api.requests.analytics.CodLoadRequest;
import com.lorsalix.sdk.api.requests.analytics.UpiAppClickRequest;
import com.lorsalix.sdk.api.requests.analytics.UpiLoadRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import app.lorsalix.LorsaLixActivityHandler;
import app.lorsalix.LorsaLixLauncher;
import app.lorsalix.PaymentCancelClickListener;
import app.lorsalix.SyncTaskHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checkout. The server verifies the order (LorsaLixActivityHandler), then the buyer pays cash on
 * delivery after an OTP (CodOtpFragment) or by UPI: in the order's own UPI app, in one picked from
 * the installed ones, or by QR code (UpiAppsFragment). A UPI payment is checked with the server
 * until it is captured (SyncTaskHandler). The outcome goes to LorsaLixLauncher's callback.
 */
public class LorsaLixActivity extends AppCompatActivity {
    public final String d = "LorsaLixActivity";
    /**
     * Payment checks made so far.
     */
    public int e;
    /**
     * Set once the QR code has waited its while: the checks then go on without a limit.
     */
    public boolean f;
    /**
     * True when the order named its UPI app and that app was opened straight away.
     */
    public boolean g;
    /**
     * The order this checkout is for, read from the "checkout_data" extra; every request below
     * reads it.
     */
    public CheckoutData i;
    /**
     * Passed together with i to build each payment status request in p.
     */
    public VerifyOrderData j;
    /**
     * Set only on the native path, after the web-checkout hand-off, so v, w and x depend on
     * onCreate having got past that point.
     */
    public AnalyticsApiService k;
    public ArrayList<PaymentOptions> l = new ArrayList<>();
    public final CompositeDisposable m = new CompositeDisposable();
    private ActivityResultLauncher<Intent> upiAppLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gk_activity_checkout);
        i = getIntent().getParcelableExtra("checkout_data");
        // Registered before the early return because a result launcher must be registered before
        // the activity starts. The handler with code 0 receives the UPI app's result.
        upiAppLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LorsaLixActivityHandler(this, 0));
        // Web checkout forwards the same data and finishes, so pressing back on the web page does
        // not return here.
        if (i.isWebCheckout()) {
            Intent intent = new Intent(this, GkWebCheckoutActivity.class);
            intent.putExtra("checkout_data", i);
            startActivity(intent);
            finish();
            return;
        }
        k = ApiClient.create(this, AnalyticsApiService.class);
        ApiService api = ApiClient.create(this, ApiService.class);
        // An order of type "non-gk", in any letter case, is updated on the server; any other type
        // is verified. Handlers 1 and 2 tell the two replies apart and run on the main thread.
        if ("non-gk".equalsIgnoreCase(i.getOrderType())) {
            m.add(api.updateNonGkOrder(i.getRequestId(), i.getMoid()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LorsaLixActivityHandler(this, 1)));
        } else {
            m.add(api.verifyOrderRequest(new VerifyOrderRequest(i)).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LorsaLixActivityHandler(this, 2)));
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.gk_dialog_exit);
        ((TextView) dialog.findViewById(R.id.gk_exit_message)).setText(R.string.gk_exit_payment);
        // Code 0 is the exit dialog's yes button and code 1 its no button.
        dialog.findViewById(R.id.gk_exit_yes).setOnClickListener(new PaymentCancelClickListener(this, dialog, 0));
        dialog.findViewById(R.id.gk_exit_no).setOnClickListener(new PaymentCancelClickListener(this, dialog, 1));
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow the checkout screens put on the toolbar leaves as back does.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels the order and status requests still in flight, so their handlers do
        // not touch a finished activity.
        m.dispose();
        super.onDestroy();
    }

    /**
     * Shows the given checkout screen in place of the one before.
     */
    public final void n(Class<? extends Fragment> fragmentClass, String tag, Bundle args) {
        // The progress view is hidden once any screen is shown, and nothing here shows it again.
        findViewById(R.id.gk_checkout_progress).setVisibility(View.GONE);
        // replace drops the previous screen; commit applies the change later on the main thread,
        // not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.gk_fragment_container, fragmentClass, args, tag).commit();
    }

    /**
     * Asks the server whether the payment is captured; checkStatus is handed on to the next check.
     */
    public final void p(boolean checkStatus) {
        // A fresh ApiService is made for each check, and SyncTaskHandler handles the result on the
        // main thread.
        m.add(ApiClient.create(this, ApiService.class).checkOrderStatus(new OrderStatusRequest(i, j))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SyncTaskHandler(this, checkStatus)));
    }

    /**
     * The time of an event, in milliseconds.
     */
    public final String q() {
        // Wall-clock milliseconds since the epoch as decimal text, sent with each analytics
        // request.
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Opens the order's UPI link in the given app; its answer comes back to y.
     */
    public final void s(String packageName, VerifyOrderData order) {
        // Restricting the package makes only that app handle the UPI link. If the app is not
        // installed, launch throws, and the error goes to the callback before the activity closes.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(order.getUlink()));
        intent.setPackage(packageName);
        try {
            upiAppLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            u("UPI app not found: " + packageName);
            finish();
        }
    }

    public final void t(String result) throws JSONException {
        // The result must be the text of a JSON object; otherwise JSONException is thrown before
        // the callback is called.
        LorsaLixLauncher.instance.callback.onSuccess(new JSONObject(result));
    }

    public final void u(String error) {
        LorsaLixLauncher.instance.callback.onError(error);
    }

    public final void v(String loadType) {
        // v, w and x each send the order type, mid, request id, current time and platform, plus
        // their own detail; their replies go to handlers coded 5, 4 and 6.
        k.triggerOnShowOtpDialogAnalytics(new CodLoadRequest(i.getOrderType(), i.getMid(), i.getRequestId(), q(), i.getPlatform(), loadType))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LorsaLixActivityHandler(this, 5));
    }

    public final void w(String upiApp) {
        k.triggerOnClickAnalytics(new UpiAppClickRequest(i.getOrderType(), i.getMid(), i.getRequestId(), q(), i.getPlatform(), upiApp))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LorsaLixActivityHandler(this, 4));
    }

    public final void x(String loadType, int appCount) {
        k.triggerOnLoadAnalytics(new UpiLoadRequest(i.getOrderType(), i.getMid(), i.getRequestId(), q(), i.getPlatform(), loadType, appCount))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LorsaLixActivityHandler(this, 6));
    }

    /**
     * The UPI app has returned: whatever it says, the server decides whether the payment was made.
     */
    public final void y(ArrayList responses) {
        Log.d(d, "UPI app returned " + responses);
        p(true);
    }
}
