/*
 * Stores the Application passed to its constructor in a final public field and implements
 * SdkMarker, adding no behaviour of its own.
 */
package com.dordenia.likemindschat;

import android.app.Application;

import com.elledor.sdk.SdkMarker;

/**
 * The host application the chat SDK was started with: the root every binding of the network
 * graph (app/di) is built from.
 */
public final class ChatSdkSetup implements SdkMarker {
    public final Application application;

    public ChatSdkSetup(Application application) {
        this.application = application;
    }
}
