/*
 * Parcels SmallMediaViewData by nesting its SingleUriData as a Parcelable, then writing the
 * selection flag and the optional view type. CREATOR reads the three back in that order.
 */
package com.dordenia.likemindschat.media.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SmallMediaViewData extends $AutoValue_SmallMediaViewData {

  public static final Parcelable.Creator<AutoValue_SmallMediaViewData> CREATOR =
      new Parcelable.Creator<AutoValue_SmallMediaViewData>() {
        @Override
        public AutoValue_SmallMediaViewData createFromParcel(Parcel in) {
          return new AutoValue_SmallMediaViewData(
              ((SingleUriData) in.readParcelable(SmallMediaViewData.class.getClassLoader())), in.readInt() == 1, in.readInt() == 0 ? (Integer) in.readInt() : null);
        }

        @Override
        public AutoValue_SmallMediaViewData[] newArray(int size) {
          return new AutoValue_SmallMediaViewData[size];
        }
      };

  public AutoValue_SmallMediaViewData(SingleUriData singleUriData, boolean isSelected, Integer viewType) {
    super(singleUriData, isSelected, viewType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable((Parcelable) singleUriData(), flags);
    // The boolean is sent as an int, and the reader treats only 1 as true, so 0 comes back as
    // false.
    dest.writeInt(isSelected() ? 1 : 0);
    // viewType is nullable, so it is written behind a flag: 1 alone for null, or 0 followed by the
    // value.
    if (viewType() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(viewType());
    }
  }

}
