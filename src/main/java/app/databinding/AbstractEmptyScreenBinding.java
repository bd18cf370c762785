/*
 * Base binding for a layout with a title and a subtitle text view, plus an EmptyScreenViewData
 * item that callers assign directly. Subclasses pass in the already-found views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.common.model.EmptyScreenViewData;

public abstract class AbstractEmptyScreenBinding extends ViewDataBinding {
    /**
     * This field is assigned in the static block instead of inline, so it is not a compile-time
     * constant and callers read it at run time.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final DordeNiaTextView titleView;

    public final DordeNiaTextView subtitleView;

    public EmptyScreenViewData item;

    public AbstractEmptyScreenBinding(Object _bindingComponent, View _root, DordeNiaTextView titleView, DordeNiaTextView subtitleView) {
        // The 0 passed to the base class means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
