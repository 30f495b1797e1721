/*
 * Binds an ItemDataModel to the manage-item screen. Item name and detail are edited in both
 * directions, the tax rate is shown as text from AppConstants.getValueForEntry, and the taxable
 * switch follows isTaxable. Subtotal and unit cost hints are built from the currency preference.
 * Staleness is tracked in mDirtyFlags: setModel, model events and invalidateAll set bits under a
 * lock and request a rebind, and executeBindings takes and clears the bits, then refreshes the
 * matching views. Quantity, discount, the save switch and the other id-only views get no bindings
 * here.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.einvoicegenerator.R;

public class ActivityManageItemBindingImpl extends ActivityManageItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fixes slots 7 to 20 for views that have ids but no binding expressions; slots 0 to 6
        // hold the root and the bound views.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivMenu, 8);
        sViewsWithIds.put(R.id.toolBarText, 9);
        sViewsWithIds.put(R.id.frmMainBannerView, 10);
        sViewsWithIds.put(R.id.frmShimmer, 11);
        sViewsWithIds.put(R.id.bannerView, 12);
        sViewsWithIds.put(R.id.scrollRoot, 13);
        sViewsWithIds.put(R.id.quantity, 14);
        sViewsWithIds.put(R.id.lay_terms, 15);
        sViewsWithIds.put(R.id.discountType, 16);
        sViewsWithIds.put(R.id.discountAmount, 17);
        sViewsWithIds.put(R.id.layTaxable, 18);
        sViewsWithIds.put(R.id.layTaxRate, 19);
        sViewsWithIds.put(R.id.save, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityManageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots, indices 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the parent constructor; for example, slot 17 becomes
     * discountAmount and slot 2 becomes unitCost. A slot cast to the wrong type throws
     * ClassCastException.
     */
    private ActivityManageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags of the root and the six bound views once they have been mapped.
        this.edtCName.setTag(null);
        this.edtDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTotal.setTag(null);
        this.taxRate.setTag(null);
        this.taxable.setTag(null);
        this.unitCost.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in every mask executeBindings tests (0x7, 0x5, 0x4), so a
                // single invalidation refreshes all bound views and installs the watchers and
                // hints.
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
        // Accepts only variable id 14, the id setModel reports; any other id returns false and
        // changes nothing.
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.ItemDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ItemDataModel Model) {
        // Registers the model as local field 0 so its change events reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 refreshes name, detail, tax rate and the taxable switch, but not the hints or
            // watchers, which need 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.ItemDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.ItemDataModel Model, int fieldId) {
        // Field id 0 counts as a change to the whole model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 21 sets 0x2, which only mask 0x7 contains, so only the taxable switch is
        // updated and the text fields stay as they are.
        if (fieldId == 21) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock lets a change made during this pass set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String ModelDetail = null;
        // With a null model the strings stay null, the rate stays 0.0 and isTaxable stays false.
        double ModelTaxRate = 0.0;
        java.lang.String AppConstantsGetValueForEntryModelTaxRate = null;
        boolean ModelIsTaxable = false;
        com.ixrevel.einvoicegenerator.models.ItemDataModel Model = mModel;
        java.lang.String ModelItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The rate is formatted even without a model, in which case
            // AppConstants.getValueForEntry receives 0.0.
            if ((dirtyFlags & 0x5L) != 0) {
                if ((Model) != (null)) {
                    // read Model.getItemName()
                    ModelItemName = Model.getItemName();
                    // read Model.getDetail()
                    ModelDetail = Model.getDetail();
                    // read Model.getTaxRate()
                    ModelTaxRate = Model.getTaxRate();
                }
                // read com.ixrevel.einvoicegenerator.helpers.AppConstants.getValueForEntry(Model.getTaxRate())
                AppConstantsGetValueForEntryModelTaxRate = com.ixrevel.einvoicegenerator.helpers.AppConstants.getValueForEntry(ModelTaxRate);
            }
            // isTaxable is read whenever any bit is set, because the switch depends on 0x1, 0x2
            // and 0x4.
            if ((Model) != (null)) {
                    // read Model.isTaxable()
                    ModelIsTaxable = Model.isTaxable();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCName, ModelItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetail, ModelDetail);
            // taxRate has only this one-way binding; nothing here writes typed text back to the
            // model's rate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxRate, AppConstantsGetValueForEntryModelTaxRate);
        }
        // Hints and watchers run only on full invalidation, so a currency preference change shows
        // up only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDetailandroidTextAttrChanged);

            // currency prefix followed by a zero amount as hint
            this.subTotal.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "\u0030\u002e\u0030\u0030");
            // Appends the double 0.0, which Java converts to the text 0.0.
            this.unitCost.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + 0.0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // CompoundButtonBindingAdapter.setChecked skips the call when the switch is already in
            // that state; no listener here writes the switch back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.taxable, ModelIsTaxable);
        }
    }
    /**
     * Writes the typed name into the model through setItemName; while no model is set, an edit
     * stays only in the field.
     */
    private androidx.databinding.InverseBindingListener edtCNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.itemName
            String result = TextViewBindingAdapter.getTextString(edtCName);
            // com.ixrevel.einvoicegenerator.models.ItemDataModel Model.setItemName(java.lang.String itemName)
            com.ixrevel.einvoicegenerator.models.ItemDataModel ModelJavaLangObjectNull = mModel;
            boolean ModelJavaLangObjectNullModelNull = false;
            ModelJavaLangObjectNullModelNull = (ModelJavaLangObjectNull) != (null);
            if (ModelJavaLangObjectNullModelNull) {
                ModelJavaLangObjectNull.setItemName((result));
            }
        }
    };
    /**
     * Counterpart of the name listener for the detail field, writing through setDetail.
     */
    private androidx.databinding.InverseBindingListener edtDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.detail
            String result = TextViewBindingAdapter.getTextString(edtDetail);
            // com.ixrevel.einvoicegenerator.models.ItemDataModel Model.setDetail(java.lang.String detail)
            com.ixrevel.einvoicegenerator.models.ItemDataModel ModelJavaLangObjectNull = mModel;
            boolean ModelJavaLangObjectNullModelNull = false;
            ModelJavaLangObjectNullModelNull = (ModelJavaLangObjectNull) != (null);
            if (ModelJavaLangObjectNullModelNull) {
                ModelJavaLangObjectNull.setDetail((result));
            }
        }
    };
    // flag mapping
    //   flag 0 (0x1L): Model
    //   flag 1 (0x2L): Model.taxable
    //   flag 2 (0x4L): null
    // flag mapping end
}
