/*
 * Both hooks do nothing by default, so a subclass overrides only the one it needs.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

/**
 * Told when a message that waited for its media can show: an inline message (onReady) or a video
 * in-app message (onVideoReady).
 */
public abstract class ShowCallback {
    public void onReady() {
    }

    public void onVideoReady() {
    }
}
