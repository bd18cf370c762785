/*
 * Provides React Native's JSI UIManager module. The module type is fixed. Each provider request
 * builds a new component factory, registers the core components and then the app's components into
 * it, and hands it to a UIManagerProvider. The provider also gets the default config and the view
 * managers made by the host held in hostFactory.
 */
package app.jsi;

import com.facebook.react.bridge.JSIModuleProvider;
import com.facebook.react.bridge.JSIModuleSpec;
import com.facebook.react.bridge.JSIModuleType;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.fabric.CoreComponentsRegistry;
import com.facebook.react.fabric.ReactNativeConfig;
import com.fenvetra.manmatters.newarchitecture.components.MainComponentsRegistry;

import fabric.UIManagerProvider;

import registry.ViewManagers;

import holder.RealmObjectContext;

public final class FabricUIManagerModuleSpec implements JSIModuleSpec {
    public final RealmObjectContext hostFactory;
    public final ReactApplicationContext reactContext;

    public FabricUIManagerModuleSpec(RealmObjectContext hostFactory, ReactApplicationContext reactContext) {
        this.hostFactory = hostFactory;
        this.reactContext = reactContext;
    }

    @Override
    public final JSIModuleType getJSIModuleType() {
        return JSIModuleType.UIManager;
    }

    @Override
    public final JSIModuleProvider getJSIModuleProvider() {
        ComponentFactory componentFactory = new ComponentFactory();
        CoreComponentsRegistry.register(componentFactory);
        MainComponentsRegistry.register(componentFactory);
        // hostFactory.host must be a BaseHost, or the cast throws ClassCastException. The host's
        // heartbeat creates a new set of view managers on every call.
        return new UIManagerProvider(this.reactContext, componentFactory, ReactNativeConfig.DEFAULT_CONFIG, new ViewManagers(((BaseHost) this.hostFactory.host).getHeartbeat().createViewManagers(this.reactContext)), 4);
    }
}
