/*
 * Implements the fragment_edit binding. It locates every view once, then keeps dirty bits that
 * decide which views to refresh on the next pass. setModel sets bits and requests a rebind, as do
 * change notifications from the InvoiceDetailModel (observed slot 0) or its nested InvoiceModel
 * (slot 1). executeBindings later consumes the bits, reads business name, invoice name, formatted
 * date and notes from the nested model, and writes them to text views. Notes typed by the user
 * travel the other way, through an inverse listener into InvoiceModel.setNotes.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class FragmentEditBindingImpl extends FragmentEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings collects only this layout's own views.
        sIncludes = null;
        // Maps view ids to slots 14 to 38 of the bindings array. Slots 0 to 13 hold views that
        // carry binding expressions and are found by their binding tags instead, which is why they
        // are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollRoot, 14);
        sViewsWithIds.put(R.id.invoiceTerms, 15);
        sViewsWithIds.put(R.id.invoice, 16);
        sViewsWithIds.put(R.id.invoiceName, 17);
        sViewsWithIds.put(R.id.addBusiness, 18);
        sViewsWithIds.put(R.id.addClient, 19);
        sViewsWithIds.put(R.id.clientName, 20);
        sViewsWithIds.put(R.id.recyclerItem, 21);
        sViewsWithIds.put(R.id.addNewItem, 22);
        sViewsWithIds.put(R.id.addDiscount, 23);
        sViewsWithIds.put(R.id.discountName, 24);
        sViewsWithIds.put(R.id.addTax, 25);
        sViewsWithIds.put(R.id.taxLabel, 26);
        sViewsWithIds.put(R.id.paymentList, 27);
        sViewsWithIds.put(R.id.paidDate, 28);
        sViewsWithIds.put(R.id.addImage, 29);
        sViewsWithIds.put(R.id.image_recycler, 30);
        sViewsWithIds.put(R.id.addPaymentOption, 31);
        sViewsWithIds.put(R.id.paymentOption, 32);
        sViewsWithIds.put(R.id.addSignature, 33);
        sViewsWithIds.put(R.id.signed, 34);
        sViewsWithIds.put(R.id.markPaid, 35);
        sViewsWithIds.put(R.id.tv_paid, 36);
        sViewsWithIds.put(R.id.layPreview, 37);
        sViewsWithIds.put(R.id.btnFab, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These text views sit at slots 4, 2, 6 and 5 and have no public field; they receive the
     * business name, the invoice name and the item price and quantity placeholders.
     */
    @NonNull
    private final android.widget.TextView businessNameView;
    @NonNull
    private final android.widget.TextView invoiceNameView;
    @NonNull
    private final android.widget.TextView itemPriceView;
    @NonNull
    private final android.widget.TextView itemQuantityView;
    // listeners
    private InverseBindingListener notesandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the notes text changes and pushes the current text into the nested
        // InvoiceModel, so the model follows user edits.
        @Override
        public void onChange() {
            // Inverse of model.invoiceModel.notes
            //         is model.getInvoiceModel().setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notes);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.ixrevel.einvoicegenerator.models.InvoiceDetailModel model = mModel;
            // model.invoiceModel
            com.ixrevel.einvoicegenerator.models.InvoiceModel modelInvoiceModel = null;
            // model.invoiceModel != null
            boolean modelInvoiceModelJavaLangObjectNull = false;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            // With no model set, or with a model whose invoiceModel is null, the typed text is
            // dropped and only the view holds it.
            if (modelJavaLangObjectNull) {



                modelInvoiceModel = model.getInvoiceModel();

                modelInvoiceModelJavaLangObjectNull = (modelInvoiceModel) != (null);
                if (modelInvoiceModelJavaLangObjectNull) {




                    // The listener sets no dirty bit itself, so this write triggers a rebind only
                    // if the model sends its own notification.
                    modelInvoiceModel.setNotes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * 39 is the size of the bindings array and covers slots 0 to 38 used below. mapBindings walks
     * root and places each found view in its slot.
     */
    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 reserves two observed slots: 0 for the model and 1 for its invoiceModel. Each cast
     * must match the view type at its slot, and the argument order must match the parent
     * constructor's parameter list.
     */
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the views
        // untagged.
        this.balanceDue.setTag(null);
        this.balanceDueTop.setTag(null);
        this.discount.setTag(null);
        this.invoiceDate.setTag(null);
        // Slot 0 is the layout root, a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.businessNameView = (android.widget.TextView) bindings[4];
        this.businessNameView.setTag(null);
        this.invoiceNameView = (android.widget.TextView) bindings[2];
        this.invoiceNameView.setTag(null);
        this.itemPriceView = (android.widget.TextView) bindings[6];
        this.itemPriceView.setTag(null);
        this.itemQuantityView = (android.widget.TextView) bindings[5];
        this.itemQuantityView.setTag(null);
        this.notes.setTag(null);
        this.paid.setTag(null);
        this.subTotal.setTag(null);
        this.tax.setTag(null);
        this.total.setTag(null);
        // Links root to this binding, so a later bind or DataBindingUtil.getBinding on the same
        // view returns this instance instead of a new one.
        setRootTag(root);
        // Schedules the first pass; until it runs, the views show only the layout's own content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks a new or changed model, 0x2 a changed invoiceModel and 0x4 a full
            // refresh. Assigning 0x4 instead of OR-ing replaces pending bits, which is enough
            // because 0x4 alone passes both 0x7 checks in executeBindings and so rebinds
            // everything.
            mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the pass instead of running it now, so several changes made
        // before it runs share one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; the read takes the same lock used by every
        // writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so a caller setting variables generically can tell
        // this layout has no such variable.
        boolean variableSet = true;
        // 14 is the id of the "model" variable
        if (14 == variableId) {
            // A non-null object that is not an InvoiceDetailModel fails this cast with a
            // ClassCastException.
            setModel((com.ixrevel.einvoicegenerator.models.InvoiceDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.InvoiceDetailModel Model) {
        // Moves observation slot 0 to the new model and drops the listener on the previous one; a
        // null model just unregisters the slot.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 0x4 when setModel is called before the
            // first pass has run.
            mDirtyFlags |= 0x1L;
        }
        // 14 is the same id that setVariable accepts, so observers of this binding hear that its
        // model property changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the model and 1 is its
        // invoiceModel. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.InvoiceDetailModel) object, fieldId);
            case 1 :
                return onChangeModelInvoiceModel((com.ixrevel.einvoicegenerator.models.InvoiceModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0, meaning every property, sets bit 0x1 and asks for a
     * rebind. A notification naming a single property returns false and leaves the views as they
     * are.
     */
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.InvoiceDetailModel Model, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The nested InvoiceModel follows the same rule with bit 0x2. executeBindings treats 0x1, 0x2
     * and 0x4 alike through the 0x7 mask, so either bit refreshes all four model-driven views.
     */
    private boolean onChangeModelInvoiceModel(com.ixrevel.einvoicegenerator.models.InvoiceModel ModelInvoiceModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock. A change that arrives while this pass
        // writes views sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelInvoiceModelBusinessName = null;
        java.lang.String modelInvoiceModelInvoiceName = null;
        java.lang.String modelInvoiceModelFormattedInvoiceDateModelInvoiceModelInvoiceDate = null;
        java.lang.String modelInvoiceModelNotes = null;
        com.ixrevel.einvoicegenerator.models.InvoiceDetailModel model = mModel;
        com.ixrevel.einvoicegenerator.models.InvoiceModel modelInvoiceModel = null;

        // 0x7 covers every bit, so any model change, invoiceModel change or full refresh re-reads
        // all four values. For example, flags of 0x2 from an invoiceModel notification pass this
        // check but skip the 0x4 block.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read model.invoiceModel
                    modelInvoiceModel = (model != null) ? model.getInvoiceModel() : null;

                    // Re-registers slot 1 on each pass, so when the model now returns a different
                    // invoiceModel, the old one stops being observed and the new one starts.
                    updateRegistration(1, modelInvoiceModel);


                    // When there is no model or no invoiceModel, the four strings stay null and
                    // the views below are given null text.
                    if(modelInvoiceModel != null) {
                        // read model.invoiceModel.businessName
                        modelInvoiceModelBusinessName = modelInvoiceModel.getBusinessName();
                        // read model.invoiceModel.invoiceName
                        modelInvoiceModelInvoiceName = modelInvoiceModel.getInvoiceName();
                        // read model.invoiceModel.getFormattedInvoiceDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat())
                        modelInvoiceModelFormattedInvoiceDateModelInvoiceModelInvoiceDate = modelInvoiceModel.getFormattedInvoiceDate(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSimpleDateFormat());
                        // read model.invoiceModel.notes
                        modelInvoiceModelNotes = modelInvoiceModel.getNotes();
                    }
        }
        // Bit 0x4 is set only by construction or invalidateAll, so hints and placeholders are
        // refreshed then and not on model changes. A later change to the currency preference shows
        // only after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Each hint is the string AppConstants.getSubString returns for the currency
            // preference read through the root's context, followed by 0.00.
            this.balanceDue.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            this.balanceDueTop.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            this.discount.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            // The quantity placeholder is "1 * " followed by the same prefix and 0.00. The price
            // line below uses AppConstants.getValue(0d) after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemQuantityView, "1 * " + com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceView, com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + com.ixrevel.einvoicegenerator.helpers.AppConstants.getValue(0d));
            // Attaches the notes inverse listener only during the full-refresh pass. The three
            // null callbacks mean only the change notification is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesandroidTextAttrChanged);
            this.paid.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            this.subTotal.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            this.tax.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
            this.total.setHint(com.ixrevel.einvoicegenerator.helpers.AppConstants.getSubString(com.ixrevel.einvoicegenerator.helpers.AppPrefrences.isCurrency(getRoot().getContext())) + "0.00");
        }
        // Uses the same 0x7 condition as the read above, so these writes always use the values
        // read in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceDate, modelInvoiceModelFormattedInvoiceDateModelInvoiceModelInvoiceDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessNameView, modelInvoiceModelBusinessName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoiceNameView, modelInvoiceModelInvoiceName);
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // writing back notes that came from the inverse listener does not reset the cursor or
            // fire the listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, modelInvoiceModelNotes);
        }
    }
}
