package com.facebook.react.uimanager;

// Stand-in: React Native's UI manager module (its native renderer isn't rebuilt); the member
// app/chat/ui/DeferredAction calls.
public class UIManagerModule {
    private final UIImplementation uiImplementation = new UIImplementation();

    public UIImplementation getUIImplementation() {
        return uiImplementation;
    }
}
