/*
 * Parcelable, observable header of an invoice: name, issue date, terms text, due date and PO
 * number, each a public field with matching accessors. The name, terms and both dates get defaults
 * when the object is built; terms come from AppPrefrences through the static MyApp.context. The
 * date setters notify bound views, and the formatters turn the epoch-millisecond dates into text.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixrevel.einvoicegenerator.MyApp;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;

import java.text.SimpleDateFormat;

public class BasicInvoice extends BaseObservable implements Parcelable {
    public String invoiceName = AppConstants.getInvoiceName();
    public long invoiceDate = System.currentTimeMillis();
    /**
     * This runs on every construction, including unparcelling, where the Parcel constructor then
     * replaces the value.
     */
    public String terms = AppPrefrences.getInvoiceTerms(MyApp.context);
    /**
     * The due date starts at the current time, not empty. Only a due date of 0 is treated as unset
     * when formatting.
     */
    public long dueDate = System.currentTimeMillis();
    public String poNumber = "";

    public BasicInvoice() {
    }

    /**
     * Field order must match writeToParcel: name, invoice date, terms, due date, PO number.
     */
    protected BasicInvoice(Parcel in) {
        invoiceName = in.readString();
        invoiceDate = in.readLong();
        terms = in.readString();
        dueDate = in.readLong();
        poNumber = in.readString();
    }

    public static final Creator<BasicInvoice> CREATOR = new Creator<BasicInvoice>() {
        @Override
        public BasicInvoice createFromParcel(Parcel in) {
            return new BasicInvoice(in);
        }

        @Override
        public BasicInvoice[] newArray(int size) {
            return new BasicInvoice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(invoiceName);
        parcel.writeLong(invoiceDate);
        parcel.writeString(terms);
        parcel.writeLong(dueDate);
        parcel.writeString(poNumber);
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    @Bindable
    public long getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        this.invoiceDate = invoiceDate;
        notifyChange();
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    @Bindable
    public long getDueDate() {
        return dueDate;
    }

    public void setDueDate(long dueDate) {
        this.dueDate = dueDate;
        notifyChange();
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }

    public String getFormattedDate(SimpleDateFormat dateFormat) {
        return AppConstants.getFormattedDate(getInvoiceDate(), dateFormat);
    }

    public String getFormattedDueDate(SimpleDateFormat dateFormat) {
        // A due date of 0 yields an empty string instead of formatting time zero. Any other value,
        // such as the default of "now", is formatted with the given pattern.
        if (getDueDate() == 0) {
            return "";
        } else {
            return AppConstants.getFormattedDate(getDueDate(), dateFormat);
        }
    }

}
