/*
 * Binds the floating-action-button submenu layout, exposing its frame, row layouts, labels and
 * buttons as public fields while binding no data to them. The constructor resolves the views into
 * a 12-slot array through sViewsWithIds, hands the slots to the parent constructor, then calls
 * invalidateAll. executeBindings only clears the dirty flags, so each rebind pass leaves every
 * view as it is.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class LayoutFabSubmenuBindingImpl extends LayoutFabSubmenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
        // root frame, which has no entry here, so the mapped slots run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutFabPrint, 1);
        sViewsWithIds.put(R.id.cvtSave, 2);
        sViewsWithIds.put(R.id.fabSave, 3);
        sViewsWithIds.put(R.id.layoutFabShare, 4);
        sViewsWithIds.put(R.id.cvtEdit, 5);
        sViewsWithIds.put(R.id.fabEdit, 6);
        sViewsWithIds.put(R.id.layoutFabSave, 7);
        sViewsWithIds.put(R.id.cvtPhoto, 8);
        sViewsWithIds.put(R.id.fabPhoto, 9);
        sViewsWithIds.put(R.id.layoutFabSettings, 10);
        sViewsWithIds.put(R.id.fabSetting, 11);
    }

    public LayoutFabSubmenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 covers slot 0 plus the eleven id-mapped slots, so a new index above 11 in
        // the table would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutFabSubmenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The root frame is the only view found without an id entry, so it is the only one whose
        // tag is reset.
        this.fabFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the layout's single flag, and no expression depends on it.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions there is nothing to read or write; clearing the flags is what
            // makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
