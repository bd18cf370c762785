/*
 * Base binding that holds three text views and no data item. It exposes the views for callers to
 * fill in themselves.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class AbstractThreeLabelBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final DordeNiaTextView firstLabel;

    public final DordeNiaTextView secondLabel;

    public final DordeNiaTextView thirdLabel;

    /**
     * The three labels are stored in the order given. Nothing is bound from data, so callers set
     * the text directly.
     */
    public AbstractThreeLabelBinding(Object _bindingComponent, View _root, DordeNiaTextView firstLabel, DordeNiaTextView secondLabel, DordeNiaTextView thirdLabel) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }
}
