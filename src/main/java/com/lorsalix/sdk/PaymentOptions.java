package com.lorsalix.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One UPI app offered for the payment: a is its label, b its icon, c the app and d its package.
 */
public class PaymentOptions implements Parcelable {
    public final String a;
    public final int b;
    public final UpiApp c;
    public final String d;

    public PaymentOptions(String label, int icon, UpiApp app, String packageName) {
        this.a = label;
        this.b = icon;
        this.c = app;
        this.d = packageName;
    }

    protected PaymentOptions(Parcel in) {
        this.a = in.readString();
        this.b = in.readInt();
        this.c = UpiApp.valueOf(in.readString());
        this.d = in.readString();
    }

    public static final Creator<PaymentOptions> CREATOR = new Creator<PaymentOptions>() {
        @Override
        public PaymentOptions createFromParcel(Parcel in) {
            return new PaymentOptions(in);
        }

        @Override
        public PaymentOptions[] newArray(int size) {
            return new PaymentOptions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(a);
        dest.writeInt(b);
        dest.writeString(c.name());
        dest.writeString(d);
    }
}
