/*
 * Stand-in for React Native's ReactRootView: the view that would show the JS app's components.
 * With no JS engine it stays empty; starting the application builds the React context.
 */
package com.facebook.react;

import android.content.Context;
import android.widget.FrameLayout;

public class ReactRootView extends FrameLayout {
    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * moduleName goes unused; React Native runs that JS component in this view.
     */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName) {
        reactInstanceManager.createReactContextInBackground();
    }
}
