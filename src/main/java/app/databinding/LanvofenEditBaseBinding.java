/*
 * Abstract binding for an editable answer row with attachments, a progress overlay and an
 * upload-actions include. The constructor takes four layouts, five attachment images, a creator
 * avatar, four included bindings and the text, divider and spacer views. It keeps each under its
 * layout name and again under the name the video row adapter reads. viewData, position and
 * expanded are public mutable fields with no setters here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenEditBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * These three are plain fields that nothing in this class watches, so writing one schedules no
     * rebind.
     */
    public LanvofenAnswerViewData viewData;
    public Integer position;
    public Boolean expanded;
    public final ConstraintLayout answerLayout;
    public final ConstraintLayout attachmentLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout innerLayout;
    public final ImageView attachmentOne;
    public final ImageView attachmentTwo;
    public final ImageView attachmentThree;
    public final ImageView attachmentFour;
    public final ImageView attachmentFive;
    public final CircleImageView creatorImage;
    public final InfoRowBinding includedHeader;
    public final ProgressBaseBinding progressBar;
    public final DordeNiaTextView ionTitle;
    public final DordeNiaTextView ionSubtitle;
    public final DordeNiaTextView questionText;
    public final View questionDivider;
    public final DordeNiaTextView answer;
    public final DordeNiaTextView answerUrl;
    public final DordeNiaTextView answerFilename;
    public final DordeNiaTextView editLanvofen;
    public final DordeNiaTextView date;
    public final View divider;
    public final GroupLoaderBinding attachments;
    public final ChatReplyBinding2 reply;
    public final View space1;
    public final View space2;

    static {
        DEFAULT_VALUE = 0;
    }

    public LanvofenEditBaseBinding(Object _bindingComponent, View _root,
        ConstraintLayout answerLayout, ConstraintLayout attachmentLayout,
        ConstraintLayout contentLayout, ConstraintLayout innerLayout, ImageView attachmentOne,
        ImageView attachmentTwo, ImageView attachmentThree, ImageView attachmentFour,
        ImageView attachmentFive, CircleImageView creatorImage,
        InfoRowBinding includedHeader, ProgressBaseBinding progressBar,
        DordeNiaTextView ionTitle, DordeNiaTextView ionSubtitle, DordeNiaTextView questionText,
        View questionDivider, DordeNiaTextView answer, DordeNiaTextView answerUrl,
        DordeNiaTextView answerFilename, DordeNiaTextView editLanvofen, DordeNiaTextView date,
        View divider, GroupLoaderBinding attachments, ChatReplyBinding2 reply, View space1, View space2) {
        // Four observed local fields, one for each included binding: includedHeader, progressBar,
        // attachments and reply.
        super(_bindingComponent, _root, 4);
        this.answerLayout = answerLayout;
        this.attachmentLayout = attachmentLayout;
        this.contentLayout = contentLayout;
        // innerLayout, like attachmentFive, gets no alias below, so it is reachable only under its
        // own name.
        this.innerLayout = innerLayout;
        this.attachmentOne = attachmentOne;
        this.attachmentTwo = attachmentTwo;
        this.attachmentThree = attachmentThree;
        this.attachmentFour = attachmentFour;
        this.attachmentFive = attachmentFive;
        this.creatorImage = creatorImage;
        this.includedHeader = includedHeader;
        this.progressBar = progressBar;
        this.ionTitle = ionTitle;
        this.ionSubtitle = ionSubtitle;
        this.questionText = questionText;
        this.questionDivider = questionDivider;
        this.answer = answer;
        this.answerUrl = answerUrl;
        this.answerFilename = answerFilename;
        this.editLanvofen = editLanvofen;
        this.date = date;
        this.divider = divider;
        this.attachments = attachments;
        this.reply = reply;
        this.space1 = space1;
        this.space2 = space2;
        // The aliases share the objects assigned above and, being final, must be set here. They do
        // not follow layout order: contentLayout backs clConversationBubble, while
        // attachmentLayout backs constraintLayoutImage.
        this.clConversationRoot = answerLayout;
        this.clConversationBubble = contentLayout;
        this.constraintLayoutImage = attachmentLayout;
        // The attachment images map as follows: attachmentOne to image, attachmentTwo to
        // ivMessageStatus, attachmentThree to ivAddReaction and attachmentFour to imageViewReport.
        this.image = attachmentOne;
        this.ivMessageStatus = attachmentTwo;
        this.ivAddReaction = attachmentThree;
        this.imageViewReport = attachmentFour;
        this.memberImage = creatorImage;
        // The text aliases also cross roles: questionText backs tvDuration, answerUrl backs
        // tvDeleteMessage, answerFilename backs tvProgress and editLanvofen backs tvDoubleTap.
        this.tvConversationMemberName = ionTitle;
        this.tvCustomTitle = ionSubtitle;
        this.tvConversation = answer;
        this.tvDuration = questionText;
        this.tvDeleteMessage = answerUrl;
        this.tvProgress = answerFilename;
        this.tvDoubleTap = editLanvofen;
        this.tvTime = date;
        // divider backs statusIndicator, and the spacers space1 and space2 back the two selection
        // views.
        this.tvCustomTitleDot = questionDivider;
        this.statusIndicator = divider;
        this.viewSelectionAnimation = space1;
        this.viewSelectionHighlight = space2;
        this.messageReactionsGridLayout = includedHeader;
        this.viewReply = reply;
        // attachments, a GroupLoaderBinding, is exposed again as viewMediaUploadingActions, while
        // progressBar gets no alias.
        this.viewMediaUploadingActions = attachments;
    }

    // The video row's names (app/adapter/LanvofenAdapter2) for the views above.
    public final ConstraintLayout clConversationRoot;
    public final ConstraintLayout clConversationBubble;
    public final ConstraintLayout constraintLayoutImage;
    public final ImageView image;
    public final ImageView ivMessageStatus;
    public final ImageView ivAddReaction;
    public final ImageView imageViewReport;
    public final CircleImageView memberImage;
    public final DordeNiaTextView tvConversationMemberName;
    public final DordeNiaTextView tvCustomTitle;
    public final DordeNiaTextView tvConversation;
    public final DordeNiaTextView tvDuration;
    public final DordeNiaTextView tvDeleteMessage;
    public final DordeNiaTextView tvProgress;
    public final DordeNiaTextView tvDoubleTap;
    public final DordeNiaTextView tvTime;
    public final View tvCustomTitleDot;
    public final View statusIndicator;
    public final View viewSelectionAnimation;
    public final View viewSelectionHighlight;
    public final InfoRowBinding messageReactionsGridLayout;
    public final ChatReplyBinding2 viewReply;
    public final GroupLoaderBinding viewMediaUploadingActions;
}
