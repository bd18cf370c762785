/*
 * Routes several asynchronous results back into one LorsaLixActivity, with handlerType choosing
 * what accept does. Type 1 fires an analytics event and then ends the activity with the received
 * JSON or the error. Type 2 handles an order verification and chooses between an OTP screen, a
 * preselected UPI app and a list of installed UPI apps. Types 3, 4, 5 and any other value only log
 * the outcome of an analytics call. onActivityResult wraps a launched activity's response in a
 * one-item list for y.
 */
package app.lorsalix;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.UpiApp;
import com.lorsalix.sdk.api.requests.analytics.NonGkOrderRequest;
import com.lorsalix.sdk.api.responses.AnalyticsResponse;
import com.lorsalix.sdk.api.responses.VerifyOrderResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public final class LorsaLixActivityHandler implements ActivityResultCallback, BiConsumer {
    // Selects which callback behaviour this instance implements.
    public final int handlerType;

    public final LorsaLixActivity activity;

    /**
     * The first argument is cast per case, so handlerType must match the stream this instance
     * subscribes to: JsonObject for 1, VerifyOrderResponse for 2 and AnalyticsResponse for every
     * other value.
     */
    @Override
    public final void accept(Object obj, Object obj2) throws JSONException {
        String message;
        String message2;
        switch (handlerType) {
            case 1:
                LorsaLixActivity lorsaLixActivity = this.activity;
                JsonObject json = (JsonObject) obj;
                Throwable th = (Throwable) obj2;
                String platform = lorsaLixActivity.i.getPlatform();
                String mid = lorsaLixActivity.i.getMid();
                String orderType = lorsaLixActivity.i.getOrderType();
                String requestId = lorsaLixActivity.i.getRequestId();
                try {
                    // The analytics request is built from i's fields and q(). Any exception while
                    // building or subscribing is only printed and doesn't stop the result handling
                    // below.
                    NonGkOrderRequest nonGkOrderRequest = new NonGkOrderRequest("rto", "rto_req", orderType, mid, requestId, lorsaLixActivity.q(), platform);
                    // The analytics outcome is delivered on the main thread to a new handler of
                    // type 3, which only logs it.
                    lorsaLixActivity.k.triggerOnClickAnalytics(nonGkOrderRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LorsaLixActivityHandler(lorsaLixActivity, 3));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // An error takes precedence over any JSON, and a null message becomes an empty
                // string before it is passed to u.
                if (th != null) {
                    if (th.getMessage() != null) {
                        message = th.getMessage();
                    } else {
                        message = "";
                    }
                    lorsaLixActivity.u(message);
                    lorsaLixActivity.finish();
                    return;
                }
                // A null JSON object without an error still finishes the activity, with an empty
                // string passed to t.
                lorsaLixActivity.t(json != null ? json.toString() : "");
                lorsaLixActivity.finish();
                return;
            case 2:
                LorsaLixActivity lorsaLixActivity2 = this.activity;
                VerifyOrderResponse verifyOrderResponse = (VerifyOrderResponse) obj;
                Throwable th2 = (Throwable) obj2;
                // An error ends the flow through u and finish. A response whose status isn't 200
                // ends the same way, using its status message or an empty string.
                if (th2 != null) {
                    if (th2.getMessage() != null) {
                        message2 = th2.getMessage();
                    } else {
                        message2 = "";
                    }
                    lorsaLixActivity2.u(message2);
                    lorsaLixActivity2.finish();
                    return;
                } else if (verifyOrderResponse != null && verifyOrderResponse.getStatusCode() != 200) {
                    lorsaLixActivity2.u(verifyOrderResponse.getStatusMessage() != null ? verifyOrderResponse.getStatusMessage() : "");
                    lorsaLixActivity2.finish();
                    return;
                } else {
                    try {
                        // j holds the verified order data for every branch below, and those
                        // branches also put it into fragment arguments or pass it to s.
                        lorsaLixActivity2.j = verifyOrderResponse.getData();
                        // The order type comparison ignores case, so "COD" also takes this branch.
                        if (lorsaLixActivity2.i.getOrderType().equalsIgnoreCase("cod")) {
                            // The OTP fragment is shown only when the merchant hasn't verified the
                            // user and getOtpVerified is null. Otherwise the order completes at
                            // once.
                            if (!lorsaLixActivity2.j.isMerchantUserVerified() && lorsaLixActivity2.j.getOtpVerified() == null) {
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("verify_order_data", lorsaLixActivity2.j);
                                bundle.putParcelable("checkout_data", lorsaLixActivity2.i);
                                bundle.putString("phone_number", lorsaLixActivity2.j.getPhone());
                                lorsaLixActivity2.n(CodOtpFragment.class, CodOtpFragment.TAG, bundle);
                                lorsaLixActivity2.v("otp");
                                return;
                            }
                            lorsaLixActivity2.v("instant");
                            // Completes without an OTP step: j is serialized to JSON with Gson for
                            // t, and then the activity finishes.
                            lorsaLixActivity2.t(GsonInstrumentation.toJson(new Gson(), lorsaLixActivity2.j));
                            lorsaLixActivity2.finish();
                            return;
                        } else if (lorsaLixActivity2.i.getUpiApp() != null && !lorsaLixActivity2.i.getUpiApp().isEmpty()) {
                            // A non-empty UPI app in i skips the app list. A null or empty value
                            // falls through to the list branch.
                            lorsaLixActivity2.s(lorsaLixActivity2.i.getUpiApp(), lorsaLixActivity2.j);
                            lorsaLixActivity2.x("instant", 0);
                            lorsaLixActivity2.w(UpiApp.nameOf(lorsaLixActivity2.i.getUpiApp()));
                            // g is set to true on this branch and to false on the list branch.
                            lorsaLixActivity2.g = true;
                            return;
                        } else {
                            lorsaLixActivity2.g = false;
                            // l is rebuilt on every verification from the package manager and j's
                            // app list, and then goes into the fragment bundle and the call to x.
                            lorsaLixActivity2.l = UpiApp.installedOptions(lorsaLixActivity2.getPackageManager(), lorsaLixActivity2.j.getUapp());
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelable("verify_order_data", lorsaLixActivity2.j);
                            bundle2.putParcelable("checkout_data", lorsaLixActivity2.i);
                            bundle2.putParcelableArrayList("payment_options", lorsaLixActivity2.l);
                            lorsaLixActivity2.n(UpiAppsFragment.class, UpiAppsFragment.TAG, bundle2);
                            lorsaLixActivity2.x("upi", lorsaLixActivity2.l.size());
                            // With at least one option, the list fragment stays and the method
                            // ends. An empty list also starts a timer.
                            if (lorsaLixActivity2.l.size() != 0) {
                                return;
                            }
                            // Schedules a single tick after 10 seconds, delivered on the main
                            // thread to MultiConsumer type 1.
                            Disposable subscribe = Observable.timer((long) 10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiConsumer(lorsaLixActivity2, 1));
                            // m is cleared before the add, which leaves this timer as its only
                            // entry.
                            lorsaLixActivity2.m.clear();
                            lorsaLixActivity2.m.add(subscribe);
                            return;
                        }
                    } catch (Exception e3) {
                        // Any exception in the branch logic is logged under tag d. The activity
                        // stays open, and neither u nor t is called.
                        String tag = lorsaLixActivity2.d;
                        StringBuilder builder = new StringBuilder("Json error: ");
                        builder.append(e3.getMessage());
                        Log.e(tag, builder.toString());
                        return;
                    }
                }
            // Cases 3 through default share one shape: an error, a non-200 status or a success is
            // logged at debug level under tag d, and the activity is left unchanged.
            case 3:
                LorsaLixActivity lorsaLixActivity3 = this.activity;
                AnalyticsResponse analyticsResponse = (AnalyticsResponse) obj;
                Throwable th3 = (Throwable) obj2;
                if (th3 != null) {
                    String tag = lorsaLixActivity3.d;
                    StringBuilder builder = new StringBuilder("Error in analytics api call: ");
                    builder.append(th3.getMessage());
                    Log.d(tag, builder.toString());
                    return;
                } else if (analyticsResponse.getStatusCode() != 200) {
                    // A null status message is logged as an empty string.
                    String statusMessage = analyticsResponse.getStatusMessage() != null ? analyticsResponse.getStatusMessage() : "";
                    String tag = lorsaLixActivity3.d;
                    Log.d(tag, "Error in analytics api response: " + statusMessage);
                    return;
                } else {
                    String tag = lorsaLixActivity3.d;
                    Log.d(tag, "Success in analytics api call: ");
                    return;
                }
            // Same as case 3, except that the success message names a click call.
            case 4:
                LorsaLixActivity lorsaLixActivity4 = this.activity;
                AnalyticsResponse analyticsResponse2 = (AnalyticsResponse) obj;
                Throwable th4 = (Throwable) obj2;
                if (th4 != null) {
                    String tag = lorsaLixActivity4.d;
                    StringBuilder builder = new StringBuilder("Error in analytics api call: ");
                    builder.append(th4.getMessage());
                    Log.d(tag, builder.toString());
                    return;
                } else if (analyticsResponse2.getStatusCode() != 200) {
                    String statusMessage2 = analyticsResponse2.getStatusMessage() != null ? analyticsResponse2.getStatusMessage() : "";
                    String tag = lorsaLixActivity4.d;
                    Log.d(tag, "Error in analytics api response: " + statusMessage2);
                    return;
                } else {
                    String tag = lorsaLixActivity4.d;
                    Log.d(tag, "Success in analytics click api call: ");
                    return;
                }
            // Behaves exactly like case 3.
            case 5:
                LorsaLixActivity lorsaLixActivity5 = this.activity;
                AnalyticsResponse analyticsResponse3 = (AnalyticsResponse) obj;
                Throwable th5 = (Throwable) obj2;
                if (th5 != null) {
                    String tag = lorsaLixActivity5.d;
                    StringBuilder builder = new StringBuilder("Error in analytics api call: ");
                    builder.append(th5.getMessage());
                    Log.d(tag, builder.toString());
                    return;
                } else if (analyticsResponse3.getStatusCode() != 200) {
                    String statusMessage3 = analyticsResponse3.getStatusMessage() != null ? analyticsResponse3.getStatusMessage() : "";
                    String tag = lorsaLixActivity5.d;
                    Log.d(tag, "Error in analytics api response: " + statusMessage3);
                    return;
                } else {
                    String tag = lorsaLixActivity5.d;
                    Log.d(tag, "Success in analytics api call: ");
                    return;
                }
            // Any other handlerType, including 0, behaves like case 4.
            default:
                LorsaLixActivity lorsaLixActivity6 = this.activity;
                AnalyticsResponse analyticsResponse4 = (AnalyticsResponse) obj;
                Throwable th6 = (Throwable) obj2;
                if (th6 != null) {
                    String tag = lorsaLixActivity6.d;
                    StringBuilder builder = new StringBuilder("Error in analytics api call: ");
                    builder.append(th6.getMessage());
                    Log.d(tag, builder.toString());
                    return;
                } else if (analyticsResponse4.getStatusCode() != 200) {
                    String statusMessage4 = analyticsResponse4.getStatusMessage() != null ? analyticsResponse4.getStatusMessage() : "";
                    String tag = lorsaLixActivity6.d;
                    Log.d(tag, "Error in analytics api response: " + statusMessage4);
                    return;
                } else {
                    String tag = lorsaLixActivity6.d;
                    Log.d(tag, "Success in analytics click api call: ");
                    return;
                }
        }
    }

    /**
     * Collapses every outcome of the launched activity into a one-item list, so y never receives
     * an empty list.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        LorsaLixActivity lorsaLixActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. Any other result code, such as a cancel, sends the single item
        // "nothing".
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            if (intent != null) {
                // getStringExtra returns null when the extra is absent, so the list may then hold
                // one null item rather than "nothing".
                String stringExtra = intent.getStringExtra("response");
                ArrayList arrayList = new ArrayList();
                arrayList.add(stringExtra);
                lorsaLixActivity.y(arrayList);
                return;
            }
            ArrayList arrayList2 = new ArrayList();
            arrayList2.add("nothing");
            lorsaLixActivity.y(arrayList2);
            return;
        }
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add("nothing");
        lorsaLixActivity.y(arrayList3);
    }

    public LorsaLixActivityHandler(LorsaLixActivity lorsaLixActivity, int handlerType) {
        this.handlerType = handlerType;
        this.activity = lorsaLixActivity;
    }
}
