/*
 * Base binding for a selectable option row with an icon and a label. The SelectOptionViewData item
 * is a plain public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.editprofile.model.SelectOptionViewData;

public abstract class AbstractSelectOptionBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ImageView icon;

    public final DordeNiaTextView label;

    public SelectOptionViewData item;

    /**
     * The views are stored exactly as passed. The base class tracks no observable fields because
     * it gets 0.
     */
    public AbstractSelectOptionBinding(Object _bindingComponent, View _root, ImageView icon, DordeNiaTextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }
}
