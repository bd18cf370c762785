/*
 * A Runnable holding a widget and a kind code; run calls removeWebView only for kind 0 and does
 * nothing for any other kind.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

/**
 * A widget's work on the main thread; kind 0, the one the card's page asks for, removes the card.
 */
final class WidgetTask implements Runnable {
    private final IxtelinWidget widget;
    private final int kind;

    WidgetTask(IxtelinWidget widget, int kind) {
        this.widget = widget;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            widget.removeWebView();
        }
    }
}
