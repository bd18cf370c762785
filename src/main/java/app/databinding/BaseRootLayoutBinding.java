/*
 * Exposes the ConstraintLayout root of an inflated layout as a final field that the subclass
 * constructor sets once, with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseRootLayoutBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout root;

    public BaseRootLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.root = constraintLayout;
    }
}
