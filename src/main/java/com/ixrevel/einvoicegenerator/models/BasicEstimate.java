/*
 * Parcelable, observable header of an estimate: its name, its date in epoch milliseconds and its
 * PO number. The name and date get defaults when the object is built, and EstimateModel forwards
 * its name and date calls to the instance it holds.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;

import java.text.SimpleDateFormat;

public class BasicEstimate extends BaseObservable implements Parcelable {
    private String estimateName = AppConstants.getEstimateName();
    /**
     * Field initializers also run before the Parcel constructor, which then overwrites these
     * defaults.
     */
    private long estimateDate = System.currentTimeMillis();

    private String poNumber = "";

    public BasicEstimate() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them: name, date, PO number.
     * Changing one side without the other shifts every later field.
     */
    protected BasicEstimate(Parcel in) {
        estimateName = in.readString();
        estimateDate = in.readLong();
        poNumber = in.readString();
    }

    public static final Creator<BasicEstimate> CREATOR = new Creator<BasicEstimate>() {
        @Override
        public BasicEstimate createFromParcel(Parcel in) {
            return new BasicEstimate(in);
        }

        @Override
        public BasicEstimate[] newArray(int size) {
            return new BasicEstimate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimateName);
        dest.writeLong(estimateDate);
        dest.writeString(poNumber);
    }

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    @Bindable
    public long getEstimateDate() {
        return estimateDate;
    }

    /**
     * Only the date setter calls notifyChange, which refreshes every binding on this object. Name
     * and PO number changes are not announced to bound views.
     */
    public void setEstimateDate(long estimateDate) {
        this.estimateDate = estimateDate;
        notifyChange();
    }

    public String getFormattedEstimateDate(SimpleDateFormat dateFormat) {
        return AppConstants.getFormattedDate(getEstimateDate(), dateFormat);
    }

    public String getPoNumber() {
        return poNumber;
    }

    public void setPoNumber(String poNumber) {
        this.poNumber = poNumber;
    }


}
