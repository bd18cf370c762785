package com.facebook.react.uimanager;

// Stand-in: React Native's UI implementation; with no native view hierarchy there are no view
// updates to dispatch.
public class UIImplementation {
    public void dispatchViewUpdates(int batchId) {
    }
}
