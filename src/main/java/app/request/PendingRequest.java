/*
 * A deferred picker launch. It holds the manager and the picker intent, and when run it hands the
 * intent to the manager's permissionLauncher, on whatever thread calls run.
 */
package app.request;

import android.content.Intent;

import app.filepick.PermissionManager;

/**
 * A picker request kept while the user answers the permission prompt; running it launches the
 * picker. Kind 1: the file chooser of PermissionManager.
 */
public final class PendingRequest implements Runnable {
    public final PermissionManager manager;
    public final Intent intent;
    public final int kind;

    public PendingRequest(PermissionManager manager, Intent intent, int kind) {
        this.manager = manager;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.permissionLauncher.launch(intent);
    }
}
