/*
 * One method, getView, returns the container view that inline messages are placed in.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import android.view.View;

/**
 * Given by the app for screens the SDK cannot see as activities: the view inline messages are
 * placed in.
 */
public interface OnBeforeShowListener {
    View getView();
}
