/*
 * Parcels the fourteen fields of MediaViewData in declaration order and rebuilds them through the
 * constructor. Each nullable field is preceded by an int flag, 1 for null and 0 for present, and
 * its value is written only when present. The creator's ternaries read that flag before reading
 * the value, so writer and reader must stay in step field by field.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_MediaViewData extends $AutoValue_MediaViewData {

  public static final Parcelable.Creator<AutoValue_MediaViewData> CREATOR =
      new Parcelable.Creator<AutoValue_MediaViewData>() {
        @Override
        public AutoValue_MediaViewData createFromParcel(Parcel in) {
          // Arguments are evaluated left to right, so this expression consumes the parcel in write
          // order. For example, a null mimeType left only the int 1; the first ternary sees 1,
          // skips readString and passes null, so the next read lines up with mediaType.
          return new AutoValue_MediaViewData(
              ((Uri) in.readParcelable(MediaViewData.class.getClassLoader())), in.readInt() == 0 ? (String) in.readString() : null, in.readString(), in.readLong(), in.readLong(), in.readInt() == 0 ? (Integer) in.readInt() : null, in.readInt() == 0 ? (String) in.readString() : null, in.readString(), in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (Integer) in.readInt() : null, in.readArrayList(MediaViewData.class.getClassLoader()), in.readInt() == 0 ? (Integer) in.readInt() : null, in.readInt() == 0 ? (String) in.readString() : null, in.readInt() == 0 ? (Integer) in.readInt() : null);
        }

        @Override
        public AutoValue_MediaViewData[] newArray(int size) {
          return new AutoValue_MediaViewData[size];
        }
      };

  public AutoValue_MediaViewData(Uri uri, String mimeType, String mediaType, long date, long size, Integer duration, String bucketId, String dateTimeStampHeader, String mediaName, Integer viewType, List<String> filteredKeywords, Integer pdfPageCount, String playOrPause, Integer audioProgress) {
    super(uri, mimeType, mediaType, date, size, duration, bucketId, dateTimeStampHeader, mediaName, viewType, filteredKeywords, pdfPageCount, playOrPause, audioProgress);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable((Parcelable) uri(), flags);
    if (mimeType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mimeType());
    }
    // mediaType and dateTimeStampHeader get no flag because writeString itself can carry null, and
    // date and size are primitive longs that cannot be null.
    dest.writeString(mediaType());
    dest.writeLong(date());
    dest.writeLong(size());
    // Boxed Integers are unboxed only after the null check, so a null duration never reaches
    // writeInt.
    if (duration() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(duration());
    }
    if (bucketId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(bucketId());
    }
    dest.writeString(dateTimeStampHeader());
    if (mediaName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(mediaName());
    }
    if (viewType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(viewType());
    }
    // writeList pairs with readArrayList on the other side, which always yields an ArrayList.
    dest.writeList(filteredKeywords());
    if (pdfPageCount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(pdfPageCount());
    }
    if (playOrPause() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(playOrPause());
    }
    if (audioProgress() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(audioProgress());
    }
  }

}
