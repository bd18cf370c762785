/*
 * Drives a one-time-code entry screen. onViewCreated reads the phone number and checkout data from
 * the arguments and fills in the amount, phone and order labels. It then wires four
 * single-character fields to watcher, key and submit listeners, requests a code, and starts a
 * 30-second resend countdown. The public fields are shared with those listener objects, each of
 * which receives this fragment and, for the fields, an index. All views are looked up before the
 * request and the timer start, since both callbacks touch progressBar, otpInputs and the resend
 * views.
 */
package com.lorsalix.sdk;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import checkoutui.Layouts;
import checkoutui.OtpKeyListener;
import checkoutui.OtpSubmitClickListener;
import checkoutui.OtpTextWatcher;
import checkoutui.ViewIds;

import clicks.ClickHandler;

import com.lorsalix.sdk.api.models.CheckoutData;
import com.lorsalix.sdk.api.models.VerifyOrderData;
import com.lorsalix.sdk.api.requests.SendOtpRequest;
import com.lorsalix.sdk.common.BaseFragment;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import uithread.UiSchedulers;

@Instrumented
public class CodFragment extends BaseFragment {
    public static final int DEFAULT_STATE;
    public TextView errorTextView;
    public EditText[] otpInputs;
    public TextView resendTimerTextView;
    public LinearLayout resendTimerLayout;

    public Button resendOtpButton;
    public Button submitOtpButton;
    /**
     * Seconds left before resend is offered. It is written by the timer's takeUntil predicate on
     * every tick and read by its subscriber to choose what to show.
     */
    public int countdownSeconds = 30;
    public LinearLayout progressBar;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * The Boolean is unboxed, so passing null throws a NullPointerException. GONE rather than
     * INVISIBLE means the loader takes no space while hidden.
     */
    public final void setProgressVisible(Boolean isVisible) {
        progressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public String phoneNumber;
    public CheckoutData checkoutData;
    public VerifyOrderData verifyOrderData;

    public CodFragment() {
        super(Layouts.gk_layout_cod);
    }

    public final void startResendTimer() {
        // interval emits 0, 1, 2 and so on, with the first value one second after subscribing. So
        // the label first reads 30 after one second, and the resend button appears after about 31
        // seconds.
        Observable.interval(1, TimeUnit.SECONDS)
                .takeUntil(
                        tick -> {
                            // tick 0 gives 30 and tick 29 gives 1. tick 30 gives 0, which is
                            // emitted and then ends the stream.
                            countdownSeconds = 30 - tick.intValue();
                            return countdownSeconds <= 0;
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(tick -> {

                    // Checks the shared field rather than the tick value. On the final tick the
                    // field is 0, and the timer text is swapped for the resend button.
                    if (countdownSeconds > 0) {
                        // Update the TextView
                        String sourceString = "Resend OTP (00:" +  countdownSeconds + ")";
                        resendTimerTextView.setText(sourceString);
                    } else {
                        // Show the resend button
                        resendOtpButton.setVisibility(View.VISIBLE);
                        resendTimerTextView.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(ViewIds.lorsalix_toolbar);
        // With no host activity the toolbar setup is skipped. Otherwise this layout's toolbar
        // becomes the action bar only when the host has none, and it is hidden when one already
        // exists so that two bars don't show.
        if (getSdkManager().getHostActivity() != null) {
            if (getSdkManager().getHostActivity().getSupportActionBar() == null) {
                getSdkManager().getHostActivity().setSupportActionBar(toolbar);
            } else {
                toolbar.setVisibility(View.GONE);
            }
            getSdkManager().getHostActivity().getSupportActionBar().n(true);
            getSdkManager().getHostActivity().getSupportActionBar().p();
        }

        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        phoneNumber = requireArguments().getString("phone_number");
        checkoutData = requireArguments().getParcelable("checkout_data");
        verifyOrderData = requireArguments().getParcelable("verify_order_data");

        try {
            // The 0.00 pattern always shows two decimals; for example, a total of "499.5" shows as
            // 499.50. A total that is null or not a number is caught and logged, and the amount
            // keeps its layout text.
            DecimalFormat df = new DecimalFormat("0.00");
            String formattedAmount = df.format(Double.parseDouble(checkoutData.getTotal()));
            ((TextView) view.findViewById(ViewIds.amount_cod)).setText("₹ " + formattedAmount);
        } catch (Exception e) {
            Log.e("CodFragment", "Json error:" + e.getMessage());
        }

        progressBar = view.findViewById(ViewIds.progress_bar_cod);

        errorTextView = view.findViewById(ViewIds.error_text_view);
        resendTimerTextView = view.findViewById(ViewIds.resend_timer); // resend otp timer
        resendTimerLayout = view.findViewById(ViewIds.resend_timer_layout); // main container for resend otp timer
        resendOtpButton = view.findViewById(ViewIds.resend_otp_btn);
        submitOtpButton = view.findViewById(ViewIds.submit_otp);

        // OTP input fields
        EditText otp1 = view.findViewById(ViewIds.editTextone);
        EditText otp2 = view.findViewById(ViewIds.editTexttwo);
        EditText otp3 = view.findViewById(ViewIds.editTextthree);
        EditText otp4 = view.findViewById(ViewIds.editTextfour);

        // Array order matches the indices 0 to 3 handed to each field's watcher and key listener.
        otpInputs = new EditText[]{otp1, otp2, otp3, otp4};

        otp1.addTextChangedListener(new OtpTextWatcher(this, 0));
        otp2.addTextChangedListener(new OtpTextWatcher(this, 1));
        otp3.addTextChangedListener(new OtpTextWatcher(this, 2));
        otp4.addTextChangedListener(new OtpTextWatcher(this, 3));

        otp1.setOnKeyListener(new OtpKeyListener(this, 0));
        otp2.setOnKeyListener(new OtpKeyListener(this, 1));
        otp3.setOnKeyListener(new OtpKeyListener(this, 2));
        otp4.setOnKeyListener(new OtpKeyListener(this, 3));

        String otpMsg = "Enter the OTP you received on " + phoneNumber;
        TextView phoneNumberTextView = view.findViewById(ViewIds.otp_label);
        phoneNumberTextView.setText(otpMsg);

        String orderIdMsg = "Order Id " + checkoutData.getLorsalixOid();
        TextView orderIdTextView = view.findViewById(ViewIds.order_id);
        orderIdTextView.setText(orderIdMsg);

        // resend OTP button
        view.findViewById(ViewIds.resend_otp_btn).setOnClickListener(new ClickHandler(this, 4));

        // submitting entered OTP
        view.findViewById(ViewIds.submit_otp).setOnClickListener(
                new OtpSubmitClickListener(this, view, otp1, otp2, otp3, otp4));

        // Start the loader
        setProgressVisible(true);
        // The loader is shown just before this call and hidden in both the success and error
        // callbacks. On success all four fields are emptied and the first one gets focus; on error
        // only a log line is written.
        getSdkManager().getApiService(checkoutData.getIsProduction()).sendOtpRequest(new SendOtpRequest(
                        checkoutData,
                        phoneNumber
                ))
                .subscribeOn(Schedulers.io())
                .observeOn(UiSchedulers.mainThread())
                .subscribe(verification -> {
                    setProgressVisible(false);
                    for (EditText otpInput : otpInputs) {
                        otpInput.setText("");
                    }
                    otpInputs[0].requestFocus();
                }, throwable -> {
                    setProgressVisible(false);
                    Log.e("CodFragment", "Send OTP error:" + throwable.getMessage());
                });

        // The countdown starts at once, without waiting for the request above to finish.
        startResendTimer();

    }
}
