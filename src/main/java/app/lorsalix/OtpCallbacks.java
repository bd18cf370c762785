/*
 * Serves two roles for CodOtpFragment. As a Predicate it keeps the resend countdown running, and
 * as a BiConsumer it handles the send-OTP result. Both accept branches hide the progress indicator
 * and log either the error or the response, so kind changes nothing there.
 */
package app.lorsalix;

import android.util.Log;

import com.lorsalix.sdk.api.responses.SendOtpResponse;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Predicate;

public final class OtpCallbacks implements Predicate, BiConsumer {
    public final int kind;
    public final CodOtpFragment screen;

    @Override
    public final boolean test(Object value) {
        Long tick = (Long) value;
        // Ignores the tick value and reads the fragment's shared counter. Returning false at -1
        // completes the interval stream.
        return screen.secondsLeft > -1;
    }

    @Override
    public final void accept(Object value, Object failure) {
        switch (kind) {
            case 1: {
                CodOtpFragment screen = this.screen;
                SendOtpResponse response = (SendOtpResponse) value;
                Throwable error = (Throwable) failure;
                screen.showProgress(false);
                // With a BiConsumer subscriber, RxJava passes either a result or an error. A
                // non-null error means no response was received, and only the error message is
                // logged.
                if (error != null) {
                    Log.d(CodOtpFragment.TAG, "Error: " + error.getMessage());
                } else {
                    Log.d(CodOtpFragment.TAG, "OTP sent: " + response.toString());
                }
                break;
            }
            default: {
                CodOtpFragment screen = this.screen;
                SendOtpResponse response = (SendOtpResponse) value;
                Throwable error = (Throwable) failure;
                screen.showProgress(false);
                if (error != null) {
                    Log.d(CodOtpFragment.TAG, "Error: " + error.getMessage());
                } else {
                    Log.d(CodOtpFragment.TAG, "OTP sent: " + response.toString());
                }
                break;
            }
        }
    }

    public OtpCallbacks(CodOtpFragment screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }
}
