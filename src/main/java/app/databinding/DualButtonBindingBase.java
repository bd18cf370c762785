/*
 * Gives typed access to a title, a message and two buttons of one layout; the views are found
 * elsewhere and handed to the constructor, which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class DualButtonBindingBase extends ViewDataBinding {

    public final DordeNiaButton primaryButton;

    public final DordeNiaButton secondaryButton;

    public final DordeNiaTextView messageText;

    public final DordeNiaTextView titleText;

    public DualButtonBindingBase(final Object _bindingComponent, final View _root
        , final DordeNiaButton primaryButton, final DordeNiaButton secondaryButton
        , final DordeNiaTextView messageText, final DordeNiaTextView titleText) {
        // With 0 observable fields, the base never rebinds on its own, and the final fields keep
        // the same view objects for the binding's whole life.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }

}
