/*
 * Binds one poll answer row in a conversation list: the sender header, the poll body or a
 * deleted-message text, the reply preview, reactions, touch handling and the double-tap hint. bind
 * gives the PollView copies of its items stamped with the parent conversation and list position.
 * It then derives the rule hint and the submit button's enabled look from multipleSelectState and
 * the number of selected items. Click handlers and the fragment call the public helpers later to
 * submit a vote, toggle the submit button or reset its label. Poll state lives in the PollView's
 * data and is replaced through builder copies. Whether a submit is already running is kept on the
 * fragment.
 */
package app.chat.conversation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.chat.lanvofen.LanvofenDetailFragment;
import app.chat.diff.LanvofenDetailAdapterListener;
import app.chat.ui.ReactionHintPrefs;
import app.chatroom.actions.ChatroomDetailViewModel;
import app.chatroom.actions.SubmitPollContinuation;
import app.databinding.ChatReplyBinding;
import app.databinding.LanvoFenAnswerBinding;
import app.databinding.InfoRowBinding;
import app.databinding.PollItemBinding;
import app.ui.sheet.BindingViewHolder;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;

import views.ViewUtils;
import viewhelpers.CollabcardViewHelper;
import chatroom.lanvofen.LanvofenUtilsKt;
import com.ixtelin.androidsdk.plugins.realtimeui.click.ClickDispatcher;
import com.ixtelin.androidsdk.plugins.realtimeui.click.MultiPurposeClickListener;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.google.android.material.button.MaterialButton;
import com.dordenia.likemindschat.AppFontConfig;
import com.dordenia.likemindschat.base.customview.DordeNiaButton;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionsGridViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.dordenia.likemindschat.chatroom.detail.util.PollView;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.fenvetra.manmatters.R;

import de.hdodenhof.circleimageview.CircleImageView;

import adapter.CollabcardAttachmentAdapter;
import login.LoginPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.collections.EmptyList;
import kotlin.Pair;

/**
 * Binds a poll answer card in the collab card detail list. Every listener cast in this class
 * assumes the listener is a LanvofenDetailFragment, so any other listener type throws
 * ClassCastException on the first poll refresh, submit or hint.
 */
public final class PollAnswerDelegate extends ViewBinder {
   /**
    * Source of the current user id, which is passed to header, deleted-text, reply and report
    * binding and is compared with the sender to pick the add-option outline colour.
    */
   public final LoginPreferences loginPreferences;
   /**
    * Supplies the reacted flag and the shown and maximum hint counts that decide whether the
    * double-tap hint appears.
    */
   public final ReactionHintPrefs messageReactionsPreferences;
   /**
    * Handed to every helper and also used to find view holders, refresh poll items, show hints and
    * reach the view model.
    */
   public final LanvofenDetailAdapterListener listener;

   public PollAnswerDelegate(LoginPreferences loginPreferences, ReactionHintPrefs messageReactionsPreferences, LanvofenDetailAdapterListener lanvofenDetailAdapterListener) {
        this.loginPreferences = loginPreferences;
        this.messageReactionsPreferences = messageReactionsPreferences;
        this.listener = lanvofenDetailAdapterListener;
    }

    @Override
    public void bind(ViewDataBinding vb, ListItem data, int position) {
        LanvoFenAnswerBinding binding = (LanvoFenAnswerBinding) vb;
        LanvofenAnswerViewData conversation = (LanvofenAnswerViewData) data;
        // The same binding object is also used as a PollItemBinding, so the inflated binding must
        // implement both types; submitVote later reads the stored item back with getAnswerData.
        PollItemBinding pollBinding = (PollItemBinding) binding;
        pollBinding.setAnswerData(conversation);
        CollabcardViewHelper helper = CollabcardViewHelper.INSTANCE;
        ConstraintLayout view = binding.optionsContainer;
        ConstraintLayout view2 = binding.questionContainer;
        CircleImageView circleImageView = binding.avatarView;
        DordeNiaTextView dordeNiaTextView = binding.footerText;
        DordeNiaTextView dordeNiaTextView2 = binding.nameText;
        View view3 = binding.dividerView;
        MemberViewData memberViewData = conversation.memberViewData();
        CollabcardViewHelper.bindHeader(view, view2, circleImageView, dordeNiaTextView, dordeNiaTextView2, view3, memberViewData, this.loginPreferences.getUserId(), this.listener, position, conversation, binding.checkIcon, binding.arrowIcon);
        // A deleted item hides every poll control and shows the deleted-message text in the
        // question and type views instead.
        if (conversation.deletedBy() != null) {
            setPollViewsVisible(binding, false);
            // The question is tv_conversation (the field dateText); countText holds the poll type.
            DordeNiaTextView dordeNiaTextView3 = binding.dateText;
            DordeNiaTextView dordeNiaTextView4 = binding.percentText;
            helper.bindDeletedMessage(dordeNiaTextView3, dordeNiaTextView4, this.loginPreferences.getUserId(), conversation);
        } else {
            // Rows are recycled, so a live poll must switch back on the controls that an earlier
            // deleted item may have hidden.
            setPollViewsVisible(binding, true);
            DordeNiaTextView dordeNiaTextView5 = binding.dateText;
            String answer = conversation.answer();
            CollabcardViewHelper.bindAnswerText(dordeNiaTextView5, answer, position, conversation.createdAt(), conversation, null, this.listener, binding.percentText, 32);
            PollView pollView = binding.pollView;
            LanvofenDetailAdapterListener lanvofenDetailAdapterListener = this.listener;
            LoginPreferences loginPreferences2 = this.loginPreferences;
            PollInfoData pollInfoData = conversation.pollInfoData();
            // Without poll info the PollView keeps whatever items it already holds.
            if (pollInfoData != null) {
                pollView.setPollData(pollInfoData);
                pollView.setListener(lanvofenDetailAdapterListener);
                pollView.setDelegate(this);
                String id = conversation.id();
                pollView.setConversationId(id);
                List<PollViewData> pollItems = pollView.getPollItems();
                // Pre-sized to the item count; collectionSizeOrDefault only falls back to 10 for
                // an iterable that is not a Collection.
                ArrayList<PollViewData> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pollItems, 10));
                for (PollViewData item : pollItems) {
                    // Each item becomes a copy tagged with source type 2, the current poll data
                    // and show-results flag, the parent conversation and its id, and this row's
                    // position; for example an item bound at position 5 carries
                    // parentViewItemPosition 5.
                    arrayList.add(item.toBuilder().pollSourceType(2).pollInfoData(pollView.getPollData()).parentConversation(conversation).parentId(conversation.id()).toShowResults(pollView.getPollData().getToShowResult()).parentViewItemPosition(position).build());
                }
                // A new adapter is built on every bind, with the PollView filling all three
                // listener arguments, and the tagged copies then become its item list.
                pollView.adapter = new CollabcardAttachmentAdapter(loginPreferences2, pollView, pollView, pollView);
                pollView.binding.recyclerView.setAdapter(pollView.getAdapter());
                pollView.getAdapter().setItems(arrayList);
            }
            PollInfoData pollInfoData2 = conversation.pollInfoData();
            if (pollInfoData2 != null) {
                // Both button helpers read only the PollView's state, so they must run after
                // setPollData above.
                setPollSubmitButtonState(binding);
                MemberViewData memberViewData2 = conversation.memberViewData();
                updateAddOptionButton(binding, memberViewData2);
                CollabcardViewHelper helper3 = CollabcardViewHelper.INSTANCE;
                // tv_poll_select_text (the field titleText); statusText is the time left, bound below.
                DordeNiaTextView dordeNiaTextView6 = binding.titleText;
                String ruleHint = "";
                if (pollInfoData2.getMultipleSelectState() != null) {
                    Integer multipleSelectNum = pollInfoData2.getMultipleSelectNum();
                    Integer multipleSelectState = pollInfoData2.getMultipleSelectState();
                    // Maps state 0 to exactly, 1 to at most and 2 to at least; for example state 1
                    // with a number of 3 gives "*Select at most 3 options." Any other non-null
                    // state leaves the hint empty but visible, and a null number prints as null.
                    if (multipleSelectState == null || multipleSelectState.intValue() != 0) {
                        if (multipleSelectState == null || multipleSelectState.intValue() != 1) {
                            if (multipleSelectState != null && multipleSelectState.intValue() == 2) {
                                Object[] objArr = {multipleSelectNum};
                                ruleHint = String.format("*Select at least %s options.", Arrays.copyOf(objArr, objArr.length));
                            }
                        } else {
                            Object[] objArr2 = {multipleSelectNum};
                            ruleHint = String.format("*Select at most %s options.", Arrays.copyOf(objArr2, objArr2.length));
                        }
                    } else {
                        Object[] objArr3 = {multipleSelectNum};
                        ruleHint = String.format("*Select exactly %s options.", Arrays.copyOf(objArr3, objArr3.length));
                    }
                    dordeNiaTextView6.setText(ruleHint);
                    dordeNiaTextView6.setVisibility(View.VISIBLE);
                } else {
                    // A poll with no multiple-select state shows no rule hint.
                    dordeNiaTextView6.setVisibility(View.GONE);
                }
                DordeNiaButton dordeNiaButton = binding.dislikeButton;
                List pollViewDataList = pollInfoData2.getPollViewDataList();
                // A null option list is treated as empty, and an empty list leaves the submit
                // button's enabled state as the last bind left it.
                if (pollViewDataList == null) {
                    pollViewDataList = EmptyList.INSTANCE;
                }
                if (!pollViewDataList.isEmpty()) {
                    ArrayList<Object> selectedItems = new ArrayList<>();
                    for (Object element : pollViewDataList) {
                        // Only options whose isSelected is exactly TRUE are counted; null counts
                        // as unselected.
                        if (Boolean.TRUE.equals(((PollViewData) element).isSelected())) {
                            selectedItems.add(element);
                        }
                    }
                    int size = selectedItems.size();
                    boolean selectionValid = false;
                    Integer multipleSelectState2 = pollInfoData2.getMultipleSelectState();
                    // State 0 needs exactly the required count, state 1 needs at least one
                    // selection, state 2 needs at least the required count, and a missing count is
                    // read as 0. For example, state 2 with a count of 2 and 3 selected enables the
                    // button, while state 0 with the same numbers disables it. A null or unknown
                    // state always disables it.
                    if (multipleSelectState2 == null || multipleSelectState2.intValue() != 0) {
                        if (multipleSelectState2 == null || multipleSelectState2.intValue() != 1) {
                            if (multipleSelectState2 == null || multipleSelectState2.intValue() != 2) {
                                selectionValid = false;
                            } else {
                                Integer multipleSelectNum2 = pollInfoData2.getMultipleSelectNum();
                                if (size >= (multipleSelectNum2 != null ? multipleSelectNum2.intValue() : 0)) {
                                    selectionValid = true;
                                }
                            }
                        } else if (size > 0) {
                            selectionValid = true;
                        }
                    } else {
                        Integer multipleSelectNum3 = pollInfoData2.getMultipleSelectNum();
                        if (size == (multipleSelectNum3 != null ? multipleSelectNum3.intValue() : 0)) {
                            selectionValid = true;
                        }
                    }
                    if (selectionValid) {
                        helper3.enableButton(dordeNiaButton);
                    } else {
                        helper3.disableButton(dordeNiaButton);
                    }
                }
                // Listeners are set again on every bind so that they capture this row's current
                // conversation and binding.
                binding.likeButton.setOnClickListener(new ClickDispatcher(this, conversation, 12));
                binding.dislikeButton.setOnClickListener(new ClickDispatcher(binding, this, 13));
                binding.answerText.setOnClickListener(new MultiPurposeClickListener(this, conversation, binding, 2));
                CollabcardViewHelper helper4 = CollabcardViewHelper.INSTANCE;
                DordeNiaTextView dordeNiaTextView7 = binding.voteCountText;
                // The expiry time is shown as time left in the vote count view.
                helper4.bindDateTimeLeft(dordeNiaTextView7, pollInfoData2.getExpiryTime(), lanvofenDetailAdapterListener);
            }
            // Runs whether or not poll info was present, so a row whose PollView has not loaded
            // always asks the fragment to reload poll items.
            if (!pollView.isPollLoaded()) {
                ((LanvofenDetailFragment) lanvofenDetailAdapterListener).refreshPollItems();
            }
        }
        CollabcardViewHelper helper5 = CollabcardViewHelper.INSTANCE;
        DordeNiaTextView dordeNiaTextView8 = binding.usernameText;
        CollabcardViewHelper.bindTime(dordeNiaTextView8, conversation.createdAt(), false, null, null, 60);
        app.databinding.ChatReplyBinding2 chatReplyBinding = binding.footerLayout;
        helper5.bindReply(chatReplyBinding, conversation.replyConversation(), this.loginPreferences.getUserId(), this.listener, position, conversation);
        View view4 = binding.endSpacer;
        helper5.bindSelectionAnimation(view4, position, this.listener);
        ImageView imageView = binding.menuIcon;
        helper5.bindReport(imageView, this.loginPreferences.getUserId(), this.listener, conversation);
        // These views, including the reply preview root and the menu icon, are passed to the touch
        // listener along with the root.
        List touchables = CollectionsKt.listOf(new View[]{binding.getRoot(), binding.avatarView, binding.dateText, binding.footerLayout.getRoot(), binding.menuIcon});
        View view5 = binding.getRoot();
        // The listener built by the helper is stored on the binding through setExpanded.
        pollBinding.setExpanded(helper5.createTouchListener(view5, touchables, conversation, position, this.listener));
        // The reaction grid is rebuilt from the conversation on each bind before it is laid out in
        // the two containers and the header row.
        MessageReactionsGridViewData messageReactionsGridViewData = LanvofenUtilsKt.buildMessageReactionsGrid(conversation);
        ConstraintLayout view6 = binding.optionsContainer;
        ConstraintLayout view7 = binding.questionContainer;
        InfoRowBinding infoRowBinding = binding.headerLayout;
        helper5.bindReactions(messageReactionsGridViewData, view6, view7, infoRowBinding, this.loginPreferences.getUserId(), this.listener, conversation);
        Boolean isLastItem = conversation.isLastItem();
        boolean hasReacted = this.messageReactionsPreferences.hasReacted();
        int shownHintCount = this.messageReactionsPreferences.getShownHintCount();
        int maxHintCount = this.messageReactionsPreferences.getMaxHintCount();
        DordeNiaTextView dordeNiaTextView9 = binding.timeText;
        MemberViewData memberViewData3 = conversation.memberViewData();
        String userId = this.loginPreferences.getUserId();
        ConstraintLayout view8 = binding.optionsContainer;
        ConstraintLayout view9 = binding.questionContainer;
        // The helper decides from last-item status, whether the user has reacted, the hint counts
        // and the sender; only then is the fragment asked to show the hint.
        if (helper5.shouldShowDoubleTap(isLastItem, hasReacted, shownHintCount, maxHintCount, dordeNiaTextView9, memberViewData3, userId, view8, view9)) {
            ((LanvofenDetailFragment) this.listener).showDoubleTapHint();
        }
    }

    @Override
    public void onBindingChanged(ViewDataBinding vb, int textColor, int iconColor, int backColor) {
        // Only iconColor is applied, to the same ten views that onBindingAttached colours;
        // textColor and backColor are not read here.
        LanvoFenAnswerBinding binding = (LanvoFenAnswerBinding) vb;
        binding.statusIcon.setImageTintList(ColorStateList.valueOf(iconColor));
        binding.likeButton.setStrokeColor(ColorStateList.valueOf(iconColor));
        binding.answerText.setTextColor(iconColor);
        binding.dislikeButton.setStrokeColor(ColorStateList.valueOf(iconColor));
        binding.dislikeButton.setTextColor(iconColor);
        binding.dislikeButton.setIconTint(ColorStateList.valueOf(iconColor));
        binding.footerLayout.divider.setBackgroundTintList(ColorStateList.valueOf(iconColor));
        binding.footerLayout.dateView.setTextColor(iconColor);
        binding.spacerView.setBackgroundTintList(ColorStateList.valueOf(iconColor));
        binding.endSpacer.setBackgroundTintList(ColorStateList.valueOf(iconColor));
    }

    @Override
    public void onBindingAttached(ViewDataBinding vb, int chatBackgroundColor) {
        // Colours the same views in the same order as onBindingChanged, using the chat background
        // colour for each.
        LanvoFenAnswerBinding binding = (LanvoFenAnswerBinding) vb;
        binding.statusIcon.setImageTintList(ColorStateList.valueOf(chatBackgroundColor));
        binding.likeButton.setStrokeColor(ColorStateList.valueOf(chatBackgroundColor));
        binding.answerText.setTextColor(chatBackgroundColor);
        binding.dislikeButton.setStrokeColor(ColorStateList.valueOf(chatBackgroundColor));
        binding.dislikeButton.setTextColor(chatBackgroundColor);
        binding.dislikeButton.setIconTint(ColorStateList.valueOf(chatBackgroundColor));
        binding.footerLayout.divider.setBackgroundTintList(ColorStateList.valueOf(chatBackgroundColor));
        binding.footerLayout.dateView.setTextColor(chatBackgroundColor);
        binding.spacerView.setBackgroundTintList(ColorStateList.valueOf(chatBackgroundColor));
        binding.endSpacer.setBackgroundTintList(ColorStateList.valueOf(chatBackgroundColor));
    }

    @Override
    public int getBinderViewType() {
        // This number ties the binder to list items that report view type 3.
        return 3;
    }

    @Override
    public ViewDataBinding createView(ViewGroup parent) {
        LayoutInflater inflater = LanvofenHelpers.inflateLayout(parent, "parent");
        // Inflated without attaching, so the list can attach the row itself.
        return LanvoFenAnswerBinding.inflate(inflater, parent, false);
    }

    public final void submitVote(LanvoFenAnswerBinding binding) {
        // A binding with no bound item makes this call do nothing.
        LanvofenAnswerViewData conversation = binding.getAnswerData();
        if (conversation != null) {
            List<PollViewData> pollItems = binding.pollView.getPollItems();
            LanvofenDetailAdapterListener fragmentListener = this.listener;
            // a submit already in progress is only reported, not repeated
            if (((LanvofenDetailFragment) fragmentListener).isPollSubmitting) {
                ((LanvofenDetailFragment) fragmentListener).showSubmitInProgress();
            } else {
                // The submit runs in the view model's scope, so it lives as long as the view model
                // and not the row. It takes the items as currently held by the PollView and the
                // fragment's context.
                ChatroomDetailViewModel viewModel = (ChatroomDetailViewModel) ((LanvofenDetailFragment) fragmentListener).getViewModel();
                Context context = ((LanvofenDetailFragment) fragmentListener).requireContext();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitPollContinuation(conversation, viewModel, pollItems, context, null));
            }
            ((LanvofenDetailFragment) this.listener).refreshPollItems();
            // Runs after the refresh request whether or not a new submit was launched, marking the
            // poll submitted locally and then recomputing the add-option button from that new
            // state.
            setPollSubmitted(binding, true);
            MemberViewData memberViewData = conversation.memberViewData();
            updateAddOptionButton(binding, memberViewData);
            return;
        }
    }

    /**
     * Finds the row for a conversation id through the fragment's view holder lookup. It returns
     * null when no holder is found, when the holder holds another binding type, or when any
     * exception is thrown along the way.
     */
    public final LanvoFenAnswerBinding findPollBinding(String conversationId) {
        try {
            BindingViewHolder holder = ((LanvofenDetailFragment) this.listener).findViewHolder(conversationId);
            ViewDataBinding vb = holder == null ? null : holder.getBinding();
            if (vb instanceof LanvoFenAnswerBinding) {
                return (LanvoFenAnswerBinding) vb;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Called from bind and refreshVoteButton; the visibility check and the label check both read
     * hasVoted, isEditable and isExpired from the PollView.
     */
    public final void setPollSubmitButtonState(LanvoFenAnswerBinding binding) {
        // The submit button is hidden for an expired poll, for a voted poll that is still
        // editable, and for a single-choice poll. When the poll is editable and has a vote, the
        // label changes to edit vote.
        if ((binding.pollView.hasVoted() && binding.pollView.isEditable()) || binding.pollView.isExpired()) {
            DordeNiaButton dordeNiaButton = binding.dislikeButton;
            ViewUtils.hide(dordeNiaButton);
        } else if (binding.pollView.getPollData().getMultipleSelectState() == null) {
            DordeNiaButton dordeNiaButton2 = binding.dislikeButton;
            ViewUtils.hide(dordeNiaButton2);
        } else {
            DordeNiaButton dordeNiaButton3 = binding.dislikeButton;
            ViewUtils.show(dordeNiaButton3);
        }
        Context context = binding.getRoot().getContext();
        if (binding.pollView.hasVoted() && binding.pollView.isEditable()) {
            binding.dislikeButton.setText(context.getString(R.string.edit_vote));
            binding.dislikeButton.setIconResource(R.drawable.ic_edit_primary_24dp);
            return;
        }
        binding.dislikeButton.setText(context.getString(R.string.submit_vote));
        binding.dislikeButton.setIconResource(R.drawable.ic_vote);
    }

    /**
     * Works by conversation id, so callers without a binding can change the button; nothing
     * happens when that row's binding cannot be found. The string tag records the enabled or
     * disabled state on the button itself, next to its colours.
     */
    public final void setSubmitEnabled(String conversationId, boolean canSubmit) {
        LanvoFenAnswerBinding binding = findPollBinding(conversationId);
        if (binding != null) {
            if (canSubmit) {
                DordeNiaButton dordeNiaButton = binding.dislikeButton;
                if (dordeNiaButton != null) {
                    AppFontConfig appFontConfig = AppFontConfig.instance;
                    // Enabled buttons take the app's primary colour for icon, text and outline.
                    dordeNiaButton.setIconTint(ColorStateList.valueOf(appFontConfig.getPrimaryColor()));
                    dordeNiaButton.setTextColor(appFontConfig.getPrimaryColor());
                    dordeNiaButton.setStrokeColor(ColorStateList.valueOf(appFontConfig.getPrimaryColor()));
                    dordeNiaButton.setTag("POLL_CLICK_ENABLED");
                    dordeNiaButton.setEnabled(true);
                    return;
                }
                return;
            }
            DordeNiaButton buttonSubmitVote = binding.dislikeButton;
            if (buttonSubmitVote != null) {
                Context context = buttonSubmitVote.getContext();
                // Disabled buttons use grey for icon and text and a faint black outline.
                buttonSubmitVote.setIconTintResource(R.color.grey);
                buttonSubmitVote.setTextColor(ContextCompat.getColor(context, R.color.grey));
                buttonSubmitVote.setStrokeColorResource(R.color.black_20);
                buttonSubmitVote.setTag("POLL_CLICK_DISABLED");
                buttonSubmitVote.setEnabled(false);
            }
        }
    }

    public final void setPollSubmitted(LanvoFenAnswerBinding binding, boolean isSubmitted) {
        PollView pollView = binding.pollView;
        // Replaces the PollView's data with a copy in which only isPollSubmitted differs.
        pollView.setPollData(pollView.getPollData().toBuilder().isPollSubmitted(isSubmitted).build());
    }

    /** Editing a vote reopens the poll: it is no longer marked submitted (ClickDispatcher's name). */
    public final void setVoteEditable(LanvoFenAnswerBinding binding, boolean isSubmitted) {
        setPollSubmitted(binding, isSubmitted);
    }

    /** The submit button's label, icon and visibility for the poll's state (ClickDispatcher's name). */
    public final void refreshVoteButton(LanvoFenAnswerBinding binding) {
        setPollSubmitButtonState(binding);
    }

    /**
     * bind calls this with false for deleted items and with true for live polls.
     */
    public final void setPollViewsVisible(LanvoFenAnswerBinding binding, boolean isVisible) {
        DordeNiaTextView dordeNiaTextView = binding.hintText;
        ViewUtils.setVisible(dordeNiaTextView, isVisible);
        View view = binding.viewPoint1;
        ViewUtils.setVisible(view, isVisible);
        DordeNiaTextView dordeNiaTextView2 = binding.questionText;
        ViewUtils.setVisible(dordeNiaTextView2, isVisible);
        ImageView imageView = binding.statusIcon;
        ViewUtils.setVisible(imageView, isVisible);
        DordeNiaTextView dordeNiaTextView3 = binding.voteCountText;
        ViewUtils.setVisible(dordeNiaTextView3, isVisible);
        DordeNiaTextView dordeNiaTextView4 = binding.titleText;
        ViewUtils.setVisible(dordeNiaTextView4, isVisible);
        PollView pollView = binding.pollView;
        ViewUtils.setVisible(pollView, isVisible);
        DordeNiaButton dordeNiaButton = binding.likeButton;
        ViewUtils.setVisible(dordeNiaButton, isVisible);
        DordeNiaTextView dordeNiaTextView5 = binding.answerText;
        ViewUtils.setVisible(dordeNiaTextView5, isVisible);
        DordeNiaButton dordeNiaButton2 = binding.dislikeButton;
        ViewUtils.setVisible(dordeNiaButton2, isVisible);
        DordeNiaTextView dordeNiaTextView6 = binding.hintText;
        ViewUtils.setVisible(dordeNiaTextView6, isVisible);
    }

    public final void updateAddOptionButton(LanvoFenAnswerBinding binding, MemberViewData sender) {
        boolean showAddOption;
        boolean uneditedAdd;
        // uneditedAdd holds when the user voted and the poll is not editable; unEditedVote holds
        // when the user has neither voted nor can edit.
        boolean unEditedVote = true;
        if (!binding.pollView.hasVoted() || binding.pollView.isEditable()) {
            uneditedAdd = false;
        } else {
            uneditedAdd = true;
        }
        if (binding.pollView.hasVoted() || binding.pollView.isEditable()) {
            unEditedVote = false;
        }
        Boolean allowAddOption = binding.pollView.getPollData().getAllowAddOption();
        if (allowAddOption != null) {
            showAddOption = allowAddOption.booleanValue();
        } else {
            showAddOption = false;
        }
        // Shown only when adding options is allowed, the poll is not expired and one of the two
        // flags holds. For example voted and not editable shows it, while voted and editable sets
        // both flags false and hides it; a null allowAddOption counts as false.
        if (!showAddOption || binding.pollView.isExpired() || (!uneditedAdd && !unEditedVote)) {
            DordeNiaButton dordeNiaButton = binding.likeButton;
            ViewUtils.hide(dordeNiaButton);
        } else {
            View view = binding.likeButton;
            view.setVisibility(View.VISIBLE);
        }
        String id = sender.getId();
        String member = this.loginPreferences.getUserId();
        // Objects.equals also treats two null ids as a match.
        boolean equal = Objects.equals(id, member);
        // the sender's own poll gets the primary colour outline
        if (equal) {
            Integer primaryColorTemp = AppFontConfig.cachedColor;
            // The sender's own button takes the cached primary colour, or else the second colour
            // of advancedColors, and falls back to turquoise when neither is set.
            if (primaryColorTemp == null && AppFontConfig.advancedColors == null) {
                binding.likeButton.setStrokeColorResource(R.color.turquoise);
            } else {
                MaterialButton materialButton = binding.likeButton;
                int color;
                if (primaryColorTemp != null) {
                    color = primaryColorTemp.intValue();
                } else {
                    kotlin.Triple section = AppFontConfig.advancedColors;
                    color = ((Number) section.getSecond()).intValue();
                }
                materialButton.setStrokeColor(ColorStateList.valueOf(color));
            }
        } else {
            // Other users' polls always get the cloudy blue outline.
            binding.likeButton.setStrokeColorResource(R.color.cloudy_blue);
        }
    }
}
