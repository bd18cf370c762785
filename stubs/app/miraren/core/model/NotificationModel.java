// Stand-in for the notification library's notification model (app.miraren.core.model): the
// notification's bundle.
package app.miraren.core.model;

import android.os.Bundle;

public final class NotificationModel {
    public final Bundle bundle;

    public NotificationModel(Bundle bundle) {
        this.bundle = bundle;
    }
}
