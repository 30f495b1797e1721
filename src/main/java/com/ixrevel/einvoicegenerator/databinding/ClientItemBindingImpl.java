/*
 * Two-way binds the client_item TextView to Model.clientModel.clientName. setModel sets dirty bit
 * 0x2. A property change on the observed ClientModel reaches onFieldChange and sets bit 0x1.
 * invalidateAll sets 0x4. Each call requests a rebind. executeBindings takes and clears the flags
 * under the lock. If any of the three bits is set, it re-reads the name, re-registers the current
 * ClientModel in observed slot 0, and sets the text. Only bit 0x4 installs the text watcher. Edits
 * the user types flow back through mboundView1androidTextAttrChanged into setClientName when Model
 * and clientModel are both non-null.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClientItemBindingImpl extends ClientItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills the two slots with the root and the one
        // bound TextView.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.clientModel.clientName
            //         is Model.getClientModel().setClientName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // Model.clientModel
            com.ixrevel.einvoicegenerator.models.ClientModel ModelClientModel = null;
            // Model != null
            boolean ModelJavaLangObjectNull = false;
            // Model.clientModel != null
            boolean ModelClientModelJavaLangObjectNull = false;
            // Model
            com.ixrevel.einvoicegenerator.models.ClientDetailModel Model = mModel;



            ModelJavaLangObjectNull = (Model) != (null);
            // If Model or its clientModel is null, the typed text is simply not saved.
            if (ModelJavaLangObjectNull) {


                ModelClientModel = Model.getClientModel();

                ModelClientModelJavaLangObjectNull = (ModelClientModel) != (null);
                if (ModelClientModelJavaLangObjectNull) {




                    ModelClientModel.setClientName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ClientItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root LinearLayout and slot 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ClientItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0, used below for the ClientModel registration.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass both fills the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 14 is the variable id of Model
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
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits that are already pending, so a queued 0x4 is not lost when a model is
            // set before the first pass.
            mDirtyFlags |= 0x2L;
        }
        // 14 matches the id checked in setVariable, so observers of this binding learn that Model
        // changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelClientModel((com.ixrevel.einvoicegenerator.models.ClientModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelClientModel(com.ixrevel.einvoicegenerator.models.ClientModel ModelClientModel, int fieldId) {
        // 0 means any property changed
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
            // Copying and resetting inside the lock means a change arriving during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Model
        com.ixrevel.einvoicegenerator.models.ClientDetailModel Model = mModel;
        // Model.clientModel
        com.ixrevel.einvoicegenerator.models.ClientModel ModelClientModel = null;
        // Model.clientModel.clientName
        java.lang.String modelClientModelClientName = null;

        // 0x7 covers all three bits. For example, setModel alone leaves 0x2, and 0x2 & 0x7 is
        // non-zero, so the text refreshes.
        if ((dirtyFlags & 0x7L) != 0) {
            if (Model != null) {
                // Model.clientModel
                ModelClientModel = Model.getClientModel();
            }
            // Points observed slot 0 at the current ClientModel, or at null, replacing whatever
            // was observed before.
            updateRegistration(0, ModelClientModel);
            if (ModelClientModel != null) {
                // Model.clientModel.clientName
                modelClientModelClientName = ModelClientModel.getClientName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null Model or clientModel, the name stays null and that null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelClientModelClientName);
        }
        // Only the invalidateAll bit installs the watcher. With setModel's 0x2 alone, 0x2 & 0x4 is
        // 0, so this step is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
        }
    }
}
