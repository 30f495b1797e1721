/*
 * Connects an EstimateModel to the estimate edit screen. setModel or a whole-object change
 * notification sets dirty bit 0x1 and asks for a rebind, and executeBindings later copies the
 * model's name, formatted date, business name and notes into text views. Notes also flow back: the
 * inverse listener, attached on a full refresh, calls setNotes on whichever model is current when
 * the text changes. mDirtyFlags is shared by setters, change callbacks and the bind pass, and it
 * is only touched under the instance lock. executeBindings takes a snapshot of it and clears it
 * before any view is written.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Binds EstimateModel to fragment_edit_estimate, as FragmentEditBindingImpl does for the invoice:
 * the estimate name, its date (top and bottom), the business name and the two-way notes. Dirty
 * bits: 0x1 means the model was replaced or fully changed (setBasicEstimate, setEstimateDate,
 * setBusinessModel, setClientModel and setSignature notify field 0), 0x2 means a full refresh. Only
 * 0x2 refreshes the currency hints and attaches the notes watcher.
 */
public class FragmentEditEstimateBindingImpl extends FragmentEditEstimateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14..34 of the 35-slot array from mapBindings. Slots 0..13 hold
        // views found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The private constructor reads these slots by number, so an index changed here must
        // change there too.
        sViewsWithIds.put(R.id.scrollRoot, 14);
        sViewsWithIds.put(R.id.invoice, 15);
        sViewsWithIds.put(R.id.addBusiness, 16);
        sViewsWithIds.put(R.id.addClient, 17);
        sViewsWithIds.put(R.id.clientName, 18);
        sViewsWithIds.put(R.id.recyclerItem, 19);
        sViewsWithIds.put(R.id.addNewItem, 20);
        sViewsWithIds.put(R.id.addDiscount, 21);
        sViewsWithIds.put(R.id.discountName, 22);
        sViewsWithIds.put(R.id.addTax, 23);
        sViewsWithIds.put(R.id.taxLabel, 24);
        sViewsWithIds.put(R.id.addImage, 25);
        sViewsWithIds.put(R.id.image_recycler, 26);
        sViewsWithIds.put(R.id.addPaymentOption, 27);
        sViewsWithIds.put(R.id.paymentOption, 28);
        sViewsWithIds.put(R.id.addSignature, 29);
        sViewsWithIds.put(R.id.signed, 30);
        sViewsWithIds.put(R.id.makeInvoice, 31);
        sViewsWithIds.put(R.id.tv_paid, 32);
        sViewsWithIds.put(R.id.layPreview, 33);
        sViewsWithIds.put(R.id.btnFab, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView businessNameView;
    @NonNull
    private final android.widget.TextView itemPriceView;
    @NonNull
    private final android.widget.TextView itemQuantityView;
    // listeners
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.notes
            //         is model.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            com.ixrevel.einvoicegenerator.models.EstimateModel model = mModel;
            if (model != null) {
                model.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditEstimateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The base constructor takes views in its own parameter order, so the slot indices below jump
     * around (16, 17, 21, 25 …) and a wrong index still compiles if the cast type matches.
     */
    private FragmentEditEstimateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: id 0 is the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            );
        // These views were located by tag in mapBindings. Their tags are cleared once the
        // references are held.
        this.balanceDue.setTag(null);
        this.balanceDueTop.setTag(null);
        this.discount.setTag(null);
        this.invoiceDatTop.setTag(null);
        this.invoiceDate.setTag(null);
        this.invoiceName.setTag(null);
        // Slots 0, 4, 5 and 6 are tag-located views that the base type does not expose, so this
        // class keeps its own references.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 receives model.getBusinessName() on each model bind.
        this.businessNameView = (android.widget.TextView) bindings[4];
        this.businessNameView.setTag(null);
        // Slots 5 and 6 only ever receive placeholder text on a full refresh, never model data.
        this.itemQuantityView = (android.widget.TextView) bindings[5];
        this.itemQuantityView.setTag(null);
        this.itemPriceView = (android.widget.TextView) bindings[6];
        this.itemPriceView.setTag(null);
        this.notes.setTag(null);
        this.subTotal.setTag(null);
        this.tax.setTag(null);
        this.total.setTag(null);
        // Tags the root with this binding so bind on the same view returns this object.
        setRootTag(root);
        // Sets 0x2, so the first pass also runs the model block; while mModel is null that block
        // writes null to the five model-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs a pending 0x1, which loses nothing because 0x2 also
            // passes the 0x3 test in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading the flag under the same lock as executeBindings avoids seeing a half-updated
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "model" variable
        if (14 == variableId) {
            // Null is accepted and clears the model; a non-null value of another type throws
            // ClassCastException at this cast.
            setModel((com.ixrevel.einvoicegenerator.models.EstimateModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.EstimateModel Model) {
        // Moves observation to the new model. Passing null stops observing the old one.
        updateRegistration(0, Model);
        // Stored before the flag is set, so the scheduled bind and the notes listener both read
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set before the first bind still gets the hints
            // and the watcher.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable (id 14) changed.
        notifyPropertyChanged(14);
        // Schedules executeBindings rather than running it now, so several setter calls collapse
        // into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.EstimateModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) marks the model dirty.
     */
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.EstimateModel Model, int fieldId) {
        // A nonzero field id returns false, so views keep their old text until setModel runs again
        // or field 0 is notified.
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
        // A change that arrives during the pass sets bits anew and triggers another pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBusinessName = null;
        java.lang.String modelEstimateName = null;
        java.lang.String modelFormattedEstimateDate = null;
        java.lang.String modelNotes = null;
        com.ixrevel.einvoicegenerator.models.EstimateModel model = mModel;

        // 0x3 matches either bit, so a full refresh re-reads the model too.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With no model all four strings stay null, so the views are cleared below.
                    if (model != null) {
                        // read model.businessName
                        modelBusinessName = model.getBusinessName();
                        // read model.estimateName
                        modelEstimateName = model.getEstimateName();
                        // read model.getFormattedEstimateDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat())
                        modelFormattedEstimateDate = model.getFormattedEstimateDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat());
                        // read model.notes
                        modelNotes = model.getNotes();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each hint is the currency prefix from the current preference followed by 0.00.
            java.lang.String currency = com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext()));
            this.balanceDue.setHint(currency + "0.00");
            this.balanceDueTop.setHint(currency + "0.00");
            this.discount.setHint(currency + "0.00");
            // With currency prefix P the quantity view reads "1 * P0.00", while the price view
            // uses AppConstants.getValue(0d) instead of the literal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantityView, "1 * " + currency + "0.00");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceView, currency + com.ixrevel.einvoicegenerator.helpers.AppConstants.getValue(0d));
            // The watcher is attached only under 0x2, so setModel alone does not re-attach it; the
            // listener reads mModel when it fires and so follows model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
            this.subTotal.setHint(currency + "0.00");
            this.tax.setHint(currency + "0.00");
            this.total.setHint(currency + "0.00");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same date string goes to both date views; with a null model all five views here
            // are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDate, modelFormattedEstimateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDatTop, modelFormattedEstimateDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameView, modelBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceName, modelEstimateName);
            // setText skips the update when the text is unchanged, so the round trip through the
            // notes watcher does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, modelNotes);
        }
    }
}
