/*
 * Binds a ClientDetailModel to a row of three text views inside a LinearLayout: setModel stores
 * the model and marks it dirty, and executeBindings later copies its total bill, invoice count and
 * client name into the views. A long bitmask tracks what changed: 0x1 for the nested client model,
 * 0x2 for the model itself and 0x4 for a full refresh. The nested client model is registered as
 * observable field 0, so its field-0 notifications set 0x1 and refresh only the name. Every read
 * and write of the mask happens under the object's lock, and view updates run after the mask is
 * copied and cleared.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;
import com.ixrevel.einvoicegenerator.models.ClientModel;

public class ClientdetailItemBindingImpl extends ClientdetailItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ClientdetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views into an array, and the private constructor then reads them
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientdetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields and matches the single registration slot 0
        // used for the nested client model; slots 3, 2 and 1 become amount, detail and name.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the looked-up views once their references are held.
        this.amount.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills all three views even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but it passes both the 0x6 and 0x7 tests in executeBindings, so
                // every view is refreshed.
                mDirtyFlags = 0x4l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work queued; the check holds the same lock
            // as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted; any other id returns false so the caller can tell this
        // layout does not take that variable.
        if (14 == variableId) {
            setModel((ClientDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClientDetailModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Setting 0x2 refreshes amount, detail and name together, because 0x2 lies inside both
            // the 0x6 and 0x7 masks.
            mDirtyFlags |= 0x2l;
        }
        // Announces the change under the same id 14 that setVariable checks, then schedules a
        // rebind instead of touching the views now.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered nested client model, is watched; every other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClientModel((ClientModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClientModel(ClientModel ModelClientModel, int fieldId) {
        // Only field id 0 sets 0x1, which passes the 0x7 test but not the 0x6 one (0x1 & 0x6 = 0),
        // so only the name view is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the update set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClientModelClientName = null;
        com.ixrevel.einvoicegenerator.models.ClientDetailModel model = mModel;
        java.lang.String modelNoOfInvoices = null;
        com.ixrevel.einvoicegenerator.models.ClientModel modelClientModel = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxModelTotalBill = null;
        // These defaults cover a null model: the total stays 0.0 and the invoice count stays null.
        double modelTotalBill = 0.0;
        java.lang.String amountTotalBill = null;

        if ((dirtyFlags & 0x7l) != 0) {


            if ((dirtyFlags & 0x6l) != 0) {

                // With a null model the amount text is still built from the 0.0 total, and string
                // concatenation never yields null, so the amount view always gets a string here.
                if (model != null) {
                    // read model.totalBill
                    modelTotalBill = model.getTotalBill();
                    // read model.noOfInvoices
                    modelNoOfInvoices = model.getNoOfInvoices();
                }


                        // read AppConstants.getValue(modelTotalBill)
                        androidxDatabindingViewDataBindingSafeUnboxModelTotalBill = AppConstants.getValue(modelTotalBill);
                    // read AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext()))
                    amountTotalBill = (com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext()))) + (androidxDatabindingViewDataBindingSafeUnboxModelTotalBill);
            }
                // The nested client model is read whenever any bit is set, because a name-only
                // change (0x1) needs it even when the model itself did not change.
                if (model != null) {
                    // read model.clientModel
                    modelClientModel = model.getClientModel();
                }
                // Re-registers slot 0 on every pass so the listener follows whichever client model
                // the current model holds.
                updateRegistration(0, modelClientModel);


                if (modelClientModel != null) {
                    // read model.clientModel.clientName
                    modelClientModelClientName = modelClientModel.getClientName();
                }
        }
        // amount and detail are written only for 0x2 or 0x4; a change from the client model alone
        // (0x1) leaves them as they are.
        if ((dirtyFlags & 0x6l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountTotalBill);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, modelNoOfInvoices);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelClientModelClientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.clientModel
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
