/*
 * Abstract binding for a one-line text row that keeps the row's ConstraintLayout as root and its
 * text view as textView.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class TextRowBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout root;
    public final DordeNiaTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextRowBaseBinding(Object _bindingComponent, View _root, ConstraintLayout root,
        DordeNiaTextView textView) {
        // No observed local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.textView = textView;
    }
}
