/*
 * Configures the React Native host. The JS bundle path comes from CodePush, the package list is
 * the autolinked PackageList plus extra ModulePackage entries, and the JSI module package is
 * Reanimated's. clearCache and onHostResume are overridden with empty bodies, so calls to them do
 * nothing here.
 */
package app.reactnative;

import android.app.Application;

import com.facebook.react.bridge.JSIModulePackage;
import com.microsoft.codepush.react.CodePush;
import com.swmansion.reanimated.ReanimatedJSIModulePackage;

import com.facebook.react.ReactNativeHost;

import modules.ModulePackage;

import com.facebook.react.PackageList;

import java.util.ArrayList;
import java.util.List;

public final class MainReactNativeHost extends ReactNativeHost {
    public MainReactNativeHost(Application application) {
        super(application);
    }

    @Override
    public final void clearCache() {

    }

    @Override
    public final void onHostResume() {

    }

    @Override
    public final String getJSBundleFile() {
        // Path choice is left to CodePush, which can point at an updated bundle instead of the one
        // packaged with the app.
        return CodePush.getJSBundleFile();
    }
    @Override
    public final List getPackages() {
        // Adds four ModulePackage instances to the packages PackageList builds; the argument
        // picks each package's kind.
        ArrayList packages = new PackageList(this).getPackages();
        packages.add(new ModulePackage(14));
        packages.add(new ModulePackage(12));
        packages.add(new ModulePackage(13));
        packages.add(new ModulePackage(11));
        return packages;
    }

    @Override
    public final JSIModulePackage getJSIModulePackage() {
        return new ReanimatedJSIModulePackage();
    }
}
