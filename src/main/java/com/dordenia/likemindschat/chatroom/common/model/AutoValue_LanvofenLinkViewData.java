/*
 * Writes the link preview's four strings to a Parcel and rebuilds the value from one, adding only
 * parceling to the superclass. A flag of 0 means a string follows and 1 means the value is null,
 * so a null field costs one int and no string. createFromParcel must read the fields in exactly
 * the order writeToParcel writes them.
 */
package com.dordenia.likemindschat.chatroom.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of LanvofenLinkViewData: AutoValue's final class, written from the value
 * class's constructor. Fields go in constructor order, nullable ones after a 0/1 flag.
 */
final class AutoValue_LanvofenLinkViewData extends $AutoValue_LanvofenLinkViewData {

  public static final Parcelable.Creator<AutoValue_LanvofenLinkViewData> CREATOR =
      new Parcelable.Creator<AutoValue_LanvofenLinkViewData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_LanvofenLinkViewData createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so each flag is read just before its string:
          // for a null title and an image of "a", the reader sees 1, then 0 and "a".
          return new AutoValue_LanvofenLinkViewData(
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_LanvofenLinkViewData[] newArray(int size) {
          return new AutoValue_LanvofenLinkViewData[size];
        }
      };

  AutoValue_LanvofenLinkViewData(
      String title,
      String image,
      String description,
      String url) {
    super(
        title,
        image,
        description,
        url);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (title() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(title());
    }
    if (image() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(image());
    }
    if (description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(description());
    }
    if (url() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(url());
    }
  }
}
