/*
 * Holds the user's business contact details plus a logo-present flag, in a form that Room can
 * embed in a row, data binding can observe and a Parcel can carry between screens. The text fields
 * are public, and their setters only assign, so bound views are not told when a name or address
 * changes. Only the logo flag goes through a notifying setter. The Parcel constructor and
 * writeToParcel move the same ten values in one fixed order, and CREATOR rebuilds a copy from a
 * Parcel.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Ignore;

import com.ixrevel.einvoicegenerator.BR;

/**
 * The user's business details. Embedded in every invoice and estimate row (the DAOs read and
 * write the public fields directly) and kept as JSON in the preferences. Text fields start as
 * empty strings, as the templates print them.
 */
public class BusinessModel extends BaseObservable implements Parcelable {
    public String businessName = "";
    public String businessEmail = "";
    public String businessMobile = "";
    public String businessPhone = "";
    public String businessNO = "";
    public String businessAddress = "";
    public String businessAddress2 = "";
    public String businessOwnerName = "";
    public String businessWebsite = "";
    // Whether a logo file exists; not a column.
    @Ignore
    boolean isImageRound;

    public BusinessModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected BusinessModel(Parcel in) {
        // Each read takes the next value in sequence, so a field added to, or moved in, only one
        // of the two methods shifts every later value. A null written by writeString reads back as
        // null and replaces the empty default.
        businessName = in.readString();
        businessEmail = in.readString();
        businessMobile = in.readString();
        businessPhone = in.readString();
        businessNO = in.readString();
        businessAddress = in.readString();
        businessAddress2 = in.readString();
        businessOwnerName = in.readString();
        businessWebsite = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        isImageRound = in.readByte() != 0;
    }

    /**
     * Android looks this field up by the name CREATOR when it rebuilds a BusinessModel from a
     * Parcel, such as an intent extra.
     */
    public static final Creator<BusinessModel> CREATOR = new Creator<BusinessModel>() {
        @Override
        public BusinessModel createFromParcel(Parcel in) {
            return new BusinessModel(in);
        }

        @Override
        public BusinessModel[] newArray(int size) {
            return new BusinessModel[size];
        }
    };

    /**
     * Room does not store this flag, so an instance built from a row keeps the Java default false
     * until this is called. The notify uses BR.imageFound because the bindable getter is
     * isImageFound, whatever the field is called.
     */
    public void setImageRound(boolean imageRound) {
        isImageRound = imageRound;
        notifyPropertyChanged(BR.imageFound);
    }

    @Bindable
    public boolean isImageFound() {
        return isImageRound;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        this.businessEmail = businessEmail;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        this.businessMobile = businessMobile;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        this.businessPhone = businessPhone;
    }

    public String getBusinessNO() {
        return businessNO;
    }

    public void setBusinessNO(String businessNO) {
        this.businessNO = businessNO;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        this.businessAddress = businessAddress;
    }

    public String getBusinessAddress2() {
        return businessAddress2;
    }

    public void setBusinessAddress2(String businessAddress2) {
        this.businessAddress2 = businessAddress2;
    }

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public void setBusinessOwnerName(String businessOwnerName) {
        this.businessOwnerName = businessOwnerName;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public void setBusinessWebsite(String businessWebsite) {
        this.businessWebsite = businessWebsite;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor: nine strings, then the logo flag as one
        // byte.
        dest.writeString(businessName);
        dest.writeString(businessEmail);
        dest.writeString(businessMobile);
        dest.writeString(businessPhone);
        dest.writeString(businessNO);
        dest.writeString(businessAddress);
        dest.writeString(businessAddress2);
        dest.writeString(businessOwnerName);
        dest.writeString(businessWebsite);
        dest.writeByte((byte) (isImageRound ? 1 : 0));
    }
}
