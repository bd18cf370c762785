package com.fenvetra.manmatters;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;

import app.reactnative.MainReactNativeHost;

/**
 * The React Native host application: its ReactNativeHost supplies the packages and the JS bundle.
 */
public class MainApplication extends Application implements ReactApplication {
    private final ReactNativeHost reactNativeHost = new MainReactNativeHost(this);

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
