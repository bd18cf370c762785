/*
 * Abstract binding base that exposes a layout's root ConstraintLayout as a final field and
 * observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootLayoutBinding2 extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout root;

    public RootLayoutBinding2(Object obj, View view, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        this.root = constraintLayout;
    }
}
