package com.ixtelin.reactnativesdk;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import com.facebook.react.ReactPackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * This class declares all JavaScript accessible native modules
 */
public class RNIxtelinSDKPackage implements ReactPackage {

    /**
     * Returns a new mutable list on each call, so every React context gets its own
     * RNIxtelinSDKModule instance.
     */
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        /** Add the modules that needs to be accessible to react native JS code as per the docs **/
        modules.add(new RNIxtelinSDKModule(reactContext));

        return modules;
    }

    /**
     * This package exposes no native views, so an empty immutable list is enough.
     */
    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

}
