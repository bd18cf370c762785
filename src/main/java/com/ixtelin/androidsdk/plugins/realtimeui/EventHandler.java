/*
 * Single entry point through which a widget receives named commands with an untyped data map.
 */
package com.ixtelin.androidsdk.plugins.realtimeui;

import java.util.HashMap;

/**
 * How UIManager reaches an IxtelinWidget: "load" (with the campaign under "config"), "remove",
 * "showPlaceHolder" and "hidePlaceHolder".
 */
public interface EventHandler {
    void onEvent(String eventName, HashMap data);
}
