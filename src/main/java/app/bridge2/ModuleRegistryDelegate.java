/*
 * Builds the TurboModule lookup for a React Native host from a list of packages. The constructor
 * keeps only the TurboReactPackages and snapshots each one's module-info map, and resolveModule
 * walks them in list order to settle on one module per name. getModule and getLegacyCxxModule both
 * go through resolveModule and split its result by whether it is a CxxModuleWrapper, so a name is
 * served by at most one of the two. getEagerInitModuleNames asks the packages for their infos
 * again rather than reading the snapshot.
 */
package app.bridge2;

import com.facebook.jni.annotations.DoNotStrip;
import com.facebook.react.ReactPackage;
import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.CxxModuleWrapper;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.turbomodule.core.TurboModuleManagerDelegate;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Resolves TurboModules only from providers that are TurboReactPackages; other providers are
 * ignored.
 */
public abstract class ModuleRegistryDelegate extends TurboModuleManagerDelegate {

    public final ArrayList providers = new ArrayList();
    /**
     * Maps each kept package to its name-to-ReactModuleInfo map, read once in the constructor;
     * resolveModule looks names up only in this copy.
     */
    public final HashMap moduleInfos = new HashMap();
    public final ReactApplicationContext reactContext;

    public ModuleRegistryDelegate(ReactApplicationContext reactApplicationContext, List list) {
        this.reactContext = reactApplicationContext;
        for (ReactPackage nativeModuleProvider : (List<ReactPackage>) list) {
            if (nativeModuleProvider instanceof TurboReactPackage) {
                TurboReactPackage provider = (TurboReactPackage) nativeModuleProvider;
                this.providers.add(provider);
                this.moduleInfos.put(provider, provider.getReactModuleInfoProvider().getReactModuleInfos());
            }
        }
    }

    /**
     * Later packages win only when their info allows overriding. With packages A then B both
     * listing "X", A's module is taken first, and B's replaces it only if B's info has
     * canOverrideExistingModule set. A package that returns null keeps the earlier module, and one
     * that throws IllegalArgumentException is skipped for this name.
     */
    public final TurboModule resolveModule(String str) {
        NativeModule nativeModule = null;
        for (TurboReactPackage provider : (ArrayList<TurboReactPackage>) this.providers) {
            try {
                ReactModuleInfo reactModuleInfo = (ReactModuleInfo) ((Map) this.moduleInfos.get(provider)).get(str);
                if (reactModuleInfo != null && reactModuleInfo.isTurboModule() && (nativeModule == null || reactModuleInfo.canOverrideExistingModule())) {
                    NativeModule module = provider.getModule(str, this.reactContext);
                    if (module != null) {
                        nativeModule = module;
                    }
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        // A package may hand back a plain NativeModule; that case gives null rather than a failed
        // cast.
        if (nativeModule instanceof TurboModule) {
            return (TurboModule) nativeModule;
        }
        return null;
    }

    @Override
    public final TurboModule getModule(String str) {
        TurboModule resolveModule = resolveModule(str);
        if (resolveModule == null) {
            return null;
        }
        if (resolveModule instanceof CxxModuleWrapper) {
            return null;
        }
        return resolveModule;
    }

    @Override
    @DoNotStrip
    public CxxModuleWrapper getLegacyCxxModule(String str) {
        TurboModule resolveModule = resolveModule(str);
        if (resolveModule == null) {
            return null;
        }
        if (!(resolveModule instanceof CxxModuleWrapper)) {
            return null;
        }
        return (CxxModuleWrapper) resolveModule;
    }

    @Override
    public final List getEagerInitModuleNames() {
        ArrayList arrayList = new ArrayList();
        Iterator iterator = this.providers.iterator();
        while (iterator.hasNext()) {
            // Names are collected package by package without removing duplicates, so a name marked
            // eager in two packages appears twice.
            for (ReactModuleInfo reactModuleInfo : (Collection<ReactModuleInfo>) ((TurboReactPackage) iterator.next()).getReactModuleInfoProvider().getReactModuleInfos().values()) {
                if (reactModuleInfo.isTurboModule() && reactModuleInfo.needsEagerInit()) {
                    arrayList.add(reactModuleInfo.name());
                }
            }
        }
        return arrayList;
    }
}
