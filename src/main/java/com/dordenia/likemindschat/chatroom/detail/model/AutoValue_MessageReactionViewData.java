/*
 * Makes the message reaction value Parcelable. writeToParcel writes the member, the reaction
 * string and then the two optional ids, and CREATOR reads them back in that same order into the
 * constructor, which passes them to the superclass.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.dordenia.likemindschat.member.model.MemberViewData;

final class AutoValue_MessageReactionViewData extends $AutoValue_MessageReactionViewData {

  public static final Parcelable.Creator<AutoValue_MessageReactionViewData> CREATOR =
      new Parcelable.Creator<AutoValue_MessageReactionViewData>() {
        @Override
        public AutoValue_MessageReactionViewData createFromParcel(Parcel in) {
          // Each optional id is read after an int flag. For a reaction with only chatroomId set,
          // the data is 1, then 0 and the id, giving a null conversationId and the chatroomId
          // string.
          return new AutoValue_MessageReactionViewData(
              (MemberViewData) in.readParcelable(MessageReactionViewData.class.getClassLoader()),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_MessageReactionViewData[] newArray(int size) {
          return new AutoValue_MessageReactionViewData[size];
        }
      };

  public AutoValue_MessageReactionViewData(
      MemberViewData memberViewData,
      String reaction,
      @Nullable String conversationId,
      @Nullable String chatroomId) {
    super(memberViewData, reaction, conversationId, chatroomId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(memberViewData(), flags);
    dest.writeString(reaction());
    // Only conversationId and chatroomId are nullable, so only they get the flag; memberViewData
    // and reaction are written directly.
    if (conversationId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(conversationId());
    }
    if (chatroomId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatroomId());
    }
  }
}
