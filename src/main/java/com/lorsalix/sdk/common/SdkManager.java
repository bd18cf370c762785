package com.lorsalix.sdk.common;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.lorsalix.sdk.api.ApiClient;
import com.lorsalix.sdk.api.ApiService;

/**
 * What a checkout screen reaches outside itself: its host activity and the checkout server.
 */
public final class SdkManager {
    public final FragmentActivity activity;

    public SdkManager(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Null while the screen is not attached.
     */
    public AppCompatActivity getHostActivity() {
        return (AppCompatActivity) activity;
    }

    /**
     * Production and test orders alike go to the server the setting names (ApiClient).
     */
    public ApiService forEnvironment(Boolean isProduction) {
        return ApiClient.create(activity, ApiService.class);
    }
}
