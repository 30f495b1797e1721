/*
 * Concrete binding for the subitem screen that keeps an ItemModel's name and detail in step with
 * two EditText fields, in both directions. setModel and model notifications set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings snapshots and clears the bits,
 * reads the model once and writes both texts. Bit 0x1 marks a model change and bit 0x2 a full
 * refresh. Only a full refresh installs the watchers that send typed text back into the model
 * through the two inverse listeners. unitCost is exposed as a view but has no binding here.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class ActivityManageSubitemsBindingImpl extends ActivityManageSubitemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 9. Slots 0 to 2 hold the root, edtCName and edtDetail,
        // which are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.toolBarText, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.unitCost, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtCNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.name
            //         is model.setName((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCName);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixrevel.einvoicegenerator.models.ItemModel model = mModel;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Works like the name listener, but for the detail field and the model's detail.
     */
    private androidx.databinding.InverseBindingListener edtDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.detail
            //         is model.setDetail((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDetail);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixrevel.einvoicegenerator.models.ItemModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDetail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityManageSubitemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, where 9 is the highest slot mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityManageSubitemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.EditText) bindings[9]
            );
        // Removes the tags mapBindings used to locate the bound views. setRootTag then links the
        // root to this binding, so bind on that view returns the same instance.
        this.edtCName.setTag(null);
        this.edtDetail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first pass with the full-refresh bit, so both texts and both watchers are
        // set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. The texts still refresh, because 0x2 is inside
                // the 0x3 mask.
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
        // Accepts only variable id 14, the id also sent by notifyPropertyChanged in setModel.
        // Other ids return false.
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ItemModel Model) {
        // Re-targets the slot 0 listener to the new model, so that model's notifications arrive in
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
                return onChangeModel((com.ixrevel.einvoicegenerator.models.ItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.ItemModel Model, int fieldId) {
        // Field id 0 is the only one that marks the model dirty; other property ids return false
        // and cause no rebind.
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
            // Clearing under the same lock lets a change made during this pass schedule a new pass
            // rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        java.lang.String modelDetail = null;
        // Reading mModel once keeps both texts from the same model, even if setModel runs
        // meanwhile.
        com.ixrevel.einvoicegenerator.models.ItemModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, both fields receive null text.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.detail
                    modelDetail = model.getDetail();
                }
        }
        // On later passes, a changed text fires the watchers installed earlier, so the listeners
        // write the value back into the model. On the first pass the texts are set before the
        // watchers exist.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetail, modelDetail);
        }
        // Watchers are added only on a full refresh. The listeners read mModel when they run, so a
        // new model needs no new watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDetailandroidTextAttrChanged);
        }
    }
}
