/*
 * Wraps an InvoiceModel together with summary figures about it: total amount, number of items,
 * amount paid and a payment date held as a long. Equality follows the wrapped invoice's id, and
 * the whole object, inner invoice included, is written to and read from a Parcel. The no-arg
 * constructor gives a fresh InvoiceModel and zero for every figure.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

public class InvoiceDetailModel extends BaseObservable implements Parcelable {

    private InvoiceModel invoiceModel;
    private double totAmt;
    private int noOfItems;
    private double payAmt;
    private long payDate;

    public InvoiceDetailModel() {
        // Constructing the inner InvoiceModel runs its constructor, which loads tax settings and
        // notes from app preferences.
        invoiceModel = new InvoiceModel();
        totAmt = 0;
        noOfItems = 0;
        payAmt = 0;
        payDate = 0;
    }

    protected InvoiceDetailModel(Parcel in) {
        // The InvoiceModel class loader lets the Parcel rebuild the nested object; the read order
        // must match writeToParcel.
        invoiceModel = in.readParcelable(InvoiceModel.class.getClassLoader());
        totAmt = in.readDouble();
        noOfItems = in.readInt();
        payAmt = in.readDouble();
        payDate = in.readLong();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && InvoiceDetailModel.class.isAssignableFrom(obj.getClass())) {
            // Two details are equal when their inner invoices have equal ids, so amounts, counts
            // and dates play no part and an entry can still be matched in a collection after its
            // figures change.
            return getInvoiceModel().getInvoiceId().equals(((InvoiceDetailModel) obj).getInvoiceModel().getInvoiceId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: based on the inner invoice id.
        if (invoiceModel == null || invoiceModel.getInvoiceId() == null) {
            return 0;
        }
        return invoiceModel.getInvoiceId().hashCode();
    }

    public static final Creator<InvoiceDetailModel> CREATOR = new Creator<InvoiceDetailModel>() {
        @Override
        public InvoiceDetailModel createFromParcel(Parcel in) {
            return new InvoiceDetailModel(in);
        }

        @Override
        public InvoiceDetailModel[] newArray(int size) {
            return new InvoiceDetailModel[size];
        }
    };

    public InvoiceModel getInvoiceModel() {
        return invoiceModel;
    }

    public void setInvoiceModel(InvoiceModel invoiceModel) {
        this.invoiceModel = invoiceModel;
    }

    public double getTotAmt() {
        return totAmt;
    }

    public void setTotAmt(double totAmt) {
        this.totAmt = totAmt;
    }

    public int getNoOfItems() {
        return noOfItems;
    }

    public void setNoOfItems(int noOfItems) {
        this.noOfItems = noOfItems;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public long getPayDate() {
        return payDate;
    }

    public void setPayDate(long payDate) {
        this.payDate = payDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The nested invoice goes first, then the primitives, in the same order the Parcel
        // constructor reads them back.
        dest.writeParcelable(invoiceModel, flags);
        dest.writeDouble(totAmt);
        dest.writeInt(noOfItems);
        dest.writeDouble(payAmt);
        dest.writeLong(payDate);
    }
}
