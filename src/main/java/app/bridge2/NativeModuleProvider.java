/*
 * Declares the factory pair that supplies a React context's native modules and view managers.
 */
package app.bridge2;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

public interface NativeModuleProvider {

    List createNativeModules(ReactApplicationContext reactContext);

    List createViewManagers(ReactApplicationContext reactContext);
}
