/*
 * Holds the views of a preview card: icon, cover, an included avatar group, a card list, four
 * texts and a divider. It also exposes them under a second set of names used for a poll preview.
 * The constructor stores each view once and then copies the same references into the alias fields,
 * so a view reached by either name is one object, and changes through one show through the other.
 * The card's view data sits in mPreviewData.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView;

public abstract class LanvofenPreviewBaseBinding extends ViewDataBinding {

    public LanvofenPreviewViewData mPreviewData;

    public final CardView cvThumbnail;

    public final ImageView ivIcon;

    public final ImageView ivCover;

    public final AvatarGroupBindingBase headerInclude;

    public final LanvofenRecyclerView rvCollabcards;

    public final DordeNiaTextView tvTitle;

    public final DordeNiaTextView tvSubTitle;

    public final DordeNiaTextView tvFooter;

    public final DordeNiaTextView tvAction;

    public final View vDivider;

    public LanvofenPreviewBaseBinding(Object popBindingComponent,
                                           View view,
                                           androidx.cardview.widget.CardView cvThumbnail,
                                           android.widget.ImageView ivIcon,
                                           android.widget.ImageView ivCover,
                                           AvatarGroupBindingBase headerInclude,
                                           com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView rvCollabcards,
                                           com.dordenia.likemindschat.base.customview.DordeNiaTextView tvTitle,
                                           com.dordenia.likemindschat.base.customview.DordeNiaTextView tvSubTitle,
                                           com.dordenia.likemindschat.base.customview.DordeNiaTextView tvFooter,
                                           com.dordenia.likemindschat.base.customview.DordeNiaTextView tvAction,
                                           android.view.View vDivider){
        // One observable-field slot is reserved; unlike most bases here, this class declares no
        // sLayoutVersion.
        super(popBindingComponent, view, 1);
        this.cvThumbnail = cvThumbnail;
        this.ivIcon = ivIcon;
        this.ivCover = ivCover;
        this.headerInclude = headerInclude;
        this.rvCollabcards = rvCollabcards;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
        this.tvFooter = tvFooter;
        this.tvAction = tvAction;
        this.vDivider = vDivider;
        // Each alias is set from the constructor parameter, so it equals its original even when
        // that argument is null.
        this.imageViewPoll = ivIcon;
        // Both icon aliases take ivIcon, so imageViewPoll and imageViewPollIcon are the same view.
        this.imageViewPollIcon = ivIcon;
        // imageViewDotSeparator is the cover image, not a separate view.
        this.imageViewDotSeparator = ivCover;
        // memberImages is the included avatar-group binding itself, so its views are reached
        // through it.
        this.memberImages = headerInclude;
        this.recyclerViewPollOptions = rvCollabcards;
        this.textViewPollInfo = tvTitle;
        // textViewPollInfo and textViewPollLabel both take tvTitle, so text set through one
        // replaces what the other shows.
        this.textViewPollLabel = tvTitle;
        this.textViewLanvofenTitle = tvSubTitle;
        this.textViewResponseCount = tvFooter;
        // tvDateTimeLeft is the action text view.
        this.tvDateTimeLeft = tvAction;
    }

    // The answer rows' names for the poll preview's views, by id (chat_type, imageViewDotSeparator,
    // the member list, recyclerViewPollOptions, the first tagged text, textViewLanvofenTitle,
    // textViewResponseCount, tv_date_time_left).
    public final android.widget.ImageView imageViewPoll;
    public final android.widget.ImageView imageViewPollIcon;
    public final android.widget.ImageView imageViewDotSeparator;
    public final AvatarGroupBindingBase memberImages;
    public final com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView recyclerViewPollOptions;
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView textViewPollInfo;
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView textViewPollLabel;
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView textViewLanvofenTitle;
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView textViewResponseCount;
    public final com.dordenia.likemindschat.base.customview.DordeNiaTextView tvDateTimeLeft;
}
