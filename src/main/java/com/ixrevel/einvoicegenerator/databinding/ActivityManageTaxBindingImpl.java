/*
 * Binds the manage-tax layout to the stored tax settings. The constructor maps the inflated view
 * tree into one array, passes the typed views to the base class, and then marks everything dirty.
 * When the requested rebind runs, executeBindings reads the tax label and rate from app
 * preferences through the root view's context and writes them into the two edit fields. No
 * observable variables are bound and onFieldChange always returns false, so only invalidateAll
 * starts a rebind.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class ActivityManageTaxBindingImpl extends ActivityManageTaxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array. Slot 0 is the root. Slots 1 and 2 are
        // absent here because they hold the label and rate fields, which carry binding expressions
        // instead of being looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.toolBarText, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.taxType, 9);
        sViewsWithIds.put(R.id.lay_label, 10);
        sViewsWithIds.put(R.id.lay_rate, 11);
        sViewsWithIds.put(R.id.layInclusive, 12);
        sViewsWithIds.put(R.id.inclusive, 13);
    }
    /**
     * Every bit starts set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityManageTaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root plus 13 mapped views, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManageTaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // The tags on these two views were only needed so that mapBindings could place them in
        // slots 1 and 2.
        this.edtLabel.setTag(null);
        this.edtRate.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag here, and it is the one executeBindings tests.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. An invalidateAll that arrives while
        // binding is running then sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both values are read from preferences on every pass. A change saved elsewhere
            // appears only after the next invalidateAll.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLabel, com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getTaxLabel(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRate, com.ixrevel.einvoicegenerator.helpers.AppConstants.getFloatValue(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getTaxRate(getRoot().getContext())));
        }
    }
}
