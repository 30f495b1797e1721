/*
 * Provides the concrete binding for activity_report. A static table gives each view with an id a
 * slot in the array that mapBindings fills from the root view, and the private constructor passes
 * those slots on to ActivityReportBinding. The layout has no variables and no observed fields, so
 * the dirty flag only records whether a rebind is pending. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each while
 * holding the instance lock.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Holds the report input screen views. The layout declares no variables.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is reserved for the root LinearLayout, so the ids take slots 1 to 17, which gives
        // 18 slots in all and matches the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivMenu, 2);
        sViewsWithIds.put(R.id.toolBarText, 3);
        sViewsWithIds.put(R.id.rbInvoice, 4);
        sViewsWithIds.put(R.id.rbEstimate, 5);
        sViewsWithIds.put(R.id.filterRecycler, 6);
        sViewsWithIds.put(R.id.twoDateSelect, 7);
        sViewsWithIds.put(R.id.layDate, 8);
        sViewsWithIds.put(R.id.fromDate, 9);
        sViewsWithIds.put(R.id.toDate, 10);
        sViewsWithIds.put(R.id.subfilterRecycler, 11);
        sViewsWithIds.put(R.id.choseClient, 12);
        sViewsWithIds.put(R.id.txtSelectClient, 13);
        sViewsWithIds.put(R.id.viewReport, 14);
        sViewsWithIds.put(R.id.frmMainBannerView, 15);
        sViewsWithIds.put(R.id.frmShimmer, 16);
        sViewsWithIds.put(R.id.bannerView, 17);
    }
    /**
     * The root view, taken from slot 0; it is kept here and not exposed through the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array of 18 entries, with each view
        // with an id at the index that sViewsWithIds gives for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order and not slot order: bannerView comes
        // first but sits in slot 17, and viewReport comes last from slot 14. A wrong index gives a
        // ClassCastException or silently binds the wrong view of the same type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 is the only bit this layout uses; any nonzero value counts as a
                // pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that the writers use, so an invalidation made on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because the layout has no variable
        // to keep.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, after which hasPendingBindings reports false until the next
            // invalidateAll; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
