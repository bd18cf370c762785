/*
 * Base binding with no views of its own; it passes 0 as the number of observable fields to track.
 */
package app.databinding;

import android.view.View;

public abstract class EmptyLayoutBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public EmptyLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, DEFAULT_FLAG);
    }

}
