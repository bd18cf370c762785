/*
 * Four direction constants, each passing its own name as a string.
 */
package com.ixtelin.androidsdk.plugins.realtimeui.display;

public enum SlideDirection {

    LEFT("LEFT"),
    RIGHT("RIGHT"),
    TOP("TOP"),
    BOTTOM("BOTTOM");

    SlideDirection(String name) {
    }

}
