/*
 * Makes the answer view data value Parcelable. writeToParcel flattens each of its thirty
 * properties into a Parcel in one fixed order. CREATOR.createFromParcel reads them back in that
 * same order and passes them to the constructor, which forwards them unchanged to the superclass.
 * Optional strings, numbers and booleans are preceded by an int flag, 0 for present and 1 for
 * null, so the reader knows whether a value follows. The two sides share nothing but this order,
 * so any change to one must be mirrored in the other.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dordenia.likemindschat.chatroom.common.model.LanvofenLinkViewData;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenPreviewViewData;
import com.dordenia.likemindschat.member.model.MemberViewData;

import java.util.List;

import kotlin.Pair;

final class AutoValue_LanvofenAnswerViewData extends $AutoValue_LanvofenAnswerViewData {

  /**
   * Rebuilds an instance from a Parcel written by writeToParcel; values must be consumed in
   * exactly the written order, or every later field is misread.
   */
  public static final Parcelable.Creator<AutoValue_LanvofenAnswerViewData> CREATOR =
      new Parcelable.Creator<AutoValue_LanvofenAnswerViewData>() {
        @Override
        public AutoValue_LanvofenAnswerViewData createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so the reads happen in parameter order. Each
          // flagged field reads its flag first: for shortAnswer written as 0 then "hi", readInt()
          // gives 0 and readString() gives "hi"; written as just 1, the ternary yields null
          // without reading further. Booleans come back from a second int, where 1 means true.
          return new AutoValue_LanvofenAnswerViewData(
              in.readString(),
              (MemberViewData) in.readParcelable(LanvofenAnswerViewData.class.getClassLoader()),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt(),
              in.readArrayList(LanvofenAnswerViewData.class.getClassLoader()),
              in.readInt() == 0 ? (Pair<Long, Long>) in.readSerializable() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (LanvofenLinkViewData) in.readParcelable(LanvofenAnswerViewData.class.getClassLoader()),
              (LanvofenPreviewViewData) in.readParcelable(LanvofenAnswerViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              (LanvofenAnswerViewData) in.readParcelable(LanvofenAnswerViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readArrayList(LanvofenAnswerViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              (PollInfoData) in.readParcelable(LanvofenAnswerViewData.class.getClassLoader()),
              in.readInt() == 1,
              in.readInt() == 0 ? in.readLong() : null);
        }

        @Override
        public AutoValue_LanvofenAnswerViewData[] newArray(int size) {
          return new AutoValue_LanvofenAnswerViewData[size];
        }
      };

  /**
   * Does no checks of its own; every value, nulls included, goes straight to the superclass.
   */
  public AutoValue_LanvofenAnswerViewData(
      String id,
      MemberViewData memberViewData,
      String answer,
      @Nullable String shortAnswer,
      @Nullable Boolean alreadySeenFullConversation,
      @Nullable String createdAt,
      @Nullable String lanvofenId,
      @Nullable String communityId,
      int state,
      List<LanvofenAttachmentViewData> attachments,
      @Nullable Pair<Long, Long> attachmentUploadProgress,
      @Nullable Boolean lastSeen,
      LanvofenLinkViewData lanvofenLinkViewData,
      LanvofenPreviewViewData lanvofenPreviewViewData,
      @Nullable String date,
      @Nullable LanvofenAnswerViewData replyConversation,
      @Nullable Boolean isEdited,
      @Nullable Integer deletedBy,
      Integer attachmentCount,
      Boolean attachmentsUploaded,
      String uploadWorkerUUID,
      String temporaryId,
      Long createdEpoch,
      Long localSavedEpoch,
      List<MessageReactionViewData> messageReactions,
      String replyChatRoomId,
      Boolean isLastItem,
      @Nullable PollInfoData pollInfoData,
      boolean isExpanded,
      Long lastUpdatedAt) {
    super(
        id,
        memberViewData,
        answer,
        shortAnswer,
        alreadySeenFullConversation,
        createdAt,
        lanvofenId,
        communityId,
        state,
        attachments,
        attachmentUploadProgress,
        lastSeen,
        lanvofenLinkViewData,
        lanvofenPreviewViewData,
        date,
        replyConversation,
        isEdited,
        deletedBy,
        attachmentCount,
        attachmentsUploaded,
        uploadWorkerUUID,
        temporaryId,
        createdEpoch,
        localSavedEpoch,
        messageReactions,
        replyChatRoomId,
        isLastItem,
        pollInfoData,
        isExpanded,
        lastUpdatedAt);
  }

  /**
   * Returns 0, declaring no special contents such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes properties in the order createFromParcel reads them; flags is passed on to each nested
   * Parcelable.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id());
    dest.writeParcelable(memberViewData(), flags);
    dest.writeString(answer());
    // Null-flag pattern for optional values: a lone 1 marks null, while 0 is followed by the value
    // itself.
    if (shortAnswer() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(shortAnswer());
    }
    // A Boolean takes two ints here: the flag, then 1 for true or 0 for false, so true is written
    // as 0, 1.
    if (alreadySeenFullConversation() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(alreadySeenFullConversation() ? 1 : 0);
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(createdAt());
    }
    if (lanvofenId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(lanvofenId());
    }
    if (communityId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(communityId());
    }
    // state is a primitive int and is written without a flag.
    dest.writeInt(state());
    // Lists are written without a flag; on reading, readArrayList restores the elements with the
    // class loader it is given.
    dest.writeList(attachments());
    if (attachmentUploadProgress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Long pair goes through Java serialization, and the reader casts it back to Pair<Long,
      // Long>.
      dest.writeSerializable(attachmentUploadProgress());
    }
    if (lastSeen() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(lastSeen() ? 1 : 0);
    }
    dest.writeParcelable(lanvofenLinkViewData(), flags);
    dest.writeParcelable(lanvofenPreviewViewData(), flags);
    if (date() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(date());
    }
    // replyConversation is of this same type, so a nested reply is written recursively inside this
    // one.
    dest.writeParcelable(replyConversation(), flags);
    if (isEdited() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isEdited() ? 1 : 0);
    }
    if (deletedBy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // deletedBy is unboxed only after the null check, which keeps a null Integer from throwing
      // here.
      dest.writeInt(deletedBy());
    }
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
    if (uploadWorkerUUID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(uploadWorkerUUID());
    }
    if (temporaryId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(temporaryId());
    }
    // Epoch values use writeLong, matched by readLong on the reading side.
    if (createdEpoch() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(createdEpoch());
    }
    if (localSavedEpoch() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(localSavedEpoch());
    }
    dest.writeList(messageReactions());
    if (replyChatRoomId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(replyChatRoomId());
    }
    if (isLastItem() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isLastItem() ? 1 : 0);
    }
    dest.writeParcelable(pollInfoData(), flags);
    // isExpanded is a primitive boolean, so it is one int with no null flag and is read back as
    // readInt() == 1.
    dest.writeInt(isExpanded() ? 1 : 0);
    // lastUpdatedAt is the final value, so createFromParcel reads it last.
    if (lastUpdatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(lastUpdatedAt());
    }
  }
}
