/*
 * Serves as an abstract base binding that keeps one extra view reference beside the root and
 * declares no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    public static final int bindingVersion;
    public final View rootView;

    static {
        bindingVersion = 0;
    }

    public ViewOnlyBinding(Object bindingComponent, View root, View rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }
}
