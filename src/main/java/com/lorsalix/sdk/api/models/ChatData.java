/*
 * Parcelable holder for chat details: mid, phone, FCM token, notification title and body, platform
 * and a production flag. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or every later field shifts.
 */
package com.lorsalix.sdk.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatData implements Parcelable {
    private String mid, phone, fcm_token, notif_title, notif_body;
    private String platform = "native_android";
    /**
     * Starts false, but becomes null after unparcelling if null was written.
     */
    private Boolean is_production = false;

    public ChatData(Parcel in) {
        this.mid = in.readString();
        this.phone = in.readString();
        this.fcm_token = in.readString();
        this.notif_title = in.readString();
        this.notif_body = in.readString();
        this.platform = in.readString();
        byte isProductionVal = in.readByte();
        // Byte 0 restores null and 1 gives true; any other value, such as the 2 written for false,
        // gives false.
        this.is_production = isProductionVal == 0 ? null : isProductionVal == 1;
    }


    public static final Creator<ChatData> CREATOR = new Creator<ChatData>() {
        @Override
        public ChatData createFromParcel(Parcel in) {
            return new ChatData(in);
        }

        @Override
        public ChatData[] newArray(int size) {
            return new ChatData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mid);
        dest.writeString(this.phone);
        dest.writeString(this.fcm_token);
        dest.writeString(this.notif_title);
        dest.writeString(this.notif_body);
        dest.writeString(this.platform);
        // Writes 0 for null, 1 for true and 2 for false, so a null flag survives the round trip.
        dest.writeByte((byte) (this.is_production == null ? 0 : (this.is_production ? 1 : 2)));
    }

    public String getFcmToken() {
        return fcm_token;
    }

    public String getMid() {
        return mid;
    }

    public String getNotifBody() {
        return notif_body;
    }

    public String getNotifTitle() {
        return notif_title;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * Returns the raw Boolean, so callers must handle null.
     */
    public Boolean isProduction() {
        return is_production;
    }

    public void setIsProduction(Boolean isProduction) {
        this.is_production = isProduction;
    }

    public void setPlatform(final String platform) {
        this.platform = platform;
    }
}
