/*
 * Holds three custom text views that a subclass passes to this constructor; the class is abstract,
 * so the binding passes are left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class TripleTextBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final DordeNiaTextView mFirstText;
    public final DordeNiaTextView mSecondText;
    public final DordeNiaTextView mThirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TripleTextBinding(Object _bindingComponent, View _root, DordeNiaTextView firstText, DordeNiaTextView secondText, DordeNiaTextView thirdText) {
        // The 0 means this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);

        this.mFirstText = firstText;
        this.mSecondText = secondText;
        this.mThirdText = thirdText;
    }
}
