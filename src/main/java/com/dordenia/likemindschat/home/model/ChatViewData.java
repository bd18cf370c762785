/*
 * The abstract shape of one home-feed chatroom row. It declares the accessors and builder methods
 * that $AutoValue_ChatViewData implements, and it adapts the row to ListItem. Instances come from
 * builder() or toBuilder(), and the Parcelable contract is fulfilled by the final generated
 * subclass.
 */
package com.dordenia.likemindschat.home.model;

import android.os.Parcelable;
import app.ui.sheet.ListItem;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import java.util.List;

/**
 * One chatroom row of the home feed: the chatroom, its last message and how the row shows
 * them. Value class, builder and Parcelable form are AutoValue's; this base was written from
 * the Parcelable class and the members its callers use.
 */
public abstract class ChatViewData implements ListItem, Parcelable {

  public abstract LanvofenViewData chatroom();

  public abstract LanvofenAnswerViewData lastConversation();

  public abstract int unseenConversationCount();

  public abstract String lastConversationTime();

  public abstract int viewType();

  public abstract boolean isDraft();

  public abstract Integer chatTypeDrawableId();

  public abstract List<MemberViewData> members();

  public abstract String lastConversationText();

  public abstract String lastConversationMemberName();

  public abstract boolean showWhySeeingThisDialog();

  public abstract boolean isLastItem();

  public abstract String chatroomImageUrl();

  public abstract List<Integer> memberRightStates();

  public abstract Integer memberState();

  public abstract boolean hideCommunityName();

  /**
   * Returns a builder seeded with this row's values, used to derive a changed copy.
   */
  public abstract Builder toBuilder();

  /**
   * The builder starts empty, and build throws unless all six primitive properties have been set.
   */
  public static Builder builder() {
    return new $AutoValue_ChatViewData.Builder();
  }

  /**
   * Each row carries its own view type, so one adapter can mix row layouts.
   */
  @Override
  public int getViewType() {
    return viewType();
  }

  /** The row's identity across feed updates: its chatroom's id. */
  public String getIdentifier() {
    // The builder does not require chatroom, so this throws NullPointerException on a row built
    // without one.
    return chatroom().id();
  }

  public abstract static class Builder {
    public abstract Builder chatroom(LanvofenViewData chatroom);

    public abstract Builder lastConversation(LanvofenAnswerViewData lastConversation);

    public abstract Builder unseenConversationCount(int unseenConversationCount);

    public abstract Builder lastConversationTime(String lastConversationTime);

    public abstract Builder viewType(int viewType);

    public abstract Builder isDraft(boolean isDraft);

    public abstract Builder chatTypeDrawableId(Integer chatTypeDrawableId);

    public abstract Builder members(List<MemberViewData> members);

    public abstract Builder lastConversationText(String lastConversationText);

    public abstract Builder lastConversationMemberName(String lastConversationMemberName);

    public abstract Builder showWhySeeingThisDialog(boolean showWhySeeingThisDialog);

    public abstract Builder isLastItem(boolean isLastItem);

    public abstract Builder chatroomImageUrl(String chatroomImageUrl);

    public abstract Builder memberRightStates(List<Integer> memberRightStates);

    public abstract Builder memberState(Integer memberState);

    public abstract Builder hideCommunityName(boolean hideCommunityName);

    public abstract ChatViewData build();
  }
}
