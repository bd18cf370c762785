/*
 * Hands an activity result to its owner; the switch has only a default branch, so every kind is
 * treated as PermissionManager's chooser. A result other than OK tells the progress dialog that
 * the pick came back empty. A picked uri goes to the picker helper to be resolved, and an OK
 * result without one hands the listener the save path prepared earlier.
 */
package app.callback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.filepick.PermissionManager;

/**
 * Takes an activity result for its owner; kind picks the owner. Kind 13: the file chooser of
 * PermissionManager, whose pick is resolved to a file path, or reported as null when cancelled.
 */
public final class PermissionResultCallback implements ActivityResultCallback<ActivityResult> {
    public final Object owner;
    public final int kind;

    public PermissionResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            default: {
                PermissionManager manager = (PermissionManager) owner;
                // Cancelling, or any result code other than RESULT_OK, ends here without reading
                // the intent.
                if (result.getResultCode() != Activity.RESULT_OK) {
                    // The page waits for an answer before it opens its chooser again.
                    if (manager.progressDialog != null) {
                        manager.progressDialog.onPickResult(null);
                    }
                    return;
                }
                Intent data = result.getData();
                // A missing intent and an intent without data both lead to the save-path branch.
                Uri picked = data != null ? data.getData() : null;
                if (picked != null) {
                    manager.pickerHelper.getPath(picked);
                } else {
                    // No uri back: the camera wrote its picture to the file made before the
                    // chooser opened.
                    manager.pickerHelper.listener.onFilePicked(manager.savePath);
                }
            }
        }
    }
}
