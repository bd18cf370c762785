/*
 * Lists the React Native packages to register, in a fixed order: the two Ixtelin packages and then
 * the date picker. Every getPackages call returns a new mutable list of new package instances.
 */
package com.facebook.react;

import com.ixtelin.reactnativesdk.RNIxtelinSDKPackage;
import com.ixtelin.reactnativesdk.plugins.rtm.RNIxtelinRTMPackage;
import com.quanevik.date_picker.DatePickerPackage;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The app's autolinked package list: the React Native packages of the libraries the app carries.
 */
public class PackageList {
    private final ReactNativeHost reactNativeHost;

    public PackageList(ReactNativeHost reactNativeHost) {
        this.reactNativeHost = reactNativeHost;
    }

    public ArrayList<ReactPackage> getPackages() {
        return new ArrayList<>(Arrays.<ReactPackage>asList(
                new RNIxtelinSDKPackage(),
                new RNIxtelinRTMPackage(),
                new DatePickerPackage()
        ));
    }
}
