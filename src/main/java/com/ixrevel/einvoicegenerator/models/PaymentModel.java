package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;

import java.text.SimpleDateFormat;
import java.util.Objects;

/**
 * One payment against an invoice, table paymentModel. A new payment has empty ids (the caller
 * assigns them when saving), no method and today's date, which the date picker opens on.
 */
@Entity(tableName = "paymentModel")
public class PaymentModel extends BaseObservable implements Parcelable {
    @PrimaryKey
    @NonNull
    private String paymentId = "";
    private String invoiceId = "";
    private double amount;
    private String method = "";
    private String notes = "";
    private long paymentDate = System.currentTimeMillis();

    public PaymentModel() {
    }

    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected PaymentModel(Parcel in) {
        paymentId = in.readString();
        invoiceId = in.readString();
        amount = in.readDouble();
        method = in.readString();
        notes = in.readString();
        paymentDate = in.readLong();
    }

    public static final Creator<PaymentModel> CREATOR = new Creator<PaymentModel>() {
        @Override
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        @Override
        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Bindable
    public long getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(long paymentDate) {
        this.paymentDate = paymentDate;
        // The payment screen shows the date through getFormattedDate, so every bound property is
        // refreshed.
        notifyChange();
    }

    public String getFormattedDate(SimpleDateFormat sdf) {
        return AppConstants.getFormattedDate(paymentDate, sdf);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // The payment list finds an edited or deleted payment, a copy read back from the result
        // intent, by its paymentId alone.
        if (obj != null && PaymentModel.class.isAssignableFrom(obj.getClass())) {
            return paymentId.equals(((PaymentModel) obj).paymentId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(paymentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(paymentId);
        dest.writeString(invoiceId);
        dest.writeDouble(amount);
        dest.writeString(method);
        dest.writeString(notes);
        dest.writeLong(paymentDate);
    }
}
