/*
 * Builds the default notes binding and fills its two EditTexts with the saved notes. The
 * constructor maps the views by slot, then invalidateAll sets dirty bit 0x1 and requests a rebind;
 * executeBindings copies and clears the flag, reads both notes from AppPrefrences and sets them
 * through TextViewBindingAdapter. Nothing is observed, so the fields are refilled only when
 * invalidateAll runs again.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Binds the default notes screen. It has no layout variables; it fills the two notes fields from
 * preferences, which DefaultNotesActivity writes back on leaving.
 */
public class ActivityDefaultNotesSettingsBindingImpl extends ActivityDefaultNotesSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two EditTexts are not in this table: they carry binding expressions, so mapBindings
        // finds them by their layout tags at slots 1 and 2, and the ids start at 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.toolBarText, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDefaultNotesSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the two notes fields and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultNotesSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // invoiceNotes is slot 1 and estimateNotes slot 2, passed in the parent's alphabetical
        // order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the layout tags on the bound views and the root once mapping is done; setRootTag
        // then stores this binding on the root.
        this.estimateNotes.setTag(null);
        this.invoiceNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it marks that the notes must be read again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag, starting from the all-ones initial
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The notes come from static preference reads, not observable fields, so a changed
        // preference never triggers a rebind; only invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is copied and cleared under the lock, and the rest works on the copy, so a
        // rebind requested meanwhile is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringInvoiceNotes = null;
        java.lang.String javaLangStringEstimatesNotes = null;

        // Preferences are read only on passes where bit 0x1 is set, that is the first pass and any
        // after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
                // read com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getInvoiceNotes(getRoot().getContext())
                javaLangStringInvoiceNotes = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getInvoiceNotes(getRoot().getContext());
                // read com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getEstimatesNotes(getRoot().getContext())
                javaLangStringEstimatesNotes = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getEstimatesNotes(getRoot().getContext());
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // setText leaves a field untouched when it already shows the same text and treats null
            // like an empty field, so a rebind does not disturb unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateNotes, javaLangStringEstimatesNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNotes, javaLangStringInvoiceNotes);
        }
    }
}
