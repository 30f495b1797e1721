/*
 * Connects an ImageModel to the manage-image screen. Two text fields edit the image description
 * and detail in both directions, an image view shows a file whose path ends in the model's image
 * name, and two panels swap visibility depending on whether an image was found. Staleness is
 * tracked in mDirtyFlags: setModel, model change events and invalidateAll set bits under a lock
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views they cover. Text typed into the two fields flows back to the model through
 * InverseBindingListeners.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.einvoicegenerator.R;

public class ActivityManageImageBindingImpl extends ActivityManageImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot from 6 to 17;
        // slots 0 to 5 hold the root and the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ivMenu, 7);
        sViewsWithIds.put(R.id.toolBarText, 8);
        sViewsWithIds.put(R.id.frmMainBannerView, 9);
        sViewsWithIds.put(R.id.frmShimmer, 10);
        sViewsWithIds.put(R.id.bannerView, 11);
        sViewsWithIds.put(R.id.select_img, 12);
        sViewsWithIds.put(R.id.addImage, 13);
        sViewsWithIds.put(R.id.imgBackground, 14);
        sViewsWithIds.put(R.id.cardBackground, 15);
        sViewsWithIds.put(R.id.imgAddBackground, 16);
        sViewsWithIds.put(R.id.removeBusinessLogo, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 18 slots, indices 0 to 17, before the private constructor
     * reads it.
     */
    public ActivityManageImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the parent's parameter order, clears the tags of the
     * bound views and the root, marks the root as belonging to this binding, and schedules the
     * first full bind.
     */
    private ActivityManageImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable, the model, is watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.edtDescription.setTag(null);
        this.edtDetail.setTag(null);
        this.imageview.setTag(null);
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x8 alone. That bit is enough to enter
                // every branch of executeBindings, because each mask tested there (0xf, 0xb, 0x9,
                // 0xd, 0x8) contains it, and it is the only bit that installs the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed; the lock keeps this read consistent
            // with writers on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14, the same id setModel reports through notifyPropertyChanged, is
        // accepted; any other id returns false and leaves the binding unchanged.
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.ImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ImageModel Model) {
        // Registers the model as local field 0, so later property changes from it arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes every model-derived view, since masks 0xb, 0x9 and 0xd all contain
            // it, but it does not reinstall the watchers, which need 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; returning true tells the library to rebind,
        // while false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.ImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.ImageModel Model, int fieldId) {
        // Field id 0 is handled as a change to the whole model and marks the same bit as setModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 10 sets 0x2, which only the visibility mask 0xb contains, so only the two
        // panels are refreshed.
        if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Field id 11 sets 0x4, which only mask 0xd contains, so only the image is reloaded.
        if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the defaults apply: isImageFound counts as false and the strings read
        // from the model stay null.
        java.lang.String ModelImageDetail = null;
        com.ixrevel.einvoicegenerator.models.ImageModel Model = mModel;
        boolean ModelIsImageFound = false;
        int ModelIsImageFoundViewVISIBLEViewINVISIBLE = 0;
        int ModelIsImageFoundViewINVISIBLEViewVISIBLE = 0;
        java.lang.String ModelImageDescription = null;
        java.lang.String ModelImageName = null;
        java.lang.String AppConstantsProfilePicStoreParentPathModelImageName = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a null model or isImageFound false gives INVISIBLE for the data panel and
            // VISIBLE for the empty panel; true gives the reverse.
            if ((dirtyFlags & 0xbL) != 0) {
                    // read Model.isImageFound
                    ModelIsImageFound = (Model) != (null) ? Model.isImageFound() : false;
                if((dirtyFlags & 0xbL) != 0) {
                    if(ModelIsImageFound) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read Model.isImageFound ? View.VISIBLE : View.INVISIBLE
                    ModelIsImageFoundViewVISIBLEViewINVISIBLE = ((ModelIsImageFound) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read Model.isImageFound ? View.INVISIBLE : View.VISIBLE
                    ModelIsImageFoundViewINVISIBLEViewVISIBLE = ((ModelIsImageFound) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Description and detail depend only on bits 0x1 and 0x8, so events with field id 10
            // or 11 leave the text fields untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                // read Model.ImageDetail
                ModelImageDetail = (Model) != (null) ? Model.getImageDetail() : null;
                // read Model.ImageDescription
                ModelImageDescription = (Model) != (null) ? Model.getImageDescription() : null;
            }
            // The path is the directory string from AppConstants.profilePicStoreParentPath for the
            // root's context with the image name appended; it is rebuilt when the model or field
            // id 11 changes.
            if ((dirtyFlags & 0xdL) != 0) {
                // read Model.ImageName
                ModelImageName = (Model) != (null) ? Model.getImageName() : null;

                // read AppConstants.profilePicStoreParentPath(getRoot().getContext()) + Model.ImageName
                AppConstantsProfilePicStoreParentPathModelImageName = com.ixrevel.einvoicegenerator.helpers.AppConstants.profilePicStoreParentPath(getRoot().getContext()) + ModelImageName;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the field already holds equal
            // text, so two-way edits do not loop back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDescription, ModelImageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDetail, ModelImageDetail);
        }
        // Watchers do not depend on the model, so they are installed only on full invalidation;
        // the last argument is the listener that writes edits back.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDetailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Hands the assembled path to CustomBinding.setImageUrl for imageview.
            com.ixrevel.einvoicegenerator.helpers.CustomBinding.setImageUrl(this.imageview, AppConstantsProfilePicStoreParentPathModelImageName, null);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // One panel is set VISIBLE and the other INVISIBLE, and INVISIBLE keeps the hidden
            // panel's space in the layout.
            this.linBackgroundData.setVisibility(ModelIsImageFoundViewVISIBLEViewINVISIBLE);
            this.linBackgroundNoData.setVisibility(ModelIsImageFoundViewINVISIBLEViewVISIBLE);
        }
    }
    /**
     * Copies the field's current text into the model's description; while no model is set, an edit
     * stays only in the field.
     */
    private androidx.databinding.InverseBindingListener edtDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.ImageDescription
            String result = TextViewBindingAdapter.getTextString(edtDescription);
            // com.ixrevel.einvoicegenerator.models.ImageModel Model.setImageDescription(java.lang.String ImageDescription)
            com.ixrevel.einvoicegenerator.models.ImageModel ModelJavaLangObjectNull = mModel;
            boolean ModelJavaLangObjectNullModelNull = false;
            ModelJavaLangObjectNullModelNull = (ModelJavaLangObjectNull) != (null);
            if (ModelJavaLangObjectNullModelNull) {
                ModelJavaLangObjectNull.setImageDescription((result));
            }
        }
    };
    /**
     * Same pattern as the description listener, writing through setImageDetail.
     */
    private androidx.databinding.InverseBindingListener edtDetailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Model.ImageDetail
            String result = TextViewBindingAdapter.getTextString(edtDetail);
            // com.ixrevel.einvoicegenerator.models.ImageModel Model.setImageDetail(java.lang.String ImageDetail)
            com.ixrevel.einvoicegenerator.models.ImageModel ModelJavaLangObjectNull = mModel;
            boolean ModelJavaLangObjectNullModelNull = false;
            ModelJavaLangObjectNullModelNull = (ModelJavaLangObjectNull) != (null);
            if (ModelJavaLangObjectNullModelNull) {
                ModelJavaLangObjectNull.setImageDetail((result));
            }
        }
    };
    // flag mapping
    //   flag 0 (0x1L): Model
    //   flag 1 (0x2L): Model.imageFound
    //   flag 2 (0x4L): Model.imageName
    //   flag 3 (0x8L): null
    //   flag 4 (0x10L): !Model.isImageFound ? View.VISIBLE : View.INVISIBLE
    //   flag 5 (0x20L): !Model.isImageFound ? View.VISIBLE : View.INVISIBLE
    //   flag 6 (0x40L): Model.isImageFound ? View.VISIBLE : View.INVISIBLE
    //   flag 7 (0x80L): Model.isImageFound ? View.VISIBLE : View.INVISIBLE
    // flag mapping end
}
