/*
 * Holds the host Application in a public final field set once at construction.
 */
package com.dordenia.likemindschat;

import android.app.Application;

/**
 * Built from the host application by ComponentProvider (kind 5), as the SDK's preference stores
 * beside it are; no screen reads more of it yet.
 */
public final class d_2 {
    public final Application application;

    public d_2(Application application) {
        this.application = application;
    }
}
