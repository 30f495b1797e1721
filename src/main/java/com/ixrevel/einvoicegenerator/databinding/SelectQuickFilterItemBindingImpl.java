/*
 * Concrete binding for select_quick_filter_item that writes the FilterModel's name into the chip's
 * text view. setModel stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object lock and
 * refreshes the text when either bit is set. The model is not registered for observation, so only
 * a new setModel call or invalidateAll updates the text.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Shows model.name on the filter chip. The adapters set only the chip colours, so the name comes
 * from here.
 */
public class SelectQuickFilterItemBindingImpl extends SelectQuickFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only layoutBtn is located by id, into slot 2; the root (slot 0) and the name view (slot
        // 1) are found by their binding tags, so mapBindings allocates 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBtn, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public SelectQuickFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectQuickFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes the text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping the all-ones start value; a following setModel
                // then gives 0x2 | 0x1 = 0x3.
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
            setModel((com.ixrevel.einvoicegenerator.models.FilterModel) variable);
        }
        else {
            // Any id other than 14 returns false and leaves the model untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.FilterModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        com.ixrevel.einvoicegenerator.models.FilterModel model = mModel;

        // The mask 0x3 covers both the model bit and the invalidate bit; with a null model,
        // modelName stays null and that null is what goes to the text view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, modelName);
        }
    }
}
