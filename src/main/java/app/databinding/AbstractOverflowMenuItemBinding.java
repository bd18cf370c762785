/*
 * Base binding for an overflow menu row with an icon and two text views. Callers set the public
 * selected flag and OverflowMenuItemViewData item directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.home.model.OverflowMenuItemViewData;

public abstract class AbstractOverflowMenuItemBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ImageView icon;

    public final DordeNiaTextView title;

    public final DordeNiaTextView subtitle;

    /**
     * OverflowMenuItemBinding.executeBindings reads this to show or hide the icon. Writing it
     * alone does not mark anything dirty, so a rebind must be requested separately.
     */
    public boolean selected;

    /**
     * executeBindings reads the title and badge from this item, and copes with null.
     */
    public OverflowMenuItemViewData item;

    public AbstractOverflowMenuItemBinding(Object _bindingComponent, View _root, ImageView icon, DordeNiaTextView title, DordeNiaTextView subtitle) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
