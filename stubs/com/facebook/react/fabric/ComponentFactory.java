/* Stand-in for React Native's Fabric ComponentFactory: the registry that native component libraries register into. */
package com.facebook.react.fabric;

public class ComponentFactory {
}
