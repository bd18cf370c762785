/*
 * Handles the notification-permission dialog button: it sets g_3 to TRUE, then opens this app's
 * details screen in system settings or launches h with the notification permission, and finally
 * dismisses the dialog.
 */
package app.lorsalix;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.lorsalix.sdk.LorsaLixChatActivity;

public final class NotificationPermissionListener implements android.content.DialogInterface.OnClickListener {
    public final LorsaLixChatActivity activity;
    public final boolean openSettings;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.g_3 = Boolean.TRUE;
        // The only constructor sets openSettings to true, so clicks always take the settings
        // branch.
        if (this.openSettings) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            StringBuilder builder = new StringBuilder("package:");
            builder.append(this.activity.getPackageName());
            // A "package:" URI carrying the package name points the settings screen at this app.
            intent.setData(Uri.parse(builder.toString()));
            this.activity.startActivity(intent);
        } else {
            this.activity.h.launch("android.permission.POST_NOTIFICATIONS");
        }
        dialogInterface.dismiss();
    }

    public NotificationPermissionListener(LorsaLixChatActivity lorsaLixChatActivity) {
        this.activity = lorsaLixChatActivity;
        this.openSettings = true;
    }
}
