/*
 * Abstract binding for an option picker screen that holds a frame container and a toolbar;
 * getToolbar returns the same toolbar object as the field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class SelectOptionsBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayoutSelectOptions;
    public final Toolbar toolbarSelectOptions;

    public SelectOptionsBaseBinding(Object _bindingComponent, View _root,
        FrameLayout frameLayoutSelectOptions, Toolbar toolbarSelectOptions) {
        // No observed local fields, since neither view is an included binding.
        super(_bindingComponent, _root, 0);
        this.frameLayoutSelectOptions = frameLayoutSelectOptions;
        this.toolbarSelectOptions = toolbarSelectOptions;
    }

    /** The picker screen reads its toolbar under this name. */
    public final Toolbar getToolbar() {
        return toolbarSelectOptions;
    }
}
