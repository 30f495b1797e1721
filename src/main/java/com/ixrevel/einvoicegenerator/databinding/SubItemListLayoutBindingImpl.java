/*
 * Concrete binding for sub_item_list_layout that fills the name, unit cost and detail views from
 * an ItemModel. It registers the model in observed slot 0, so a whole-object change notification
 * from the model sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the dirty bits under the lock. When bit 0x1 or 0x2 is set, it reads the model's three fields,
 * builds the cost text and writes all three views together.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Shows a saved item: its name, its unit cost with the currency symbol, and its detail.
 * ItemListAdapter sets nothing else on the row.
 */
public class SubItemListLayoutBindingImpl extends SubItemListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id mapping: the root and the three text views are all found by binding
        // tags, so mapBindings fills 4 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SubItemListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubItemListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes detail, name and unitCost, which sit in slots 3, 1 and 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.detail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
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
        // 14: id of the "model" variable
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ItemModel Model) {
        // Moves observed slot 0 from the previous model to this one, so notifications from a model
        // that was replaced no longer mark this row dirty.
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
        // Only fieldId 0, the id data binding uses for a whole-object notifyChange, marks the row
        // dirty. A change notified for a single property returns false and does not refresh the
        // views.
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
        java.lang.String modelName = null;
        java.lang.String modelDetail = null;
        double modelUnitCost = 0.0;
        java.lang.String unitCostText = null;
        com.ixrevel.einvoicegenerator.models.ItemModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                    // read model.detail
                    modelDetail = model.getDetail();
                    // read model.unitCost
                    modelUnitCost = model.getUnitCost();
                }
                // read AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext())) + AppConstants.getValue(model.unitCost)
                unitCostText = com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + com.ixrevel.einvoicegenerator.helpers.AppConstants.getValue(modelUnitCost);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Name, cost and detail are always written together, since one bit mask guards them
            // all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, modelDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCost, unitCostText);
        }
    }
}
