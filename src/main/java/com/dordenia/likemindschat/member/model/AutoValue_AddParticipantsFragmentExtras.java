/*
 * Lets add-participants extras travel as a Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR's createFromParcel reads them back in exactly that order to rebuild the
 * object, so the two sequences must change together. The nullable strings and the nullable Boolean
 * each carry a leading int marker, 0 for present and 1 for null.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

final class AutoValue_AddParticipantsFragmentExtras extends $AutoValue_AddParticipantsFragmentExtras {

  public static final Parcelable.Creator<AutoValue_AddParticipantsFragmentExtras> CREATOR
      = new Parcelable.Creator<AutoValue_AddParticipantsFragmentExtras>() {
    @Override
    public AutoValue_AddParticipantsFragmentExtras createFromParcel(Parcel in) {
      return new AutoValue_AddParticipantsFragmentExtras(
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 1,
          in.readArrayList(AddParticipantsFragmentExtras.class.getClassLoader()),
          in.readArrayList(AddParticipantsFragmentExtras.class.getClassLoader())
          );
    }

    @Override
    public AutoValue_AddParticipantsFragmentExtras[] newArray(int size) {
      return new AutoValue_AddParticipantsFragmentExtras[size];
    }
  };

  public AutoValue_AddParticipantsFragmentExtras(
      String communityId,
      String chatRoomId,
      String chatroomName,
      Boolean isSecretChatroom,
      boolean editMode,
      ArrayList<CohortViewData> selectCohorts,
      List<Integer> chatRoomParticipants) {
    super(communityId, chatRoomId, chatroomName, isSecretChatroom, editMode, selectCohorts, chatRoomParticipants);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // communityId has no marker and goes straight through writeString.
    dest.writeString(communityId());
    if (chatRoomId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatRoomId());
    }
    if (chatroomName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(chatroomName());
    }
    if (isSecretChatroom() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isSecretChatroom() ? 1 : 0);
    }
    // editMode is a primitive and needs no null marker: 1 means true and 0 means false.
    dest.writeInt(editMode() ? 1 : 0);
    dest.writeList(selectCohorts());
    dest.writeList(chatRoomParticipants());
  }

}
