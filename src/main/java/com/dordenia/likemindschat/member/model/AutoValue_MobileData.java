/*
 * Writes a mobile number record to a Parcel as four ints and a string, and CREATOR rebuilds it in
 * the same order. No null markers are used, which matches the base class rule that all five values
 * are non-null.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MobileData extends $AutoValue_MobileData {

  public static final Parcelable.Creator<AutoValue_MobileData> CREATOR
      = new Parcelable.Creator<AutoValue_MobileData>() {
    @Override
    public AutoValue_MobileData createFromParcel(Parcel in) {
      // Each readInt is boxed into an Integer for the constructor, so none of these values can be
      // null here.
      return new AutoValue_MobileData(
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readInt(),
          in.readInt()
          );
    }

    @Override
    public AutoValue_MobileData[] newArray(int size) {
      return new AutoValue_MobileData[size];
    }
  };

  public AutoValue_MobileData(
      Integer id,
      Integer userId,
      String mobileNo,
      Integer state,
      Integer countryCode) {
    super(id, userId, mobileNo, state, countryCode);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeInt(userId());
    dest.writeString(mobileNo());
    dest.writeInt(state());
    dest.writeInt(countryCode());
  }

}
