/*
 * Shows a DrawerRowModel in a drawer row by writing its name into the row's text view and passing
 * its image resource id to CustomBinding.setImage for the icon. setRowModel registers and stores
 * the model and sets dirty bit 0x1. Change notifications from the model set the same bit through
 * onFieldChange, and invalidateAll sets 0x2. executeBindings copies and clears the flags under the
 * lock and refreshes both views when either bit is set.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only linSub and view are found by id, in slots 3 and 4. The root layout, the icon and
        // the text view in slots 0 to 2 are found by tag, which is why those three get
        // setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linSub, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.imgIcon.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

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
        // Id 17 matches the id setRowModel passes to notifyPropertyChanged; every other id returns
        // false.
        if (17 == variableId) {
            setRowModel((com.ixrevel.einvoicegenerator.models.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.ixrevel.einvoicegenerator.models.DrawerRowModel rowModel) {
        // Registers the model in local field slot 0, the only case onFieldChange handles.
        updateRegistration(0, rowModel);
        this.mRowModel = rowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.ixrevel.einvoicegenerator.models.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.ixrevel.einvoicegenerator.models.DrawerRowModel rowModel, int fieldId) {
        // A notification with fieldId 0 marks the row dirty; any other field id returns false and
        // schedules no rebind.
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
        com.ixrevel.einvoicegenerator.models.DrawerRowModel rowModel = mRowModel;
        java.lang.String rowModelGetName = null;
        int rowModelGetImgResId = 0;

        // Mask 0x3 covers the model bit and the invalidate bit. For example, after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 is 2, so both views are rewritten even with no model.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name null and the resource id 0, and these defaults are
                // still written to the views.
                if (rowModel != null) {
                    // read rowModel.name
                    rowModelGetName = rowModel.getName();
                    // read rowModel.imgResId
                    rowModelGetImgResId = rowModel.getImgResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.ixrevel.einvoicegenerator.helpers.CustomBinding.setImage(this.imgIcon, rowModelGetImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
        flag mapping end*/
}
