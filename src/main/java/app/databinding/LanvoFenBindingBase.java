/*
 * Binds a chatroom item card: it stores the card's views, including a nested info-row binding, and
 * exposes many of them again under a second set of names, with some second names sharing one view.
 * Two of the bound variables are set through abstract setters that subclasses implement, and
 * setLanvofen forwards to one of them. A static inflate method creates the card from its layout.
 */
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

    /**
     * Null until assigned.
     */
    public LanvofenViewData mLanvofenData;

    public Boolean mExpanded;
    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final ConstraintLayout root;

    public final ConstraintLayout contentContainer;

    public final CircleImageView avatarImage;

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

    /** The chatroom card binder reads the views under these names. */
    public final ConstraintLayout clBubble;
    public final ConstraintLayout layoutContent;
    public final CircleImageView memberImage;
    public final DordeNiaTextView tvMemberName;
    public final DordeNiaTextView tvCustomTitle;
    public final View tvCustomTitleDot;
    public final DordeNiaTextView tvTitle;
    public final DordeNiaTextView tvTime;
    public final View viewHighlight;
    public final View viewSelectionAnimation;
    public final ConstraintLayout clMain;
    public final InfoRowBinding messageReactionsGridLayout;
    public final DordeNiaTextView tvDoubleTap;
    public final View viewSelectionHighlight;

    /**
     * Written by setSelectable; no method in this class reads it.
     */
    public Boolean mSelectable;

    public LanvoFenBindingBase(final Object _bindingComponent, final View _root
        , final ConstraintLayout root, final ConstraintLayout contentContainer
        , final CircleImageView avatarImage, final InfoRowBinding includedHeader
        , final DordeNiaTextView nameText, final DordeNiaTextView subtitleText, final View divider
        , final DordeNiaTextView memberCountText, final DordeNiaTextView roleText
        , final DordeNiaTextView timeText, final DordeNiaTextView statusText
        , final DordeNiaTextView actionText, final View topDivider, final View bottomDivider
        , final View footerDivider) {
        // One observable-field slot is reserved in ViewDataBinding.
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
        // Each alias below is the same view object as the field it is assigned from, not a copy;
        // layoutContent and clMain both refer to contentContainer, and viewHighlight and
        // viewSelectionHighlight both refer to topDivider, so changes through either name affect
        // one view.
        this.clBubble = root;
        this.layoutContent = contentContainer;
        this.memberImage = avatarImage;
        this.tvMemberName = timeText;
        this.tvCustomTitle = subtitleText;
        this.tvCustomTitleDot = divider;
        this.tvTitle = actionText;
        this.tvTime = statusText;
        this.viewHighlight = topDivider;
        this.viewSelectionAnimation = footerDivider;
        this.clMain = contentContainer;
        this.messageReactionsGridLayout = includedHeader;
        this.tvDoubleTap = roleText;
        this.viewSelectionHighlight = topDivider;
    }

    /**
     * Delegates to the abstract setter, so the subclass decides how the data is stored and whether
     * a rebind is requested.
     */
    public void setLanvofen(LanvofenViewData lanvofen) {
        setLanvofenData(lanvofen);
    }

    /**
     * Stores the value only; this call requests no rebind.
     */
    public void setSelectable(Boolean selectable) {
        mSelectable = selectable;
    }

    public static LanvoFenBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToRoot) {
        // Inflates the chatroom item layout with no binding component; attachToRoot false leaves
        // adding the view to parent for the caller, as list adapters need.
        return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_chatroom, parent, attachToRoot, null);
    }

    public abstract void setLanvofenData(LanvofenViewData lanvofenData);

    public abstract void setExpanded(Boolean expanded);

}
