/*
 * Handles clicks on a checkout dialog. Kind 0 dismisses the dialog, reports a user cancellation
 * through the launcher's checkout callback, clears the activity's field c and finishes the
 * activity. Any other kind only dismisses the dialog.
 */
package app.lorsalix;

import android.app.Dialog;
import android.view.View;

import com.lorsalix.sdk.GkWebCheckoutActivity;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final GkWebCheckoutActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // Kinds other than 0 leave the checkout activity running and send no callback.
        switch(kind) {
            case 0: {
                dialog.dismiss();
                LorsaLixLauncher.instance.callback.onError("Payment cancelled by user by pressing back button.");
                this.activity.c = null;
                this.activity.finish();
                break;
            }
            default:
                dialog.dismiss();
                break;
        }

    }

    public DialogClickListener(GkWebCheckoutActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
}
