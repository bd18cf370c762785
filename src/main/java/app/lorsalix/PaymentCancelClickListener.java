/*
 * Handles the payment-cancel dialog button: actionType 0 passes a user-cancellation message to u,
 * disposes m and finishes the LorsaLixActivity, and any other value only dismisses the dialog.
 */
package app.lorsalix;

import android.app.Dialog;
import android.view.View;

import com.lorsalix.sdk.LorsaLixActivity;

public final class PaymentCancelClickListener implements View.OnClickListener {
    public final int actionType;
    public final LorsaLixActivity activity;
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                dialog.dismiss();
                LorsaLixActivity lorsaLixActivity = this.activity;
                lorsaLixActivity.u("Payment cancelled by user by pressing back button.");
                // Disposing m before finish stops the timer subscriptions that SyncTaskHandler and
                // LorsaLixActivityHandler add to it.
                this.activity.m.dispose();
                this.activity.finish();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public PaymentCancelClickListener(LorsaLixActivity lorsaLixActivity, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.activity = lorsaLixActivity;
        this.dialog = dialog;
    }
}
