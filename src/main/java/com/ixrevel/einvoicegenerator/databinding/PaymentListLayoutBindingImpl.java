/*
 * Fills the payment row's date and amount views from a PaymentModel. setModel registers the model,
 * stores it and sets dirty bit 0x1, and change notifications from the model set the same bit again
 * through onFieldChange; invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock. If either bit is set, it reads the formatted date and amount and writes both
 * text views, so any one change refreshes both.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;

public class PaymentListLayoutBindingImpl extends PaymentListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id entry, so all three slots (the root layout and both text views) are
        // found by tag in mapBindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PaymentListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaymentListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitCost.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 14 is the same id setModel passes to notifyPropertyChanged; for any other id the
        // method returns false and leaves the binding unchanged.
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.PaymentModel Model) {
        // Slot 0 is the local field that onFieldChange switches on, so changes raised by this
        // model arrive there as localFieldId 0.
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
                return onChangeModel((com.ixrevel.einvoicegenerator.models.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.PaymentModel Model, int fieldId) {
        // Only fieldId 0 marks the row dirty; a notification for any other field id returns false
        // and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixrevel.einvoicegenerator.models.PaymentModel model = mModel;
        double paymentModelGetAmountD = 0.0;
        java.lang.String stringValueOf = null;
        java.lang.String stringValueOfUnitCost = null;
        java.lang.String modelLongGetFormattedDateAppConstantsGetSimpleDateFormat = null;

        // Mask 0x3 covers both the model bit and the invalidate bit. For example, after setModel
        // the flags are 0x1, and 0x1 & 0x3 is 1, so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the date text stays null and the amount stays 0.0. The amount
                // view then still shows the currency prefix followed by
                // AppConstants.getValue(0.0).
                if (model != null) {
                    // read model.formattedDate
                    modelLongGetFormattedDateAppConstantsGetSimpleDateFormat = model.getFormattedDate(AppConstants.getSimpleDateFormat());
                    // read model.amount
                    paymentModelGetAmountD = model.getAmount();
                }

                // read AppConstants.getValue(model.getAmount())
                stringValueOf = AppConstants.getValue(paymentModelGetAmountD);

                // currency prefix followed by the formatted amount
                stringValueOfUnitCost = ((AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext()))) + (stringValueOf));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, modelLongGetFormattedDateAppConstantsGetSimpleDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCost, stringValueOfUnitCost);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
