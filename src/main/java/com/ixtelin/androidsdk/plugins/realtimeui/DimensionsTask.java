/*
 * Captures a width and height when constructed and passes them to the widget's onDimensionsChanged
 * when run, so the change can be posted to another thread as a Runnable.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

/**
 * Hands the size the card's page reports (dp) to its widget on the main thread.
 */
final class DimensionsTask implements Runnable {
    private final IxtelinWidget widget;
    private final int width;
    private final int height;
    private final int kind;

    DimensionsTask(IxtelinWidget widget, int width, int height, int kind) {
        this.widget = widget;
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void run() {
        widget.onDimensionsChanged(width, height);
    }
}
