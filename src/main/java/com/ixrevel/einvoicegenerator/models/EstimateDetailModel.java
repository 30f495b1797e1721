/*
 * Wraps an EstimateModel together with a total amount; it is parcelled as the nested estimate,
 * then the total. Equality and hashing follow the wrapped estimate's id only, so two wrappers of
 * the same estimate match even when their totals differ.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class EstimateDetailModel extends BaseObservable implements Parcelable {
    EstimateModel estimateModel = new EstimateModel();
    private double totAmt = 0;

    public EstimateDetailModel() {
    }

    protected EstimateDetailModel(Parcel in) {
        // The nested estimate is read before the total, matching writeToParcel.
        estimateModel = in.readParcelable(EstimateModel.class.getClassLoader());
        totAmt = in.readDouble();
    }

    public static final Creator<EstimateDetailModel> CREATOR = new Creator<EstimateDetailModel>() {
        @Override
        public EstimateDetailModel createFromParcel(Parcel in) {
            return new EstimateDetailModel(in);
        }

        @Override
        public EstimateDetailModel[] newArray(int size) {
            return new EstimateDetailModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(estimateModel, flags);
        dest.writeDouble(totAmt);
    }

    @Override
    public boolean equals(Object o) {
        // isAssignableFrom also accepts subclasses of EstimateDetailModel. Anything else, or null,
        // is unequal.
        if (null == o || !EstimateDetailModel.class.isAssignableFrom(o.getClass())) {
            return false;
        }

        return this.getEstimateModel().getEstimateId().equals(((EstimateDetailModel) o).getEstimateModel().getEstimateId());
    }

    @Override
    public int hashCode() {
        // Returns 0 when there is no model or no id, and otherwise the id's hash, so equal ids
        // give equal hashes as equals requires.
        if (getEstimateModel() == null || getEstimateModel().getEstimateId() == null) {
            return 0;
        }
        return getEstimateModel().getEstimateId().hashCode();
    }

    public EstimateModel getEstimateModel() {
        return estimateModel;
    }

    public void setEstimateModel(EstimateModel estimateModel) {
        this.estimateModel = estimateModel;
    }

    public double getTotAmt() {
        return totAmt;
    }

    public void setTotAmt(double totAmt) {
        this.totAmt = totAmt;
    }
}
