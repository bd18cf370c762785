/*
 * Holds a single recycler view for subclasses; the view is set once in the constructor and never
 * replaced.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final RecyclerView recyclerView;

    public RecyclerBindingBase(final Object _bindingComponent, final View _root
        , final RecyclerView recyclerView) {
        // No observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
