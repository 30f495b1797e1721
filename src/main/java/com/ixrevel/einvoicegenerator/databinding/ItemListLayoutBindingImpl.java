/*
 * Renders an ItemDataModel into the seven text views of an item row. Numbers are formatted through
 * AppConstants, and money values are prefixed with the currency string derived from AppPrefrences.
 * setModel and model property changes set bits in mDirtyFlags; executeBindings consumes them,
 * recomputes only the affected strings and writes them. A change to property 20 alone refreshes
 * just the total, while a new model or a full invalidation rewrites every view. The discount label
 * depends on whether the discount type is Percentage, tracked with two extra bits that live only
 * in the local copy of the flags.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;

public class ItemListLayoutBindingImpl extends ItemListLayoutBinding  {

    /**
     * There are no included layouts and no id-only views, so all eight slots (the root plus seven
     * text views) are found by binding tags in mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    // Guard Fields
    private long mDirtyFlags = -1;
    public ItemListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass parameter order: detail 4, discountPer 6, name 1,
     * quantity 2, total 5, totalDiscount 7, unitCost 3.
     */
    private ItemListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.detail.setTag(null);
        this.discountPer.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.quantity.setTag(null);
        this.total.setTag(null);
        this.totalDiscount.setTag(null);
        this.unitCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind bit and replaces anything pending; both the 0x5 and 0x7 masks
            // in executeBindings include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setModel((ItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ItemDataModel Model) {
        // Registering the model as local field 0 is what routes its later property changes into
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ItemDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets 0x1 like setModel and refreshes every view; property id 20 sets 0x2,
     * which only the total depends on.
     */
    private boolean onChangeModel(ItemDataModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemDataModel Model = mModel;
        boolean modelDiscountTypeEqualsIgnoreCasePercentage = false;
        // "-" + currency + discount value
        String totalDiscountText = null;
        // currency + unit cost
        String unitCostText = null;
        // currency + sub total
        String totalText = null;
        String AppConstantsGetValueQuantityModelQuantity = null;
        String modelItemName = null;
        String modelDetail = null;

        // Bits are 0x1 for the model, 0x2 for property 20 and 0x4 for a full rebind; 0x8 and 0x10
        // are added below to the local copy only. For example, if only property 20 changed, the
        // flags are 0x2: the total is rebuilt, but the 0x5 block and its six text writes are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                double modelDiscountValue = 0.0;
                double modelUnitCost = 0.0;
                String modelDiscountType = null;
                double modelQuantity = 0.0;
                // With no model, the numbers stay 0.0 and the texts null, the type check fails,
                // and the label becomes the plain Discount.
                if (Model != null) {
                    modelDiscountValue = Model.getDiscountValue();
                    modelItemName = Model.getItemName();
                    modelUnitCost = Model.getUnitCost();
                    modelDetail = Model.getDetail();
                    modelDiscountType = Model.getDiscountType();
                    modelQuantity = Model.getQuantity();
                }
                String AppConstantsGetValueModelDiscountValue = AppConstants.getValue(modelDiscountValue);
                String AppConstantsGetValueModelUnitCost = AppConstants.getValue(modelUnitCost);
                AppConstantsGetValueQuantityModelQuantity = AppConstants.getValueQuantity(modelQuantity);
                // equalsIgnoreCase accepts any casing of Percentage, and a null type counts as not
                // a percentage.
                if (modelDiscountType != null) {
                    modelDiscountTypeEqualsIgnoreCasePercentage = modelDiscountType.equalsIgnoreCase("Percentage");
                }
                // Records the branch in the local flags, 0x10 for a percentage and 0x8 otherwise,
                // so the percentage label is built only when it will be shown.
                if (modelDiscountTypeEqualsIgnoreCasePercentage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                totalDiscountText = "-" + AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext())) + AppConstantsGetValueModelDiscountValue;
                unitCostText = AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext())) + AppConstantsGetValueModelUnitCost;
            }
            // This is computed whenever any bit in 0x7 is set, because the total is the only value
            // a property 20 change affects.
            String AppConstantsGetValueModelSubTotalValue = AppConstants.getValue(Model != null ? Model.getSubTotalValue() : 0.0);
            totalText = AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext())) + AppConstantsGetValueModelSubTotalValue;
        }
        // Discount(7%)
        String discount6 = null;
        // The percentage label reads getDiscount, while the discount amount above uses
        // getDiscountValue; this label is built only on the 0x10 path.
        if ((dirtyFlags & 0x10L) != 0) {
            String StringDiscountAppConstantsGetValueModelDiscount = "Discount(" + AppConstants.getValue(Model != null ? Model.getDiscount() : 0.0);
            discount6 = StringDiscountAppConstantsGetValueModelDiscount + "%)";
        }
        String discount = null;
        // Chooses between the percentage label and the fixed text, using the result of the type
        // check made in the 0x5 block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (modelDiscountTypeEqualsIgnoreCasePercentage) {
                    discount = discount6;
            }
            else {
                    discount = "Discount";
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.detail, modelDetail);
            TextViewBindingAdapter.setText(this.discountPer, discount);
            TextViewBindingAdapter.setText(this.name, modelItemName);
            TextViewBindingAdapter.setText(this.quantity, AppConstantsGetValueQuantityModelQuantity);
            TextViewBindingAdapter.setText(this.totalDiscount, totalDiscountText);
            TextViewBindingAdapter.setText(this.unitCost, unitCostText);
        }
        // The total is written on any of the three tracked bits, unlike the other six views.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.total, totalText);
        }
    }
}
