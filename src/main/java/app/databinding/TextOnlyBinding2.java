/*
 * Abstract holder for a single custom text view, stored once by the constructor with no observable
 * field slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class TextOnlyBinding2 extends ViewDataBinding {


    @NonNull
    public final DordeNiaTextView textView;

    public TextOnlyBinding2(Object bindingComponent, View view1, DordeNiaTextView textView) {
        super(bindingComponent, view1, 0);
        this.textView = textView;
    }
}
