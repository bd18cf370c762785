/*
 * Starts the app process. onCreate initialises Realm first and then the chat SDK and the Ixtelin
 * SDK, and each SDK starts only when its key is set among the system properties. The
 * ReactNativeHost is made once per application and returned by every getReactNativeHost call.
 */
package com.fenvetra.manmatters;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.dordenia.likemindschat.DordeNia;
import com.dordenia.likemindschat.InitiateDordeNiaExtra;
import com.facebook.react.ReactNativeHost;
import com.ixtelin.androidsdk.core.BaseComponent;
import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.utils.Logger;

import java.util.ArrayList;
import java.util.List;

import app.reactnative.MainReactNativeHost;
import io.realm.Realm;

/**
 * The React Native host application: its ReactNativeHost supplies the packages and the JS bundle.
 */
public class MainApplication extends Application implements ReactApplication {
    private final ReactNativeHost reactNativeHost = new MainReactNativeHost(this);

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init runs before either SDK starts, so Realm is ready by the time their
        // initialisation runs.
        Realm.init(this);
        startChat();
        startIxtelin();
    }

    /**
     * Starts the chat SDK through DordeNia.initiateDordeNia under the API key the setting
     * "chat.api_key" gives, with the settings "chat.domain", "chat.filter_conversation_state"
     * (comma-separated states), "chat.hide_members_count" and "chat.hide_secret_chatroom_lock_icon";
     * without a key the SDK stays off.
     */
    private void startChat() {
        String apiKey = System.getProperty("chat.api_key", "");
        // A missing or empty key returns here, so no other chat setting is read.
        if (apiKey.isEmpty()) return;
        List<Integer> states = new ArrayList<>();
        for (String state : System.getProperty("chat.filter_conversation_state", "").split(",")) {
            // Blank pieces are skipped, so "", "1,,2" and " 1 , 2 " give [], [1, 2] and [1, 2]; a
            // non-numeric piece makes parseInt throw NumberFormatException out of onCreate.
            if (!state.isBlank()) states.add(Integer.parseInt(state.trim()));
        }
        // chat.domain has no default, so null is passed when it is unset; Boolean.getBoolean is
        // true only for the text "true" in any case, so an unset flag gives false.
        DordeNia.INSTANCE.initiateDordeNia(new InitiateDordeNiaExtra.Builder()
                .application(this)
                .apiKey(apiKey)
                .domain(System.getProperty("chat.domain"))
                .filterConversationState(states)
                .hideMembersCount(Boolean.getBoolean("chat.hide_members_count"))
                .hideSecretChatroomLockIcon(Boolean.getBoolean("chat.hide_secret_chatroom_lock_icon"))
                .build());
    }

    /**
     * Starts the in-app messaging SDK under the app id the setting "ixtelin.app_id" gives; without
     * one the SDK stays off. The SDK stops the component when it runs and starts it when it is off.
     */
    private void startIxtelin() {
        String appId = System.getProperty("ixtelin.app_id", "");
        if (appId.isEmpty()) return;
        // Any exception from init is logged and swallowed, so the app still starts without the
        // messaging SDK.
        try {
            SDKController.getInstance().init(appId, this, new BaseComponent() {
                @Override
                public void start() {
                    Logger.i("MainApplication", "Ixtelin SDK is off");
                }

                @Override
                public void stop() {
                    Logger.i("MainApplication", "Ixtelin SDK is on");
                }
            });
        } catch (Exception e) {
            Logger.e("MainApplication", "Ixtelin SDK failed to start", e);
        }
    }
}
