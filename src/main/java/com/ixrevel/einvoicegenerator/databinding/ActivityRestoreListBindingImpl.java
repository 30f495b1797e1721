/*
 * Binds a RestoreListModel to the restore-list screen and also writes a fixed backup-path text
 * into txtPath. setModel, or a whole-object change notice from the model, sets dirty bits and
 * requests a rebind; executeBindings then reads and clears those bits under a lock and updates
 * only the views whose bits are set. The constructor maps an eleven-slot array of views, fills the
 * parent's fields from it, and calls invalidateAll so the first pass writes every view, including
 * the path text.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.einvoicegenerator.R;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 10; slots 0 to 5 come from views that carry binding tags in the
     * layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolBar, 6);
        sViewsWithIds.put(R.id.toolImage, 7);
        sViewsWithIds.put(R.id.toolBarText, 8);
        sViewsWithIds.put(R.id.imgAdd, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    /**
     * Unnamed TextViews from slots 4 and 5 that show the model's no-data text and no-data detail.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10, the highest index used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. txtPath comes from slot 1 and linData from slot 2,
        // and each cast must match the view type at its slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // txtPath is also bound, so its lookup tag is cleared like the others.
        this.txtPath.setTag(null);
        setRootTag(root);
        // Without this call the fixed path text, which depends only on bit 0x2, would never be
        // written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is pending.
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
            // Returns false for ids other than the model's, so the caller knows the variable was
            // not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel Model) {
        // Registers the model as local field 0 so its change notices reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 set by invalidateAll.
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
        // Only field id 0, the notice that the whole object changed, marks the model dirty; other
        // property ids return false.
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
        // Taking a copy and zeroing under the lock lets a change that arrives during the pass set
        // a new bit and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelListData = false;
        int notModelListDataLinNoDataVisibility = 0;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        int modelListDataLinDataAndroidVisibilityVisibleViewGONE = 0;
        com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel model = mModel;

        // 0x3 combines the model bit 0x1 and the invalidate-all bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves listData false and both texts null, which shows the no-data
                // panel with empty texts.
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
            if((dirtyFlags & 0x3L) != 0) {
                if(!modelListData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.listData ? View.GONE : View.VISIBLE
                notModelListDataLinNoDataVisibility = ((modelListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataLinDataAndroidVisibilityVisibleViewGONE = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked example: isListData() false gives linData GONE and linNoData VISIBLE; true gives
        // the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(modelListDataLinDataAndroidVisibilityVisibleViewGONE);
            this.linNoData.setVisibility(notModelListDataLinNoDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The path text uses no variable, so only bit 0x2 rewrites it. After setModel alone the
        // flags are 0x1, and 0x1 & 0x2 is 0, so txtPath is left unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/eInvoiceBackup");
        }
    }
}
