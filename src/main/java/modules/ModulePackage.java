/*
 * Supplies React Native with native modules chosen by an integer kind fixed at construction, and
 * never with view managers.
 */
package modules;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.pelvolio.LorsalixSdkModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's own React Native packages; the kind picks which native module the package creates.
 */
public final class ModulePackage implements ReactPackage {
    public final int kind;

    public ModulePackage(int kind) {
        this.kind = kind;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Only kind 11 adds a module; any other kind yields an empty list, so registering such a
        // package adds nothing to the bridge. A new list is built on each call.
        switch (kind) {
            case 11:
                modules.add(new LorsalixSdkModule(reactContext));
                break;
            default:
                break;
        }
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // No custom views; the returned empty list is immutable.
        return Collections.emptyList();
    }
}
