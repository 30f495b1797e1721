/*
 * Holds one invoice: its id, a BasicInvoice with name, dates, terms and PO number, the issuing
 * BusinessModel, the ClientModel, and discount, tax, signature and notes settings. Many getters
 * and setters delegate to the nested BasicInvoice or BusinessModel, which are recreated when null,
 * so callers can treat those fields as flat properties of the invoice. New invoices take tax
 * settings and notes from app preferences, while parcelled ones restore every field from the
 * Parcel instead. Identity is the invoice id only, and derived strings such as the due-days label
 * and the signature date are computed on each call.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ixrevel.einvoicegenerator.MyApp;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class InvoiceModel extends BaseObservable implements Parcelable {
    /**
     * Starts empty rather than null, so equals can call invoiceId.equals before any id has been
     * assigned.
     */
    private String invoiceId = "";

    /**
     * These are public, so code can read or replace them directly; direct reads bypass the null
     * replacement done in getBasicInvoice and getBusinessModel.
     */
    public BusinessModel businessModel;
    public BasicInvoice basicInvoice;
    public ClientModel clientModel;

    /**
     * A new invoice starts with this discount label and with discountPer at 0.0, since the
     * constructor sets neither.
     */
    private String discountType = "No Discount";
    private double discountPer;
    private String taxType;
    private String taxLabel;
    private double taxrate;
    private boolean inclusive;
    private String signature;
    private String notes;
    boolean isImageFound;

    public InvoiceModel() {
        basicInvoice = new BasicInvoice();
        businessModel = new BusinessModel();
        clientModel = new ClientModel();
        // Tax type, label, rate and notes are read from saved preferences through MyApp.context,
        // so each new invoice starts from the current saved defaults.
        taxType = AppPrefrences.getTaxType(MyApp.context);
        taxLabel = AppPrefrences.getTaxLabel(MyApp.context);
        taxrate = AppPrefrences.getTaxRate(MyApp.context);
        inclusive = false;
        // An empty signature makes getSignatureName return an empty string until a signature value
        // is set.
        signature = "";
        notes = AppPrefrences.getInvoiceNotes(MyApp.context);
        isImageFound = true;
    }


    /**
     * Restores fields in writeToParcel's order without consulting preferences; each nested model
     * uses its own class loader. A nested model written as null comes back null, and the lazy
     * getters replace it when it is next read through them.
     */
    protected InvoiceModel(Parcel in) {
        invoiceId = in.readString();
        basicInvoice = in.readParcelable(BasicInvoice.class.getClassLoader());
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
        isImageFound = in.readByte() != 0;
    }

    @Bindable
    public BasicInvoice getBasicInvoice() {
        // Replaces a null BasicInvoice, for example after setBasicInvoice(null), so the delegating
        // getters and setters below always have an object to work on.
        if (basicInvoice == null) {
            basicInvoice = new BasicInvoice();
        }
        return basicInvoice;
    }

    public void setBasicInvoice(BasicInvoice basicInvoice) {
        this.basicInvoice = basicInvoice;
        notifyChange();
    }

    /**
     * Both the due date and today are truncated to local midnight, so the time of day on either
     * side never changes the label.
     */
    public String getDueDays() {
        long diff;
        double days;
        Calendar dueDate = Calendar.getInstance();
        dueDate.setTimeInMillis(getDueDate());
        dueDate.set(Calendar.HOUR_OF_DAY, 0);
        dueDate.set(Calendar.MINUTE, 0);
        dueDate.set(Calendar.SECOND, 0);
        dueDate.set(Calendar.MILLISECOND, 0);

        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        diff = dueDate.getTimeInMillis() - today.getTimeInMillis();
        // A negative difference means the due date's day lies before today, whatever the time of
        // day.
        if (diff < 0) {
            return "OverDue";
        } else {
            // Dividing by one day in milliseconds gives the gap in days; Math.round absorbs a day
            // that is an hour short or long across a clock change, e.g. 82,800,000 ms is about
            // 0.96 days and rounds to 1.
            days = (double) diff / (24 * 60 * 60 * 1000);
            // Zero is only reached when both dates fall on the same day; three days ahead gives
            // "Due in 3 days" and one day gives "Due in 1 days".
            if (days == 0) {
                return "Due On Receipt";
            } else {
                return "Due in " + Math.round(days) + " days";
            }
        }
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getInvoiceName() {
        return getBasicInvoice().getInvoiceName();
    }

    public void setInvoiceName(String invoiceName) {
        getBasicInvoice().setInvoiceName(invoiceName);
    }

    @Bindable
    public long getInvoiceDate() {
        // Reads the BasicInvoice field directly, while getDueDate goes through its getter.
        return getBasicInvoice().invoiceDate;
    }

    public void setInvoiceDate(long invoiceDate) {
        getBasicInvoice().setInvoiceDate(invoiceDate);
        // Notifies this model's bindings; setInvoiceName and setTerms don't, so views bound to
        // those refresh only on a later notification.
        notifyChange();
    }

    public String getTerms() {
        return getBasicInvoice().terms;
    }

    public void setTerms(String terms) {
        getBasicInvoice().setTerms(terms);
    }

    @Bindable
    public long getDueDate() {
        return getBasicInvoice().getDueDate();
    }

    public void setDueDate(long dueDate) {
        getBasicInvoice().setDueDate(dueDate);
        notifyChange();
    }

    @Bindable
    public String getPoNumber() {
        return getBasicInvoice().poNumber;
    }

    public void setPoNumber(String poNumber) {
        getBasicInvoice().setPoNumber(poNumber);
        notifyChange();
    }

    public ClientModel getClientModel() {
        return clientModel;
    }

    public void setClientModel(ClientModel clientModel) {
        this.clientModel = clientModel;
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

    public void setNotes(String notes) {
        this.notes = notes;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && InvoiceModel.class.isAssignableFrom(obj.getClass())) {
            // Only invoiceId is compared, and subclass instances are accepted, so two invoices
            // with the same id but different contents are equal.
            return invoiceId.equals(((InvoiceModel) obj).invoiceId);
        }
        return false;
    }

    /**
     * Turns the signature value into a display date: the text before the last dot is parsed as a
     * long and formatted with AppConstants' date format. For example "12345.png" yields the
     * formatted value of 12345. Returns an empty string when the invoice has no id, there is no
     * signature, or the signature has no dot after its first character.
     */
    public String getSignatureName() {
        if (invoiceId != null && !invoiceId.isEmpty()) {
            // indexOf(".") > 0 requires a dot that is not the first character, so a value like
            // ".png" is skipped.
            if (signature != null && !signature.isEmpty() && signature.indexOf(".") > 0) {
                return AppConstants.getFormattedDate(Long.parseLong(signature.substring(0, signature.lastIndexOf("."))), AppConstants.getSimpleDateFormat());
            }
        }
        return "";
    }

    @Override
    public int hashCode() {
        // Uses only invoiceId, matching equals; Objects.hash also accepts a null id and returns a
        // fixed value for it.
        return Objects.hash(invoiceId);
    }

    public String getFormattedDueDate(SimpleDateFormat sdf) {
        // The caller supplies the date format, so one invoice can be shown in several formats.
        return AppConstants.getFormattedDate(getBasicInvoice().getDueDate(), sdf);
    }

    public String getFormattedInvoiceDate(SimpleDateFormat sdf) {
        return AppConstants.getFormattedDate(getBasicInvoice().getInvoiceDate(), sdf);
    }


    @Bindable
    public BusinessModel getBusinessModel() {
        // Same lazy replacement as getBasicInvoice, so the business getters and setters below
        // always write into a real object.
        if (businessModel == null) {
            businessModel = new BusinessModel();
        }
        return businessModel;
    }

    public void setBusinessModel(BusinessModel businessModel) {
        this.businessModel = businessModel;
        notifyChange();
    }

    public String getBusinessName() {
        return getBusinessModel().businessName;
    }

    public void setBusinessName(String businessName) {
        // Writes straight into the nested model's field and notifies no bindings.
        getBusinessModel().businessName = businessName;
    }

    public String getBusinessEmail() {
        return getBusinessModel().businessEmail;
    }

    public void setBusinessEmail(String businessEmail) {
        getBusinessModel().businessEmail = businessEmail;
    }

    public String getBusinessMobile() {
        return getBusinessModel().businessMobile;
    }

    public void setBusinessMobile(String businessMobile) {
        getBusinessModel().businessMobile = businessMobile;
    }

    public String getBusinessPhone() {
        return getBusinessModel().businessPhone;
    }

    public void setBusinessPhone(String businessPhone) {
        getBusinessModel().businessPhone = businessPhone;
    }

    public String getBusinessNO() {
        return getBusinessModel().businessNO;
    }

    public void setBusinessNO(String businessNO) {
        getBusinessModel().businessNO = businessNO;
    }

    public String getBusinessAddress() {
        return getBusinessModel().businessAddress;
    }

    public void setBusinessAddress(String businessAddress) {
        getBusinessModel().businessAddress = businessAddress;
    }

    /**
     * Only the flag changes; notifyChange still refreshes every bound property of the invoice.
     */
    public void setImageFound(boolean imageFound) {
        isImageFound = imageFound;
        notifyChange();
    }

    @Bindable
    public boolean isImageFound() {
        return isImageFound;
    }

    public static final Creator<InvoiceModel> CREATOR = new Creator<InvoiceModel>() {
        @Override
        public InvoiceModel createFromParcel(Parcel in) {
            return new InvoiceModel(in);
        }

        @Override
        public InvoiceModel[] newArray(int size) {
            return new InvoiceModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor; a new field must be added at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invoiceId);
        dest.writeParcelable(basicInvoice, flags);
        dest.writeParcelable(businessModel, flags);
        dest.writeParcelable(clientModel, flags);
        dest.writeString(discountType);
        dest.writeDouble(discountPer);
        dest.writeString(taxType);
        dest.writeString(taxLabel);
        dest.writeDouble(taxrate);
        dest.writeByte((byte) (inclusive ? 1 : 0));
        dest.writeString(signature);
        dest.writeString(notes);
        dest.writeByte((byte) (isImageFound ? 1 : 0));
    }
}
