/*
 * Holds a shared link and a flag saying whether it is internal, in a Parcelable built only through
 * Builder. A Builder with nothing set gives a null link and false. The two fields cross a Parcel
 * as a string, then an int.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What another app shared into the chatroom: the link found in the shared text, and whether it
 * points inside the community.
 */
public final class ShareExternalData implements Parcelable {
    private final String sharedLink;
    private final boolean isInternalLink;

    private ShareExternalData(String sharedLink, boolean isInternalLink) {
        this.sharedLink = sharedLink;
        this.isInternalLink = isInternalLink;
    }

    public String getSharedLink() {
        return sharedLink;
    }

    public boolean isInternalLink() {
        return isInternalLink;
    }

    public static final class Builder {
        private String sharedLink;
        private boolean isInternalLink;

        public Builder sharedLink(String sharedLink) {
            this.sharedLink = sharedLink;
            return this;
        }

        public Builder isInternalLink(boolean isInternalLink) {
            this.isInternalLink = isInternalLink;
            return this;
        }

        public ShareExternalData build() {
            return new ShareExternalData(sharedLink, isInternalLink);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(sharedLink);
        // The boolean travels as 1 or 0. createFromParcel treats only 1 as true, so both sides
        // must keep this encoding.
        out.writeInt(isInternalLink ? 1 : 0);
    }

    public static final Creator<ShareExternalData> CREATOR = new Creator<ShareExternalData>() {
        @Override
        public ShareExternalData createFromParcel(Parcel in) {
            // Reads in the order they were written: the string first, then the int.
            return new ShareExternalData(in.readString(), in.readInt() == 1);
        }

        @Override
        public ShareExternalData[] newArray(int size) {
            return new ShareExternalData[size];
        }
    };
}
