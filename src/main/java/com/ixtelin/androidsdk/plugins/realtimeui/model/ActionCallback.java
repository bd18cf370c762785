/*
 * A single-method interface, so callers can pass a lambda or a method reference.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.model;

/**
 * Told when a button's action has run, so the message can close.
 */
public interface ActionCallback {
    void onActionComplete();
}
