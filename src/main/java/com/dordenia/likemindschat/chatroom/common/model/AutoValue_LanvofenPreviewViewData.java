/*
 * Makes LanvofenPreviewViewData an Android Parcelable: writeToParcel flattens the eight fields in
 * a fixed order, and CREATOR rebuilds an object by reading them back in that same order. Each
 * nullable string is preceded by an int flag: 0 means the string follows, and 1 means null with
 * nothing following. Required strings are written directly, and the community and chatroom go
 * through writeParcelable.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.dordenia.likemindschat.community.model.CommunityViewData;

final class AutoValue_LanvofenPreviewViewData extends $AutoValue_LanvofenPreviewViewData {

  public AutoValue_LanvofenPreviewViewData(
      String internalLink,
      String previewType,
      String previewText,
      String title,
      CommunityViewData community,
      LanvofenViewData chatroom,
      String action,
      String actionRoute
  ) {
    super(
        internalLink,
        previewType,
        previewText,
        title,
        community,
        chatroom,
        action,
        actionRoute
    );
  }

  public static final Parcelable.Creator<AutoValue_LanvofenPreviewViewData> CREATOR =
      new Parcelable.Creator<AutoValue_LanvofenPreviewViewData>() {
        @Override
        public AutoValue_LanvofenPreviewViewData createFromParcel(Parcel in) {
          // Java evaluates these arguments left to right, so the reads happen in exactly the order
          // writeToParcel wrote them. If a required string reads back as null, the parent
          // constructor throws NullPointerException.
          return new AutoValue_LanvofenPreviewViewData(
              in.readInt() == 0 ? in.readString() : null,
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              (CommunityViewData) in.readParcelable(LanvofenPreviewViewData.class.getClassLoader()),
              (LanvofenViewData) in.readParcelable(LanvofenPreviewViewData.class.getClassLoader()),
              in.readString(),
              in.readString()
          );
        }

        @Override
        public AutoValue_LanvofenPreviewViewData[] newArray(int size) {
          return new AutoValue_LanvofenPreviewViewData[size];
        }
      };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // With internalLink "a" and title null, the parcel holds 0 then "a" for internalLink, but only
    // 1 for title.
    if (internalLink() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(internalLink());
    }
    dest.writeString(previewType());
    if (previewText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(previewText());
    }
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    // writeParcelable also records the class of the value, and readParcelable turns a written null
    // back into null.
    dest.writeParcelable(community(), flags);
    dest.writeParcelable(chatroom(), flags);
    dest.writeString(action());
    dest.writeString(actionRoute());
  }
}
