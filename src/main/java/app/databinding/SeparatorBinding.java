/*
 * Base binding that stores a single separator view and passes DEFAULT_FLAG, 0, as the number of
 * observable fields it tracks.
 */
package app.databinding;

import android.view.View;

public abstract class SeparatorBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final View separatorView;

    public SeparatorBinding(Object _bindingComponent, View _root, View separatorView) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
        this.separatorView = separatorView;
    }

}
