/*
 * Collects everything one invoice or estimate page needs in one flat object that templates read
 * through getters: the header, business, client, pricing and payment values. Header and business
 * values sit in public fields. Client, pricing and payment values sit in private fields that only
 * their setters fill. No field has an initializer, so any value the filling code leaves unset
 * reads as null for strings, 0 for numbers and false for flags, unlike the empty strings of
 * BusinessModel and ClientModel. getBusinessLogo is the only member that reads outside the object,
 * and it checks the logo file on each call.
 */
package com.ixrevel.einvoicegenerator.models;

import android.content.Context;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;

/**
 * Everything one invoice or estimate page shows: the document row, its client and the sum and
 * latest date of its payments. Filled by InvoiceDAO.getTemplateDetails and
 * EstimateDAO.getEstimateTemplateDetails; the basic-invoice and business columns are written to
 * the public fields directly.
 */
public class FillTemplateModel {
    /**
     * These fields have getters but no setters, so assigning the public field is the only way to
     * set them.
     */
    public String invoiceName;
    /**
     * invoiceDate and dueDate are long timestamps; each stays 0 if the filling code sets no date.
     */
    public long invoiceDate;
    public String terms;
    public long dueDate;
    public String poNumber;

    /**
     * These copy BusinessModel's field names one for one but have no logo flag. The page gets the
     * logo from getBusinessLogo instead.
     */
    public String businessName;
    public String businessEmail;
    public String businessMobile;
    public String businessPhone;
    public String businessNO;
    public String businessAddress;
    public String businessAddress2;
    public String businessOwnerName;
    public String businessWebsite;

    /**
     * The client fields copy ClientModel's names, but here they start as null rather than as empty
     * strings.
     */
    private String clientId;
    private String clientName;
    private String clientEmail;
    private String clientMobile;
    private String clientPhone;
    private String clientContact;
    private String clientFax;
    private String clientAddress;
    private String clientAddress2;
    private boolean isActive;

    private String invoiceId;
    private String notes;
    private String discountType;
    private double discountPer;
    private String taxType;
    private String taxLabel;
    private double taxrate;
    private boolean inclusive;
    private String signature;

    /**
     * paidAmt is a sum of double amounts, so it can carry binary rounding: adding payments of 0.1
     * and 0.2 gives 0.30000000000000004. paidDate uses the same unit as PaymentModel.paymentDate.
     */
    private double paidAmt;
    private long paidDate;
    private double paid;
    private boolean markPaid;
    /**
     * estimateDate and estimateName sit beside invoiceDate and invoiceName, but unlike those they
     * are private and set through setters.
     */
    private long estimateDate;
    private String estimateName;

    /**
     * The logo is one file for the whole app, so this only tells whether it exists: its path when
     * it does, otherwise "".
     */
    public String getBusinessLogo(Context context) {
        // The path File is built twice and the file system is asked on every call, so the result
        // shows the logo as it is now. A logo saved after this model was filled still appears, and
        // a deleted one gives "".
        return AppConstants.businessImageParentPath(context).exists() ? AppConstants.businessImageParentPath(context).getAbsolutePath() : "";
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public long getInvoiceDate() {
        return invoiceDate;
    }

    public String getTerms() {
        return terms;
    }

    public long getDueDate() {
        return dueDate;
    }

    public String getPoNumber() {
        return poNumber;
    }

    public String getBusinessName() {
        return businessName;
    }

    public String getBusinessEmail() {
        return businessEmail;
    }

    public String getBusinessMobile() {
        return businessMobile;
    }

    public String getBusinessPhone() {
        return businessPhone;
    }

    public String getBusinessNO() {
        return businessNO;
    }

    public String getBusinessAddress() {
        return businessAddress;
    }

    public String getBusinessAddress2() {
        return businessAddress2;
    }

    public String getBusinessOwnerName() {
        return businessOwnerName;
    }

    public String getBusinessWebsite() {
        return businessWebsite;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getClientEmail() {
        return clientEmail;
    }

    public void setClientEmail(String clientEmail) {
        this.clientEmail = clientEmail;
    }

    public String getClientMobile() {
        return clientMobile;
    }

    public void setClientMobile(String clientMobile) {
        this.clientMobile = clientMobile;
    }

    public String getClientPhone() {
        return clientPhone;
    }

    public void setClientPhone(String clientPhone) {
        this.clientPhone = clientPhone;
    }

    public String getClientContact() {
        return clientContact;
    }

    public void setClientContact(String clientContact) {
        this.clientContact = clientContact;
    }

    public String getClientFax() {
        return clientFax;
    }

    public void setClientFax(String clientFax) {
        this.clientFax = clientFax;
    }

    public String getClientAddress() {
        return clientAddress;
    }

    public void setClientAddress(String clientAddress) {
        this.clientAddress = clientAddress;
    }

    public String getClientAddress2() {
        return clientAddress2;
    }

    public void setClientAddress2(String clientAddress2) {
        this.clientAddress2 = clientAddress2;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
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

    /**
     * The value is stored as given; no range check is made, so a negative or very large discount
     * passes through unchanged.
     */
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public double getPaidAmt() {
        return paidAmt;
    }

    public void setPaidAmt(double paidAmt) {
        this.paidAmt = paidAmt;
    }

    public long getPaidDate() {
        return paidDate;
    }

    public void setPaidDate(long paidDate) {
        this.paidDate = paidDate;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public void setMarkPaid(boolean markPaid) {
        this.markPaid = markPaid;
    }

    public long getEstimateDate() {
        return estimateDate;
    }

    public void setEstimateDate(long estimateDate) {
        this.estimateDate = estimateDate;
    }

    public String getEstimateName() {
        return estimateName;
    }

    public void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }
}
