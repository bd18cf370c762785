/*
 * Abstract holder pairing a ConstraintLayout root with its close ImageButton. The constructor
 * stores both and reserves no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonItemBinding extends ViewDataBinding {
    public static final int layoutId;



    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton closeButton;

    static {
        layoutId = 0;
    }

    public ImageButtonItemBinding(Object bindingComponent, View view1, ConstraintLayout rootLayout, ImageButton closeButton) {
        super(bindingComponent, view1, 0);
        // Both fields are final, so a binding keeps the same two views for its whole life.
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
    }
}
