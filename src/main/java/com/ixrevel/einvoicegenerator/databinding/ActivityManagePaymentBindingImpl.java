/*
 * Concrete binding for the payment screen. It shows a PaymentModel's notes and formatted date in
 * two text views and writes edits of the notes field back into the model. Setting or changing the
 * model sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings later
 * snapshots and clears those bits, reads the model once and updates the views. Bit 0x1 means the
 * model or its contents changed and bit 0x2 means a full refresh; only a full refresh installs the
 * text watcher that feeds the inverse listener.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class ActivityManagePaymentBindingImpl extends ActivityManagePaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 3 to 13 of the bindings array. Slots 0 to 2 hold the root,
        // tvDate and notes, which mapBindings finds through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ivMenu, 4);
        sViewsWithIds.put(R.id.toolBarText, 5);
        sViewsWithIds.put(R.id.frmMainBannerView, 6);
        sViewsWithIds.put(R.id.frmShimmer, 7);
        sViewsWithIds.put(R.id.bannerView, 8);
        sViewsWithIds.put(R.id.scrollRoot, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.lay_terms, 11);
        sViewsWithIds.put(R.id.paymentType, 12);
        sViewsWithIds.put(R.id.date, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixrevel.einvoicegenerator.models.PaymentModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ActivityManagePaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, one entry for each slot index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityManagePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views. setRootTag then links
        // the root to this binding, so a later bind on that view returns this instance.
        this.mboundView0.setTag(null);
        this.notes.setTag(null);
        this.tvDate.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-refresh bit, which fills both texts
        // and installs the notes watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. The texts still
                // refresh, because 0x2 falls inside the 0x3 mask.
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
        // Id 14 is the same id setModel passes to notifyPropertyChanged. Any other id is reported
        // as not set, and a value of another type fails the cast.
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.PaymentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.PaymentModel Model) {
        // Moves the slot 0 change listener from the old model to the new one, so that later
        // notifications from the new model reach onFieldChange.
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
                return onChangeModel((com.ixrevel.einvoicegenerator.models.PaymentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.PaymentModel Model, int fieldId) {
        // Only a notification with field id 0 marks the model dirty. Any other property id returns
        // false and triggers no rebind.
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
            // Copies and clears the flags in one locked step, so a change arriving during the view
            // updates sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelFormattedDate = null;
        java.lang.String modelNotes = null;
        com.ixrevel.einvoicegenerator.models.PaymentModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the two views receive null text.
                if (model != null) {
                    // read model.getFormattedDate(AppConstants.getSimpleDateFormat())
                    modelFormattedDate = model.getFormattedDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat());
                    // read model.notes
                    modelNotes = model.getNotes();
                }
        }
        // On later passes, changed notes text fires the watcher installed earlier, so the listener
        // writes the value back into the model. On the first pass the text is set before the
        // watcher exists.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, modelNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, modelFormattedDate);
        }
        // The watcher is installed only on a full refresh. The listener reads mModel each time it
        // runs, so swapping the model needs no new watcher.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
        }
    }
}
