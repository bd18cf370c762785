/*
 * Base binding for a row with one icon ImageView. Callers set the public position and item fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;

public abstract class AbstractLanvofenAttachmentBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final ImageView icon;

    /**
     * This is a plain field with no setter, so assigning it does not mark the binding dirty or
     * request a rebind.
     */
    public int position;

    public LanvofenAttachmentViewData item;

    public AbstractLanvofenAttachmentBinding(Object _bindingComponent, View _root, ImageView icon) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
    }
}
