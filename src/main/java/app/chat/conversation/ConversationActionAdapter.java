/*
 * Binds one of five conversation action rows, chosen by the viewType given at construction.
 * createView inflates that row's layout and attaches click listeners that keep a reference to this
 * adapter. onBindingAttached and onBindingChanged tint its buttons with a supplied color, and bind
 * fills in text and icons from the ListItem or from state read off the listener. Type 0 shows an
 * answer text in which mentions of the own member are rewritten, type 1 shows a two-button row,
 * type 2 shows a join prompt whose label depends on whether the chatroom is secret, type 3 shows a
 * new-chat intro, and every other value shows a pending-approval row.
 */
package app.chat.conversation;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.NewChatIntroViewData;

import in.juspay.hypersdk.R;

import java.util.Collections;
import java.util.List;

import app.databinding.ButtonTextBinding;
import app.databinding.ActionBinding;
import app.databinding.ShareCommunityBinding;
import app.databinding.PendingApprovalBinding;
import app.databinding.TwoButtonBinding;
import callbacks.SpanClickListener;
import ui.click.DispatchClickListener;
import app.chat.lanvofen.LanvofenDetailFragment;
import com.elledor.sdk.OwnMemberHolder;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import app.chat.diff.LanvofenDetailAdapterListener;
import linkify.LinkifyHelper;
import app.mention.MentionSpan;
import app.ui.sheet.ListItem;
import app.ui.sheet.ViewBinder;
import app.tagging.MentionSpans;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

/**
 * A view binder for the action items shown in a chatroom conversation.
 *
 * @param listener                           Listener for actions that occur within conversations.
 * @param chatroomActionViewDataCommonViewType  Type of conversation action data and corresponding viewType
 */

public final class ConversationActionAdapter extends ViewBinder {

  /**
   * For view type 2 and the default type, bind calls this as a LanvofenDetailFragment, so it
   * must be one and non-null; case 0 also handles null.
   */
  public final LanvofenDetailAdapterListener listener;

  /**
   * Neither argument is checked. An out-of-range viewType only sends each switch to its default
   * branch, and a null listener works only for type 0.
   */
  public ConversationActionAdapter(
      LanvofenDetailAdapterListener listener,
      int chatroomActionViewDataCommonViewType) {
    this.listener = listener;
    this.viewType = chatroomActionViewDataCommonViewType;
  }

  /**
   * Fixed for the adapter's life and read by every method below, so one instance always creates,
   * tints and binds the same kind of row.
   */
  public final int viewType;

  @Override
  public int getBinderViewType() {
    // Both this method and createView switch on viewType, so the reported id always matches the
    // layout that gets inflated. For example, 2 gives 81, and any value outside 0–3 gives 144.
    switch (viewType) {
      case 0:
        return 79;

      case 1:
        return 130;

      case 2:
        return 81;

      case 3:
        return 100;

      default:
        return 144;
    }
  }

  @Override
  public ViewDataBinding createView(
      ViewGroup parent) {
    // Cases 0 and 3 inflate from the parent's context directly; the others go through
    // LanvofenHelpers.
    switch (viewType) {
      case 0:
        return (ActionBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.fenvetra.manmatters.R.layout.item_conversation_action, parent, false, null);
      case 1:
        LayoutInflater layoutInflater = LanvofenHelpers.inflateLayout(parent, "parent");
        TwoButtonBinding binding =
            (TwoButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, com.fenvetra.manmatters.R.layout.item_conversation_auto_followed_tagged_action, parent, false, null);
        // The second argument tells the shared listener class which button fired: 0 for the
        // positive button, 1 for the negative one.
        binding.positiveButton.setOnClickListener(new JoinChatroomClickListener(this, 0));
        binding.negativeButton.setOnClickListener(new JoinChatroomClickListener(this, 1));
        return binding;
      case 2:
        layoutInflater = LanvofenHelpers.inflateLayout(parent, "parent");
        ButtonTextBinding binding2 =
            (ButtonTextBinding) ViewDataBinding.inflateInternal(layoutInflater, com.fenvetra.manmatters.R.layout.item_conversation_follow, parent, false, null);
        // Type 2 has a single action button, dispatched with code 10.
        binding2.btnAction.setOnClickListener(new DispatchClickListener(this, 10));
        return binding2;

      case 3:
        ShareCommunityBinding binding3 =
            (ShareCommunityBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), com.fenvetra.manmatters.R.layout.item_conversation_new_chatroom_action, parent, false, null);
        // 0 marks the primary button and 1 the secondary, as in type 1.
        binding3.primaryButton.setOnClickListener(
            new ConversationClickListener2(this, 0));
        binding3.secondaryButton.setOnClickListener(
            new ConversationClickListener2(this, 1));
        return binding3;
      // The pending-approval row gets no click listener here; its content is set only in bind.
      default:
        layoutInflater = LanvofenHelpers.inflateLayout(parent, "parent");
        PendingApprovalBinding binding4 =
            (PendingApprovalBinding) ViewDataBinding.inflateInternal(layoutInflater, com.fenvetra.manmatters.R.layout.item_conversation_pending_approval_action, parent, false, null);
        return binding4;
    }
  }

  /**
   * Filled buttons take the color as their background tint, while outlined ones take it as text
   * and stroke color, plus icon tint for type 3. Type 0 and the default row are left unchanged.
   */
  @Override
  public void onBindingAttached(ViewDataBinding binder, int defaultButtonColorLocal) {
    switch (viewType) {
      case 1:
        TwoButtonBinding binding2 =
            (TwoButtonBinding) binder;
        binding2.positiveButton.setBackgroundTintList(
            ColorStateList.valueOf(defaultButtonColorLocal));
        binding2.negativeButton.setTextColor(defaultButtonColorLocal);
        binding2.negativeButton.setStrokeColor(
            ColorStateList.valueOf(defaultButtonColorLocal));
        break;
      case 2:
        ButtonTextBinding binding3 =
            (ButtonTextBinding) binder;
        binding3.btnAction.setBackgroundTintList(
            ColorStateList.valueOf(defaultButtonColorLocal));
        break;
      case 3:
        ShareCommunityBinding binding4 =
            (ShareCommunityBinding) binder;
        binding4.primaryButton.setBackgroundTintList(
            ColorStateList.valueOf(defaultButtonColorLocal));
        binding4.secondaryButton.setTextColor(defaultButtonColorLocal);
        binding4.secondaryButton.setIconTint(ColorStateList.valueOf(defaultButtonColorLocal));
        binding4.secondaryButton.setStrokeColor(
            ColorStateList.valueOf(defaultButtonColorLocal));
        break;

      default:
    }
  }

  /**
   * Repaints exactly the buttons that onBindingAttached paints, but takes every color from
   * defaultButtonColorTextLocal.
   */
  @Override
  public void onBindingChanged(
      ViewDataBinding binder, int defaultButtonColorLocal, int defaultButtonColorTextLocal, int defaultButtonColorBorderLocal) {
    switch (viewType) {
      case 1:
        TwoButtonBinding binding2 =
            (TwoButtonBinding) binder;
        binding2.positiveButton.setBackgroundTintList(
            ColorStateList.valueOf(defaultButtonColorTextLocal));
        binding2.negativeButton.setTextColor(defaultButtonColorTextLocal);
        binding2.negativeButton.setStrokeColor(
            ColorStateList.valueOf(defaultButtonColorTextLocal));
        break;
      case 2:
        ButtonTextBinding binding3 =
            (ButtonTextBinding) binder;
        binding3.btnAction.setBackgroundTintList(
            ColorStateList.valueOf(defaultButtonColorTextLocal));
        break;
      case 3:
        ShareCommunityBinding binding4 =
            (ShareCommunityBinding) binder;
        binding4.primaryButton.setBackgroundTintList(
            ColorStateList.valueOf(defaultButtonColorTextLocal));
        binding4.secondaryButton.setTextColor(defaultButtonColorTextLocal);
        binding4.secondaryButton.setIconTint(ColorStateList.valueOf(defaultButtonColorTextLocal));
        binding4.secondaryButton.setStrokeColor(
            ColorStateList.valueOf(defaultButtonColorTextLocal));
        break;

      default:
    }
  }

  @Override
  public void bind(
      ViewDataBinding binder, ListItem data, int position) {
    switch (viewType) {
      case 0:
        // Data must be LanvofenAnswerViewData for view type 0; other cases cast to their own
        // view-data types.
        ActionBinding binding =
            (ActionBinding) binder;
        LanvofenAnswerViewData lanvofenAnswerViewData =
            (LanvofenAnswerViewData) data;
        DordeNiaTextView answerTv = binding.textView;
        // Renders the answer with white mention text and a SpanClickListener tied to this view and
        // data. The MentionSpan objects read back from the editable text below are the ones that
        // get rewritten.
        MentionSpans.applyMentionSpansDefault(
            answerTv, lanvofenAnswerViewData.answer(), true, ContextCompat.getColor(
                answerTv.getContext(),
                R.color.white), new SpanClickListener(answerTv, lanvofenAnswerViewData, this, 10),
            16);
        Editable editable = answerTv.getEditableText();
        MentionSpan[] spans = editable.getSpans(0, editable.length(), MentionSpan.class);
        String ownMemberId = OwnMemberHolder.INSTANCE.getOwnMemberId();
        // With no spans, the shared EmptyList is used, and reversing a list with no elements
        // changes nothing.
        List arr =
            spans.length != 0 ?
            ArraysKt.toList(spans) :
            EmptyList.INSTANCE;
        Collections.reverse(arr);
        // mentions of the own member read "You"
        for (Object item : arr) {
          MentionSpan span = (MentionSpan) item;
          // In states 13 through 17 every span is skipped, so no mention text changes.
          if (lanvofenAnswerViewData.state() == 13 ||
              lanvofenAnswerViewData.state() == 14 ||
              lanvofenAnswerViewData.state() == 15 ||
              lanvofenAnswerViewData.state() == 16 ||
              lanvofenAnswerViewData.state() == 17) {
            continue;
          }
          MentionSpans mentionSpans = MentionSpans.INSTANCE;
          Uri uri = MentionSpans.extractRouteUri(span.regex);
          String mentionMemberId;
          // A span names a member only when its route URI has host member_profile, member or
          // user_profile and exactly one path segment, which is taken as the id. For example, host
          // member with path /42 gives 42, while two segments or any other host give null.
          label90: {
            if (uri != null) {
              List segments = uri.getPathSegments();
              if ((Intrinsics.areEqual(uri.getHost(), "member_profile") ||
                  Intrinsics.areEqual(uri.getHost(), "member") ||
                  Intrinsics.areEqual(uri.getHost(), "user_profile")) &&
                  segments.size() == 1) {
                mentionMemberId = (String) segments.get(0);
                break label90;
              }
            }

            mentionMemberId = null;
          }

          // areEqual treats two nulls as equal, so when no own member id is set, spans without a
          // member route are rewritten too.
          if (Intrinsics.areEqual(mentionMemberId, ownMemberId)) {
            // Start and end are read for each span just before its replacement, so they already
            // reflect earlier edits made in this loop.
            int start = editable.getSpanStart(span);
            int end = editable.getSpanEnd(span);
            LanvofenDetailAdapterListener listener = this.listener;
            Integer previewKind;
            // The mention is removed entirely only when the listener reports preview kind 10 and
            // the answer state is 1. With a null listener, the mention always becomes You.
            if (listener != null &&
                (previewKind = ((LanvofenDetailFragment) listener).getPreviewKind()) != null &&
                previewKind.intValue() == 10 &&
                lanvofenAnswerViewData.state() == 1) {
              editable.replace(start, end, "");
            } else {
              editable.replace(start, end, "You");
            }
          }
        }

        // Linkify and the movement method run after the rewrites, so links are found in the final
        // text and respond to taps.
        LinkifyHelper.enableLinkify(answerTv);
        answerTv.setLinkTextColor(ContextCompat.getColor(answerTv.getContext(), R.color.white));
        answerTv.setMovementMethod(LinkMovementMethod.getInstance());
        break;
      case 1:
        // Type 1 takes nothing from the data; its buttons were wired in createView.
        break;
      case 2:
        ButtonTextBinding binding2 = (ButtonTextBinding) binder;
        // A null chatroom and a null isSecret flag both count as not secret.
        LanvofenViewData lanvofenData = ((LanvofenDetailFragment) this.listener).getLanvofenData();
        boolean secret = lanvofenData != null &&
            Intrinsics.areEqual(lanvofenData.isSecret(), Boolean.TRUE);
        // Both branches set the same title; only the button label differs, join for secret
        // chatrooms and join_small otherwise.
        if (secret) {
          binding2.tvTitle.setText(
              binding2.i.getContext().getString(com.fenvetra.manmatters.R.string.join_chatroom_message));
          binding2.btnAction.setText(
              binding2.i.getContext().getString(com.fenvetra.manmatters.R.string.join));
        } else {
          binding2.tvTitle.setText(
              binding2.i.getContext().getString(com.fenvetra.manmatters.R.string.join_chatroom_message));
          binding2.btnAction.setText(
              binding2.i.getContext().getString(com.fenvetra.manmatters.R.string.join_small));
        }
        break;

      case 3:
        ShareCommunityBinding binding3 = (ShareCommunityBinding) binder;

        NewChatIntroViewData viewData = (NewChatIntroViewData) data;
        String title = viewData.getTitle();
        String subtitle = viewData.getSubtitle();

        // The title goes into messageText and the subtitle into titleText.
        binding3.messageText.setText(title);
        binding3.titleText.setText(subtitle);

        // Admins get the add-participants icon and label, and others get the tag icon and label.
        // checkNotNull throws if the drawable cannot be loaded.
        if (viewData.isAdmin()) {
          Drawable drawable = ContextCompat.getDrawable(
              binding3.i.getContext(),
              com.fenvetra.manmatters.R.drawable.ic_add_participants);
          Intrinsics.checkNotNull(drawable);
          binding3.primaryButton.setIcon(drawable);
          binding3.primaryButton.setText(
              binding3.i.getContext().getString(com.fenvetra.manmatters.R.string.add_participants));
        } else {
          Drawable drawable = ContextCompat.getDrawable(
              binding3.i.getContext(), com.fenvetra.manmatters.R.drawable.ic_tag);
          Intrinsics.checkNotNull(drawable);
          binding3.primaryButton.setIcon(drawable);
          binding3.primaryButton.setText(
              binding3.i.getContext().getString(com.fenvetra.manmatters.R.string.tag_button_text));
        }
        break;

      default:
        PendingApprovalBinding binding4 = (PendingApprovalBinding) binder;

        // The admin flag, null included, is passed straight to setIsChecked.
        Boolean isAdmin = ((LanvofenDetailFragment) listener).getIsAdminFlag();
        binding4.setIsChecked(isAdmin);
    }
  }
}
