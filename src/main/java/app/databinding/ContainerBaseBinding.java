package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a container that only exposes an included floating action button binding.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ChatFabBinding fab;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContainerBaseBinding(Object _bindingComponent, View _root, ChatFabBinding fab) {
        // One local field slot for the included fab.
        super(_bindingComponent, _root, 1);
        this.fab = fab;
    }
}
