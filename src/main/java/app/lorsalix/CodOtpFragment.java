/*
 * Runs the cash-on-delivery OTP screen. It reads the phone number and checkout data from the
 * fragment arguments, fills in the amount and order-id labels, and wires four one-character OTP
 * fields to OtpTextWatcher and OtpBackspaceListener. It then sends the OTP request and starts a
 * resend countdown. The helper classes hold this fragment and read or write its public fields
 * (otpFields, secondsLeft, progressBar, resendTimer, the buttons), so onViewCreated must assign
 * those fields before any helper runs. Progress stays visible from the send request until
 * OtpCallbacks hides it, whether the send succeeds or fails.
 */
package app.lorsalix;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lorsalix.sdk.api.models.CheckoutData;
import com.lorsalix.sdk.api.models.VerifyOrderData;
import com.lorsalix.sdk.api.requests.SendOtpRequest;
import com.fenvetra.manmatters.R;
import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import com.lorsalix.sdk.common.BaseFragment;
import ui.click.DispatchClickListener;

@Instrumented
public class CodOtpFragment extends BaseFragment {

    public static final String TAG = CodOtpFragment.class.getSimpleName();

    public TextView errorTextView, resendTimer;

    /**
     * The timer decrements this once per tick, and its predicate stops the timer once the value
     * falls below zero. Starting from 30, the label shows 30 down to 0, so resending a code would
     * need this value reset.
     */
    public int secondsLeft = 30;

    public String phoneNumber;

    public VerifyOrderData verifyOrderData;

    public CheckoutData checkoutData;
    public Button submitButton, resendButton;
    public LinearLayout progressBar, resendTimerLayout;
    /**
     * Holds the fields in display order, indexes 0 to 3. The listeners index into this array, and
     * OtpTextWatcher assumes exactly four entries.
     */
    public EditText[] otpFields;

    public CodOtpFragment() {
        super(R.layout.gk_layout_cod);
    }

    /**
     * Ticks once per second until secondsLeft drops below zero, updating the UI on the scheduler
     * from AndroidSchedulers.mainThread().
     */
    public final void startResendTimer() {
        // Interval emits its first tick after one second. The predicate is checked before each
        // tick reaches the consumer. Tick 1 sees 30, shows "00:30" and leaves 29. Tick 31 sees 0,
        // shows "00:00", hides the countdown and shows the resend button. Tick 32 sees -1, so the
        // stream completes.
        Observable.interval(1, TimeUnit.SECONDS)
                .takeWhile(new OtpCallbacks(this, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MultiConsumer(this, 0));
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.lorsalix_toolbar);
        // If the host has no action bar yet, this layout's toolbar becomes the action bar.
        // Otherwise the toolbar is hidden so two bars are not shown. In both cases
        // getSupportActionBar is non-null afterwards.
        if (getController().getHostActivity() != null) {
            if (getController().getHostActivity().getSupportActionBar() == null) {
                getController().getHostActivity().setSupportActionBar(toolbar);
            } else {
                toolbar.setVisibility(View.GONE);
            }
            getController().getHostActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getController().getHostActivity().getSupportActionBar().show();
        }

        phoneNumber = requireArguments().getString("phone_number");

        // checkout_data must be present. It is dereferenced later outside the try block, so a
        // missing value throws there instead of being logged.
        checkoutData = requireArguments().getParcelable("checkout_data");

        verifyOrderData = requireArguments().getParcelable("verify_order_data");

        // The total string is parsed and shown with two decimals, for example "499.5" becomes "₹
        // 499.50". A missing or non-numeric total is only logged, and the amount label keeps its
        // layout text.
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            double orderAmount = Double.parseDouble(checkoutData.getTotal());
            String formattedAmount = df.format(orderAmount);

            TextView textView = view.findViewById(R.id.amount_cod);
            textView.setText("₹ " + formattedAmount);

        } catch (Exception e) {
            Log.e(TAG, "Json error:" + e.getMessage());
        }

        progressBar = view.findViewById(R.id.progress_bar_cod);
        errorTextView = view.findViewById(R.id.error_text_view);

        resendTimer = view.findViewById(R.id.resend_timer);
        resendTimerLayout = view.findViewById(R.id.resend_timer_layout);
        resendButton = view.findViewById(R.id.resend_otp_btn);
        submitButton = view.findViewById(R.id.submit_otp);
        EditText otpEditTextOne = view.findViewById(R.id.editTextone);
        EditText otpEditTextTwo = view.findViewById(R.id.editTexttwo);
        EditText otpEditTextThree = view.findViewById(R.id.editTextthree);
        EditText otpEditTextFour = view.findViewById(R.id.editTextfour);

        // This array must exist before the watchers are built, because the OtpTextWatcher
        // constructor reads otpFields.length to mark the last field.
        otpFields = new EditText[]{otpEditTextOne, otpEditTextTwo, otpEditTextThree, otpEditTextFour};

        // The index given to each watcher and key listener tells it which slot of otpFields it
        // owns.
        otpEditTextOne.addTextChangedListener(new OtpTextWatcher(this, 0));
        otpEditTextTwo.addTextChangedListener(new OtpTextWatcher(this, 1));
        otpEditTextThree.addTextChangedListener(new OtpTextWatcher(this, 2));
        otpEditTextFour.addTextChangedListener(new OtpTextWatcher(this, 3));

        otpEditTextOne.setOnKeyListener(new OtpBackspaceListener(this, 0));
        otpEditTextTwo.setOnKeyListener(new OtpBackspaceListener(this, 1));
        otpEditTextThree.setOnKeyListener(new OtpBackspaceListener(this, 2));
        otpEditTextFour.setOnKeyListener(new OtpBackspaceListener(this, 3));

        String otpLabel = "Enter the OTP you received on " + phoneNumber;
        TextView localTextView = view.findViewById(R.id.otp_label);
        localTextView.setText(otpLabel);

        String orderId = "Order Id " + checkoutData.getLorsalixOid();
        TextView localTextView2 = view.findViewById(R.id.order_id);
        localTextView2.setText(orderId);

        view.findViewById(R.id.resend_otp_btn).setOnClickListener(new DispatchClickListener(this, 1));
        // The submit listener receives the four fields directly and joins their text in this
        // order.
        view.findViewById(R.id.submit_otp).setOnClickListener(new OtpSubmitListener(this, view, otpEditTextOne, otpEditTextTwo, otpEditTextThree, otpEditTextFour));

        showProgress(true);
        SendOtpRequest sendOtpRequest = new SendOtpRequest(checkoutData, phoneNumber);
        getController().forEnvironment(checkoutData.getIsProduction()).sendOtpRequest(sendOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OtpCallbacks(this, 1));

        // The countdown starts together with the send request, not after the request completes.
        startResendTimer();
    }

    /**
     * Takes a boxed Boolean, so passing null throws when it is unboxed.
     */
    public final void showProgress(Boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
