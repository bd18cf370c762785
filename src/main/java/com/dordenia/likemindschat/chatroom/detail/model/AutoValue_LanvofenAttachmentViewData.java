/*
 * Turns a LanvofenAttachmentViewData into Parcel bytes and back; the values themselves live in
 * $$AutoValue_LanvofenAttachmentViewData, and this class only forwards its 29 constructor
 * arguments there. writeToParcel and CREATOR form one wire format: each slot the writer fills, the
 * reader must take in the same position and with the same Parcel call. Boxed scalars and strings
 * carry their own presence int. The Uri, the list and the nested Parcelables rely on the Parcel to
 * mark null itself. Adding, removing or moving a field means changing the constructor,
 * writeToParcel and CREATOR together, or every later read shifts.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import com.dordenia.likemindschat.chatroom.common.model.LanvofenViewData;
import com.dordenia.likemindschat.chatroom.create.model.AttachmentMetaViewData;
import java.util.List;

/**
 * Parcelable form of LanvofenAttachmentViewData: AutoValue's final class, written from the value
 * class's constructor. Fields go in constructor order, nullable ones after a 0/1 flag.
 */
final class AutoValue_LanvofenAttachmentViewData extends $$AutoValue_LanvofenAttachmentViewData {

  /**
   * The platform finds the creator through this public static field. Each argument expression
   * below reads exactly one slot, and left-to-right evaluation makes the reads follow constructor
   * order.
   */
  public static final Parcelable.Creator<AutoValue_LanvofenAttachmentViewData> CREATOR =
      new Parcelable.Creator<AutoValue_LanvofenAttachmentViewData>() {
        // The unchecked warning comes from casting readArrayList's raw list to
        // List<LanvofenAttachmentViewData>. The elements are not checked against that type.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_LanvofenAttachmentViewData createFromParcel(Parcel in) {
          // A presence int of 0 means a value follows, and anything else means null with nothing
          // more to read. For example, a null name was written as a lone 1, so the next read is
          // already the Uri. type has no presence int because it is written bare. isRecording
          // comes back from an int, where 1 means true.
          return new AutoValue_LanvofenAttachmentViewData(
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              (Uri) in.readParcelable(LanvofenAttachmentViewData.class.getClassLoader()),
              in.readString(),
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (List<LanvofenAttachmentViewData>) in.readArrayList(LanvofenAttachmentViewData.class.getClassLoader()),
              (LanvofenAnswerViewData) in.readParcelable(LanvofenAttachmentViewData.class.getClassLoader()),
              (LanvofenViewData) in.readParcelable(LanvofenAttachmentViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (AttachmentMetaViewData) in.readParcelable(LanvofenAttachmentViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readInt() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readLong() : null,
              in.readInt() == 0 ? in.readInt() == 1 : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_LanvofenAttachmentViewData[] newArray(int size) {
          return new AutoValue_LanvofenAttachmentViewData[size];
        }
      };

  /**
   * Only forwards every value, in declaration order, to the superclass. Many neighbouring
   * parameters share a type (String, Integer), so a swapped pair would still compile and silently
   * exchange values.
   */
  AutoValue_LanvofenAttachmentViewData(
      Integer id,
      String name,
      Uri uri,
      String type,
      Integer index,
      Integer width,
      Integer height,
      Integer viewType,
      Integer mediaLeft,
      String title,
      String subTitle,
      List<LanvofenAttachmentViewData> attachments,
      LanvofenAnswerViewData parentConversation,
      LanvofenViewData parentChatRoom,
      Integer parentViewItemPosition,
      String awsFolderPath,
      String localFilePath,
      String thumbnail,
      String thumbnailAWSFolderPath,
      String thumbnailLocalFilePath,
      AttachmentMetaViewData meta,
      Integer progress,
      String currentDuration,
      String mediaState,
      Integer communityId,
      Long createdAt,
      Long updatedAt,
      Boolean isRecording,
      String about) {
    super(
        id,
        name,
        uri,
        type,
        index,
        width,
        height,
        viewType,
        mediaLeft,
        title,
        subTitle,
        attachments,
        parentConversation,
        parentChatRoom,
        parentViewItemPosition,
        awsFolderPath,
        localFilePath,
        thumbnail,
        thumbnailAWSFolderPath,
        thumbnailLocalFilePath,
        meta,
        progress,
        currentDuration,
        mediaState,
        communityId,
        createdAt,
        updatedAt,
        isRecording,
        about);
  }

  @Override
  public int describeContents() {
    // 0 because none of the written contents are file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // An id of 42 writes 0 then 42. A null id writes only 1, so the reader skips the value.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    // Neither has a presence int: writeParcelable records a null itself and writeString accepts
    // null, so both still come back as null.
    dest.writeParcelable(uri(), flags);
    dest.writeString(type());
    if (index() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(index());
    }
    if (width() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(width());
    }
    if (height() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(height());
    }
    if (viewType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(viewType());
    }
    if (mediaLeft() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(mediaLeft());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (subTitle() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(subTitle());
    }
    // writeList stores the size and then each element with its type, so readArrayList can rebuild
    // it. Nested attachments, the parent conversation and the parent chatroom are written in full,
    // not by id, so a deep chain makes a large parcel.
    dest.writeList(attachments());
    dest.writeParcelable(parentConversation(), flags);
    dest.writeParcelable(parentChatRoom(), flags);
    if (parentViewItemPosition() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(parentViewItemPosition());
    }
    if (awsFolderPath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(awsFolderPath());
    }
    if (localFilePath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(localFilePath());
    }
    if (thumbnail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(thumbnail());
    }
    if (thumbnailAWSFolderPath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(thumbnailAWSFolderPath());
    }
    if (thumbnailLocalFilePath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(thumbnailLocalFilePath());
    }
    // meta is a nested Parcelable, so CREATOR reads it with the class loader of
    // LanvofenAttachmentViewData.
    dest.writeParcelable(meta(), flags);
    if (progress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(progress());
    }
    if (currentDuration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(currentDuration());
    }
    if (mediaState() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaState());
    }
    if (communityId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(communityId());
    }
    if (createdAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Longs go through writeLong and readLong. Using writeInt here would shift every later read,
      // because the two take different widths.
      dest.writeLong(createdAt());
    }
    if (updatedAt() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeLong(updatedAt());
    }
    if (isRecording() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The Boolean is stored as an int after its presence int. A true isRecording writes 0 then
      // 1, false writes 0 then 0, and null writes a lone 1.
      dest.writeInt(isRecording() ? 1 : 0);
    }
    if (about() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // about is written last and read last. A new field appended here must also be appended to
      // the CREATOR arguments and the constructor.
      dest.writeString(about());
    }
  }
}
