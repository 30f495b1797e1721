/*
 * Connects a BasicInvoice model to the invoice-info views in both directions. setModel stores the
 * model, subscribes to its changes and sets a dirty bit. The rebind that follows runs
 * executeBindings, which copies the name, the PO number and the two formatted dates into the views
 * and, on a full rebind only, installs text watchers. Those watchers fire the two inverse
 * listeners, which copy edited text back through the model's setters. Two bits in mDirtyFlags
 * drive this: 0x1 means the model changed, and 0x2 means everything must be redone.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.models.BasicInvoice;

public class ActivityInvoiceInfoBindingImpl extends ActivityInvoiceInfoBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions are found by id and given slots 5 to 12. Slots 0
        // to 4 hold the root and the four expression-bound views, which are located by their
        // layout tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivMenu, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.invoiceError, 8);
        sViewsWithIds.put(R.id.date, 9);
        sViewsWithIds.put(R.id.lay_terms, 10);
        sViewsWithIds.put(R.id.tv_terms, 11);
        sViewsWithIds.put(R.id.lay_dueDate, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInvoiceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the total slot count, indices 0 through 12, covering both groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which the model takes at
        // index 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Spinner) bindings[11]
        );
        // Clears the tags that marked these views for lookup, so they don't remain as the views'
        // own tags.
        this.edtName.setTag(null);
        this.edtPONum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDueDate.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after the field initialisers, so it overwrites the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x2 alone already forces a full pass.
            // executeBindings tests 0x3 for the texts, so a pending 0x1 being dropped loses
            // nothing.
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
        // 14 is the only variable id this binding accepts; any other id returns false so the
        // caller knows it was not applied.
        if (14 == variableId) {
            setModel((BasicInvoice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable BasicInvoice Model) {
        // Listens to the new model at local field 0 and drops the listener on any previous model,
        // so only the current model's changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that the model variable itself was replaced.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the model registered in setModel, and it is the only slot.
                return onChangeModel((BasicInvoice) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(BasicInvoice Model, int fieldId) {
        // Only field id 0 marks the model dirty; that is the id notifyChange reports for a
        // whole-object change. Returning true makes the binding schedule a rebind. A change
        // reported for one named property returns false, so it does not refresh these views.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock. A change that arrives during the pass
            // then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPoNumber = null;
        java.lang.String modelInvoiceName = null;
        java.lang.String modelGetFormattedDueDateSimpleDateFormat = null;
        BasicInvoice model = mModel;
        java.lang.String modelGetFormattedDateSimpleDateFormat = null;

        // For example, setModel right after construction leaves 0x2|0x1 = 0x3, so both the texts
        // and the watchers are applied. A later notifyChange leaves only 0x1, so only the four
        // texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all four strings stay null, and the views are cleared.
                if (model != null) {
                    // read model.poNumber
                    modelPoNumber = model.getPoNumber();
                    // read model.invoiceName
                    modelInvoiceName = model.getInvoiceName();
                    // read model.getFormattedDueDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat())
                    modelGetFormattedDueDateSimpleDateFormat = model.getFormattedDueDate(AppConstants.getSimpleDateFormat());
                    // read model.getFormattedDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat())
                    modelGetFormattedDateSimpleDateFormat = model.getFormattedDate(AppConstants.getSimpleDateFormat());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText leaves a view alone when its text already matches, so writing back the value
            // the user just typed doesn't reset the cursor or feed the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, modelInvoiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPONum, modelPoNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelGetFormattedDateSimpleDateFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDueDate, modelGetFormattedDueDateSimpleDateFormat);
        }
        // Watchers are installed only on a full rebind. The adapter replaces the watcher it set
        // before instead of stacking another.
        if ((dirtyFlags & 0x2L) != 0) {

            // The only non-null callback is the inverse listener, which runs after each text
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPONum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPONumandroidTextAttrChanged);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Fired by edtName's watcher on every edit; it pushes the field's current text into
     * setInvoiceName.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.invoiceName
            //         is model.setInvoiceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            // localize variables for thread safety
            // model
            BasicInvoice model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Before any model is set, edits are dropped and nothing is stored.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setInvoiceName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow for the PO number field, feeding setPoNumber.
     */
    private InverseBindingListener edtPONumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.poNumber
            //         is model.setPoNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPONum);
            // localize variables for thread safety
            // model
            BasicInvoice model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // Without a model the typed PO number is not kept anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setPoNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
