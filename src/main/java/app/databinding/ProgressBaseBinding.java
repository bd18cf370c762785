/*
 * Abstract binding holding a single ProgressBar, which callers can read through the field or
 * through getProgressIndicator.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBaseBinding(Object _bindingComponent, View _root,
        ProgressBar progView) {
        // No observed local fields, because the layout has no includes.
        super(_bindingComponent, _root, 0);
        this.progressBar = progView;
    }

    /** The sheets tint the bar under this name. */
    public final ProgressBar getProgressIndicator() {
        // Returns the same object as the progressBar field.
        return progressBar;
    }
}
