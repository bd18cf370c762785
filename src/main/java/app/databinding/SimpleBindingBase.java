/*
 * Minimal binding base with no view fields or variables; it only passes the component and root up
 * with zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {

    public SimpleBindingBase(final Object _bindingComponent, final View _root) {
        super(_bindingComponent, _root, 0);
    }

}
