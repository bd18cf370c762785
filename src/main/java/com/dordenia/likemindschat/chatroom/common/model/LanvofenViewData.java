/*
 * Holds the view state of one chat room as abstract accessors, mostly boxed values and lists that
 * may be null, plus a few derived checks built on them. Instances are made through builder(), or
 * copied and altered through toBuilder(), with one Builder setter per accessor. getViewType
 * reports whatever viewType was built in, so the same type can show up under different row types.
 * Apart from hasTitle, the derived methods read only this object's accessors and give a defined
 * answer when a value is null.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import android.os.Parcelable;

import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

import kotlin.Pair;

import app.ui.sheet.ListItem;

public abstract class LanvofenViewData implements ListItem, Parcelable {

  public abstract String id();

  public abstract Integer state();

  public abstract String date();

  public abstract Long duration();

  public abstract String shareUrl();

  public abstract Boolean isTagged();

  public abstract Boolean isEdited();

  public abstract String about();

  public abstract String aboutRecording();

  public abstract String shortAnswer();

  public abstract String answerText();

  public abstract String draftConversation();

  public abstract String eventWebPage();

  public abstract String communityName();

  public abstract String communityId();

  public abstract String location();

  public abstract Double locationLat();

  public abstract Double locationLong();

  public abstract String title();

  public abstract String chatroomImageUrl();

  public abstract String recordingUploadWorkerUUID();

  public abstract String uploadWorkerUUID();

  public abstract String creatorShareUrl();

  public abstract String cardCreationTime();

  public abstract Integer totalResponseCount();

  public abstract Integer totalAllResponseCount();

  public abstract Boolean hasBeenNamed();

  public abstract Boolean muteStatus();

  public abstract Boolean followStatus();

  public abstract Boolean autoFollowMember();

  public abstract Boolean attended();

  public abstract Integer attendingCount();

  public abstract Boolean attendingStatus();

  public abstract Boolean memberCanMessage();

  public abstract Integer access();

  public abstract Long dateTime();

  /**
   * Read by hasEventEnded as epoch milliseconds, since it is compared with
   * System.currentTimeMillis().
   */
  public abstract Long endDate();

  public abstract String eventOnlineLink();

  public abstract String eventOnlineLinkId();

  public abstract String eventOnlineLinkPassword();

  public abstract String eventPaymentLink();

  public abstract Boolean externalSeen();

  public abstract Long onlineLinkEnableBefore();

  public abstract Boolean secretChatRoomLeft();

  public abstract Boolean isSecret();

  public abstract Boolean isPaid();

  public abstract Boolean isPinned();

  /**
   * Three-state flag: when it is set, isCreatedCompletely uses it alone, and when it is null the
   * attachment upload state decides instead.
   */
  public abstract Boolean isPending();

  public abstract Boolean isDisabled();

  public abstract Boolean accessWithoutSubscription();

  public abstract Boolean alreadySeenFullConversation();

  public abstract Integer memberState();

  public abstract Integer unseenCount();

  public abstract Integer chatroomWithUserId();

  public abstract Integer unreadConversations();

  public abstract List<Integer> secretChatRoomParticipants();

  /**
   * Any non-null value here makes isDeleted true, whatever the number is.
   */
  public abstract Integer deletedBy();

  public abstract List<LanvofenAttachmentViewData> attachments();

  /**
   * May be null; getEventRecordingsCount turns null into 0 so callers never need to check it
   * themselves.
   */
  public abstract List<LanvofenAttachmentViewData> recordingAttachments();

  public abstract String header();

  public abstract List<MemberViewData> coHosts();

  public abstract List<MemberViewData> attendees();

  public abstract List<MemberViewData> lastResponseMembers();

  public abstract Integer participantsCount();

  public abstract MemberViewData chatroomWithUser();

  public abstract LanvofenLinkViewData recordingUrl();

  public abstract Integer recordingAttachmentsView();

  /**
   * The value 5 makes answerTextUpdated ignore answerText and return the unverified-user message.
   */
  public abstract Integer type();

  public abstract Boolean showFollowTelescope();

  public abstract Boolean showFollowAutoTag();

  public abstract Boolean hideBottomLine();

  /**
   * Read together with attachmentCount by isUnderCreation; null is treated the same as false.
   */
  public abstract Boolean attachmentsUploaded();

  public abstract Integer attachmentCount();

  public abstract String onlineLink();

  public abstract Long updatedAt();

  public abstract String createdAt();

  public abstract MemberViewData memberViewData();

  public abstract LanvofenAnswerViewData topic();

  public abstract List<MessageReactionViewData> reactions();

  public abstract CommunityViewData communityViewData();

  public abstract LanvofenLinkViewData lanvofenLinkViewData();

  public abstract PollInfoData pollInfoData();

  public abstract Pair<Long, Long> attachmentUploadProgress();

  public abstract LanvofenPreviewViewData lanvofenPreviewViewData();

  /**
   * Primitive, unlike most properties here, and returned unchanged by getViewType.
   */
  public abstract int viewType();

  @Override
  public int getViewType() {
    return viewType();
  }

  public boolean hasTitle() {
    // Calls isEmpty directly on title(), so a chat room must carry a non-null title before this is
    // called; whitespace-only titles still count as having a title.
    return !title().isEmpty();
  }

  public boolean hasEventEnded() {
    // A missing end date counts as already ended. With endDate 1000 and a current time of 2000,
    // the result is true; at exactly 1000 it is still false, because the comparison is strict.
    return endDate() == null
        || System.currentTimeMillis() > endDate();
  }

  public boolean isDeleted() {
    // Only presence is checked, so the deleter's id value is never inspected.
    return deletedBy() != null;
  }

  public static Builder builder() {
    return new $$AutoValue_LanvofenViewData.Builder();
  }


  public boolean isCreatedCompletely() {
    // An explicit pending flag wins: TRUE gives false and FALSE gives true, without looking at
    // attachments. The null check comes first because comparing a null Boolean with true would
    // throw when it is unboxed.
    if (isPending() != null) {
      return isPending() != true;
    }
    // Only reached when isPending is null. For example, attachmentCount 2 with attachmentsUploaded
    // null gives isUnderCreation true, so the chat room is not yet created completely.
    return isUnderCreation() != true;
  }

  public boolean isUnderCreation() {
    // True only when a positive attachment count is known and the upload has not been confirmed. A
    // null or zero count means there is nothing to wait for. Short-circuiting keeps the unboxing
    // of attachmentCount and attachmentsUploaded away from null values.
    return (attachmentCount() != null)
        &&
        (attachmentCount()>0)
        &&
        (attachmentsUploaded() == null || attachmentsUploaded()!=true);
  }

  public int getEventRecordingsCount() {
    // Counts every entry in the list, including any whose own fields are empty.
    if (!(recordingAttachments() == null))
      return recordingAttachments().size();
    else
      return 0;
  }

  public String answerTextUpdated() {
    // The null check must come before type() == 5, because that comparison unboxes the Integer.
    // Type 5 takes precedence even when answerText is present.
    if (type() != null
        &&
        type() == 5) {
      return "This user is not verified yet";
    } else {
      // An empty answer text is handled like a missing one. For example, "" with type 3 gives the
      // first-responder prompt.
      if (answerText() != null
          &&
          !answerText().isEmpty()) {
        return answerText();
      } else {
        return "Be the first to respond";
      }
    }
  }

  /**
   * Holds one setter per accessor; build() produces the finished chat room, and toBuilder() seeds
   * a builder from an existing one so single fields can change.
   */
  public abstract static class Builder {

    public abstract Builder id(String id);

    public abstract Builder state(Integer state);

    public abstract Builder date(String date);

    public abstract Builder duration(Long duration);

    public abstract Builder shareUrl(String shareUrl);

    public abstract Builder isTagged(Boolean isTagged);

    public abstract Builder isEdited(Boolean isEdited);

    public abstract Builder about(String about);

    public abstract Builder aboutRecording(String aboutRecording);

    public abstract Builder shortAnswer(String shortAnswer);

    public abstract Builder answerText(String answerText);

    public abstract Builder draftConversation(String draftConversation);

    public abstract Builder topic(LanvofenAnswerViewData topic);

    public abstract Builder title(String title);

    public abstract Builder eventWebPage(String eventWebPage);

    public abstract Builder communityName(String communityName);

    public abstract Builder communityId(String communityId);

    public abstract Builder location(String location);

    public abstract Builder locationLat(Double locationLat);

    public abstract Builder locationLong(Double locationLong);

    public abstract Builder chatroomImageUrl(String chatroomImageUrl);

    public abstract Builder recordingUploadWorkerUUID(String uuid);

    public abstract Builder uploadWorkerUUID(String uuid);

    public abstract Builder creatorShareUrl(String creatorShareUrl);

    public abstract Builder cardCreationTime(String cardCreationTime);

    public abstract Builder totalResponseCount(Integer totalResponseCount);

    public abstract Builder totalAllResponseCount(Integer totalAllResponseCount);

    public abstract Builder hasBeenNamed(Boolean hasBeenNamed);

    public abstract Builder muteStatus(Boolean muteStatus);

    public abstract Builder followStatus(Boolean followStatus);

    public abstract Builder autoFollowMember(Boolean autoFollowMember);

    public abstract Builder attended(Boolean attended);

    public abstract Builder attendingCount(Integer attendingCount);

    public abstract Builder attendingStatus(Boolean attendingStatus);

    public abstract Builder memberCanMessage(Boolean memberCanMessage);

    public abstract Builder access(Integer access);

    public abstract Builder dateTime(Long dateTime);

    public abstract Builder endDate(Long endDate);

    public abstract Builder eventPaymentLink(String eventPaymentLink);

    public abstract Builder eventOnlineLink(String eventOnlineLink);

    public abstract Builder eventOnlineLinkId(String eventOnlineLinkId);

    public abstract Builder eventOnlineLinkPassword(String eventOnlineLinkPassword);

    public abstract Builder externalSeen(Boolean externalSeen);

    public abstract Builder onlineLinkEnableBefore(Long onlineLinkEnableBefore);

    public abstract Builder secretChatRoomLeft(Boolean secretChatRoomLeft);

    public abstract Builder isSecret(Boolean isSecret);

    public abstract Builder isPaid(Boolean isPaid);

    public abstract Builder isPinned(Boolean isPinned);

    public abstract Builder isPending(Boolean isPending);

    public abstract Builder isDisabled(Boolean isDisabled);

    public abstract Builder accessWithoutSubscription(Boolean accessWithoutSubscription);

    public abstract Builder alreadySeenFullConversation(Boolean alreadySeenFullConversation);

    public abstract Builder memberState(Integer memberState);

    public abstract Builder unseenCount(Integer unseenCount);

    public abstract Builder chatroomWithUserId(Integer chatroomWithUserId);

    public abstract Builder unreadConversations(Integer unreadConversations);

    public abstract Builder secretChatRoomParticipants(List<Integer> secretChatRoomParticipants);

    public abstract Builder deletedBy(Integer deletedBy);

    public abstract Builder attachments(List<LanvofenAttachmentViewData> attachments);

    public abstract Builder recordingAttachments(List<LanvofenAttachmentViewData> attachments);

    public abstract Builder header(String header);

    public abstract Builder coHosts(List<MemberViewData> coHosts);

    public abstract Builder attendees(List<MemberViewData> attendees);

    public abstract Builder lastResponseMembers(List<MemberViewData> lastResponseMembers);

    public abstract Builder participantsCount(Integer participantsCount);

    public abstract Builder chatroomWithUser(MemberViewData sender);

    public abstract Builder recordingUrl(LanvofenLinkViewData lanvofenLinkViewData);

    public abstract Builder recordingAttachmentsView(Integer recordingAttachmentsView);

    public abstract Builder type(Integer type);

    public abstract Builder memberViewData(MemberViewData memberViewData);

    public abstract Builder lanvofenLinkViewData(LanvofenLinkViewData lanvofenLinkViewData);

    public abstract Builder communityViewData(CommunityViewData communityViewData);

    public abstract Builder showFollowTelescope(Boolean showFollowTelescope);

    public abstract Builder showFollowAutoTag(Boolean showFollowAutoTag);

    public abstract Builder hideBottomLine(Boolean hideBottomLine);

    public abstract Builder attachmentsUploaded(Boolean attachmentsUploaded);

    public abstract Builder attachmentCount(Integer attachmentCount);

    public abstract Builder onlineLink(String onlineLink);

    public abstract Builder updatedAt(Long updatedAt);

    public abstract Builder createdAt(String createdAt);

    public abstract Builder reactions(List<MessageReactionViewData> reactions);

    public abstract Builder pollInfoData(PollInfoData pollInfoData);

    public abstract Builder attachmentUploadProgress(Pair<Long, Long> attachmentUploadProgress);

    public abstract Builder lanvofenPreviewViewData(
        LanvofenPreviewViewData lanvofenPreviewViewData);

    public abstract Builder viewType(int viewType);

    public abstract LanvofenViewData build();
  }

  /**
   * Starts a builder from this object's current values, which is how copies with a few changed
   * fields are produced.
   */
  public abstract Builder toBuilder();
}
