/*
 * Reports a failed coroutine to the user. It prints the stack trace and, when a progressDialog is
 * set, passes null to it as a PickResultReceiver. Then it shows a short toast.
 */
package app.filepick;

import android.widget.Toast;

import kotlin.coroutines.CoroutineContext;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvetra.manmatters.R;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlinx.coroutines.CoroutineExceptionHandler;

import app.dispatch.ImageCallback;

import app.picker.PickResultReceiver;

public final class ToastErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final PermissionManager manager;

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        th.printStackTrace();
        ImageCallback progressDialog = manager.progressDialog;
        if (progressDialog != null) {
            ((PickResultReceiver) progressDialog).onPickResult(null);
        }
        AppCompatActivity activity = manager.activity;
        String localizedMessage = th.getLocalizedMessage();
        // An exception without a message falls back to the app's some_err string.
        if (localizedMessage == null) {
            localizedMessage = manager.activity.getString(R.string.some_err);
        }
        Toast.makeText(activity, localizedMessage, Toast.LENGTH_SHORT).show();
    }

    public ToastErrorHandler(PermissionManager permissionManager) {
        // Registering under CoroutineExceptionHandler.Key lets the coroutine machinery find this
        // element in a context.
        super(CoroutineExceptionHandler.Key);
        this.manager = permissionManager;
    }
}
