/*
 * Writes an email record to a Parcel and reads it back: id, user id, email, state, then the
 * primary and verified flags, in the same order on both sides. The id, user id, state and both
 * flags are written as plain ints with no null marker, so they must be non-null when the object is
 * written.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_EmailData extends $AutoValue_EmailData {

  public static final Parcelable.Creator<AutoValue_EmailData> CREATOR
      = new Parcelable.Creator<AutoValue_EmailData>() {
    @Override
    public AutoValue_EmailData createFromParcel(Parcel in) {
      return new AutoValue_EmailData(
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readInt() == 1,
          in.readInt() == 1
          );
    }

    @Override
    public AutoValue_EmailData[] newArray(int size) {
      return new AutoValue_EmailData[size];
    }
  };

  public AutoValue_EmailData(
      Integer id,
      Integer userId,
      String email,
      Integer state,
      Boolean isPrimary,
      Boolean verified) {
    super(id, userId, email, state, isPrimary, verified);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeInt(userId());
    dest.writeString(email());
    dest.writeInt(state());
    dest.writeInt(isPrimary() ? 1 : 0);
    dest.writeInt(verified() ? 1 : 0);
  }

}
