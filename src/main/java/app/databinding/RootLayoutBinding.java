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

    /** The root under the name the chat room's voice-note hints read it by. */
    public final ConstraintLayout layoutToast;

    public RootLayoutBinding(Object bindingComponent, View view1, ConstraintLayout rootLayout) {
        // 0 observable fields are tracked.
        super(bindingComponent, view1, 0);
        this.rootLayout = rootLayout;
        this.layoutToast = rootLayout;
    }
}
