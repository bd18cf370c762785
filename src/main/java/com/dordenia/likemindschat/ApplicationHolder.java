/*
 * Wraps the host Application as an SdkMarker, rejecting a null application at construction.
 */
package com.dordenia.likemindschat;

import android.app.Application;

import com.elledor.sdk.SdkMarker;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationHolder implements SdkMarker {
    public final Application application;

    public ApplicationHolder(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }
}
