/*
 * Abstract binding for a title and subtitle row. The constructor stores the layout and the two
 * text views, and leaves the mutable title and subtitle strings for a subclass's executeBindings
 * to read.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class TitleSubtitleBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Public and non-final; assigning them marks nothing dirty, so a rebind must be requested
     * separately.
     */
    public String subtitle;
    public String title;
    public final ConstraintLayout root;
    public final DordeNiaTextView subtitleView;
    public final DordeNiaTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleSubtitleBaseBinding(Object _bindingComponent, View _root,
        ConstraintLayout root, DordeNiaTextView subtitleView,
        DordeNiaTextView titleView) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
