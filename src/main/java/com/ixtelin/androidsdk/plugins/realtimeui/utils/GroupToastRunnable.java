/*
 * Runs on the main thread to put a toast inside a given view group. It hands the stored text,
 * colours, group and duration to one of two ApxToast entry points, chosen by kind.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

import android.view.ViewGroup;

/**
 * A toast in a given view group, run on the main thread: kind 0 (a new toast) shows it or queues it
 * behind the one on screen, kind 1 (a queued toast whose turn has come) shows it at once.
 */
final class GroupToastRunnable implements Runnable {
    private final String text;
    private final String textColor;
    private final String backgroundColor;
    private final ViewGroup viewGroup;
    private final int duration;
    private final int kind;

    GroupToastRunnable(String text, String textColor, String backgroundColor, ViewGroup viewGroup, int duration, int kind) {
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.viewGroup = viewGroup;
        this.duration = duration;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 0 goes through the queue; any other value shows the toast at once. This
        // numbering is the reverse of ToastRunnable's.
        if (kind == 0) {
            ApxToast.showOrQueueToastInGroup2(text, textColor, backgroundColor, viewGroup, duration);
        } else {
            ApxToast.showToastInGroupDirect(text, textColor, backgroundColor, viewGroup, duration);
        }
    }
}
