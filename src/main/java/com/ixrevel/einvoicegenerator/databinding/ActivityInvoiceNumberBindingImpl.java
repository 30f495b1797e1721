/*
 * Fills the invoice and estimate number fields with the values that AppPrefrences returns for the
 * root view's context. There is no model and no observed field, so invalidateAll is the only
 * trigger. The constructor calls it, the rebind runs executeBindings once, and the two texts are
 * set. Later preference changes reach the views only if invalidateAll is called again, and this
 * class does not write edits in the fields back anywhere.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.einvoicegenerator.R;

public class ActivityInvoiceNumberBindingImpl extends ActivityInvoiceNumberBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 10 are views found by id. Slots 0 to 3 are the root, the two number inputs
        // and the ad card, which are found by their layout tags.
        sViewsWithIds.put(R.id.shimmerView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivMenu, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.invoiceError, 8);
        sViewsWithIds.put(R.id.estimateError, 9);
        sViewsWithIds.put(R.id.fl_adplaceholder, 10);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInvoiceNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total slot count, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityInvoiceNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no source of calls.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        // Clears the lookup tags on the tag-located views so they don't remain as the views' own
        // tags.
        this.adLayout.setTag(null);
        this.estimateNo.setTag(null);
        this.invoiceNo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initialisers, so the all-ones start value of mDirtyFlags becomes
        // 0x1 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a second invalidateAll during the pass
            // sets the bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringEstimatePattern = null;
        java.lang.String javaLangStringInvoicePattern = null;

        // The preferences are read during the rebind pass, not at construction, using the root
        // view's context.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getEstimatePattern(getRoot().getContext())
                javaLangStringEstimatePattern = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getEstimatePattern(getRoot().getContext());
                // read com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getInvoicePattern(getRoot().getContext())
                javaLangStringInvoicePattern = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getInvoicePattern(getRoot().getContext());
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // A null from either getter leaves that field empty; setText skips a field whose text
            // already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateNo, javaLangStringEstimatePattern);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNo, javaLangStringInvoicePattern);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
