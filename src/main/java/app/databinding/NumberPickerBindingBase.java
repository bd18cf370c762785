/*
 * Holds a number picker and its unit label, passed in by subclasses and stored once; no bound
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class NumberPickerBindingBase extends ViewDataBinding {

    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final NumberPicker picker;

    public final DordeNiaTextView unitLabel;

    public NumberPickerBindingBase(final Object _bindingComponent, final View _root
        , final NumberPicker picker, final DordeNiaTextView unitLabel) {
        // No observable fields for ViewDataBinding to track.
        super(_bindingComponent, _root, 0);
        this.picker = picker;
        this.unitLabel = unitLabel;
    }

}
