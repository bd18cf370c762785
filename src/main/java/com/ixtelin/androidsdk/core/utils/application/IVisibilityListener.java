/*
 * Callback contract for app visibility changes, each call carrying a Context and a long time
 * value.
 */
package com.ixtelin.androidsdk.core.utils.application;

import android.content.Context;

/**
 * Told when the app comes to the foreground or goes to the background.
 */
public interface IVisibilityListener {
    void onBecameForeground(Context context, long time);

    void onBecameBackground(Context context, long time);
}
