/*
 * Holds the given context and, when the SDK component lookup returns one, the view model it
 * provides; otherwise chatSDKInstance stays null, so callers must check it.
 */
package app.bridge;

import android.content.Context;

import androidx.appcompat.widget.p4_2;

import app.sdk.SdkViewModel;

public final class ChatContextHolder {
    public static ChatContextHolder instance;
    public static final FieldValueBinder placeholder = new FieldValueBinder(null, 0);
    public final Context context;
    public SdkViewModel chatSDKInstance;

    public ChatContextHolder(Context context) {
        this.context = context;
        p4_2 sdkComponent = com.dordenia.likemindschat.c_2.n.c().e();
        if (sdkComponent != null) {
            this.chatSDKInstance = sdkComponent.h();
        }
    }
}
