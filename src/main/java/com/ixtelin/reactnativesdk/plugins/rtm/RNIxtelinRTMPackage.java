package com.ixtelin.reactnativesdk.plugins.rtm;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RNIxtelinRTMPackage implements ReactPackage {

    /**
     * Each call builds a fresh RNIxtelinRTMModule, which registers itself with the SDK controller in
     * its constructor.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        /** Add the modules that needs to be accessible to react native JS code as per the docs **/
        modules.add(new RNIxtelinRTMModule(reactContext));

        return modules;
    }

    /**
     * No custom views are provided, so the list is always empty.
     */
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

}
