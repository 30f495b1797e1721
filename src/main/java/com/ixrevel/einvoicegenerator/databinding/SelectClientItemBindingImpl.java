/*
 * Two-way binds the client name of a ClientDetailModel to the row's radio button text.
 * executeBindings reads model.getClientModel(), observes that client model in slot 0 and writes
 * its client name into the button. The inverse listener copies the button text back through
 * setClientName; it is attached to the button's text watcher only on a pass that follows
 * invalidateAll. The bits are 0x1 for a client model change, 0x2 for setModel and 0x4 for
 * invalidateAll. The outer model is never registered, so its own changes cause no rebind.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SelectClientItemBindingImpl extends SelectClientItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id entries, both slots, the root layout and the radio button, are found by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioBtnandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientModel.clientName
            java.lang.String modelClientModelClientNameJavaLangStringRadioBtnAndroidTextRadioButtonGetTextStringRadioBtn = null;
            // model
            com.ixrevel.einvoicegenerator.models.ClientDetailModel model = mModel;
            // model.getClientModel()
            com.ixrevel.einvoicegenerator.models.ClientModel modelGetClientModel = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getClientModel() != null
            boolean modelClientModelJavaLangObjectNull = false;

            modelClientModelClientNameJavaLangStringRadioBtnAndroidTextRadioButtonGetTextStringRadioBtn = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(radioBtn);

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelGetClientModel = model.getClientModel();

                modelClientModelJavaLangObjectNull = (modelGetClientModel) != (null);
                if (modelClientModelJavaLangObjectNull) {

                    modelGetClientModel.setClientName(modelClientModelClientNameJavaLangStringRadioBtnAndroidTextRadioButtonGetTextStringRadioBtn);
                }
            }
        }
    };

    public SelectClientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SelectClientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioBtn.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only flag that attaches the text watcher, so invalidateAll is
                // what installs the inverse listener, and the constructor's call makes the first
                // pass do it.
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
            setModel((com.ixrevel.einvoicegenerator.models.ClientDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ClientDetailModel Model) {
        // The model is not passed to updateRegistration here; only its client model is observed,
        // and that registration happens in executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the client model registered in executeBindings, not the outer
                // model, hence the cast to ClientModel.
                return onChangeModelClientModel((com.ixrevel.einvoicegenerator.models.ClientModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClientModel(com.ixrevel.einvoicegenerator.models.ClientModel ClientModel, int fieldId) {
        // fieldId 0 sets bit 0x1; other field ids return false and schedule no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClientModelClientName = null;
        com.ixrevel.einvoicegenerator.models.ClientModel modelClientModel = null;
        com.ixrevel.einvoicegenerator.models.ClientDetailModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.clientModel
                    modelClientModel = model.getClientModel();
                }
                // Runs on every pass, even when the client model is null, so slot 0 always follows
                // whatever client model is current.
                updateRegistration(0, modelClientModel);

                if (modelClientModel != null) {
                    // read model.clientModel.clientName
                    modelClientModelClientName = modelClientModel.getClientName();
                }
        }
        // Mask 0x7 matches any of the three bits. For example, after setModel the flags are 0x2,
        // so the name is read and written again, but 0x2 & 0x4 is 0, so the watcher is not
        // attached again.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBtn, modelClientModelClientName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The null before, on and after callbacks leave the inverse listener as the only
            // handler on the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.radioBtn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, radioBtnandroidTextAttrChanged);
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
