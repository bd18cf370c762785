/*
 * Receives the verify-OTP call's outcome as a value and error pair from RxJava. It turns the
 * progress off, then takes one of three branches.
 */
package app.lorsalix;

import android.view.View;
import android.widget.TextView;

import com.fenvetra.manmatters.R;
import com.google.gson.Gson;
import com.lorsalix.sdk.LorsaLixActivity;
import com.lorsalix.sdk.api.responses.VerifyOtpResponse;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import io.reactivex.functions.BiConsumer;

import org.json.JSONException;

/**
 * The server's answer to a typed OTP: a verified OTP completes the cash-on-delivery order with the
 * verified order, as an order that needs no OTP does; any other answer is shown under the fields.
 */
public final class OtpVerifyCallback implements BiConsumer {
    public final CodOtpFragment screen;
    public final View view;

    public OtpVerifyCallback(CodOtpFragment screen, View view) {
        this.screen = screen;
        this.view = view;
    }

    @Override
    public final void accept(Object value, Object failure) throws JSONException {
        VerifyOtpResponse response = (VerifyOtpResponse) value;
        Throwable error = (Throwable) failure;
        // The progress goes off first, on every branch, so the user can type again after an error.
        screen.showProgress(false);
        TextView errorText = view.findViewById(R.id.error_text_view);
        // A failure takes precedence, and the response is not read when there is one.
        if (error != null) {
            errorText.setText(error.getMessage());
        } else if (response.getStatusCode() != 200) {
            errorText.setText(response.getStatusMessage());
        } else {
            // The cast requires the controller's host activity to be a LorsaLixActivity.
            LorsaLixActivity activity = (LorsaLixActivity) screen.getController().getHostActivity();
            // verifyOrderData is serialized with Gson and handed to the activity's t; the activity
            // finishes only after that call returns.
            activity.t(GsonInstrumentation.toJson(new Gson(), screen.verifyOrderData));
            activity.finish();
        }
    }
}
