/*
 * Shows a SettingModel's date format and currency on the settings screen. Three dirty bits track
 * the model object and its dateFormat and currency properties, and a fourth bit, 0x8, forces a
 * full refresh. Change notices set only the matching bit, so executeBindings rereads and rewrites
 * just the affected text view. The constructor maps sixteen view slots, passes them to the
 * parent's fields, and calls invalidateAll so both texts are written once at the start.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.einvoicegenerator.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 4 to 15; slots 0 to 3 come from views that carry binding tags in
        // the layout.
        sViewsWithIds.put(R.id.shimmerView, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivMenu, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.dateFormat, 8);
        sViewsWithIds.put(R.id.currencyLay, 9);
        sViewsWithIds.put(R.id.invoiceNum, 10);
        sViewsWithIds.put(R.id.businessDetail, 11);
        sViewsWithIds.put(R.id.paymentInstruction, 12);
        sViewsWithIds.put(R.id.addTax, 13);
        sViewsWithIds.put(R.id.defaultNotes, 14);
        sViewsWithIds.put(R.id.fl_adplaceholder, 15);
    }
    /**
     * The root LinearLayout from slot 0 and the TextView from slot 1 that shows the date format.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the model. adLayout is taken from slot 3 and tvCurrency from
        // slot 2, and each cast must match the view type at its slot.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.adLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCurrency.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so that the first pass writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x8 is the invalidate-all bit, because 0x1, 0x2 and 0x4 belong to the model
                // and its two properties.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a binding pass is still owed.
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
            setModel((com.ixrevel.einvoicegenerator.models.SettingModel) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.SettingModel Model) {
        // Registers the model as local field 0, which routes its property notices to
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // A new model marks both texts dirty, because 0x1 is part of both masks 0xb and 0xd.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.SettingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.SettingModel Model, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the model bit that covers both
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 7: dateFormat property
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 6: currency property
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false and leave the views as they are.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and zeroed under the lock, so a notice arriving during the pass
            // starts another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateFormat = null;
        java.lang.String modelCurrency = null;
        com.ixrevel.einvoicegenerator.models.SettingModel model = mModel;

        // 0xf means at least one of the four bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is 0x8, 0x2 and 0x1: the date format is reread on a full refresh, a model
            // change, or a dateFormat notice.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (model != null) {
                        // read model.dateFormat
                        modelDateFormat = model.getDateFormat();
                    }
            }
            // 0xd is 0x8, 0x4 and 0x1, the same rule applied to currency.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.currency
                        modelCurrency = model.getCurrency();
                    }
            }
        }
        // Worked example: a currency notice alone leaves the flags at 0x4. Since 0x4 & 0xb is 0,
        // mboundView1 keeps its text, while 0x4 & 0xd is nonzero, so only tvCurrency is rewritten.
        if ((dirtyFlags & 0xbL) != 0) {

            // A null model leaves modelDateFormat null, and that null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDateFormat);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrency, modelCurrency);
        }
    }
}
