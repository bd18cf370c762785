/*
 * React activity delegate that checks each incoming intent's extras and, when the source extra
 * matches the expected value, gets the SDK module's shared instance and has it open its chat on
 * the stored MainActivity.
 */
package app.reactnative;

import android.content.Intent;
import android.os.BaseBundle;

import com.facebook.react.ReactActivity;
import com.fenvetra.manmatters.MainActivity;
import com.pelvolio.LorsalixSdkModule;

import com.facebook.react.ReactActivityDelegate;

public final class LorsalixIntentDelegate extends ReactActivityDelegate {

    public final MainActivity activity;

    public LorsalixIntentDelegate(MainActivity activity, ReactActivity parentActivity) {
        super(parentActivity);
        this.activity = activity;
    }

    // Opens the LorsaLix chat when the intent's "source" extra is "lorsalix"
    public final void handleIntent(Intent i) {
        BaseBundle extras = i.getExtras();
        // Each failure (no extras bundle, no source key, or a different or null value) returns
        // without action.
        if (extras == null || !extras.containsKey("source") || !"lorsalix".equals(extras.get("source"))) {
            return;
        }
        LorsalixSdkModule module = LorsalixSdkModule.getInstance();
        module.openChat(this.activity, true);
    }
}
