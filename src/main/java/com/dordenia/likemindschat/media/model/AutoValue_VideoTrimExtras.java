/*
 * Parcels VideoTrimExtras as three nullable values, each behind an int null flag, followed by the
 * nested SmallMediaViewData through writeParcelable. CREATOR reads them in the same order and
 * hands them to the constructor.
 */
package com.dordenia.likemindschat.media.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_VideoTrimExtras extends $AutoValue_VideoTrimExtras {

  public static final Parcelable.Creator<AutoValue_VideoTrimExtras> CREATOR =
      new Parcelable.Creator<AutoValue_VideoTrimExtras>() {
        @Override
        public AutoValue_VideoTrimExtras createFromParcel(Parcel in) {
          // A nullable Boolean costs two ints: the flag, then 1 or 0 for the value. For example,
          // newMediaSelected == false writes 0, 0 and reads back as false, while null writes just
          // 1 and reads back as null.
          return new AutoValue_VideoTrimExtras(
              in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null, in.readInt() == 0 ? (Boolean) (in.readInt() == 1) : null, in.readInt() == 0 ? (Integer) (in.readInt()) : null, ((SmallMediaViewData) in.readParcelable(VideoTrimExtras.class.getClassLoader())));
        }

        @Override
        public AutoValue_VideoTrimExtras[] newArray(int size) {
          return new AutoValue_VideoTrimExtras[size];
        }
      };

  public AutoValue_VideoTrimExtras(Boolean initiatedSendMessage, Boolean newMediaSelected, Integer updatedMediaPosition, SmallMediaViewData updatedMediaData) {
    super(initiatedSendMessage, newMediaSelected, updatedMediaPosition, updatedMediaData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (initiatedSendMessage() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(initiatedSendMessage() ? 1 : 0);
    }
    if (newMediaSelected() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(newMediaSelected() ? 1 : 0);
    }
    if (updatedMediaPosition() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(updatedMediaPosition());
    }
    // updatedMediaData needs no flag, because writeParcelable records null itself and writes a
    // present value through its own writeToParcel.
    dest.writeParcelable((Parcelable) updatedMediaData(), flags);
  }

}
