package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Base binding that exposes a single FrameLayout container.
 */
public abstract class BaseFrameBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout container;

    public BaseFrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.container = frameLayout;
    }
}
