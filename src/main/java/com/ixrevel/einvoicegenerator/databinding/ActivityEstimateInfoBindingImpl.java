/*
 * Keeps edtName, edtPONum and tvDate in step with a BasicEstimate. setModel and the model's
 * field-0 notification set dirty bit 0x1, invalidateAll sets 0x2, and each then schedules a
 * rebind. executeBindings takes and clears the flags under the lock, copies the model's strings
 * into the views when either bit is set, and attaches text watchers only on 0x2. Each watcher
 * calls an inverse listener that writes the edited text into the model current at that moment.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.BasicEstimate;

/**
 * Name and PO number are two-way: typing writes back into the model, which EstimateInfoActivity
 * returns as it is. The date is one-way, formatted with AppConstants.getSimpleDateFormat().
 */
public class ActivityEstimateInfoBindingImpl extends ActivityEstimateInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 4 to 8. Slots 0 to 3 are found by their binding tags: the
        // root, edtName, tvDate and edtPONum.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
        sViewsWithIds.put(R.id.toolBarText, 6);
        sViewsWithIds.put(R.id.invoiceError, 7);
        sViewsWithIds.put(R.id.date, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEstimateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers slots 0 to 8; a new bound or id'd view needs its own slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityEstimateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the model, registered at local index 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // The binding tags were only markers for mapBindings; clearing them frees each view's tag
        // after mapping.
        this.edtName.setTag(null);
        this.edtPONum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the full-refresh bit, so the first pass both
        // fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit: texts and text watchers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model's id is accepted; any other id returns false and changes nothing.
        if (14 == variableId) {
            setModel((BasicEstimate) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BasicEstimate Model) {
        // Moves observation at local index 0 from the old model to the new one, so onFieldChange
        // hears only the current model. A null model only drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x1 refreshes the three texts but not the watchers, which stay attached from the
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners on this binding itself that its model variable changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only slot in use, matching the count of 1 given to the base constructor.
        switch (localFieldId) {
            case 0:
                return onChangeModel((BasicEstimate) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BasicEstimate Model, int fieldId) {
        // setEstimateDate notifies with field 0, which refreshes the date text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        // Other field ids change nothing on screen. The views are reloaded only on field 0,
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under one lock means a bit set during the pass stays
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPoNumber = null;
        java.lang.String modelEstimateName = null;
        // Read once, so every value in this pass comes from the same model even if mModel is
        // replaced meanwhile.
        BasicEstimate model = mModel;
        java.lang.String modelGetFormattedEstimateDateSimpleDateFormat = null;

        // 0x3 tests both bits: flags of 0x1 after setModel or 0x2 after invalidateAll each pass
        // the test, while 0 skips the reads.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null, which clears the views.
                if (model != null) {
                    // read model.poNumber
                    modelPoNumber = model.getPoNumber();
                    // read model.estimateName
                    modelEstimateName = model.getEstimateName();
                    // read model.getFormattedEstimateDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat())
                    modelGetFormattedEstimateDateSimpleDateFormat = model.getFormattedEstimateDate(AppConstants.getSimpleDateFormat());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter's setText skips the view when its text already matches, so a value just
            // typed and written back does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, modelEstimateName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPONum, modelPoNumber);
            // tvDate has no inverse listener, so its text changes only through the model and this
            // line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelGetFormattedEstimateDateSimpleDateFormat);
        }
        // The listener objects never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
            // With the three callbacks null, each text change only calls the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPONum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPONumandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes edtName text into model.estimateName. With no model set, the edit stays only in the
     * view.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.estimateName
            //         is model.setEstimateName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // Read at each change, so the edit goes to whichever model is set at that moment.
            BasicEstimate model = mModel;
            if (model != null) {
                model.setEstimateName(callbackArg_0);
            }
        }
    };
    /**
     * Writes edtPONum text into model.poNumber.
     */
    private InverseBindingListener edtPONumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poNumber
            //         is model.setPoNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPONum);
            // As with the name, with no model the PO text stays only in the view.
            BasicEstimate model = mModel;
            if (model != null) {
                model.setPoNumber(callbackArg_0);
            }
        }
    };
}
