/*
 * Makes FileMeta instances Parcelable for Android by writing uri, then type, as two strings and
 * reading them back in the same order through CREATOR.
 */
package com.elledor.sdk.utils.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_FileMeta extends $AutoValue_FileMeta {
  public static final Parcelable.Creator<AutoValue_FileMeta> CREATOR = new Parcelable.Creator<AutoValue_FileMeta>() {
    @Override
    public AutoValue_FileMeta createFromParcel(Parcel in) {
      // Reads must match the write order in writeToParcel; a null string read back makes the base
      // constructor throw NullPointerException.
      return new AutoValue_FileMeta(in.readString(),
          in.readString());
    }
  
    @Override
    public AutoValue_FileMeta[] newArray(int size) {
      return new AutoValue_FileMeta[size];
    }
  };

  public AutoValue_FileMeta(
      String uri,
      String type) {
    super(uri, type);
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(uri());
    dest.writeString(type());
  }

  @Override public int describeContents() {
    return 0;
  }
}
