/*
 * Parcelable form of ReasonChooseViewData: writeToParcel writes tagId, value and hideBottomLine in
 * that order, and CREATOR rebuilds an instance by reading them back in the same order. The
 * nullable Boolean goes out as a presence flag, where 0 means a value follows and 1 means null,
 * and the value itself is 1 for true and 0 for false.
 */
package com.dordenia.likemindschat.member.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ReasonChooseViewData extends $AutoValue_ReasonChooseViewData {
    public static final Parcelable.Creator<AutoValue_ReasonChooseViewData> CREATOR
            = new Parcelable.Creator<AutoValue_ReasonChooseViewData>() {
        @Override
        public AutoValue_ReasonChooseViewData createFromParcel(Parcel in) {
            // Reads must follow the write order exactly. For hideBottomLine false the parcel holds
            // 0 then 0; for null it holds just 1.
            return new AutoValue_ReasonChooseViewData(
                    in.readString(),
                    in.readString(),
                    (in.readInt() == 0 ? Boolean.valueOf(in.readInt() == 1) : null)
            );
        }

        @Override
        public AutoValue_ReasonChooseViewData[] newArray(int size) {
            return new AutoValue_ReasonChooseViewData[size];
        }
    };

    public AutoValue_ReasonChooseViewData(
            String tagId,
            String value,
            Boolean hideBottomLine) {
        super(tagId, value, hideBottomLine);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tagId());
        dest.writeString(value());
        if (hideBottomLine() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(hideBottomLine() ? 1 : 0);
        }
    }

}
