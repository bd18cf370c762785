/*
 * Wraps a native component registry: loading fabricjni makes initHybrid callable, and register
 * builds each instance through the private constructor, which binds the native peer to the given
 * ComponentFactory.
 */
package com.fenvetra.manmatters.newarchitecture.components;

import com.facebook.jni.HybridData;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.soloader.SoLoader;

import com.facebook.jni.annotations.DoNotStrip;

@DoNotStrip
public class MainComponentsRegistry {
  static {
    // Must be loaded before any initHybrid call.
    SoLoader.loadLibrary("fabricjni");
  }

  @DoNotStrip private final HybridData mHybridData;

  @DoNotStrip
  private native HybridData initHybrid(ComponentFactory componentFactory);

  @DoNotStrip
  private MainComponentsRegistry(ComponentFactory mComponentFactory) {
    mHybridData = initHybrid(mComponentFactory);
  }

  @DoNotStrip
  public static MainComponentsRegistry register(ComponentFactory componentFactory) {
    return new MainComponentsRegistry(componentFactory);
  }
}
