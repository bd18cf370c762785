/*
 * Carries a conversation's full view data across a Parcel by writing every property and reading
 * them back in the same sequence. Three encodings are mixed. Nullable strings, numbers and
 * booleans get a presence flag, 0 for present and 1 for null. Nested parcelables, lists, id, title
 * and viewType are written bare. The attachment progress pair goes through Java serialization.
 * createFromParcel has no field names to go by, only position, so any write added, removed or
 * reordered in writeToParcel needs the same change in the reader, or every later field is read
 * from the wrong bytes.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAnswerViewData;
import com.dordenia.likemindschat.chatroom.detail.model.LanvofenAttachmentViewData;
import com.dordenia.likemindschat.chatroom.detail.model.MessageReactionViewData;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.community.model.CommunityViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import java.util.List;
import kotlin.Pair;

/**
 * Parcelable form of LanvofenViewData: AutoValue's final class, written from the value
 * class's constructor. Fields go in constructor order, nullable ones after a 0/1 flag.
 */
final class AutoValue_LanvofenViewData extends $$AutoValue_LanvofenViewData {

  /**
   * The platform looks up this public static field by the name CREATOR to rebuild instances, so it
   * must keep both its name and its visibility.
   */
  public static final Parcelable.Creator<AutoValue_LanvofenViewData> CREATOR =
      new Parcelable.Creator<AutoValue_LanvofenViewData>() {
        // The casts on readArrayList and readSerializable are unchecked, which is why warnings are
        // suppressed; element types are not verified when read, only when an element is later
        // used.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_LanvofenViewData createFromParcel(Parcel in) {
          // Every argument is one or more reads, and Java evaluates them left to right, so the
          // argument list is the wire order. A Boolean takes two ints: for
          // alreadySeenFullConversation true the reader gets 0, then 1, and yields true. A
          // nullable Long takes an int flag, then a long. Nested parcelables and list elements are
          // loaded with LanvofenViewData's class loader, so their app classes can be resolved
          // while reading.
          return new AutoValue_LanvofenViewData(
              (MemberViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              in.readString(),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (List<LanvofenAttachmentViewData>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? (Pair<Long, Long>) in.readSerializable() : null,
              in.readInt(),
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              (LanvofenLinkViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              (LanvofenPreviewViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (CommunityViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readDouble() : null,
              in.readInt() == 0 ? in.readDouble() : null,
              (List<MemberViewData>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              (List<MemberViewData>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (List<Integer>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() : null,
              (PollInfoData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (LanvofenAnswerViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              (List<MessageReactionViewData>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              (List<MemberViewData>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              (LanvofenLinkViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              (List<LanvofenAttachmentViewData>) in.readArrayList(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (MemberViewData) in.readParcelable(LanvofenViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        // The platform uses this to build typed arrays when reading arrays of these values; every
        // entry starts as null.
        @Override
        public AutoValue_LanvofenViewData[] newArray(int size) {
          return new AutoValue_LanvofenViewData[size];
        }
      };

  /**
   * Adds no checks of its own: every value goes straight to the superclass constructor, in
   * declaration order.
   */
  AutoValue_LanvofenViewData(
      MemberViewData memberViewData,
      String id,
      String title,
      String createdAt,
      Boolean alreadySeenFullConversation,
      String answerText,
      String shortAnswer,
      List<LanvofenAttachmentViewData> attachments,
      Pair<Long, Long> attachmentUploadProgress,
      int viewType,
      Integer state,
      String shareUrl,
      LanvofenLinkViewData lanvofenLinkViewData,
      LanvofenPreviewViewData lanvofenPreviewViewData,
      String communityId,
      String communityName,
      Integer attachmentCount,
      Boolean attachmentsUploaded,
      Integer type,
      Long dateTime,
      Long endDate,
      Integer attendingCount,
      Boolean attendingStatus,
      CommunityViewData communityViewData,
      Integer memberState,
      String about,
      String location,
      Double locationLat,
      Double locationLong,
      List<MemberViewData> coHosts,
      String onlineLink,
      String header,
      Boolean showFollowTelescope,
      Boolean showFollowAutoTag,
      String cardCreationTime,
      Integer participantsCount,
      Integer totalResponseCount,
      Integer totalAllResponseCount,
      Boolean muteStatus,
      Boolean followStatus,
      Boolean isDisabled,
      String creatorShareUrl,
      Boolean hasBeenNamed,
      String date,
      List<MemberViewData> lastResponseMembers,
      Boolean hideBottomLine,
      Boolean isTagged,
      Boolean isPending,
      Boolean isPinned,
      Integer deletedBy,
      String uploadWorkerUUID,
      Long updatedAt,
      String draftConversation,
      Boolean isSecret,
      List<Integer> secretChatRoomParticipants,
      Boolean secretChatRoomLeft,
      Integer unseenCount,
      PollInfoData pollInfoData,
      Boolean autoFollowMember,
      Boolean isEdited,
      LanvofenAnswerViewData topic,
      List<MessageReactionViewData> reactions,
      List<MemberViewData> attendees,
      Boolean attended,
      String eventWebPage,
      String eventPaymentLink,
      Long duration,
      Long onlineLinkEnableBefore,
      Integer access,
      Boolean isPaid,
      String eventOnlineLink,
      String eventOnlineLinkId,
      String eventOnlineLinkPassword,
      String recordingUploadWorkerUUID,
      Integer recordingAttachmentsView,
      String aboutRecording,
      LanvofenLinkViewData recordingUrl,
      List<LanvofenAttachmentViewData> recordingAttachments,
      Boolean memberCanMessage,
      MemberViewData chatroomWithUser,
      Integer chatroomWithUserId,
      Integer unreadConversations,
      Boolean accessWithoutSubscription,
      Boolean externalSeen,
      String chatroomImageUrl) {
    super(
        memberViewData,
        id,
        title,
        createdAt,
        alreadySeenFullConversation,
        answerText,
        shortAnswer,
        attachments,
        attachmentUploadProgress,
        viewType,
        state,
        shareUrl,
        lanvofenLinkViewData,
        lanvofenPreviewViewData,
        communityId,
        communityName,
        attachmentCount,
        attachmentsUploaded,
        type,
        dateTime,
        endDate,
        attendingCount,
        attendingStatus,
        communityViewData,
        memberState,
        about,
        location,
        locationLat,
        locationLong,
        coHosts,
        onlineLink,
        header,
        showFollowTelescope,
        showFollowAutoTag,
        cardCreationTime,
        participantsCount,
        totalResponseCount,
        totalAllResponseCount,
        muteStatus,
        followStatus,
        isDisabled,
        creatorShareUrl,
        hasBeenNamed,
        date,
        lastResponseMembers,
        hideBottomLine,
        isTagged,
        isPending,
        isPinned,
        deletedBy,
        uploadWorkerUUID,
        updatedAt,
        draftConversation,
        isSecret,
        secretChatRoomParticipants,
        secretChatRoomLeft,
        unseenCount,
        pollInfoData,
        autoFollowMember,
        isEdited,
        topic,
        reactions,
        attendees,
        attended,
        eventWebPage,
        eventPaymentLink,
        duration,
        onlineLinkEnableBefore,
        access,
        isPaid,
        eventOnlineLink,
        eventOnlineLinkId,
        eventOnlineLinkPassword,
        recordingUploadWorkerUUID,
        recordingAttachmentsView,
        aboutRecording,
        recordingUrl,
        recordingAttachments,
        memberCanMessage,
        chatroomWithUser,
        chatroomWithUserId,
        unreadConversations,
        accessWithoutSubscription,
        externalSeen,
        chatroomImageUrl);
  }

  /**
   * Reports no special objects, such as file descriptors, in the flattened form.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * flags is handed on to each nested writeParcelable, so whatever the caller passes also reaches
   * the nested objects.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeParcelable writes a null class name for a null object, and readParcelable turns that
    // back into null, so these fields need no flag.
    dest.writeParcelable(memberViewData(), flags);
    // writeString encodes null on its own, so id and title need no flag, and a null reads back as
    // null.
    dest.writeString(id());
    dest.writeString(title());
    // For example, a null createdAt writes only 1; the reader sees 1 and returns null without
    // reading a string. A set value writes 0 and then the string.
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    // The null check comes first because the ternary below unboxes the Boolean and would throw on
    // null.
    if (alreadySeenFullConversation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alreadySeenFullConversation() ? 1 : 0);
    }
    if (answerText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(answerText());
    }
    if (shortAnswer() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shortAnswer());
    }
    // writeList writes the size and then each element through writeValue, and a null list as -1,
    // which readArrayList reads back as null; an empty list stays empty.
    dest.writeList(attachments());
    if (attachmentUploadProgress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // kotlin.Pair is Serializable, so the two Longs travel by Java serialization rather than as
      // Parcel longs; this is the only field written this way.
      dest.writeSerializable(attachmentUploadProgress());
    }
    // viewType is a primitive int, so it is always present and has no flag; the reader takes the
    // next int directly.
    dest.writeInt(viewType());
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(state());
    }
    if (shareUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shareUrl());
    }
    // Both preview objects are written bare; their own writeToParcel runs nested inside this one,
    // so their layout is embedded at this point.
    dest.writeParcelable(lanvofenLinkViewData(), flags);
    dest.writeParcelable(lanvofenPreviewViewData(), flags);
    if (communityId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(communityId());
    }
    if (communityName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(communityName());
    }
    // attachmentCount is written on its own and is not derived from the attachments list written
    // earlier.
    if (attachmentCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(attachmentCount());
    }
    if (attachmentsUploaded() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(attachmentsUploaded() ? 1 : 0);
    }
    // type and the other Integer fields share one shape: the flag, then writeInt of the unboxed
    // value, read back with readInt.
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(type());
    }
    // dateTime and endDate are Longs written with writeLong, 8 bytes after the 4-byte flag;
    // reading either with readInt would shift every later field.
    if (dateTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(dateTime());
    }
    if (endDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(endDate());
    }
    if (attendingCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(attendingCount());
    }
    if (attendingStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(attendingStatus() ? 1 : 0);
    }
    dest.writeParcelable(communityViewData(), flags);
    if (memberState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(memberState());
    }
    if (about() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(about());
    }
    if (location() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(location());
    }
    // The coordinates use writeDouble, so the reader must use readDouble for both, with latitude
    // before longitude.
    if (locationLat() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(locationLat());
    }
    if (locationLong() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(locationLong());
    }
    // coHosts, lastResponseMembers and attendees hold parcelable members; writeValue inside
    // writeList records each element's class name so the reader can rebuild it.
    dest.writeList(coHosts());
    if (onlineLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(onlineLink());
    }
    if (header() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(header());
    }
    if (showFollowTelescope() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(showFollowTelescope() ? 1 : 0);
    }
    if (showFollowAutoTag() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(showFollowAutoTag() ? 1 : 0);
    }
    if (cardCreationTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cardCreationTime());
    }
    if (participantsCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(participantsCount());
    }
    if (totalResponseCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(totalResponseCount());
    }
    if (totalAllResponseCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(totalAllResponseCount());
    }
    if (muteStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(muteStatus() ? 1 : 0);
    }
    if (followStatus() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(followStatus() ? 1 : 0);
    }
    if (isDisabled() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isDisabled() ? 1 : 0);
    }
    if (creatorShareUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(creatorShareUrl());
    }
    if (hasBeenNamed() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hasBeenNamed() ? 1 : 0);
    }
    if (date() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(date());
    }
    dest.writeList(lastResponseMembers());
    if (hideBottomLine() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(hideBottomLine() ? 1 : 0);
    }
    if (isTagged() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isTagged() ? 1 : 0);
    }
    if (isPending() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPending() ? 1 : 0);
    }
    if (isPinned() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPinned() ? 1 : 0);
    }
    if (deletedBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(deletedBy());
    }
    if (uploadWorkerUUID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uploadWorkerUUID());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(updatedAt());
    }
    if (draftConversation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(draftConversation());
    }
    if (isSecret() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isSecret() ? 1 : 0);
    }
    // secretChatRoomParticipants holds Integers; writeValue tags each element as an integer, and
    // readArrayList returns the elements boxed.
    dest.writeList(secretChatRoomParticipants());
    if (secretChatRoomLeft() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(secretChatRoomLeft() ? 1 : 0);
    }
    if (unseenCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(unseenCount());
    }
    dest.writeParcelable(pollInfoData(), flags);
    if (autoFollowMember() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(autoFollowMember() ? 1 : 0);
    }
    if (isEdited() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isEdited() ? 1 : 0);
    }
    dest.writeParcelable(topic(), flags);
    // reactions is written bare, so a null list reads back as null rather than empty, and code
    // using it must handle both.
    dest.writeList(reactions());
    dest.writeList(attendees());
    if (attended() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(attended() ? 1 : 0);
    }
    if (eventWebPage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(eventWebPage());
    }
    if (eventPaymentLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(eventPaymentLink());
    }
    if (duration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(duration());
    }
    if (onlineLinkEnableBefore() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(onlineLinkEnableBefore());
    }
    if (access() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(access());
    }
    if (isPaid() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPaid() ? 1 : 0);
    }
    if (eventOnlineLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(eventOnlineLink());
    }
    if (eventOnlineLinkId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(eventOnlineLinkId());
    }
    if (eventOnlineLinkPassword() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(eventOnlineLinkPassword());
    }
    if (recordingUploadWorkerUUID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(recordingUploadWorkerUUID());
    }
    if (recordingAttachmentsView() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(recordingAttachmentsView());
    }
    if (aboutRecording() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(aboutRecording());
    }
    // recordingUrl uses the same link view data type as lanvofenLinkViewData and is written the
    // same bare way.
    dest.writeParcelable(recordingUrl(), flags);
    // recordingAttachments is encoded like attachments: a bare list of attachment view data, read
    // back into an ArrayList.
    dest.writeList(recordingAttachments());
    if (memberCanMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(memberCanMessage() ? 1 : 0);
    }
    // chatroomWithUser is a nested member object and chatroomWithUserId a separate nullable
    // Integer; each is written with its own encoding.
    dest.writeParcelable(chatroomWithUser(), flags);
    if (chatroomWithUserId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(chatroomWithUserId());
    }
    if (unreadConversations() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(unreadConversations());
    }
    if (accessWithoutSubscription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(accessWithoutSubscription() ? 1 : 0);
    }
    if (externalSeen() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(externalSeen() ? 1 : 0);
    }
    // chatroomImageUrl is the last write and matches the reader's final argument, so a field
    // appended here must also be appended at the end of the reader's arguments.
    if (chatroomImageUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatroomImageUrl());
    }
  }
}
