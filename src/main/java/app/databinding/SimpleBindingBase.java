package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Base with no views or variables, only the root; the third super argument is 0.
 */
public abstract class SimpleBindingBase extends e_2 {

    public SimpleBindingBase(final Object _bindingComponent, final View _root) {
        super(_bindingComponent, _root, 0);
    }

}
