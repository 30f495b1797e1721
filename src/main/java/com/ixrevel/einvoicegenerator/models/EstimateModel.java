/*
 * Full estimate record: id, a BasicEstimate header, business and client, discount and tax
 * settings, signature file name, notes, open state and an image-found flag. Tax settings and notes
 * default to values read from AppPrefrences through MyApp.context at construction. Name and date
 * calls are forwarded to the BasicEstimate. Setters that replace a nested object, or change the
 * date, signature or image flag, call notifyChange so bound views refresh. The record travels
 * between screens as a Parcel and is compared by id alone.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixrevel.einvoicegenerator.MyApp;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.helpers.Constants;

import java.text.SimpleDateFormat;
import java.util.Objects;

public class EstimateModel extends BaseObservable implements Parcelable {
    /**
     * The id defaults to empty. Because equals compares ids, two estimates both still at "" are
     * equal to each other, and getSignatureName returns "" for them.
     */
    private String estimateId = "";

    private BasicEstimate basicEstimate = new BasicEstimate();

    public BusinessModel businessModel = new BusinessModel();
    public ClientModel clientModel = new ClientModel();

    private String discountType = Constants.NO_DISCOUNT;
    private double discountPer;

    /**
     * These preference lookups run on every construction, including unparcelling, where the Parcel
     * constructor then overwrites the results.
     */
    private String taxType = AppPrefrences.getTaxType(MyApp.context);
    private String taxLabel = AppPrefrences.getTaxLabel(MyApp.context);
    private double taxrate = AppPrefrences.getTaxRate(MyApp.context);
    private boolean inclusive = false;
    private String signature = "";

    private String notes = AppPrefrences.getEstimatesNotes(MyApp.context);

    /**
     * Estimates start open; setOpen changes this without notifying bound views.
     */
    private boolean isOpen = true;
    /**
     * Starts true and is parcelled. Unlike the open flag, setImageFound announces its changes.
     */
    boolean isImageFound = true;

    public EstimateModel() {
    }

    /**
     * Reads 14 values in the exact order writeToParcel writes them. The booleans travel as single
     * bytes, and any non-zero byte reads as true.
     */
    protected EstimateModel(Parcel in) {
        estimateId = in.readString();
        basicEstimate = in.readParcelable(BasicEstimate.class.getClassLoader());
        businessModel = in.readParcelable(BusinessModel.class.getClassLoader());
        clientModel = in.readParcelable(ClientModel.class.getClassLoader());
        discountType = in.readString();
        discountPer = in.readDouble();
        taxType = in.readString();
        taxLabel = in.readString();
        taxrate = in.readDouble();
        inclusive = in.readByte() != 0;
        signature = in.readString();
        notes = in.readString();
        isOpen = in.readByte() != 0;
        isImageFound = in.readByte() != 0;
    }

    public static final Creator<EstimateModel> CREATOR = new Creator<EstimateModel>() {
        @Override
        public EstimateModel createFromParcel(Parcel in) {
            return new EstimateModel(in);
        }

        @Override
        public EstimateModel[] newArray(int size) {
            return new EstimateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(estimateId);
        dest.writeParcelable(basicEstimate, flags);
        dest.writeParcelable(businessModel, flags);
        dest.writeParcelable(clientModel, flags);
        dest.writeString(discountType);
        dest.writeDouble(discountPer);
        dest.writeString(taxType);
        dest.writeString(taxLabel);
        dest.writeDouble(taxrate);
        // Booleans are written as 1 or 0 bytes, matching the != 0 checks in the Parcel
        // constructor.
        dest.writeByte((byte) (inclusive ? 1 : 0));
        dest.writeString(signature);
        dest.writeString(notes);
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeByte((byte) (isImageFound ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if (null == o || !EstimateModel.class.isAssignableFrom(o.getClass())) {
            return false;
        }

        // Only the ids are compared; client, totals and every other field are ignored. Subclasses
        // pass the type check too.
        return this.estimateId.equals(((EstimateModel) o).estimateId);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, consistent with equals.
        return Objects.hash(estimateId);
    }

    public String getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    @Bindable
    public BasicEstimate getBasicEstimate() {
        return basicEstimate;
    }

    public void setBasicEstimate(BasicEstimate basicEstimate) {
        this.basicEstimate = basicEstimate;
        notifyChange();
    }

    public String getEstimateName() {
        return getBasicEstimate().getEstimateName();
    }

    public void setEstimateName(String invoiceName) {
        getBasicEstimate().setEstimateName(invoiceName);
    }

    @Bindable
    public long getEstimateDate() {
        return getBasicEstimate().getEstimateDate();
    }

    /**
     * The BasicEstimate notifies its own observers first, then this call notifies observers of the
     * estimate, so bindings on either object refresh.
     */
    public void setEstimateDate(long invoiceDate) {
        getBasicEstimate().setEstimateDate(invoiceDate);
        notifyChange();
    }

    public String getFormattedEstimateDate(SimpleDateFormat dateFormat) {
        return AppConstants.getFormattedDate(getBasicEstimate().getEstimateDate(), dateFormat);
    }

    @Bindable
    public BusinessModel getBusinessModel() {
        return businessModel;
    }

    public void setBusinessModel(BusinessModel businessModel) {
        this.businessModel = businessModel;
        notifyChange();
    }

    public String getBusinessName() {
        // Reads businessName straight from the nested BusinessModel. The setter below writes it
        // there without notifying.
        return this.getBusinessModel().businessName;
    }

    public void setBusinessName(String businessName) {
        this.getBusinessModel().businessName = businessName;
    }
    @Bindable
    public ClientModel getClientModel() {
        return clientModel;
    }

    public void setClientModel(ClientModel clientModel) {
        this.clientModel = clientModel;
        notifyChange();
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public double getDiscountPer() {
        return discountPer;
    }

    public void setDiscountPer(double discountPer) {
        this.discountPer = discountPer;
    }

    public String getTaxType() {
        return taxType;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public void setTaxLabel(String taxLabel) {
        this.taxLabel = taxLabel;
    }

    public double getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(double taxrate) {
        this.taxrate = taxrate;
    }

    public boolean isInclusive() {
        return inclusive;
    }

    public void setInclusive(boolean inclusive) {
        this.inclusive = inclusive;
    }

    @Bindable
    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        notifyChange();
    }

    public String getNotes() {
        return notes;
    }
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setImageFound(boolean imageFound) {
        isImageFound = imageFound;
        notifyChange();
    }

    @Bindable
    public boolean isImageFound() {
        return isImageFound;
    }
    /**
     * Builds a display date from the signature file name. This happens only when the id is
     * non-empty and the signature has a dot after its first character. In that case, the text
     * before its last dot is parsed as epoch milliseconds and formatted with
     * AppConstants.getSimpleDateFormat(). Example: "12345.png" gives 12345 ms formatted, while
     * ".png" or an empty id gives "". A name like "sig.png" makes Long.parseLong throw
     * NumberFormatException, which this method does not catch.
     */
    public String getSignatureName(){
        String name="";
        if(this.estimateId!=null && !this.estimateId.isEmpty()){
                if (this.signature != null && !this.signature.isEmpty() && this.signature.indexOf(".") > 0) {
                    name = AppConstants.getFormattedDate(Long.parseLong(this.signature.substring(0, this.signature.lastIndexOf("."))), AppConstants.getSimpleDateFormat());
                }
        }
        return name;
    }

}
