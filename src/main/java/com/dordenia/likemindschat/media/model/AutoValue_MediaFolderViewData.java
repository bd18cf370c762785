/*
 * Gives MediaFolderViewData its Parcelable form. writeToParcel writes the thumbnail Uri, title,
 * item count, bucket id and folder type in a fixed order, and CREATOR reads them back in that same
 * order and passes them through the constructor to the superclass. A parcel carries no field
 * names, so both sides must change together.
 */
package com.dordenia.likemindschat.media.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MediaFolderViewData extends $AutoValue_MediaFolderViewData {

  public static final Parcelable.Creator<AutoValue_MediaFolderViewData> CREATOR =
      new Parcelable.Creator<AutoValue_MediaFolderViewData>() {
        @Override
        public AutoValue_MediaFolderViewData createFromParcel(Parcel in) {
          return new AutoValue_MediaFolderViewData(
              ((Uri) in.readParcelable(MediaFolderViewData.class.getClassLoader())), in.readString(), in.readInt(), in.readString(), Enum.valueOf(com.dordenia.likemindschat.media.model.MediaFolderType.class, in.readString()));
        }

        @Override
        public AutoValue_MediaFolderViewData[] newArray(int size) {
          return new AutoValue_MediaFolderViewData[size];
        }
      };

  public AutoValue_MediaFolderViewData(
      Uri thumbnailUri,
      String title,
      int itemCount,
      String bucketId,
      MediaFolderType folderType) {
    super(thumbnailUri, title, itemCount, bucketId, folderType);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable((Parcelable) thumbnailUri(), flags);
    dest.writeString(title());
    dest.writeInt(itemCount());
    dest.writeString(bucketId());
    // The enum travels as its constant name, so folderType must be non-null here. On reading,
    // Enum.valueOf throws IllegalArgumentException for a name the enum does not have.
    dest.writeString(folderType().name());
  }

}
