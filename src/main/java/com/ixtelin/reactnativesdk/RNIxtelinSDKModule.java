/*
 * A React Native module registered as "RNIxtelinSDK". Constructing it flags the SDK controller as
 * React Native; isEnabled resolves a promise with whether the SDK is initialised; logEvent
 * forwards an event with its attributes to the controller.
 */
package com.ixtelin.reactnativesdk;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.module.annotations.ReactModule;
import com.ixtelin.androidsdk.core.Attributes;
import com.ixtelin.androidsdk.core.SDKController;

import org.json.JSONObject;

/**
 * The SDK for JS: whether it runs, and the app's events with their attributes.
 */
@ReactModule(name = RNIxtelinSDKModule.NAME)
public class RNIxtelinSDKModule extends ReactContextBaseJavaModule {

    public static final String NAME = "RNIxtelinSDK";

    /**
     * Marks the app as a React Native one, so the SDK hands redirections to JS instead of opening
     * them itself.
     */
    public RNIxtelinSDKModule(ReactApplicationContext reactContext) {
        super(reactContext);
        SDKController.getInstance().markAsReactNative();
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void isEnabled(Promise promise) {
        // Always resolves and never rejects; false means the SDK has not been initialised.
        promise.resolve(SDKController.getInstance().isSDKInitialized());
    }

    /**
     * An event of the app, which in-app messages can be targeted at.
     */
    @ReactMethod
    public void logEvent(String eventName, ReadableMap attributes) {
        Attributes eventAttributes = new Attributes();
        if (attributes != null) {
            // toHashMap turns the JS map, nested maps included, into Java values before they
            // become a JSONObject. A null map sends the event with empty attributes.
            eventAttributes.putAttributes(new JSONObject(attributes.toHashMap()));
        }
        SDKController.getInstance().logEventWithAttributes(eventName, eventAttributes);
    }
}
