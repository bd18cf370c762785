/*
 * Holds order and payment values (ids, amount, links, timers, flags, a Msg and a string list) and
 * moves them across Android Parcels. The Parcel constructor and writeToParcel handle the same 27
 * fields in one fixed sequence. CREATOR lets the framework rebuild instances from that stream. The
 * fields are final and are set only while a Parcel is read, so an instance does not change after
 * it is built. Getters give read access, and getUapp replaces a missing list with an empty one.
 */
package com.lorsalix.sdk.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class VerifyOrderData implements Parcelable {
    /**
     * The Parcelable contract requires this static field, which the framework looks up to rebuild
     * instances. createFromParcel delegates to the Parcel constructor, and newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<VerifyOrderData> CREATOR = new Creator<VerifyOrderData>() {
        @Override
        public VerifyOrderData createFromParcel(Parcel in) {
            return new VerifyOrderData(in);
        }

        @Override
        public VerifyOrderData[] newArray(int size) {
            return new VerifyOrderData[size];
        }
    };
    /**
     * Each field is final and is assigned only in the Parcel constructor, so values cannot change
     * after construction. The strings, msg and uapp may be null if null was written.
     */
    private final boolean customer_feedback;
    private final String logo;
    private final boolean whatsapp_opt_in;
    private final boolean enable_whatsapp_opt_in;
    private final String mid;
    private final String moid;
    private final String phone;
    private final String order_type;
    private final String thank_you_timer;
    private final boolean show_submit_button;
    private final boolean formSubmit;
    private final String request_id;
    private final String lorsalix_oid;
    private final String total;
    private final boolean merchant_user_verified;
    private final Msg msg;
    private final String auth_token;
    private final String otp_verified;
    private final String transaction_id;
    private final String payment_method;
    private final String payment_link;
    private final String timer;
    private final boolean cancelButton;
    private final List<String> uapp;
    private final String u_link;
    private final String qrCode;
    private final String platformBillID;

    /**
     * Reads fields in exactly the order writeToParcel writes them, because a Parcel carries no
     * field names. Adding, removing or reordering a read on one side without the other shifts
     * every later value, so a string could be read where a byte was written. Booleans arrive as
     * bytes, and any non-zero byte means true.
     */
    public VerifyOrderData(Parcel in) {
        customer_feedback = in.readByte() != 0;
        logo = in.readString();
        whatsapp_opt_in = in.readByte() != 0;
        enable_whatsapp_opt_in = in.readByte() != 0;
        mid = in.readString();
        moid = in.readString();
        phone = in.readString();
        order_type = in.readString();
        thank_you_timer = in.readString();
        show_submit_button = in.readByte() != 0;
        formSubmit = in.readByte() != 0;
        request_id = in.readString();
        lorsalix_oid = in.readString();
        total = in.readString();
        merchant_user_verified = in.readByte() != 0;
        // Uses Msg's class loader so the Parcel can instantiate the nested Msg. A null written by
        // writeParcelable reads back as null.
        msg = in.readParcelable(Msg.class.getClassLoader());
        auth_token = in.readString();
        otp_verified = in.readString();
        transaction_id = in.readString();
        payment_method = in.readString();
        payment_link = in.readString();
        timer = in.readString();
        cancelButton = in.readByte() != 0;
        // Yields null when writeStringList was given null; getUapp later hides that null from
        // callers.
        uapp = in.createStringArrayList();
        u_link = in.readString();
        qrCode = in.readString();
        platformBillID = in.readString();
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getUlink() {
        return u_link;
    }

    public String getThankYouTimer() {
        return thank_you_timer;
    }

    public String getPaymentLink() {
        return payment_link;
    }

    public String getPlatformBillID() {
        return platformBillID;
    }

    /**
     * Joins each field with its name. Most string values are wrapped in single quotes, and null
     * references print as null.
     */
    @Override
    public String toString() {
        return "VerifyOrderData{" +
                "customer_feedback=" + customer_feedback +
                ", logo='" + logo + '\'' +
                ", whatsapp_opt_in=" + whatsapp_opt_in +
                ", enable_whatsapp_opt_in=" + enable_whatsapp_opt_in +
                ", mid='" + mid + '\'' +
                ", moid='" + moid + '\'' +
                ", phone='" + phone + '\'' +
                ", order_type='" + order_type + '\'' +
                ", thank_you_timer='" + thank_you_timer + '\'' +
                ", show_submit_button=" + show_submit_button +
                ", formSubmit=" + formSubmit +
                ", request_id='" + request_id + '\'' +
                ", lorsalix_oid='" + lorsalix_oid + '\'' +
                ", total='" + total + '\'' +
                ", merchant_user_verified=" + merchant_user_verified +
                ", msg=" + msg +
                ", auth_token='" + auth_token + '\'' +
                ", otp_verified='" + otp_verified + '\'' +
                ", transaction_id=" + transaction_id +
                ", payment_method='" + payment_method + '\'' +
                ", payment_link='" + payment_link + '\'' +
                ", timer='" + timer + '\'' +
                ", cancelButton=" + cancelButton +
                ", uapp=" + uapp +
                ", u_link='" + u_link + '\'' +
                ", qrCode='" + qrCode + '\'' +
                ", platformBillID='" + platformBillID + '\'' +
                '}';
    }

    /**
     * Zero declares that the flattened data holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each boolean as one byte, 1 for true and 0 for false, to match the non-zero test
        // in the constructor. The order of the writes below is the wire layout, so it must stay in
        // step with the constructor.
        dest.writeByte((byte) (customer_feedback ? 1 : 0));
        dest.writeString(logo);
        dest.writeByte((byte) (whatsapp_opt_in ? 1 : 0));
        dest.writeByte((byte) (enable_whatsapp_opt_in ? 1 : 0));
        dest.writeString(mid);
        dest.writeString(moid);
        dest.writeString(phone);
        dest.writeString(order_type);
        dest.writeString(thank_you_timer);
        dest.writeByte((byte) (show_submit_button ? 1 : 0));
        dest.writeByte((byte) (formSubmit ? 1 : 0));
        dest.writeString(request_id);
        dest.writeString(lorsalix_oid);
        dest.writeString(total);
        dest.writeByte((byte) (merchant_user_verified ? 1 : 0));
        // Passes the incoming flags on to Msg, and writes the class name first so that
        // readParcelable can find the class again.
        dest.writeParcelable(msg, flags);
        dest.writeString(auth_token);
        dest.writeString(otp_verified);
        dest.writeString(transaction_id);
        dest.writeString(payment_method);
        dest.writeString(payment_link);
        dest.writeString(timer);
        dest.writeByte((byte) (cancelButton ? 1 : 0));
        // Pairs with createStringArrayList in the constructor; a null list is recorded so that it
        // reads back as null.
        dest.writeStringList(uapp);
        dest.writeString(u_link);
        dest.writeString(qrCode);
        dest.writeString(platformBillID);
    }

    public String getOrderType() {
        return order_type;
    }

    public String getLogo() {
        return logo;
    }

    public Msg getMsg() {
        return msg;
    }

    public String getTotal() {
        return total;
    }

    public String getTransactionId() {
        return transaction_id;
    }

    public String getOtpVerified() {
        return otp_verified;
    }

    /**
     * Never returns null. When the list is missing, each call returns a new empty ArrayList, so
     * items added to it are not kept. When the list is present, the stored list itself is
     * returned, so changes made through it alter this object's contents.
     */
    public List<String> getUapp() {
        if (uapp == null) {
            // Handle the case where uapp is null
            return new ArrayList<>();
        }
        return uapp;
    }

    public String getAuthToken() {
        return auth_token;
    }

    public String getLorsalixOid() {
        return lorsalix_oid;
    }

    public String getMid() {
        return mid;
    }

    public String getMoid() {
        return moid;
    }

    public String getPaymentMethod() {
        return payment_method;
    }

    public String getPhone() {
        return phone;
    }

    public String getRequestId() {
        return request_id;
    }

    public String getTimer() {
        return timer;
    }

    public boolean isCancelButton() {
        return cancelButton;
    }

    public boolean isCustomerFeedback() {
        return customer_feedback;
    }

    public boolean isEnableWhatsappOptIn() {
        return enable_whatsapp_opt_in;
    }

    public boolean isFormSubmit() {
        return formSubmit;
    }

    public boolean isMerchantUserVerified() {
        return merchant_user_verified;
    }

    public boolean isShowSubmitButton() {
        return show_submit_button;
    }

    public boolean isWhatsappOptIn() {
        return whatsapp_opt_in;
    }

}
