/*
 * Holds an answer row's views under two sets of names. The constructor first stores each argument
 * in its descriptive field, then assigns a second final field from the same argument, so both
 * names always point to one object. Three nullable variables, answer, answerIndex and isEditable,
 * sit beside the views. Four nested bindings are held alongside the views: header, avatar, actions
 * and footer.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenAnswerBinding2 extends ViewDataBinding {
    public static final int layoutId;



    /**
     * Null until assigned. Writing this plain public field does not by itself schedule a rebind.
     */
    @Nullable
    public LanvofenAnswerViewData answer;
    /**
     * Boxed, so null is a possible value distinct from 0.
     */
    @Nullable
    public Integer answerIndex;
    /**
     * Boxed Boolean: null, TRUE and FALSE are three separate states for any reader.
     */
    @Nullable
    public Boolean isEditable;
    @NonNull
    public final ImageView attachmentImage;
    @NonNull
    public final ChatReplyBinding2 actions;
    @NonNull
    public final GroupLoaderBinding footer;
    @NonNull
    public final InfoRowBinding header;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView pollImage;
    @NonNull
    public final ProgressBaseBinding avatar;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final View bottomSeparator;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final DordeNiaTextView titleText;
    @NonNull
    public final DordeNiaTextView subtitleText;
    @NonNull
    public final DordeNiaTextView timeText;
    @NonNull
    public final DordeNiaTextView answerText;
    @NonNull
    public final DordeNiaTextView countText;
    @NonNull
    public final DordeNiaTextView statusText;
    @NonNull
    public final DordeNiaTextView labelText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;

    static {
        layoutId = 0;
    }

    public LanvofenAnswerBinding2(Object bindingComponent, View view1, ConstraintLayout actionLayout, ConstraintLayout footerLayout, ConstraintLayout bodyLayout, ConstraintLayout headerLayout, ImageView attachmentImage, ImageView thumbImage, ImageView pollImage, ImageView iconImage, ImageView badgeImage, CircleImageView avatarImage, InfoRowBinding header, ProgressBaseBinding avatar, DordeNiaTextView titleText, DordeNiaTextView subtitleText, DordeNiaTextView timeText, View bottomSeparator, DordeNiaTextView answerText, DordeNiaTextView countText, DordeNiaTextView statusText, DordeNiaTextView labelText, View footerDivider, TextView hintText, ChatReplyBinding2 actions, GroupLoaderBinding footer, View divider1, View divider2) {
        // Reserves four observable local field slots in the base class.
        super(bindingComponent, view1, 4);
        // Arguments are matched by position only. Several share a type: four ConstraintLayouts,
        // five ImageViews, seven DordeNiaTextViews and four plain Views. Swapping two of the same
        // type still compiles, so the caller's order must match this parameter list exactly.
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.headerLayout = headerLayout;
        this.attachmentImage = attachmentImage;
        this.thumbImage = thumbImage;
        this.pollImage = pollImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.avatarImage = avatarImage;
        this.header = header;
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.bottomSeparator = bottomSeparator;
        this.answerText = answerText;
        this.countText = countText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.footerDivider = footerDivider;
        this.hintText = hintText;
        this.actions = actions;
        this.footer = footer;
        this.divider1 = divider1;
        this.divider2 = divider2;
        // The second names begin here. For example, viewGif is the hintText argument, so setting
        // text through either name changes the same view.
        this.image = pollImage;
        this.viewGif = hintText;
        // Some second names cross kinds of view. tvCustomTitleDot and statusIndicator are the
        // plain Views bottomSeparator and footerDivider, and ivMessageStatus is attachmentImage.
        this.clConversationRoot = headerLayout;
        this.clConversationBubble = bodyLayout;
        this.constraintLayoutImage = footerLayout;
        this.memberImage = avatarImage;
        this.tvConversationMemberName = titleText;
        this.tvCustomTitle = subtitleText;
        this.tvCustomTitleDot = bottomSeparator;
        this.tvConversation = answerText;
        this.tvDeleteMessage = statusText;
        this.tvTime = timeText;
        this.tvProgress = countText;
        this.tvDoubleTap = labelText;
        this.ivMessageStatus = attachmentImage;
        this.statusIndicator = footerDivider;
        this.ivAddReaction = iconImage;
        this.imageViewReport = thumbImage;
        this.ivGifBadge = badgeImage;
        this.viewSelectionAnimation = divider1;
        this.viewSelectionHighlight = divider2;
        // These four names alias header, avatar, actions and footer. They carry no annotation, but
        // they hold the same objects as the @NonNull fields.
        this.messageReactionsGridLayout = header;
        this.progressBar = avatar;
        this.viewReply = actions;
        this.viewMediaUploadingActions = footer;
    }

    // The GIF row's names (app/adapter/LanvofenAdapter2) for the views above.
    public final ConstraintLayout clConversationRoot;
    public final ConstraintLayout clConversationBubble;
    public final ConstraintLayout constraintLayoutImage;
    public final CircleImageView memberImage;
    public final DordeNiaTextView tvConversationMemberName;
    public final DordeNiaTextView tvCustomTitle;
    public final View tvCustomTitleDot;
    public final DordeNiaTextView tvConversation;
    public final DordeNiaTextView tvDeleteMessage;
    public final DordeNiaTextView tvTime;
    public final DordeNiaTextView tvProgress;
    public final DordeNiaTextView tvDoubleTap;
    public final ImageView ivMessageStatus;
    public final View statusIndicator;
    public final ImageView ivAddReaction;
    public final ImageView imageViewReport;
    public final ImageView ivGifBadge;
    public final View viewSelectionAnimation;
    public final View viewSelectionHighlight;
    public final InfoRowBinding messageReactionsGridLayout;
    public final ProgressBaseBinding progressBar;
    public final ChatReplyBinding2 viewReply;
    public final GroupLoaderBinding viewMediaUploadingActions;

    // The GIF row's names (item_conversation_single_gif): the GIF's image and the "GIF" hint over it.
    public final ImageView image;

    public final TextView viewGif;
}
