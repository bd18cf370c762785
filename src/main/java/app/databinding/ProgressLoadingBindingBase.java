/*
 * Holds a loading layout's root and its progress bar; the bar is reachable as both loader and
 * progressBar, which always refer to the same object because both are final and set together.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLoadingBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;

    public final ProgressBar loader;
    /** The question rows read loader under this name. */
    public final ProgressBar progressBar;

    public ProgressLoadingBindingBase(final Object _bindingComponent, final View _root
        , final ConstraintLayout root, final ProgressBar loader) {
        // 0 observable fields, so the base rebinds only when asked.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.loader = loader;
        this.progressBar = this.loader;
    }

}
