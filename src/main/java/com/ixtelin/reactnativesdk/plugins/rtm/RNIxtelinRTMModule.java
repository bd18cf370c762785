/*
 * Listens to SDK controller events and tracks the IDs of inline messages currently on screen. App
 * events add or drop IDs; navigation events and orientation changes clear every tracked message
 * through removeMessages. A redirection client event is forwarded to JavaScript as a "url" device
 * event. Host resume and pause register and unregister the orientation receiver, and the receiver
 * and removeMessages share shownMessages and prevOrientation.
 */
package com.ixtelin.reactnativesdk.plugins.rtm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixtelin.androidsdk.core.EventListener;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.models.BaseIxtelinEvent;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.plugins.realtimeui.UIManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.react.module.annotations.ReactModule;

/**
 * This class acts as a module, that accesses functionalities of the SDK.
 */
@ReactModule(name = RNIxtelinRTMModule.NAME)
public class RNIxtelinRTMModule extends ReactContextBaseJavaModule implements EventListener, LifecycleEventListener {

    public static final String NAME = "RNIxtelinRTM";
    private static final String INLINE_SHOWN = "inline_shown";
    private static final String INLINE_DISMISSED = "inline_dismissed";
    private final String TAG = RNIxtelinRTMModule.class.getSimpleName();
    /**
     * IDs reported shown and not yet dismissed or removed; the same ID may appear more than once,
     * and each remove drops only its first occurrence.
     */
    private final ArrayList<String> shownMessages = new ArrayList<>();
    /**
     * Taken from the application context at construction; the orientation receiver compares each
     * broadcast against it.
     */
    private int prevOrientation = getReactApplicationContext().getResources().getConfiguration().orientation;


    /**
     * Each new instance subscribes to three event types at once; onHostDestroy later deregisters
     * the app and navigation subscriptions.
     */
    public RNIxtelinRTMModule(ReactApplicationContext reactContext) {
        super(reactContext);
        SDKController controller = SDKController.getInstance();
        controller.registerToEvent("app_events", this);
        controller.registerToEvent("navigation_events", this);
        controller.registerToEvent("clt_events", this);
        reactContext.addLifecycleEventListener(this);
    }

    @Override
    public void onEvent(BaseIxtelinEvent baseIxtelinEvent) {
        String type = baseIxtelinEvent.getEventType();
        String eventName = baseIxtelinEvent.getEventName();
        JSONObject additionalInfo, data;
        // A JSONException anywhere below ends handling of that event with no effect and no log.
        try {
            switch (type) {
                case "navigation_events":
                    removeMessages(eventName);
                    break;
                case "app_events":
                    data = baseIxtelinEvent.getJSONData();
                    // App events without additional_info are ignored; a missing "id" inside it
                    // throws and is swallowed by the catch.
                    if(!data.has("additional_info")) break;
                    additionalInfo = data.getJSONObject("additional_info");
                    if (eventName.equals(INLINE_SHOWN)) {
                        shownMessages.add(additionalInfo.getString("id"));
                    } else if(eventName.equals(INLINE_DISMISSED)) {
                        // An ID that was never recorded leaves the list unchanged.
                        shownMessages.remove(additionalInfo.getString("id"));
                    }
                    break;
                case "clt_events":
                    data = baseIxtelinEvent.getJSONData();
                    if (eventName.equals("apx_redirection") && data.has("additional_info")) {
                        additionalInfo = data.getJSONObject("additional_info");
                        // Returns null when the React context is not active, in which case the
                        // redirection is dropped.
                        ReactContext reactContext = getReactApplicationContextIfActiveOrWarn();
                        if (reactContext != null) {
                            WritableMap writableMap = Arguments.createMap();
                            // get returns an Object, so the cast needs url to be a JSON string.
                            writableMap.putString("url", (String) additionalInfo.get("url"));
                            // JavaScript receives an event named "url" whose payload is a map with
                            // a single url entry.
                            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("url", writableMap);
                        }
                    }
                    break;
                default:
                    break;
            }

        } catch (JSONException ignored) {

        }
    }


    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public void onHostDestroy() {
        SDKController controller = SDKController.getInstance();
        controller.deregisterFromEvent("app_events", this);
        controller.deregisterFromEvent("navigation_events", this);
    }

    @Override
    public void onHostPause() {
        // With no current activity, nothing is unregistered.
        Context context = getCurrentActivity();
        if (context != null) {
            try {
                context.unregisterReceiver(orientationChangeReceiver);
            } catch (IllegalArgumentException e) {
                // Reached when pause comes without a matching resume registration, since
                // unregistering an unknown receiver throws.
                Logger.e(TAG, "already unregistered", e);
            }
        }
    }

    @Override
    public void onHostResume() {
        Context context = getCurrentActivity();
        if (context != null) {
            // Registration happens on every resume and is balanced by the unregister in
            // onHostPause.
            context.registerReceiver(orientationChangeReceiver, new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED));
        }
    }

    private void removeMessages(final String screenName) {
        // The clearing runs in a Runnable handed to dispatchToMainThread, so it happens when that
        // task runs, not during the caller.
        SDKController.getInstance().dispatchToMainThread(new Runnable() {
            @Override
            public void run() {
                // The size is read once, so the loop runs once per ID present at that moment; with
                // ["a","b"] it removes "a" then "b" and leaves the list empty.
                int size = shownMessages.size();
                for(int i=0; i<size; i++) {
                    // Each removal shifts the list, so the next message is always at the front
                    String id = shownMessages.get(0);
                    UIManager.getInstance().removeMessage(screenName, id);
                    // Removing by value drops index 0, because that is where id was read from.
                    shownMessages.remove(id);
                }
            }
        }, 0, true);
    }


    private final BroadcastReceiver orientationChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int rotation = getReactApplicationContext().getResources().getConfiguration().orientation;

            if (rotation != prevOrientation) {
                // Any orientation change clears every tracked message, passing an empty screen
                // name.
                removeMessages("");
            }
            // Updated every time, so a repeated broadcast with the same orientation clears
            // nothing.
            prevOrientation = rotation;
        }
    };

}
