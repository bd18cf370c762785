/*
 * Abstract binding for a profile list screen. The constructor stores an icon, an included toolbar
 * binding, a round avatar, a RecyclerView, a toolbar and a text view in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final SimpleBindingBase includedToolbar;
    public final CircleImageView circleImageView;
    public final RecyclerView list;
    /**
     * toolbar is a plain view, distinct from includedToolbar, which is a binding object wrapping
     * its own layout.
     */
    public final Toolbar toolbar;
    public final DordeNiaTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileListBaseBinding(Object _bindingComponent, View _root, ImageView icon,
        SimpleBindingBase includedToolbar, CircleImageView circleImageView, RecyclerView list,
        Toolbar toolbar, DordeNiaTextView textView) {
        // One observed local field, matching includedToolbar, the only included binding.
        super(_bindingComponent, _root, 1);
        this.icon = icon;
        this.includedToolbar = includedToolbar;
        this.circleImageView = circleImageView;
        this.list = list;
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
