/*
 * Keeps an image row's picture and two text views in step with an ImageModel, in both directions.
 * setModel and invalidateAll record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only the affected values into the
 * views. Model property changes arrive through onFieldChange and onChangeModel, which only set
 * bits. Text typed into the two text views flows back into the model through the two
 * InverseBindingListener fields, which executeBindings attaches on a full rebind.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.CustomBinding;
import com.ixrevel.einvoicegenerator.models.ImageModel;

public class ImageListLayoutBindingImpl extends ImageListLayoutBinding {

    /**
     * Both are null, so mapBindings has no included layouts or extra id lookups to resolve for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.imageDescription
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            ImageModel model = mModel;
            if (model != null) {
                model.setImageDescription(callbackArg_0);
            }
        }
    };
    /**
     * Works like the description listener, but writes the second text view's text into the model's
     * image detail.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.imageDetail
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            ImageModel model = mModel;
            if (model != null) {
                model.setImageDetail(callbackArg_0);
            }
        }
    };
    // Guard Fields
    private long mDirtyFlags = -1;
    /**
     * mapBindings collects the root and its three bound child views into a four-slot array, which
     * the private constructor unpacks by index.
     */
    public ImageListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because the model is the only observed object, registered as slot
     * 0 in setModel. Clearing each view's tag removes the binding markers read during mapping, and
     * the final invalidateAll schedules the first full bind.
     */
    private ImageListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 stands for a full rebind and replaces any pending bits,
        // including the -1 the field starts with.
        synchronized(this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Accepts only variable id 14, which it routes to setModel; any other id returns false so the
     * caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setModel((ImageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ImageModel Model) {
        // Registering the model as local field 0 routes its later property changes into
        // onFieldChange. Bit 0x1 then marks the texts and image for refresh, notifyPropertyChanged
        // tells listeners of this binding that the variable changed, and requestRebind schedules
        // executeBindings.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ImageModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to a dirty bit. Id 0 sets 0x1, which refreshes the texts and the
     * image, while id 11 sets only 0x2, which refreshes just the image. Returning true lets the
     * base class schedule a rebind; other ids return false.
     */
    private boolean onChangeModel(ImageModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 for setModel or property id 0, 0x2 for property id 11, and 0x4 for a full
     * rebind. For example, if only property 11 changed, dirtyFlags is 0x2. Since 0x2 & 0x7 is
     * nonzero, the image path is rebuilt and applied. Since 0x2 & 0x5 is zero, neither text is
     * touched and no watchers are reattached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so bits set while this
        // pass runs stay for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageModel Model = mModel;
        String modelImageDescription = null;
        String AppConstantsProfilePicStoreParentPathModelImageName = null;
        String modelImageDetail = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && Model != null) {
                modelImageDetail = Model.getImageDetail();
                modelImageDescription = Model.getImageDescription();
            }
            // This sits outside the 0x5 check so that a 0x2-only change still reads the name. With
            // no model the name is null, and Java string concatenation then appends the text null
            // to the folder path.
            String modelImageName = Model != null ? Model.getImageName() : null;
            // the image name is resolved against the app's picture folder
            AppConstantsProfilePicStoreParentPathModelImageName = AppConstants.profilePicStoreParentPath(getRoot().getContext()) + modelImageName;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CustomBinding.setImageUrl(this.mboundView1, AppConstantsProfilePicStoreParentPathModelImageName, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelImageDescription);
            TextViewBindingAdapter.setText(this.mboundView3, modelImageDetail);
        }
        // Watchers are attached only on a full rebind (0x4), which the constructor's invalidateAll
        // requests, so they are in place from the first pass and later model swaps reuse them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
