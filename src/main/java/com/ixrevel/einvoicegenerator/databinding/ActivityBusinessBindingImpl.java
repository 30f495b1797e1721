/*
 * Connects the activity_business layout to a BusinessModel in both directions. The constructor
 * gathers the layout's views into a 26-slot array, passes them to the abstract parent, and calls
 * invalidateAll, which sets bit 0x8 and requests a rebind. Setters and observed model
 * notifications only set bits in mDirtyFlags. executeBindings later takes a snapshot of those bits
 * and writes the model's strings into nine EditTexts and imageFound into three visibilities. In
 * the other direction, text watchers attached on the 0x8 pass run the InverseBindingListener
 * fields, which copy each EditText's current text back into the matching model setter.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.BusinessModel;

public class ActivityBusinessBindingImpl extends ActivityBusinessBinding  {

    /**
     * Null, so mapBindings has no included-layout slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their array slot. Slots 0 to 12
        // are taken by views the layout tags for binding: the root at 0, the EditTexts at 1 to 9,
        // the two LinearLayouts at 10 and 11, and removeBusinessLogo at 12. These entries
        // therefore run from 13 to 25, giving the 26 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ivMenu, 14);
        sViewsWithIds.put(R.id.toolBarText, 15);
        sViewsWithIds.put(R.id.frmMainBannerView, 16);
        sViewsWithIds.put(R.id.frmShimmer, 17);
        sViewsWithIds.put(R.id.bannerView, 18);
        sViewsWithIds.put(R.id.scrollRoot, 19);
        sViewsWithIds.put(R.id.select_img, 20);
        sViewsWithIds.put(R.id.addImage, 21);
        sViewsWithIds.put(R.id.imgBackground, 22);
        sViewsWithIds.put(R.id.cardBackground, 23);
        sViewsWithIds.put(R.id.imageview, 24);
        sViewsWithIds.put(R.id.imgAddBackground, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtAddressandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings each time edtAddress's text
        // changes, pushing the typed text into the model.
        @Override
        public void onChange() {
            // edtAddress text -> model.businessAddress
            java.lang.String text = TextViewBindingAdapter.getTextString(edtAddress);
            // mModel is read into a local once, so the null check and the setter act on the same
            // object even if setModel runs in between. While no model is set, the typed text is
            // simply dropped.
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessAddress(text);
            }
        }
    };
    /**
     * This and the seven listeners below follow the same pattern: read the current text of one
     * EditText and pass it to the matching model setter, doing nothing while mModel is null.
     */
    private InverseBindingListener edtAddress2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtAddress2 text -> model.businessAddress2
            java.lang.String text = TextViewBindingAdapter.getTextString(edtAddress2);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessAddress2(text);
            }
        }
    };
    private InverseBindingListener edtBNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtBNo text -> model.businessNO
            java.lang.String text = TextViewBindingAdapter.getTextString(edtBNo);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessNO(text);
            }
        }
    };
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtEmail text -> model.businessEmail
            java.lang.String text = TextViewBindingAdapter.getTextString(edtEmail);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessEmail(text);
            }
        }
    };
    private InverseBindingListener edtMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtMobile text -> model.businessMobile
            java.lang.String text = TextViewBindingAdapter.getTextString(edtMobile);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessMobile(text);
            }
        }
    };
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtName text -> model.businessName
            java.lang.String text = TextViewBindingAdapter.getTextString(edtName);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessName(text);
            }
        }
    };
    private InverseBindingListener edtOwnerNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtOwnerName text -> model.businessOwnerName
            java.lang.String text = TextViewBindingAdapter.getTextString(edtOwnerName);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessOwnerName(text);
            }
        }
    };
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtPhone text -> model.businessPhone
            java.lang.String text = TextViewBindingAdapter.getTextString(edtPhone);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessPhone(text);
            }
        }
    };
    private InverseBindingListener edtWebsiteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // edtWebsite text -> model.businessWebsite
            java.lang.String text = TextViewBindingAdapter.getTextString(edtWebsite);
            BusinessModel model = mModel;
            if (model != null) {
                model.setBusinessWebsite(text);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills 26 slots. Tagged views go by the index in
     * their tag, the others by sViewsWithIds. The private constructor then casts each slot to its
     * view type.
     */
    public ActivityBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the model is observed, under local field id 0, as
        // registered in setModel and dispatched in onFieldChange. The cast order must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Clears the tags the layout used to mark bound views; mapBindings has already used them
        // to put each view in its slot.
        this.edtAddress.setTag(null);
        this.edtAddress2.setTag(null);
        this.edtBNo.setTag(null);
        this.edtEmail.setTag(null);
        this.edtMobile.setTag(null);
        this.edtName.setTag(null);
        this.edtOwnerName.setTag(null);
        this.edtPhone.setTag(null);
        this.edtWebsite.setTag(null);
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeBusinessLogo.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same view finds
        // this instance.
        setRootTag(root);
        // Java runs the mDirtyFlags initializer once super returns, before this line. The all-ones
        // start value is therefore replaced by 0x8 here, and the first pass binds texts, watchers
        // and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced. 0x8 alone is
                // enough because both masks tested in executeBindings, 0x9 and 0xd, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or model notification sets a bit until the next
     * executeBindings zeroes the field.
     */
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
     * Routes generic variable sets by their generated id: 14 goes to setModel and 13 to
     * setIsChanged. Any other id returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: model, 13: isChanged
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.BusinessModel) variable);
        }
        else if (13 == variableId) {
            setIsChanged((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.BusinessModel Model) {
        // Moves observation from the previous model to the new one under local field 0, so the new
        // model's property notifications reach onFieldChange; passing null drops the old
        // registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read all nine strings and imageFound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 14 changed, then schedules the rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mIsChanged, so no view reacts to it.
     */
    public void setIsChanged(@Nullable java.lang.Boolean IsChanged) {
        this.mIsChanged = IsChanged;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.BusinessModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the library schedule a rebind. fieldId 0 means the whole object changed
     * and refreshes everything bound to the model, while fieldId 10 refreshes only the
     * visibilities. Any other property id returns false, so a notification for a single other
     * property does not by itself refresh the EditTexts.
     */
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.BusinessModel Model, int fieldId) {
        // 0: whole model, 10: imageFound
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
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
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageFound = false;
        boolean notImageFound = false;
        int imageFoundViewVISIBLEViewINVISIBLE = 0;
        int notImageFoundViewVISIBLEViewINVISIBLE = 0;
        java.lang.String modelBusinessOwnerName = null;
        java.lang.String modelBusinessAddress = null;
        java.lang.String modelBusinessAddress2 = null;
        java.lang.String modelBusinessPhone = null;
        java.lang.String modelBusinessName = null;
        java.lang.String modelBusinessEmail = null;
        com.ixrevel.einvoicegenerator.models.BusinessModel model = mModel;
        java.lang.String modelBusinessNO = null;
        java.lang.String modelBusinessWebsite = null;
        java.lang.String modelBusinessMobile = null;

        // 0xd combines model (0x1), imageFound (0x4) and invalidateAll (0x8); any of them
        // recomputes the visibility values.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0x9 leaves out 0x4, so a change to imageFound alone skips the string reads and the
            // setText calls gated by the same mask.
            if ((dirtyFlags & 0x9L) != 0) {
                // With a null model the nine strings stay null and are passed to setText as null.
                if (model != null) {
                    // read model.businessOwnerName
                    modelBusinessOwnerName = model.getBusinessOwnerName();
                    // read model.businessAddress
                    modelBusinessAddress = model.getBusinessAddress();
                    // read model.businessAddress2
                    modelBusinessAddress2 = model.getBusinessAddress2();
                    // read model.businessPhone
                    modelBusinessPhone = model.getBusinessPhone();
                    // read model.businessName
                    modelBusinessName = model.getBusinessName();
                    // read model.businessEmail
                    modelBusinessEmail = model.getBusinessEmail();
                    // read model.businessNO
                    modelBusinessNO = model.getBusinessNO();
                    // read model.businessWebsite
                    modelBusinessWebsite = model.getBusinessWebsite();
                    // read model.businessMobile
                    modelBusinessMobile = model.getBusinessMobile();
                }
            }


                // A null model leaves imageFound false, which the steps below turn into the
                // no-image visibilities.
                if (model != null) {
                    // read model.imageFound
                    imageFound = model.isImageFound();
                }
            // This and the matching block below record which branch was taken only in the local
            // copy; these bits are never written back to mDirtyFlags.
            if((dirtyFlags & 0xdL) != 0) {
                if(imageFound) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.imageFound ? View.VISIBLE : View.INVISIBLE
                imageFoundViewVISIBLEViewINVISIBLE = ((imageFound) ? (0) : (4));
                // read !model.imageFound
                notImageFound = !imageFound;
            if((dirtyFlags & 0xdL) != 0) {
                if(notImageFound) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !model.imageFound ? View.VISIBLE : View.INVISIBLE
                notImageFoundViewVISIBLEViewINVISIBLE = ((notImageFound) ? (0) : (4));
        }
        // Texts are set before the watchers below are attached, so on the first pass the inverse
        // listeners do not echo the model's own values back into it. On later passes a changed
        // text does go through its watcher and inverse listener.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress, modelBusinessAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAddress2, modelBusinessAddress2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtBNo, modelBusinessNO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, modelBusinessEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMobile, modelBusinessMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, modelBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOwnerName, modelBusinessOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, modelBusinessPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWebsite, modelBusinessWebsite);
        }
        // Only the invalidateAll bit attaches the watchers, and setModel does not reattach them.
        // The listeners read mModel when a change happens, so they follow a replaced model anyway.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAddress2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAddress2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtBNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMobile, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMobileandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOwnerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOwnerNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtWebsite, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtWebsiteandroidTextAttrChanged);
        }
        // Example: when imageFound is true, linBackgroundData and removeBusinessLogo get 0
        // (View.VISIBLE) and linBackgroundNoData gets 4 (View.INVISIBLE). When it is false,
        // including for a null model, the values swap. INVISIBLE keeps the hidden view's space in
        // the layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.linBackgroundData.setVisibility(imageFoundViewVISIBLEViewINVISIBLE);
            this.linBackgroundNoData.setVisibility(notImageFoundViewVISIBLEViewINVISIBLE);
            this.removeBusinessLogo.setVisibility(imageFoundViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x4L: model.imageFound
        0x8L: set by invalidateAll, attaches the text watchers
        0x10L / 0x20L: !model.imageFound branches
        0x40L / 0x80L: model.imageFound branches
    flag mapping end*/
}
