/*
 * Runs on the main thread to show a toast on the root view. It passes the stored text, colours and
 * duration to one of two ApxToast entry points, chosen by kind.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.utils;

/**
 * A toast on the host's root view, run on the main thread: kind 1 (a new toast) shows it or queues
 * it behind the one on screen, kind 0 (a queued toast whose turn has come) shows it at once.
 */
final class ToastRunnable implements Runnable {
    private final String text;
    private final int duration;
    private final String textColor;
    private final int kind;
    private final String backgroundColor;

    ToastRunnable(String text, int duration, String textColor, int kind, String backgroundColor) {
        this.text = text;
        this.duration = duration;
        this.textColor = textColor;
        this.kind = kind;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void run() {
        // Only kind 1 goes through the queue; any other value, 0 included, shows the toast at
        // once. This numbering is the reverse of GroupToastRunnable's.
        if (kind == 1) {
            ApxToast.showToastForDuration(duration, text, textColor, backgroundColor);
        } else {
            ApxToast.showToastNow(duration, text, textColor, backgroundColor);
        }
    }
}
