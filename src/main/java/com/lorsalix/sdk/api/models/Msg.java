/*
 * Parcelable pair of heading and subheading strings, read from a Parcel in the same order
 * writeToParcel writes them; either may be null.
 */
package com.lorsalix.sdk.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Msg implements Parcelable {
    private String heading, subheading;

    /**
     * Heading is read first; swapping the order here or in writeToParcel would swap the two texts.
     */
    public Msg(Parcel in) {
        this.heading = in.readString();
        this.subheading = in.readString();
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside the quotes.
        return "Msg{" +
                "heading='" + heading + '\'' +
                ", subheading='" + subheading + '\'' +
                '}';
    }

    public static final Creator<Msg> CREATOR = new Creator<Msg>() {
        @Override
        public Msg createFromParcel(Parcel in) {
            return new Msg(in);
        }

        @Override
        public Msg[] newArray(int size) {
            return new Msg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.heading);
        dest.writeString(this.subheading);
    }

    public String getHeading() {
        return heading;
    }

    public String getSubheading() {
        return subheading;
    }

}
