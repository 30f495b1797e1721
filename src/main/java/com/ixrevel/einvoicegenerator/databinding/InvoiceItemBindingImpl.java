/*
 * Fills the invoice_item layout from an InvoiceModel but binds only the invoice name text; the
 * other five views are located and exposed, and get no values here. setModel and model property
 * changes set bits in mDirtyFlags and ask for a rebind. executeBindings later consumes those bits
 * and writes the name. The full invalidation in the constructor makes the first pass write the
 * name even before a model is set, writing null.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

public class InvoiceItemBindingImpl extends InvoiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 6 hold views that have ids but no binding expressions, so mapBindings looks
        // them up by id. Slot 0 is the root and slot 1 the invoice name, both found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clientName, 2);
        sViewsWithIds.put(R.id.dueBalance, 3);
        sViewsWithIds.put(R.id.paymentDate, 4);
        sViewsWithIds.put(R.id.balanceType, 5);
        sViewsWithIds.put(R.id.editData, 6);
    }

    // views
    private final FrameLayout mboundView0;
    // Guard Fields
    private long mDirtyFlags = -1;

    public InvoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * The superclass takes views in its own parameter order, so the slots are passed out of
     * sequence: balanceType 5, clientName 2, dueBalance 3, editData 6, invoiceName 1, paymentDate
     * 4. Only invoiceName and the root carry tags to clear.
     */
    private InvoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.invoiceName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 marks a full rebind and 0x1 a model change; executeBindings reacts to either through
        // the 0x3 mask.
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
        // Variable id 14 is the only one accepted, and it is routed to setModel.
        if (14 == variableId) {
            setModel((InvoiceModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable InvoiceModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((InvoiceModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only property id 0 matters here, and it sets the same bit as setModel; every other id
     * returns false and leaves the name as it is.
     */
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
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so bits set by another thread during
        // this pass are not wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvoiceModel Model = mModel;
        String ModelInvoiceName = null;

        // With no model the name stays null, and the text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Model != null) {
                ModelInvoiceName = Model.getInvoiceName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.invoiceName, ModelInvoiceName);
        }
    }
}
