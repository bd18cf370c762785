/*
 * A static facade over SDKController's singleton. The one-argument overloads pass an empty
 * Attributes; app events go to logAppEvent with a null first argument, and client events go to
 * logEventWithAttributes.
 */
package com.ixtelin.androidsdk.core;

/**
 * Public entry for logging events: app events are the SDK's own, client events are the app's.
 */
public final class IxtelinSDK {
    private IxtelinSDK() {
    }

    public static void logAppEvent(String eventName) {
        logAppEvent(eventName, new Attributes());
    }

    public static void logAppEvent(String eventName, Attributes attributes) {
        SDKController.getInstance().logAppEvent(null, eventName, attributes);
    }

    public static void logClientEvent(String eventName) {
        logClientEvent(eventName, new Attributes());
    }

    public static void logClientEvent(String eventName, Attributes attributes) {
        SDKController.getInstance().logEventWithAttributes(eventName, attributes);
    }
}
