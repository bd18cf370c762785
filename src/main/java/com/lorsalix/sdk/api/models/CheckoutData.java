/*
 * Parcelable carrier of checkout details: request id, order ids, total, mid, order type, UPI app
 * package, platform, and web-checkout and production flags. Fields are parcelled as platform, then
 * the two flag bytes, then the seven strings, and the Parcel constructor and writeToParcel must
 * keep this order in step. Each flag byte is 0 for null, 1 for true and 2 for false.
 */
package com.lorsalix.sdk.api.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckoutData implements Parcelable {
    /**
     * total is held as text, so no numeric parsing or rounding happens in this class.
     */
    private String request_id, lorsalix_oid, total, moid, mid, order_type, upi_app_package;
    private String platform = "native_android";
    /**
     * Both flags start false but can be null after unparcelling a 0 byte.
     */
    private Boolean is_web_checkout = false, is_production = false;

    public CheckoutData(Parcel in) {
        this.platform = in.readString();
        byte isWebCheckoutVal = in.readByte();
        // Any byte other than 0 or 1 reads as false.
        this.is_web_checkout = isWebCheckoutVal == 0 ? null : isWebCheckoutVal == 1;
        byte isProductionVal = in.readByte();
        this.is_production = isProductionVal == 0 ? null : isProductionVal == 1;
        this.request_id = in.readString();
        this.lorsalix_oid = in.readString();
        this.total = in.readString();
        this.moid = in.readString();
        this.mid = in.readString();
        this.order_type = in.readString();
        this.upi_app_package = in.readString();
    }

    @Override
    public String toString() {
        // Leaves out platform and both flags, and labels upi_app_package as upi_app.
        return "CheckoutData{" +
                "request_id='" + request_id + '\'' +
                ", lorsalix_oid='" + lorsalix_oid + '\'' +
                ", total='" + total + '\'' +
                ", moid='" + moid + '\'' +
                ", mid='" + mid + '\'' +
                ", order_type='" + order_type + '\'' +
                ", upi_app='" + upi_app_package + '\'' +
                '}';
    }

    public static final Creator<CheckoutData> CREATOR = new Creator<CheckoutData>() {
        @Override
        public CheckoutData createFromParcel(Parcel in) {
            return new CheckoutData(in);
        }

        @Override
        public CheckoutData[] newArray(int size) {
            return new CheckoutData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.platform);
        dest.writeByte((byte) (this.is_web_checkout == null ? 0 : (this.is_web_checkout ? 1 : 2)));
        dest.writeByte((byte) (this.is_production == null ? 0 : (this.is_production ? 1 : 2)));
        dest.writeString(this.request_id);
        dest.writeString(this.lorsalix_oid);
        dest.writeString(this.total);
        dest.writeString(this.moid);
        dest.writeString(this.mid);
        dest.writeString(this.order_type);
        dest.writeString(this.upi_app_package);
    }

    public String getLorsalixOid() {
        return lorsalix_oid;
    }

    /**
     * Returns the raw Boolean, which may be null, unlike isWebCheckout.
     */
    public Boolean getIsProduction() {
        return is_production;
    }

    public String getMid() {
        return mid;
    }

    public String getMoid() {
        return moid;
    }

    public String getOrderType() {
        return order_type;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequestId() {
        return request_id;
    }

    public String getTotal() {
        return total;
    }

    public String getUpiApp() {
        return upi_app_package;
    }

    /**
     * Maps null to false, so it never returns null.
     */
    public Boolean isWebCheckout() {
        return this.is_web_checkout != null && this.is_web_checkout;
    }

    public void setIsProduction(Boolean isProduction) {
        this.is_production = isProduction;
    }

    public void setPlatform(final String platform) {
        this.platform = platform;
    }
}
