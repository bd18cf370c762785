/*
 * Hooks an app implements to learn about messages after they appear or go away, with details in a
 * Bundle.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.os.Bundle;

/**
 * Told by the SDK after a message was shown or dismissed ("type" in-app or inline, "id", "name").
 */
public interface ApxActionCallbacks {
    void onAfterShowAction(Bundle bundle);

    void onAfterDismissAction(Bundle bundle);
}
