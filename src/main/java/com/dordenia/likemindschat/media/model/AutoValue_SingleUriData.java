/*
 * Parcels the nine fields of SingleUriData in declaration order and rebuilds them through the
 * constructor. The nullable boxed values and mediaName are written behind an int flag: 1 for null,
 * or 0 followed by the value. The two Uri fields go through writeParcelable and fileType through
 * writeString, and these carry null on their own.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SingleUriData extends $$AutoValue_SingleUriData {

  public static final Parcelable.Creator<AutoValue_SingleUriData> CREATOR =
      new Parcelable.Creator<AutoValue_SingleUriData>() {
        @Override
        public AutoValue_SingleUriData createFromParcel(Parcel in) {
          // Reads follow the write order exactly: uri, fileType, width, height, thumbnailUri,
          // size, mediaName, pdfPageCount, duration. Each ternary consumes its flag before the
          // optional value.
          return new AutoValue_SingleUriData(
              ((Uri) in.readParcelable(SingleUriData.class.getClassLoader())), in.readString(), in.readInt() == 0 ? (Integer) in.readInt() : null, in.readInt() == 0 ? (Integer) in.readInt() : null, ((Uri) in.readParcelable(SingleUriData.class.getClassLoader())), in.readInt() == 0 ? (Long) in.readLong() : null, in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (Integer) in.readInt() : null, in.readInt() == 0 ? (Integer) in.readInt() : null);
        }

        @Override
        public AutoValue_SingleUriData[] newArray(int size) {
          return new AutoValue_SingleUriData[size];
        }
      };

  public AutoValue_SingleUriData(Uri uri, String fileType, Integer width, Integer height, Uri thumbnailUri, Long size, String mediaName, Integer pdfPageCount, Integer duration) {
    super(uri, fileType, width, height, thumbnailUri, size, mediaName, pdfPageCount, duration);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable((Parcelable) uri(), flags);
    dest.writeString(fileType());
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
    // thumbnailUri has no flag because writeParcelable stores a null marker itself, and
    // readParcelable returns null for it.
    dest.writeParcelable((Parcelable) thumbnailUri(), flags);
    if (size() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // size is a Long, so it is written with writeLong and read back with readLong rather than as
      // an int.
      dest.writeLong(size());
    }
    if (mediaName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaName());
    }
    if (pdfPageCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(pdfPageCount());
    }
    if (duration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(duration());
    }
  }

}
