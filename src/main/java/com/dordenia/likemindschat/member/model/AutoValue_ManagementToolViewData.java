/*
 * Writes a management tool entry to a Parcel and rebuilds it in CREATOR, reading title, imageUrl,
 * count and route in the order they were written. Only count, the one nullable field, carries a
 * 0/1 presence marker.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ManagementToolViewData extends $AutoValue_ManagementToolViewData {

  public static final Parcelable.Creator<AutoValue_ManagementToolViewData> CREATOR
      = new Parcelable.Creator<AutoValue_ManagementToolViewData>() {
    @Override
    public AutoValue_ManagementToolViewData createFromParcel(Parcel in) {
      return new AutoValue_ManagementToolViewData(
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? Integer.valueOf(in.readInt()) : null,
          in.readString()
          );
    }

    @Override
    public AutoValue_ManagementToolViewData[] newArray(int size) {
      return new AutoValue_ManagementToolViewData[size];
    }
  };

  public AutoValue_ManagementToolViewData(
      String title,
      String imageUrl,
      Integer count,
      String route) {
    super(title, imageUrl, count, route);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title());
    dest.writeString(imageUrl());
    if (count() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(count());
    }
    dest.writeString(route());
  }

}
