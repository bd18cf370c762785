/* Stand-in for React Native's ViewManager: makes native views for JS components by name. */
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
}
