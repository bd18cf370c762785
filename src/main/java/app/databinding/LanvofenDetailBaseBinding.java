/*
 * Abstract binding for an answer detail row. The constructor receives three layouts, four
 * attachment images, an avatar, two included bindings, text views, dividers and spacers. It stores
 * each one twice: once under its layout-side name and once under the name the row binder reads.
 * The two mutable fields, selected and answerData, are set through plain setters that request no
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LanvofenDetailBaseBinding extends ViewDataBinding {
    /**
     * Public and non-final; setSelected writes it without marking the binding dirty, so nothing in
     * this class updates a view from it.
     */
    public Boolean selected;
    public LanvofenAnswerViewData answerData;
    public final ConstraintLayout answerLayout;
    public final ConstraintLayout attachmentLayout;
    public final ConstraintLayout containerLayout;
    public final ImageView attachmentOne;
    public final ImageView attachmentTwo;
    public final ImageView attachmentThree;
    public final ImageView attachmentFour;
    public final CircleImageView avatar;
    public final InfoRowBinding includedHeader;
    public final DordeNiaTextView title;
    public final DordeNiaTextView subtitle;
    public final DordeNiaTextView question;
    public final View questionDivider;
    public final DordeNiaTextView answer;
    public final DordeNiaTextView answerUrl;
    public final DordeNiaTextView answerFilename;
    public final DordeNiaTextView date;
    public final View divider;
    public final ChatReplyBinding2 header;
    public final View space1;
    public final View space2;

    public LanvofenDetailBaseBinding(Object _bindingComponent, View _root,
        ConstraintLayout answerLayout, ConstraintLayout attachmentLayout,
        ConstraintLayout containerLayout, ImageView attachmentOne,
        ImageView attachmentTwo, ImageView attachmentThree, ImageView attachmentFour,
        CircleImageView avatar, InfoRowBinding includedHeader, DordeNiaTextView title,
        DordeNiaTextView subtitle, DordeNiaTextView question, View questionDivider,
        DordeNiaTextView answer, DordeNiaTextView answerUrl, DordeNiaTextView answerFilename,
        DordeNiaTextView date, View divider, ChatReplyBinding2 header, View space1, View space2) {
        // Two observed local fields, matching the two included bindings, includedHeader and
        // header.
        super(_bindingComponent, _root, 2);
        this.answerLayout = answerLayout;
        this.attachmentLayout = attachmentLayout;
        this.containerLayout = containerLayout;
        this.attachmentOne = attachmentOne;
        this.attachmentTwo = attachmentTwo;
        this.attachmentThree = attachmentThree;
        this.attachmentFour = attachmentFour;
        this.avatar = avatar;
        this.includedHeader = includedHeader;
        this.title = title;
        this.subtitle = subtitle;
        this.question = question;
        this.questionDivider = questionDivider;
        this.answer = answer;
        this.answerUrl = answerUrl;
        this.answerFilename = answerFilename;
        this.date = date;
        this.divider = divider;
        this.header = header;
        this.space1 = space1;
        this.space2 = space2;
        // Each alias points at the same object as the field assigned above, so a change made
        // through either name shows in both. The aliases are final, so they must be assigned here.
        this.clConversationRoot = answerLayout;
        this.clConversationBubble = attachmentLayout;
        this.firstImage = attachmentOne;
        this.secondImage = attachmentTwo;
        this.imageViewReport = attachmentThree;
        this.ivAddReaction = attachmentFour;
        this.memberImage = avatar;
        this.messageReactionsGridLayout = includedHeader;
        // Some pairs cross roles: title backs tvConversation, question backs tvCustomTitle and
        // answer backs tvDeleteMessage, so code written against the alias names gets these views.
        this.tvConversation = title;
        this.tvConversationMemberName = subtitle;
        this.tvCustomTitle = question;
        this.tvCustomTitleDot = questionDivider;
        this.tvDeleteMessage = answer;
        this.tvDoubleTap = answerUrl;
        this.tvTime = date;
        this.viewReply = header;
        // The two spacer views become divider1 and viewSelectionAnimation, and answerFilename has
        // no alias.
        this.divider1 = space1;
        this.viewSelectionAnimation = space2;
    }

    // The row binder's names for the views above (ids of item_conversation).
    public final ConstraintLayout clConversationRoot;
    public final ConstraintLayout clConversationBubble;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView imageViewReport;
    public final ImageView ivAddReaction;
    public final CircleImageView memberImage;
    public final InfoRowBinding messageReactionsGridLayout;
    public final DordeNiaTextView tvConversation;
    public final DordeNiaTextView tvConversationMemberName;
    public final DordeNiaTextView tvCustomTitle;
    public final View tvCustomTitleDot;
    public final DordeNiaTextView tvDeleteMessage;
    public final DordeNiaTextView tvDoubleTap;
    public final DordeNiaTextView tvTime;
    public final ChatReplyBinding2 viewReply;
    public final View divider1;
    public final View viewSelectionAnimation;

    /**
     * Stores the answer without calling invalidateAll or notifyChange, so this call starts no
     * executeBindings pass.
     */
    public void setAnswer(LanvofenAnswerViewData answer) {
        this.answerData = answer;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }
}
