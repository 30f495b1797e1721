/*
 * Holds four payment-option strings (email, payable-to name, bank transfer and other), each
 * starting empty, and passes them through a Parcel. The Parcel constructor and writeToParcel
 * handle the fields positionally, so both must keep the same order. Although the class extends the
 * observable base, none of its setters notifies bindings, so bound views refresh only when
 * something else triggers a notification.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class PaymentOptionModel extends BaseObservable implements Parcelable {
    /**
     * Empty defaults keep the getters of a new instance from returning null; a Parcel can still
     * restore null if null was written.
     */
    private String paymentOptionEmail = "";
    private String paymentOptionPayableName = "";
    private String paymentOptionBankTransfer = "";
    private String paymentOptionOther = "";

    /**
     * Public, unlike the protected Parcel constructors of the other models, so code outside
     * CREATOR can call it; it reads in writeToParcel's order.
     */
    public PaymentOptionModel(Parcel in) {
        paymentOptionEmail = in.readString();
        paymentOptionPayableName = in.readString();
        paymentOptionBankTransfer = in.readString();
        paymentOptionOther = in.readString();
    }

    public static final Creator<PaymentOptionModel> CREATOR = new Creator<PaymentOptionModel>() {
        @Override
        public PaymentOptionModel createFromParcel(Parcel in) {
            return new PaymentOptionModel(in);
        }

        @Override
        public PaymentOptionModel[] newArray(int size) {
            return new PaymentOptionModel[size];
        }
    };

    public PaymentOptionModel() {
    }

    public String getPaymentOptionEmail() {
        return paymentOptionEmail;
    }

    public void setPaymentOptionEmail(String paymentOptionEmail) {
        this.paymentOptionEmail = paymentOptionEmail;
    }

    public String getPaymentOptionPayableName() {
        return paymentOptionPayableName;
    }

    public void setPaymentOptionPayableName(String paymentOptionPayableName) {
        this.paymentOptionPayableName = paymentOptionPayableName;
    }

    public String getPaymentOptionBankTransfer() {
        return paymentOptionBankTransfer;
    }

    public void setPaymentOptionBankTransfer(String paymentOptionBankTransfer) {
        this.paymentOptionBankTransfer = paymentOptionBankTransfer;
    }

    public String getPaymentOptionOther() {
        return paymentOptionOther;
    }

    public void setPaymentOptionOther(String paymentOptionOther) {
        this.paymentOptionOther = paymentOptionOther;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Same field order as the Parcel constructor reads.
        parcel.writeString(paymentOptionEmail);
        parcel.writeString(paymentOptionPayableName);
        parcel.writeString(paymentOptionBankTransfer);
        parcel.writeString(paymentOptionOther);
    }
}
