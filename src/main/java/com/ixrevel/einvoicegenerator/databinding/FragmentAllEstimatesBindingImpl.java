/*
 * Concrete binding for fragment_all_estimates. It maps seven views by id into slots 1 to 7 around
 * the RelativeLayout root in slot 0 and keeps a dirty-flag word, but executeBindings writes
 * nothing to any view. An InvoiceModel passed through setModel or setVariable is only stored. Bit
 * 0x1 marks a model property change, bit 0x2 a full invalidation, and a bind pass just clears
 * both.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

public class FragmentAllEstimatesBindingImpl extends FragmentAllEstimatesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts in the private constructor; here slot 1 is the list
        // and slot 2 the WebView.
        sViewsWithIds.put(R.id.allEstimateList, 1);
        sViewsWithIds.put(R.id.privacyWebView, 2);
        sViewsWithIds.put(R.id.linNoData, 3);
        sViewsWithIds.put(R.id.txtNoDatafound, 4);
        sViewsWithIds.put(R.id.txtNoDataDesc, 5);
        sViewsWithIds.put(R.id.linSearchNoData, 6);
        sViewsWithIds.put(R.id.txtSearchNoFound, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAllEstimatesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentAllEstimatesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, reserved for the model.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.webkit.WebView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is accepted; a value that is not an InvoiceModel fails the cast.
        if (14 == variableId) {
            setModel((InvoiceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable InvoiceModel Model) {
        // Stores the reference only: it neither registers slot 0, sets a flag nor requests a
        // rebind.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((InvoiceModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(InvoiceModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After clearing, hasPendingBindings reports false until the next model change or
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
