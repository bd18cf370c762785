/*
 * Handles a payment-poll timer tick: it increments the activity's counter e and then calls p with
 * checkStatus. SyncTaskHandler stops handling results once e passes 24 while f is false.
 */
package app.lorsalix;

import com.lorsalix.sdk.LorsaLixActivity;

import io.reactivex.functions.Consumer;

public final class PaymentPollTimer implements Consumer {
    public final LorsaLixActivity activity;
    public final boolean checkStatus;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        LorsaLixActivity lorsaLixActivity = this.activity;
        boolean z = this.checkStatus;
        lorsaLixActivity.e++;
        lorsaLixActivity.p(z);
    }

    public PaymentPollTimer(LorsaLixActivity lorsaLixActivity, boolean z) {
        this.activity = lorsaLixActivity;
        this.checkStatus = z;
    }
}
