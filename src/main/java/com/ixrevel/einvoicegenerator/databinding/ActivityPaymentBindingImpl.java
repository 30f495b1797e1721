/*
 * Concrete payment-screen binding. It maps the inflated tree into a nine-slot array and passes the
 * views to ActivityPaymentBinding. On each rebind it sets the hints of the paid and total text
 * views to a currency prefix followed by 0.00. It holds no variables or observed fields, so only
 * invalidateAll starts a rebind, and the constructor calls it once.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from view ids. Slots 1 and 2 are total and paid, which carry binding
        // expressions. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.toolBarText, 5);
        sViewsWithIds.put(R.id.balanceDue, 6);
        sViewsWithIds.put(R.id.recyclerItem, 7);
        sViewsWithIds.put(R.id.addNewPayment, 8);
    }
    /**
     * Every bit starts set, so the binding counts as pending before its first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Clearing the tags after mapping strips the markers that mapBindings used to find paid
        // and total.
        this.paid.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because executeBindings only ever tests 0x1.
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
        // Taking and clearing the flags atomically keeps a concurrent invalidateAll from being
        // lost. Such a call sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The prefix is getSubString applied to the stored currency preference, so for a
            // prefix P the hint reads P0.00. Each hint computes it separately, so preferences are
            // read twice per pass.
            this.paid.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            this.total.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
        }
    }
}
