/*
 * Carries one fileType string through a Parcel and back. No presence flag is written: writeString
 * records null on its own and readString returns it as null, so the single read in
 * createFromParcel lines up with the single write.
 */
package com.dordenia.likemindschat.chatroom.create.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of LanvofenAddMediaViewData: AutoValue's final class, written from the value
 * class's constructor. Fields go in constructor order, nullable ones after a 0/1 flag.
 */
final class AutoValue_LanvofenAddMediaViewData extends $AutoValue_LanvofenAddMediaViewData {

  public static final Parcelable.Creator<AutoValue_LanvofenAddMediaViewData> CREATOR =
      new Parcelable.Creator<AutoValue_LanvofenAddMediaViewData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_LanvofenAddMediaViewData createFromParcel(Parcel in) {
          return new AutoValue_LanvofenAddMediaViewData(
              in.readString());
        }

        @Override
        public AutoValue_LanvofenAddMediaViewData[] newArray(int size) {
          return new AutoValue_LanvofenAddMediaViewData[size];
        }
      };

  AutoValue_LanvofenAddMediaViewData(
      String fileType) {
    super(
        fileType);
  }

  @Override
  public int describeContents() {
    // 0: the flattened form holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(fileType());
  }
}
