package com.fenvetra.manmatters.newarchitecture.modules;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.soloader.SoLoader;

import app.bridge2.ModuleRegistryDelegate;

import java.util.List;

/**
 * Class responsible to load the TurboModules. This class has native methods and needs a
 * corresponding C++ implementation to work correctly.
 */
public class MainApplicationTurboModuleManagerDelegate
    extends ModuleRegistryDelegate {

  /**
   * The flag is static and volatile, so once one delegate has loaded the library, later instances
   * see it and skip the load.
   */
  public static volatile boolean soLibrariesLoaded = false;

  public MainApplicationTurboModuleManagerDelegate(
      ReactApplicationContext reactApplicationContext, List packages) {
    super(reactApplicationContext, packages);
  }

  @Override
  public native HybridData initHybrid();

  public native boolean canCreateTurboModule(String moduleName);

  @Override
  public final synchronized void maybeLoadOtherSoLibraries() {
    if (!soLibrariesLoaded) {
      SoLoader.loadLibrary("fenvetra_mobile_app_rn_appmodules");
      soLibrariesLoaded = true;
    }
  }
}
