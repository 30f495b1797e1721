/*
 * Describes one line item on an invoice: name, detail, unit cost, quantity, a discount with its
 * type, a tax label, rate and taxable flag, and the invoiceId that links it to its invoice. The
 * pricing methods start from unitCost times quantity and subtract the discount either as a
 * percentage or as a flat amount, chosen by a case-insensitive comparison on discountType. Items
 * are equal when their itemDataId matches, and every field travels through a Parcel in a fixed
 * order.
 */
package com.ixrevel.einvoicegenerator.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class ItemDataModel extends BaseObservable implements Parcelable {
    private String itemDataId = "";
    private String itemName = "";
    private double unitCost;
    private String detail = "";
    private String invoiceId = "";
    private double quantity;
    private double discount;
    private String taxLabel = "";
    private double taxRate;
    /**
     * New items default to percentage discounts; the exact text matters because the pricing
     * methods compare it, ignoring case, against "Percentage" and "Flat Amount".
     */
    private String discountType = "Percentage";
    /**
     * Items count as taxable until setTaxable(false) is called.
     */
    private boolean isTaxable = true;

    public ItemDataModel() {
    }

    /**
     * Mirrors writeToParcel field for field, so both sides must change together.
     */
    protected ItemDataModel(Parcel in) {
        itemDataId = in.readString();
        itemName = in.readString();
        unitCost = in.readDouble();
        detail = in.readString();
        invoiceId = in.readString();
        quantity = in.readDouble();
        discount = in.readDouble();
        taxLabel = in.readString();
        taxRate = in.readDouble();
        discountType = in.readString();
        isTaxable = in.readByte() != 0;
    }

    public String getItemDataId() {
        return itemDataId;
    }

    public void setItemDataId(String itemDataId) {
        this.itemDataId = itemDataId;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getTaxLabel() {
        return taxLabel;
    }

    public void setTaxLabel(String taxLabel) {
        this.taxLabel = taxLabel;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    @Bindable
    public boolean isTaxable() {
        return isTaxable;
    }

    public void setTaxable(boolean taxable) {
        isTaxable = taxable;
        notifyChange();
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
        notifyChange();
    }

    public double getUnitCost() {
        return unitCost;
    }

    public void setUnitCost(double unitCost) {
        this.unitCost = unitCost;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj != null && ItemDataModel.class.isAssignableFrom(obj.getClass())) {
            // Only itemDataId is compared; two entries with the same id but different prices are
            // equal.
            return itemDataId.equals(((ItemDataModel) obj).itemDataId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return itemDataId != null ? itemDataId.hashCode() : 0;
    }

    /**
     * Always treats discount as a percentage, whatever discountType says: unitCost 10, quantity 3
     * and discount 20 give 6.
     */
    public double getDiscountPrice1() {
        return (unitCost * quantity) * discount / 100;
    }

    /**
     * Formats the value it is given, not this item's quantity; zero or negative gives an empty
     * string so an empty field shows instead of 0.0, while 2.5 gives "2.5".
     */
    public String getValueQuantity(double value) {
        if (value > 0.0) {
            return String.valueOf(value);
        }
        return "";
    }

    public double getDiscountValue() {
        double discountValue = 0.0;

        if (discountType.equalsIgnoreCase("Percentage")) {
            // Reduces to gross times discount over 100: with unitCost 10, quantity 3 and discount
            // 20 it is 30 minus 24, which is 6.
            discountValue = (unitCost * quantity) - ((unitCost * quantity) - ((unitCost * quantity) * discount / 100));
        }
        // A flat discount is returned as it stands; any other discountType leaves the result at
        // 0.0.
        if (discountType.equalsIgnoreCase("Flat Amount")) {
            discountValue = discount;
        }
        return discountValue;
    }

    /**
     * Net line price with no tax applied: 10 times 3 at a 20 percent discount gives 24, a flat
     * discount of 5 gives 25, and any other discountType returns 0.0 rather than the gross amount.
     */
    @Bindable
    public double getSubTotalValue() {
        double subTotal = 0.0;

        if (discountType.equalsIgnoreCase("Percentage")) {
            subTotal = (unitCost * quantity) - ((unitCost * quantity) * discount / 100);
        }

        if (discountType.equalsIgnoreCase("Flat Amount")) {
            subTotal = (unitCost * quantity) - discount;
        }
        return subTotal;
    }

    public static final Creator<ItemDataModel> CREATOR = new Creator<ItemDataModel>() {
        @Override
        public ItemDataModel createFromParcel(Parcel in) {
            return new ItemDataModel(in);
        }

        @Override
        public ItemDataModel[] newArray(int size) {
            return new ItemDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order here must match the Parcel constructor's reads exactly.
        parcel.writeString(itemDataId);
        parcel.writeString(itemName);
        parcel.writeDouble(unitCost);
        parcel.writeString(detail);
        parcel.writeString(invoiceId);
        parcel.writeDouble(quantity);
        parcel.writeDouble(discount);
        parcel.writeString(taxLabel);
        parcel.writeDouble(taxRate);
        parcel.writeString(discountType);
        parcel.writeByte((byte) (isTaxable ? 1 : 0));
    }

    public double getTotal() {
        double tot = unitCost * quantity;
        // Unlike getSubTotalValue, every type other than Percentage is treated as a flat amount,
        // so an unrecognised type still subtracts the discount: 10 times 3 with discount 5 gives
        // 25.
        double discountPr = discountType.equalsIgnoreCase("Percentage") ? tot * discount / 100 : discount;
        return tot - discountPr;
    }
}
