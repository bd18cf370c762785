/*
 * Stores a home-feed chatroom row's sixteen properties in final fields, exposes them through the
 * accessors ChatViewData declares, and defines value equality over all of them. The nested Builder
 * keeps each property boxed or as a reference, so null means "not set". Its build rejects any
 * unset primitive property and hands the values to the final AutoValue_ChatViewData class.
 * toBuilder seeds a Builder from an existing row, which is how a row is copied with some fields
 * changed.
 */
package com.dordenia.likemindschat.home.model;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import java.util.List;
import java.util.Objects;

/**
 * Value class of ChatViewData (AutoValue's, written from the base class and the final
 * Parcelable class): fields, accessors, equals/hashCode over all of them, and the builder.
 */
abstract class $AutoValue_ChatViewData extends ChatViewData {

  /**
   * Reference fields may be null; only the primitive ones are guaranteed a value.
   */
  private final LanvofenViewData chatroom;
  private final LanvofenAnswerViewData lastConversation;
  private final int unseenConversationCount;
  private final String lastConversationTime;
  private final int viewType;
  private final boolean isDraft;
  private final Integer chatTypeDrawableId;
  /**
   * Lists are stored as passed, so later changes by the holder of the list show through this row
   * and its hash.
   */
  private final List<MemberViewData> members;
  private final String lastConversationText;
  private final String lastConversationMemberName;
  private final boolean showWhySeeingThisDialog;
  private final boolean isLastItem;
  private final String chatroomImageUrl;
  private final List<Integer> memberRightStates;
  private final Integer memberState;
  private final boolean hideCommunityName;

  /**
   * No null checks: any reference argument may be null, and equals, hashCode and toString handle
   * null through Objects and string concatenation.
   */
  $AutoValue_ChatViewData(LanvofenViewData chatroom, LanvofenAnswerViewData lastConversation, int unseenConversationCount, String lastConversationTime, int viewType, boolean isDraft, Integer chatTypeDrawableId, List<MemberViewData> members, String lastConversationText, String lastConversationMemberName, boolean showWhySeeingThisDialog, boolean isLastItem, String chatroomImageUrl, List<Integer> memberRightStates, Integer memberState, boolean hideCommunityName) {
    this.chatroom = chatroom;
    this.lastConversation = lastConversation;
    this.unseenConversationCount = unseenConversationCount;
    this.lastConversationTime = lastConversationTime;
    this.viewType = viewType;
    this.isDraft = isDraft;
    this.chatTypeDrawableId = chatTypeDrawableId;
    this.members = members;
    this.lastConversationText = lastConversationText;
    this.lastConversationMemberName = lastConversationMemberName;
    this.showWhySeeingThisDialog = showWhySeeingThisDialog;
    this.isLastItem = isLastItem;
    this.chatroomImageUrl = chatroomImageUrl;
    this.memberRightStates = memberRightStates;
    this.memberState = memberState;
    this.hideCommunityName = hideCommunityName;
  }

  @Override
  public LanvofenViewData chatroom() {
    return chatroom;
  }

  @Override
  public LanvofenAnswerViewData lastConversation() {
    return lastConversation;
  }

  @Override
  public int unseenConversationCount() {
    return unseenConversationCount;
  }

  @Override
  public String lastConversationTime() {
    return lastConversationTime;
  }

  @Override
  public int viewType() {
    return viewType;
  }

  @Override
  public boolean isDraft() {
    return isDraft;
  }

  @Override
  public Integer chatTypeDrawableId() {
    return chatTypeDrawableId;
  }

  @Override
  public List<MemberViewData> members() {
    return members;
  }

  @Override
  public String lastConversationText() {
    return lastConversationText;
  }

  @Override
  public String lastConversationMemberName() {
    return lastConversationMemberName;
  }

  @Override
  public boolean showWhySeeingThisDialog() {
    return showWhySeeingThisDialog;
  }

  @Override
  public boolean isLastItem() {
    return isLastItem;
  }

  @Override
  public String chatroomImageUrl() {
    return chatroomImageUrl;
  }

  @Override
  public List<Integer> memberRightStates() {
    return memberRightStates;
  }

  @Override
  public Integer memberState() {
    return memberState;
  }

  @Override
  public boolean hideCommunityName() {
    return hideCommunityName;
  }

  /**
   * Lists every field in declaration order; null fields print as "null".
   */
  @Override
  public String toString() {
    return "ChatViewData{"
        + "chatroom=" + chatroom + ", "
        + "lastConversation=" + lastConversation + ", "
        + "unseenConversationCount=" + unseenConversationCount + ", "
        + "lastConversationTime=" + lastConversationTime + ", "
        + "viewType=" + viewType + ", "
        + "isDraft=" + isDraft + ", "
        + "chatTypeDrawableId=" + chatTypeDrawableId + ", "
        + "members=" + members + ", "
        + "lastConversationText=" + lastConversationText + ", "
        + "lastConversationMemberName=" + lastConversationMemberName + ", "
        + "showWhySeeingThisDialog=" + showWhySeeingThisDialog + ", "
        + "isLastItem=" + isLastItem + ", "
        + "chatroomImageUrl=" + chatroomImageUrl + ", "
        + "memberRightStates=" + memberRightStates + ", "
        + "memberState=" + memberState + ", "
        + "hideCommunityName=" + hideCommunityName + "}"
        ;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ChatViewData, not only this class, and compares through the accessors, so rows
    // built by different subclasses can still be equal.
    if (!(o instanceof ChatViewData)) {
      return false;
    }
    ChatViewData that = (ChatViewData) o;
    // References go through Objects.equals, so two nulls are equal and lists compare element by
    // element; primitives compare with ==.
    return Objects.equals(this.chatroom, that.chatroom())
        && Objects.equals(this.lastConversation, that.lastConversation())
        && this.unseenConversationCount == that.unseenConversationCount()
        && Objects.equals(this.lastConversationTime, that.lastConversationTime())
        && this.viewType == that.viewType()
        && this.isDraft == that.isDraft()
        && Objects.equals(this.chatTypeDrawableId, that.chatTypeDrawableId())
        && Objects.equals(this.members, that.members())
        && Objects.equals(this.lastConversationText, that.lastConversationText())
        && Objects.equals(this.lastConversationMemberName, that.lastConversationMemberName())
        && this.showWhySeeingThisDialog == that.showWhySeeingThisDialog()
        && this.isLastItem == that.isLastItem()
        && Objects.equals(this.chatroomImageUrl, that.chatroomImageUrl())
        && Objects.equals(this.memberRightStates, that.memberRightStates())
        && Objects.equals(this.memberState, that.memberState())
        && this.hideCommunityName == that.hideCommunityName();
  }

  @Override
  public int hashCode() {
    // Hashes the same sixteen fields that equals compares, so equal rows hash equally;
    // Objects.hash boxes the primitives into its varargs array.
    return Objects.hash(chatroom, lastConversation, unseenConversationCount, lastConversationTime, viewType, isDraft, chatTypeDrawableId, members, lastConversationText, lastConversationMemberName, showWhySeeingThisDialog, isLastItem, chatroomImageUrl, memberRightStates, memberState, hideCommunityName);
  }

  @Override
  public ChatViewData.Builder toBuilder() {
    // The new Builder starts with every field copied, so toBuilder().build() always passes the
    // required-property check.
    return new Builder(this);
  }

  /**
   * Each build call creates a new row, so one builder can produce several rows.
   */
  static class Builder extends ChatViewData.Builder {
    private LanvofenViewData chatroom;
    private LanvofenAnswerViewData lastConversation;
    /**
     * Boxed types let build tell an unset primitive property (null) from one set to 0 or false.
     */
    private Integer unseenConversationCount;
    private String lastConversationTime;
    private Integer viewType;
    private Boolean isDraft;
    private Integer chatTypeDrawableId;
    private List<MemberViewData> members;
    private String lastConversationText;
    private String lastConversationMemberName;
    private Boolean showWhySeeingThisDialog;
    private Boolean isLastItem;
    private String chatroomImageUrl;
    private List<Integer> memberRightStates;
    private Integer memberState;
    private Boolean hideCommunityName;

    /**
     * Starts with every field null, so all six primitive properties must be set before build.
     */
    Builder() {
    }

    /**
     * Primitive accessors are boxed on copy, so every required field becomes non-null.
     */
    Builder(ChatViewData source) {
      this.chatroom = source.chatroom();
      this.lastConversation = source.lastConversation();
      this.unseenConversationCount = source.unseenConversationCount();
      this.lastConversationTime = source.lastConversationTime();
      this.viewType = source.viewType();
      this.isDraft = source.isDraft();
      this.chatTypeDrawableId = source.chatTypeDrawableId();
      this.members = source.members();
      this.lastConversationText = source.lastConversationText();
      this.lastConversationMemberName = source.lastConversationMemberName();
      this.showWhySeeingThisDialog = source.showWhySeeingThisDialog();
      this.isLastItem = source.isLastItem();
      this.chatroomImageUrl = source.chatroomImageUrl();
      this.memberRightStates = source.memberRightStates();
      this.memberState = source.memberState();
      this.hideCommunityName = source.hideCommunityName();
    }

    @Override
    public ChatViewData.Builder chatroom(LanvofenViewData chatroom) {
      this.chatroom = chatroom;
      return this;
    }

    @Override
    public ChatViewData.Builder lastConversation(LanvofenAnswerViewData lastConversation) {
      this.lastConversation = lastConversation;
      return this;
    }

    @Override
    public ChatViewData.Builder unseenConversationCount(int unseenConversationCount) {
      this.unseenConversationCount = unseenConversationCount;
      return this;
    }

    @Override
    public ChatViewData.Builder lastConversationTime(String lastConversationTime) {
      this.lastConversationTime = lastConversationTime;
      return this;
    }

    @Override
    public ChatViewData.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }

    @Override
    public ChatViewData.Builder isDraft(boolean isDraft) {
      this.isDraft = isDraft;
      return this;
    }

    @Override
    public ChatViewData.Builder chatTypeDrawableId(Integer chatTypeDrawableId) {
      this.chatTypeDrawableId = chatTypeDrawableId;
      return this;
    }

    @Override
    public ChatViewData.Builder members(List<MemberViewData> members) {
      this.members = members;
      return this;
    }

    @Override
    public ChatViewData.Builder lastConversationText(String lastConversationText) {
      this.lastConversationText = lastConversationText;
      return this;
    }

    @Override
    public ChatViewData.Builder lastConversationMemberName(String lastConversationMemberName) {
      this.lastConversationMemberName = lastConversationMemberName;
      return this;
    }

    @Override
    public ChatViewData.Builder showWhySeeingThisDialog(boolean showWhySeeingThisDialog) {
      this.showWhySeeingThisDialog = showWhySeeingThisDialog;
      return this;
    }

    @Override
    public ChatViewData.Builder isLastItem(boolean isLastItem) {
      this.isLastItem = isLastItem;
      return this;
    }

    @Override
    public ChatViewData.Builder chatroomImageUrl(String chatroomImageUrl) {
      this.chatroomImageUrl = chatroomImageUrl;
      return this;
    }

    @Override
    public ChatViewData.Builder memberRightStates(List<Integer> memberRightStates) {
      this.memberRightStates = memberRightStates;
      return this;
    }

    @Override
    public ChatViewData.Builder memberState(Integer memberState) {
      this.memberState = memberState;
      return this;
    }

    @Override
    public ChatViewData.Builder hideCommunityName(boolean hideCommunityName) {
      this.hideCommunityName = hideCommunityName;
      return this;
    }

    @Override
    public ChatViewData build() {
      // Each missing name is appended with a leading space. A builder with only chatroom set fails
      // with "Missing required properties: unseenConversationCount viewType isDraft
      // showWhySeeingThisDialog isLastItem hideCommunityName".
      String missing = "";
      if (this.unseenConversationCount == null) {
        missing += " unseenConversationCount";
      }
      if (this.viewType == null) {
        missing += " viewType";
      }
      if (this.isDraft == null) {
        missing += " isDraft";
      }
      if (this.showWhySeeingThisDialog == null) {
        missing += " showWhySeeingThisDialog";
      }
      if (this.isLastItem == null) {
        missing += " isLastItem";
      }
      if (this.hideCommunityName == null) {
        missing += " hideCommunityName";
      }
      // Unset reference properties never cause this failure; they pass through as null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChatViewData(this.chatroom, this.lastConversation, this.unseenConversationCount, this.lastConversationTime, this.viewType, this.isDraft, this.chatTypeDrawableId, this.members, this.lastConversationText, this.lastConversationMemberName, this.showWhySeeingThisDialog, this.isLastItem, this.chatroomImageUrl, this.memberRightStates, this.memberState, this.hideCommunityName);
    }
  }
}
