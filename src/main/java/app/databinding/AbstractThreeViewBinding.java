/*
 * Base binding that holds a ConstraintLayout and three child views, with no data item and no NONE
 * constant. Callers work on the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractThreeViewBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final View firstChild;

    public final View secondChild;

    public final View thirdChild;

    /**
     * The root field is kept apart from the _root handed to the base class. Both references are
     * stored as passed.
     */
    public AbstractThreeViewBinding(Object _bindingComponent, View _root, ConstraintLayout root, View firstChild, View secondChild, View thirdChild) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
