/*
 * Abstract binding base that exposes a layout's action button and title text view as final fields,
 * each assigned once from the constructor arguments.
 */
package app.databinding;

import android.view.View;

import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class ButtonTextBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final DordeNiaButton btnAction;
    public final DordeNiaTextView tvTitle;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The button comes before the text view in the arguments, and the zero passed up means no
     * local fields are observed.
     */
    public ButtonTextBinding(Object obj, View view, DordeNiaButton dordeNiaButton, DordeNiaTextView dordeNiaTextView) {
        super(obj, view, 0);
        this.btnAction = dordeNiaButton;
        this.tvTitle = dordeNiaTextView;
    }
}
