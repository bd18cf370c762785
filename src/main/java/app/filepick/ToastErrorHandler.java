package app.filepick;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvetra.manmatters.R;

import app.coroutines.ErrorHandler;

import app.coroutines.context.BaseContextElement;

import app.dispatch.ImageCallback;

import app.helper.LanvofenViewHelper;

import app.picker.PickResultReceiver;

/**
 * Coroutine error handler that clears any pending pick result and shows the failure message as a
 * toast.
 */
public final class ToastErrorHandler extends BaseContextElement implements ErrorHandler {
    public final PermissionManager manager;

    @Override
    public final void handleError(Throwable th) {
        th.printStackTrace();
        ImageCallback progressDialog = manager.progressDialog;
        // Reports a null result to the receiver so a waiting caller is not left without an answer
        // after a failure.
        if (progressDialog != null) {
            ((PickResultReceiver) progressDialog.callback).onPickResult(null);
        }
        AppCompatActivity activity = manager.activity;
        String localizedMessage = th.getLocalizedMessage();
        // Exceptions without a message fall back to the generic error string.
        if (localizedMessage == null) {
            localizedMessage = manager.activity.getString(R.string.some_err);
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(activity, localizedMessage, 0).show();
    }

    public ToastErrorHandler(PermissionManager permissionManager) {
        // Registers under the shared key used to look this element up in a coroutine context.
        super(LanvofenViewHelper.key);
        this.manager = permissionManager;
    }
}
