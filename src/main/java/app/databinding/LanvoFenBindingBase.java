package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for the collab card; mLanvofenData and mExpanded are the bound variables, set through the
 * abstract setters that subclasses implement.
 */
public abstract class LanvoFenBindingBase extends ViewDataBinding {

    public LanvofenViewData mLanvofenData;

    /**
     * Boxed Boolean, so the expanded state can also be null.
     */
    public Boolean mExpanded;
    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final ConstraintLayout root;

    public final ConstraintLayout contentContainer;

    public final CircleImageView avatarImage;

    /**
     * Another binding class rather than a view, unlike the other fields.
     */
    public final InfoRowBinding includedHeader;

    public final DordeNiaTextView nameText;

    public final DordeNiaTextView subtitleText;

    public final View divider;

    public final DordeNiaTextView memberCountText;

    public final DordeNiaTextView roleText;

    public final DordeNiaTextView timeText;

    public final DordeNiaTextView statusText;

    public final DordeNiaTextView actionText;

    public final View topDivider;

    public final View bottomDivider;

    public final View footerDivider;

    public LanvoFenBindingBase(final Object _bindingComponent, final View _root
        , final ConstraintLayout root, final ConstraintLayout contentContainer
        , final CircleImageView avatarImage, final InfoRowBinding includedHeader
        , final DordeNiaTextView nameText, final DordeNiaTextView subtitleText, final View divider
        , final DordeNiaTextView memberCountText, final DordeNiaTextView roleText
        , final DordeNiaTextView timeText, final DordeNiaTextView statusText
        , final DordeNiaTextView actionText, final View topDivider, final View bottomDivider
        , final View footerDivider) {
        // Passes 1 where most bases here pass 0; the included header binding is held alongside the
        // views.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.contentContainer = contentContainer;
        this.avatarImage = avatarImage;
        this.includedHeader = includedHeader;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.memberCountText = memberCountText;
        this.roleText = roleText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.footerDivider = footerDivider;
    }

    public abstract void setLanvofenData(LanvofenViewData lanvofenData);

    public abstract void setExpanded(Boolean expanded);

}
