/*
 * Binds one text answer row in the chat detail list. createView inflates item_conversation. bind
 * fills the member header, the answer text or deleted notice, the add-reaction button, time, reply
 * preview, selection state, report icon, reaction grid and double-tap hint, mostly through
 * CollabcardViewHelper. The two tint hooks recolor the row's dividers and selection overlay. The
 * three constructor fields are read on every bind: loginPreferences gives the current user id,
 * messageReactionsPreferences gives the hint counters, and adapterListener receives row events and
 * is cast to LanvofenDetailFragment when the hint is shown.
 */
package app.chat.conversation;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.diff.LanvofenDetailAdapterListener;
import viewhelpers.CollabcardViewHelper;
import app.chat.ui.ReactionHintPrefs;
import app.lanvofen.ItemClickListener;
import app.databinding.ChatReplyBinding2;
import app.databinding.LanvofenDetailBaseBinding;
import app.databinding.ConversationBinding;
import app.databinding.InfoRowBinding;
import login.LoginPreferences;
import kotlin.collections.ArraysKt;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;
import views.ViewUtils;

import chatroom.lanvofen.LanvofenUtilsKt;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionsGridViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConversationAdapterDelegate extends ViewBinder {

    /**
     * Source of the current user's id, read fresh on each bind for the author comparison, member
     * header, report icon and reaction grid.
     */
    public final LoginPreferences loginPreferences;
    /**
     * Read on each bind for the double-tap hint state: whether the user has reacted, and the shown
     * and maximum hint counts.
     */
    public final ReactionHintPrefs messageReactionsPreferences;
    /**
     * Handed to every helper that wires row events; bind also casts it to LanvofenDetailFragment
     * to scroll to the latest item, so another implementation throws ClassCastException once the
     * hint is shown.
     */
    public final LanvofenDetailAdapterListener adapterListener;

    public ConversationAdapterDelegate(
        LoginPreferences loginPreferences,
        ReactionHintPrefs messageReactionsPreferences,
        LanvofenDetailAdapterListener adapterListener
    ) {
        super();
        // Each dependency is required, so a null argument throws here rather than on the first
        // bind.
        Intrinsics.checkNotNullParameter(loginPreferences, "loginPreferences");
        Intrinsics.checkNotNullParameter(messageReactionsPreferences, "messageReactionsPreferences");
        Intrinsics.checkNotNullParameter(adapterListener, "adapterListener");
        this.loginPreferences = loginPreferences;
        this.messageReactionsPreferences = messageReactionsPreferences;
        this.adapterListener = adapterListener;
    }

    @Override
    public final LanvofenDetailBaseBinding createView(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToParent false and no binding component, leaving the list to add the
        // row itself; the result is cast to LanvofenDetailBaseBinding, so item_conversation must
        // generate a binding of that type.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_conversation, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n            inf…          false\n        )");
        return (LanvofenDetailBaseBinding) binding;
    }

    @Override
    public final int getBinderViewType() {
        // The adapter uses this key to route items to this binder, so it must differ from the key
        // of any other binder in the same adapter.
        return 80;
    }

    @Override
    public final void onBindingChanged(ViewDataBinding viewDataBinding, int position, int color, int defaultColor) {
        LanvofenDetailBaseBinding binding = (LanvofenDetailBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.viewReply.divider.setBackgroundTintList(ColorStateList.valueOf(color));
        binding.viewReply.tvTime.setTextColor(color);
        binding.divider1.setBackgroundTintList(ColorStateList.valueOf(color));
        binding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public final void onBindingAttached(ViewDataBinding viewDataBinding, int color) {
        LanvofenDetailBaseBinding binding = (LanvofenDetailBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.viewReply.divider.setBackgroundTintList(ColorStateList.valueOf(color));
        binding.viewReply.tvTime.setTextColor(color);
        binding.divider1.setBackgroundTintList(ColorStateList.valueOf(color));
        binding.viewSelectionAnimation.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    @Override
    public final void bind(ViewDataBinding viewDataBinding, ListItem data, int position) {
        // The binding is used both as LanvofenDetailBaseBinding for its views and as
        // ConversationBinding for the answer and selected variables, so the generated class must
        // satisfy both casts.
        LanvofenDetailBaseBinding binding = (LanvofenDetailBaseBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // Every item routed here must be a LanvofenAnswerViewData, or the cast throws.
        LanvofenAnswerViewData answer = (LanvofenAnswerViewData) data;
        ((ConversationBinding) binding).setAnswer(answer);
        CollabcardViewHelper instance = CollabcardViewHelper.INSTANCE;
        ConstraintLayout constraintLayout = binding.clConversationRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clConversationRoot");
        ConstraintLayout constraintLayout2 = binding.clConversationBubble;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clConversationBubble");
        CircleImageView circleImageView = binding.memberImage;
        Intrinsics.checkNotNullExpressionValue(circleImageView, "binding.memberImage");
        DordeNiaTextView dordeNiaTextView = binding.tvConversationMemberName;
        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView, "binding.tvConversationMemberName");
        DordeNiaTextView dordeNiaTextView2 = binding.tvCustomTitle;
        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView2, "binding.tvCustomTitle");
        View view = binding.tvCustomTitleDot;
        Intrinsics.checkNotNullExpressionValue(view, "binding.tvCustomTitleDot");
        // A null author throws here, after the answer variable is set but before the member header
        // is bound.
        MemberViewData memberViewData = answer.memberViewData();
        Intrinsics.checkNotNullExpressionValue(memberViewData, "data.memberViewData()");
        // Fills the root, bubble, avatar, name, custom title and its dot from the author; the
        // current user id goes along so the helper can compare it with the author, with both image
        // views passed as extra targets.
        CollabcardViewHelper.bindMemberInfo(constraintLayout, constraintLayout2, circleImageView, dordeNiaTextView, dordeNiaTextView2, view, memberViewData, this.loginPreferences.getUserId(), this.adapterListener, position, answer, binding.secondImage, binding.firstImage);
        // A non-null deletedBy marks the answer as deleted: the deleted notice is bound in place
        // of the text and the add-reaction button is hidden.
        if (answer.deletedBy() != null) {
            DordeNiaTextView dordeNiaTextView3 = binding.tvConversation;
            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView3, "binding.tvConversation");
            DordeNiaTextView dordeNiaTextView4 = binding.tvDeleteMessage;
            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView4, "binding.tvDeleteMessage");
            instance.bindDeletedMessage(dordeNiaTextView3, dordeNiaTextView4, this.loginPreferences.getUserId(), answer);
            ImageView imageView = binding.ivAddReaction;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivAddReaction");
            ViewUtils.hide(imageView);
        } else {
            DordeNiaTextView dordeNiaTextView5 = binding.tvConversation;
            Intrinsics.checkNotNullExpressionValue(dordeNiaTextView5, "binding.tvConversation");
            String answer2 = answer.answer();
            Intrinsics.checkNotNullExpressionValue(answer2, "data.answer()");
            // Shows the live answer text with its creation time; tvDeleteMessage is passed as
            // well, so the helper also handles that view for a message that is not deleted.
            CollabcardViewHelper.bindAnswerText(dordeNiaTextView5, answer2, position, answer.createdAt(), answer, null, this.adapterListener, binding.tvDeleteMessage, 32);
            // Rules for the add-reaction button. It is hidden on the user's own answers, using a
            // case-sensitive id match. On other answers longer than 100 characters it is shown. On
            // shorter ones it is shown only if reactions exist. Example: another member's
            // 40-character answer with no reactions hides it, the same answer with one reaction
            // shows it, and a 150-character answer shows it either way.
            if (StringsKt.equals(answer.memberViewData().getId(), this.loginPreferences.getUserId(), false)) {
                ImageView imageView2 = binding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivAddReaction");
                ViewUtils.hide(imageView2);
            } else if (answer.answer().length() <= 100) {
                Collection collection = answer.messageReactions();
                // A null reaction list is treated the same as an empty one.
                boolean isNullOrEmpty = collection == null || collection.isEmpty();
                if (isNullOrEmpty) {
                    ImageView imageView3 = binding.ivAddReaction;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivAddReaction");
                    ViewUtils.hide(imageView3);
                } else {
                    ImageView imageView4 = binding.ivAddReaction;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "binding.ivAddReaction");
                    imageView4.setVisibility(View.VISIBLE);
                }
            } else {
                ImageView imageView5 = binding.ivAddReaction;
                Intrinsics.checkNotNullExpressionValue(imageView5, "binding.ivAddReaction");
                imageView5.setVisibility(View.VISIBLE);
            }
        }
        DordeNiaTextView dordeNiaTextView6 = binding.tvTime;
        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView6, "binding.tvTime");
        // Bound after the deleted and live branches, so a deleted answer still shows its
        // timestamp.
        CollabcardViewHelper.bindTime(dordeNiaTextView6, answer.createdAt(), false, binding.secondImage, answer, 36);
        ChatReplyBinding2 chatReplyBinding = binding.viewReply;
        Intrinsics.checkNotNullExpressionValue(chatReplyBinding, "binding.viewReply");
        // The reply preview is built from the quoted conversation and its chatroom id; position
        // and answer go along so the listener knows which row a tap came from.
        instance.bindReplyView(chatReplyBinding, answer.replyConversation(), answer.replyChatRoomId(), this.adapterListener, position, answer);
        View view2 = binding.viewSelectionAnimation;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.viewSelectionAnimation");
        instance.bindSelectionAnimation(view2, position, this.adapterListener);
        ImageView imageView6 = binding.imageViewReport;
        Intrinsics.checkNotNullExpressionValue(imageView6, "binding.imageViewReport");
        instance.bindReportIcon(imageView6, this.loginPreferences.getUserId(), this.adapterListener, answer);
        // The root, avatar, text, reply preview and report icon are handed together to
        // bindSelectionState; its boolean result is stored as the binding's selected variable for
        // the layout to read.
        List list = ArraysKt.toList(new View[]{binding.getRoot(), binding.memberImage, binding.tvConversation, binding.viewReply.getRoot(), binding.imageViewReport});
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        ((ConversationBinding) binding).setSelected(instance.bindSelectionState(root, list, answer, position, this.adapterListener));
        // The reaction grid model is built from the answer first, then laid out inside the root
        // and bubble with the current user id.
        MessageReactionsGridViewData buildMessageReactionsGrid = LanvofenUtilsKt.buildMessageReactionsGrid(answer);
        ConstraintLayout constraintLayout3 = binding.clConversationRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.clConversationRoot");
        ConstraintLayout constraintLayout4 = binding.clConversationBubble;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "binding.clConversationBubble");
        InfoRowBinding infoRowBinding = binding.messageReactionsGridLayout;
        Intrinsics.checkNotNullExpressionValue(infoRowBinding, "binding.messageReactionsGridLayout");
        instance.bindReactionsGrid(buildMessageReactionsGrid, constraintLayout3, constraintLayout4, infoRowBinding, this.loginPreferences.getUserId(), this.adapterListener, answer);
        // Inputs for the double-tap hint: whether this is the last item (boxed, passed as is),
        // whether the user has ever reacted, and the shown and maximum hint counts.
        Boolean isLastItem = answer.isLastItem();
        boolean hasReacted = this.messageReactionsPreferences.hasReacted();
        int shownHintCount = this.messageReactionsPreferences.getShownHintCount();
        int maxHintCount = this.messageReactionsPreferences.getMaxHintCount();
        DordeNiaTextView dordeNiaTextView7 = binding.tvDoubleTap;
        Intrinsics.checkNotNullExpressionValue(dordeNiaTextView7, "binding.tvDoubleTap");
        MemberViewData memberViewData2 = answer.memberViewData();
        Intrinsics.checkNotNullExpressionValue(memberViewData2, "data.memberViewData()");
        String userId = this.loginPreferences.getUserId();
        ConstraintLayout constraintLayout5 = binding.clConversationRoot;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "binding.clConversationRoot");
        ConstraintLayout constraintLayout6 = binding.clConversationBubble;
        Intrinsics.checkNotNullExpressionValue(constraintLayout6, "binding.clConversationBubble");
        // When the helper reports the hint as shown, the list scrolls to the latest item through
        // the fragment cast.
        if (instance.shouldShowDoubleTapHint(isLastItem, hasReacted, shownHintCount, maxHintCount, dordeNiaTextView7, memberViewData2, userId, constraintLayout5, constraintLayout6)) {
            ((LanvofenDetailFragment) this.adapterListener).scrollToLatest();
        }
        // Set on every bind, so it replaces the listener a recycled row kept from its previous
        // item; type 3 selects the ItemClickListener action and captures this binder, the item and
        // its position.
        binding.ivAddReaction.setOnClickListener(new ItemClickListener(this, data, position, 3));
    }
}
