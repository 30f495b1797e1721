/*
 * Keeps the drive restore-list views in step with a RestoreListModel. setModel, or a whole-object
 * change notice from the model, sets a dirty bit and asks for a rebind; executeBindings later
 * reads the bits and pushes the model's values into the views. The constructor maps the inflated
 * layout into a ten-slot array, hands those slots to the parent's view fields, and calls
 * invalidateAll so the first pass runs even when no model has been set. The dirty flags are the
 * only state shared between these calls, and every read or write of them is synchronized on the
 * instance.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.einvoicegenerator.R;

public class ActivityRestoreDriveListBindingImpl extends ActivityRestoreDriveListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 5);
        sViewsWithIds.put(R.id.toolImage, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.imgAdd, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }
    /**
     * Unnamed views from slots 3 and 4 that show the model's no-data text and no-data detail.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRestoreDriveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest index used both in sViewsWithIds and in the
        // casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreDriveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the model registered in
        // setModel. Each cast must match the view type at that slot index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Because mDirtyFlags is set to 0x2 here, the first executeBindings sets visibility and
        // texts before any model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; plain assignment replaces the all-ones starting
                // value rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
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
            setModel((com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel Model) {
        // Registers the model as observable local field 0, so that its change notices reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // ORs in the model bit so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel Model, int fieldId) {
        // Only field id 0, the notice that the whole object changed, marks the model dirty. Any
        // other property id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving while the views are being
        // updated sets a fresh bit for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListData = false;
        com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel model = mModel;
        int modelListDataLinDataAndroidVisibilityVisibleViewGONE = 0;
        int notModelListDataLinNoDataVisibility = 0;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;

        // 0x3 is the model bit 0x1 plus the invalidate-all bit 0x2; either one means all four
        // views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, listData stays false and both strings stay null, so the
                // no-data panel shows with empty texts.
                if (model != null) {
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelListData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataLinDataAndroidVisibilityVisibleViewGONE = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.listData ? View.GONE : View.VISIBLE
                notModelListDataLinNoDataVisibility = ((modelListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0x3L) != 0) {
                if(!modelListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Worked example: isListData() true makes linData VISIBLE and linNoData GONE; false swaps
        // them, so exactly one of the two panels is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(modelListDataLinDataAndroidVisibilityVisibleViewGONE);
            this.linNoData.setVisibility(notModelListDataLinNoDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
    }
}
