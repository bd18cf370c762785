/*
 * Base for bindings that declare no view fields and observe nothing, hence the zero passed to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutBindingBase extends ViewDataBinding {

    public LayoutBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

}
