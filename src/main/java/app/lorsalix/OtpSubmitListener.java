/*
 * Handles the OTP submit button. It shows progress and clears any earlier error text, then joins
 * the four field texts in display order into the OTP. It sends a verify request to the environment
 * stored in the fragment's checkout data and passes the result, delivered on the main thread, to
 * OtpVerifyCallback together with the root view.
 */
package app.lorsalix;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorsalix.sdk.api.requests.VerifyOtpRequest;
import com.fenvetra.manmatters.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class OtpSubmitListener implements View.OnClickListener {
    public final CodOtpFragment screen;
    public final View view;
    public final EditText digit1;
    public final EditText digit2;
    public final EditText digit3;
    public final EditText digit4;

    @Override
    public final void onClick(View clicked) {
        screen.showProgress(true);
        ((TextView)this.view.findViewById(R.id.error_text_view)).setText("");
        // The fields are not checked for completeness first. Empty fields contribute nothing, so
        // "1", "", "3", "4" sends "134".
        String otp = this.digit1.getText().toString() + this.digit2.getText().toString() + this.digit3.getText().toString() + this.digit4.getText().toString();
        // The request runs on the io scheduler and the result is delivered on the main thread.
        screen.getController().forEnvironment(screen.checkoutData.getIsProduction()).verifyOtpRequest(new VerifyOtpRequest(screen.checkoutData, otp, screen.phoneNumber)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtpVerifyCallback(screen, view));
    }

    /**
     * The digits must be passed in display order, because the OTP is concatenated in that order.
     */
    public OtpSubmitListener(CodOtpFragment screen, View view, EditText digit1, EditText digit2, EditText digit3, EditText digit4) {
        this.screen = screen;
        this.view = view;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.digit4 = digit4;
    }
}
