/*
 * One Function1 class that stands for eight forwarding functions. The id decides which type the
 * argument is cast to, and whether it is checked for null before it is passed to the wrapped
 * callback. Ids 0 to 6 return Unit. Any other id expects a LanvofenDetailFragment and returns the
 * callback's result as a String.
 */
package com.elledor.sdk;

import android.net.Uri;

import com.dordenia.likemindschat.sdk.model.DeepLinkResponse;
import com.dordenia.likemindschat.sdk.model.GroupChatResponse;
import com.dordenia.likemindschat.sdk.model.LogoutResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.lanvofen.LanvofenDetailFragment;

/**
 * Function that passes its argument on to the wrapped callback; the id selects how.
 */
public final class MultiCallbackLambda extends Lambda implements Function1 {

    public final int id;
    public final Function1 callback;

    public MultiCallbackLambda(Function1 callback, int id) {
        super(1);
        this.id = id;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // An argument of the wrong type for the id throws ClassCastException at the cast.
        switch (id) {
            case 0:
                // A null Boolean throws NullPointerException here, when it is unboxed for
                // forwardBoolean's boolean parameter.
                forwardBoolean((Boolean) o);
                break;
            case 1:
                forwardBoolean((Boolean) o);
                break;
            case 2:
                GroupChatResponse response = (GroupChatResponse) o;
                callback.invoke(response);
                break;
            case 3:
                forwardLogoutResponse((LogoutResponse) o);
                break;
            case 4:
                DeepLinkResponse resp = (DeepLinkResponse) o;
                // Ids 3, 4 and 5 reject a null response with checkNotNullParameter. Ids 2 and 6
                // pass a null argument on without a check.
                Intrinsics.checkNotNullParameter(resp, "response");
                this.callback.invoke(resp);
                break;
            case 5:
                forwardLogoutResponse((LogoutResponse) o);
                break;
            case 6:
                Uri uri = (Uri) o;
                callback.invoke(uri);
                break;
            default:
                LanvofenDetailFragment fragment = (LanvofenDetailFragment) o;
                // The callback's result is turned into text with toString, so a null result throws
                // NullPointerException.
                return callback.invoke(fragment).toString();
        }
        return Unit.INSTANCE;
    }

    public final void forwardBoolean(boolean success) {
        // Both branches do the same thing: the boolean is boxed again and passed on, so ids 0 and
        // 1 behave alike.
        switch (id) {
            case 0:
                callback.invoke(success);
                break;
            default:
                callback.invoke(success);
                break;

        }
    }

    public final void forwardLogoutResponse(LogoutResponse response) {
        switch (id) {
            case 3:
                Intrinsics.checkNotNullParameter(response, "response");
                callback.invoke(response);
                break;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                callback.invoke(response);
                break;
        }
    }
}
