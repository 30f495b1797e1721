/*
 * Keeps the eight client form EditTexts and a ClientModel in step in both directions. setModel,
 * and any whole-object change notice from the model, set dirty bits. requestRebind later runs
 * executeBindings, which takes and clears those bits, copies the model's eight strings into the
 * fields and, on a full rebind, attaches text watchers. Each watcher drives an
 * InverseBindingListener that reads its field's text and writes it back through the matching model
 * setter. mDirtyFlags is read and written only inside synchronized(this) blocks, so a model notice
 * and a pending rebind cannot wipe each other's bits.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Binds the client form two ways to a ClientModel: each field shows the model value and every edit
 * is written back into the model.
 */
public class ActivityManageClientsBindingImpl extends ActivityManageClientsBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views found by id rather than by binding tag to array slots. The toolbar parts,
        // the import row and the three banner frames take slots 9 to 15. The root takes slot 0 and
        // the eight EditTexts take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.ivMenu, 10);
        sViewsWithIds.put(R.id.toolBarText, 11);
        sViewsWithIds.put(R.id.importContact, 12);
        sViewsWithIds.put(R.id.frmMainBannerView, 13);
        sViewsWithIds.put(R.id.frmShimmer, 14);
        sViewsWithIds.put(R.id.bannerView, 15);
    }
    /**
     * The root LinearLayout is kept only so its tag can be cleared; callers cannot reach it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in edtCName, through the watcher attached in executeBindings,
        // and writes the current text into the model. The other seven listeners repeat this shape,
        // each with its own field and setter.
        @Override
        public void onChange() {
            // Inverse of model.clientName
            //         is model.setClientName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCName);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            // With no model set, the typed text is dropped and not stored anywhere.
            if ((model) != (null)) {
                // If the model answers this write with a whole-object notice, the dirty bits are
                // set again. The rebind that follows calls TextViewBindingAdapter.setText, which
                // leaves a field untouched when its text is unchanged, so typing does not loop.
                model.setClientName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientEmail
            //         is model.setClientEmail((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCEmail);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                // The text is passed through unchecked, so an empty field stores an empty string
                // rather than null.
                model.setClientEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCMobileandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientMobile
            //         is model.setClientMobile((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCMobile);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                model.setClientMobile(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientPhone
            //         is model.setClientPhone((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCPhone);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                // Phone text is stored exactly as typed; nothing parses the digits.
                model.setClientPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCContactandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientContact
            //         is model.setClientContact((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCContact);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                model.setClientContact(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCFaxandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientFax
            //         is model.setClientFax((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCFax);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                model.setClientFax(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientAddress
            //         is model.setClientAddress((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCAddress);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                model.setClientAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCAddress2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.clientAddress2
            //         is model.setClientAddress2((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCAddress2);
            // localize variables for thread safety
            com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

            if ((model) != (null)) {
                model.setClientAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root and fills a 16-slot array, slots 0 to 15, with one slot per
     * tagged or id-mapped view. The private constructor then unpacks that array.
     */
    public ActivityManageClientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityManageClientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers tie each view to its parameter: edtCName is bindings[1] and edtCAddress is
        // bindings[7]. A wrong index would hand over the wrong EditText, or throw
        // ClassCastException for a view that is not an EditText. The 1 is the single observed
        // slot, which holds the model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views. setRootTag then marks the
        // root so the view can be mapped back to this binding.
        this.edtCAddress.setTag(null);
        this.edtCAddress2.setTag(null);
        this.edtCContact.setTag(null);
        this.edtCEmail.setTag(null);
        this.edtCFax.setTag(null);
        this.edtCMobile.setTag(null);
        this.edtCName.setTag(null);
        this.edtCPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, and this call narrows it to 0x2, a full rebind. The
        // first executeBindings therefore both fills the fields and attaches the watchers, even
        // before a model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it in. Bit 0x2 alone already selects both the text pass (mask
     * 0x3) and the watcher pass, so a pending 0x1 would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings. It returns true again after
     * each setModel or whole-model change, until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 14 is accepted; any other id returns false, so callers can tell the
     * variable was not taken. A non-null value that is not a ClientModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: id of the "model" variable
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.ClientModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order of steps matters. Registration first moves the change listener from the old model
     * to the new one, so the old model can no longer set bits. The method then stores the model,
     * sets bit 0x1, notifies listeners of property 14 and schedules a rebind. Passing null ends
     * the registration, and the next pass empties every field.
     */
    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ClientModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Slot 0 is the model registered in setModel. The library calls this with the id of the
     * changed property, and a true result makes it schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.ClientModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notice, marks the fields dirty. A notice that names a
     * single property returns false and leaves the form as it is until the next whole change or
     * setModel.
     */
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.ClientModel Model, int fieldId) {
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
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits. That change then gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClientName = null;
        java.lang.String modelClientEmail = null;
        java.lang.String modelClientMobile = null;
        java.lang.String modelClientPhone = null;
        java.lang.String modelClientContact = null;
        java.lang.String modelClientFax = null;
        java.lang.String modelClientAddress = null;
        java.lang.String modelClientAddress2 = null;
        // Reads the model once into a local, so a setModel that runs during this pass cannot mix
        // the fields of two models.
        com.ixrevel.einvoicegenerator.models.ClientModel model = mModel;

        // Example: after construction and setModel the bits are 0x2|0x1 = 0x3. Because 0x3 & 0x3
        // is nonzero the getters run, and because 0x3 & 0x2 is nonzero the watchers are attached
        // too. A later whole-model change leaves 0x1, which refreshes only the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, all eight locals stay null, so the fields are cleared below.
                if (model != null) {
                    // read model.clientName
                    modelClientName = model.getClientName();
                    // read model.clientEmail
                    modelClientEmail = model.getClientEmail();
                    // read model.clientMobile
                    modelClientMobile = model.getClientMobile();
                    // read model.clientPhone
                    modelClientPhone = model.getClientPhone();
                    // read model.clientContact
                    modelClientContact = model.getClientContact();
                    // read model.clientFax
                    modelClientFax = model.getClientFax();
                    // read model.clientAddress
                    modelClientAddress = model.getClientAddress();
                    // read model.clientAddress2
                    modelClientAddress2 = model.getClientAddress2();
                }
        }
        // Uses the same mask as the read step, so text is written only when fresh values were
        // read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCAddress, modelClientAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCAddress2, modelClientAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCContact, modelClientContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCEmail, modelClientEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCFax, modelClientFax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCMobile, modelClientMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCName, modelClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCPhone, modelClientPhone);
        }
        // The watchers are attached only on a full rebind, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the inverse listener is passed; the before, on and after callbacks are all
            // null. setTextWatcher removes the watcher it installed before, so repeated full
            // rebinds do not stack watchers on a field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCContact, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCContactandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCFax, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCFaxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCPhoneandroidTextAttrChanged);
        }
    }
}
