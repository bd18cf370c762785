package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding only the root constraint layout.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    public RootLayoutBinding(Object bindingComponent, View view1, ConstraintLayout rootLayout) {
        // 0 observable fields are tracked.
        super(bindingComponent, view1, 0);
        this.rootLayout = rootLayout;
    }
}
