/*
 * Holds the icon and custom text view of an input row, with the text view also exposed under a
 * second name; both names refer to the same object, set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class InputFieldBinding extends ViewDataBinding {

    public final ImageView icon;

    public final DordeNiaTextView textInput;
    /** The question rows read textInput under this name. */
    public final DordeNiaTextView inputField;

    public InputFieldBinding(final Object _bindingComponent, final View _root
        , final ImageView icon, final DordeNiaTextView textInput) {
        // No observable fields are tracked, so rebinding happens only when requested.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.textInput = textInput;
        this.inputField = this.textInput;
    }

}
