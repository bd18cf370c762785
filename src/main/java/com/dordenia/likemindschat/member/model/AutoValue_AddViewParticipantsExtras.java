/*
 * Serializes add/view participants extras to and from a Parcel. writeToParcel writes eleven values
 * in one fixed order, and createFromParcel reads them back in that same order. This order follows
 * the constructor's parameter list, not the order in which the accessors are declared. Each
 * nullable String, Boolean and Integer is preceded by an int marker, 0 when a value follows and 1
 * for null, while the lists and the primitive screenType are written directly.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.elledor.sdk.lanvofen.model.Cohort;

import java.util.ArrayList;
import java.util.List;

final class AutoValue_AddViewParticipantsExtras extends $AutoValue_AddViewParticipantsExtras {

  public static final Parcelable.Creator<AutoValue_AddViewParticipantsExtras> CREATOR
      = new Parcelable.Creator<AutoValue_AddViewParticipantsExtras>() {
    @Override
    public AutoValue_AddViewParticipantsExtras createFromParcel(Parcel in) {
      return new AutoValue_AddViewParticipantsExtras(
          in.readString(),
          in.readInt(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readArrayList(AddViewParticipantsExtras.class.getClassLoader()),
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readArrayList(AddViewParticipantsExtras.class.getClassLoader()),
          in.readArrayList(AddViewParticipantsExtras.class.getClassLoader()),
          in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null,
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null
          );
    }

    @Override
    public AutoValue_AddViewParticipantsExtras[] newArray(int size) {
      return new AutoValue_AddViewParticipantsExtras[size];
    }
  };

  public AutoValue_AddViewParticipantsExtras(
      String communityId,
      int screenType,
      String chatRoomId,
      String chatroomName,
      List<Integer> chatRoomParticipants,
      Boolean isSecret,
      Boolean isAutoFollowEnabled,
      List<Cohort> cohorts,
      ArrayList<CohortViewData> selectedCohorts,
      Boolean editMode,
      Integer cohortId) {
    super(communityId, screenType, chatRoomId, chatroomName, chatRoomParticipants, isSecret, isAutoFollowEnabled, cohorts, selectedCohorts, editMode, cohortId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(communityId());
    dest.writeInt(screenType());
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
    dest.writeList(chatRoomParticipants());
    if (isSecret() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isSecret() ? 1 : 0);
    }
    if (isAutoFollowEnabled() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isAutoFollowEnabled() ? 1 : 0);
    }
    // cohorts and selectedCohorts are written back to back with writeList, which handles a null
    // list itself, so neither carries a separate marker.
    dest.writeList(cohorts());
    dest.writeList(selectedCohorts());
    if (editMode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(editMode() ? 1 : 0);
    }
    if (cohortId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // cohortId() is unboxed here only after the null check above.
      dest.writeInt(cohortId());
    }
  }

}
