/*
 * Turns a swipe-view media item into a Parcel and back, so it can travel in intents and bundles.
 * writeToParcel writes the seven fields in constructor order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must change together. Each nullable string is
 * preceded by an int flag: 0 means a value follows and 1 means null.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable form of MediaSwipeViewData: AutoValue's final class, written from the value
 * class's constructor. Fields go in constructor order, nullable ones after a 0/1 flag.
 */
final class AutoValue_MediaSwipeViewData extends $AutoValue_MediaSwipeViewData {

  /**
   * Reads must mirror writeToParcel field for field; one skipped or extra read shifts every later
   * value.
   */
  public static final Parcelable.Creator<AutoValue_MediaSwipeViewData> CREATOR =
      new Parcelable.Creator<AutoValue_MediaSwipeViewData>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_MediaSwipeViewData createFromParcel(Parcel in) {
          return new AutoValue_MediaSwipeViewData(
              (Uri) in.readParcelable(MediaSwipeViewData.class.getClassLoader()),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt(),
              in.readInt(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_MediaSwipeViewData[] newArray(int size) {
          return new AutoValue_MediaSwipeViewData[size];
        }
      };

  AutoValue_MediaSwipeViewData(
      Uri uri,
      String thumbnail,
      int viewType,
      int index,
      String title,
      String subTitle,
      String type) {
    super(
        uri,
        thumbnail,
        viewType,
        index,
        title,
        subTitle,
        type);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The uri needs no flag because writeParcelable records a null itself.
    dest.writeParcelable(uri(), flags);
    if (thumbnail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(thumbnail());
    }
    dest.writeInt(viewType());
    dest.writeInt(index());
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
    if (type() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(type());
    }
  }
}
