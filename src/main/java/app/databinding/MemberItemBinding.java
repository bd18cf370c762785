/*
 * Abstract holder for a member row. The constructor stores two constraint groups, the image and
 * text views and a divider. Two nullable variables, selected and member, sit alongside them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.member.model.MemberViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MemberItemBinding extends ViewDataBinding {
    public static final int layoutId;



    /**
     * Boxed, so any reader must treat null as a state of its own. ViewDataBinding.safeUnbox would
     * turn null into false.
     */
    @Nullable
    public Boolean selected;
    /**
     * Null until assigned. A plain write to this field does not by itself trigger a rebind.
     */
    @Nullable
    public MemberViewData member;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references at once, so one
     * call shows or hides the whole set.
     */
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final DordeNiaTextView nameText;
    @NonNull
    public final DordeNiaTextView roleText;
    @NonNull
    public final DordeNiaTextView statusText;
    @NonNull
    public final DordeNiaTextView subtitleText;
    @NonNull
    public final View divider;

    static {
        layoutId = 0;
    }

    public MemberItemBinding(Object bindingComponent, View view1, Group primaryGroup, Group secondaryGroup, ImageView avatarImage, ImageView badgeImage, CircleImageView profileImage, DordeNiaTextView nameText, DordeNiaTextView roleText, DordeNiaTextView statusText, DordeNiaTextView subtitleText, View divider) {
        // No observable local field slots are reserved.
        super(bindingComponent, view1, 0);
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.roleText = roleText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
