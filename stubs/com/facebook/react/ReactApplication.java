/* Stand-in for React Native's ReactApplication: the host application's access to its ReactNativeHost. */
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
