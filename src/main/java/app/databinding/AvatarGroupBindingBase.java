/*
 * Holds typed references to a group of five circular avatar images, a badge image and their
 * constraint-layout container, so callers reach these views without looking them up by id. The
 * constructor only stores the views it is given; subclasses find them in the inflated layout and
 * pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarGroupBindingBase extends ViewDataBinding {

    public final ConstraintLayout root;

    public final CircleImageView avatar1;

    public final CircleImageView avatar2;

    public final CircleImageView avatar3;

    public final CircleImageView avatar4;

    public final CircleImageView avatar5;

    public final ImageView badgeIcon;

    public AvatarGroupBindingBase(final Object _bindingComponent, final View _root
        , final ConstraintLayout root, final CircleImageView avatar1
        , final CircleImageView avatar2, final CircleImageView avatar3
        , final CircleImageView avatar4, final CircleImageView avatar5, final ImageView badgeIcon) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so this binding
        // changes only when a rebind is explicitly requested.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.avatar1 = avatar1;
        this.avatar2 = avatar2;
        this.avatar3 = avatar3;
        this.avatar4 = avatar4;
        this.avatar5 = avatar5;
        this.badgeIcon = badgeIcon;
    }

}
