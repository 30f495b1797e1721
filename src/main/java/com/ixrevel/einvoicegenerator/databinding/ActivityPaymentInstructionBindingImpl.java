/*
 * Two-way binding between the payment-instruction form and the PaymentOptionModel returned by
 * AppPrefrences.getPaymentInstructionData. On a full rebind, executeBindings reads four strings
 * from that model into the bank transfer, payable name, email and other fields, and attaches one
 * InverseBindingListener to each field. When the user edits a field, its listener fetches the
 * model again and stores the new text through the matching setter. The constructor reserves one
 * local field for the model and ends with invalidateAll, whose 0x2 flag drives executeBindings.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public class ActivityPaymentInstructionBindingImpl extends ActivityPaymentInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 11 come from these ids. Slots 1 to 4 are email, checkPay, bankTransfer and
        // other, which carry binding expressions. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivMenu, 6);
        sViewsWithIds.put(R.id.toolBarText, 7);
        sViewsWithIds.put(R.id.frmMainBannerView, 8);
        sViewsWithIds.put(R.id.frmShimmer, 9);
        sViewsWithIds.put(R.id.bannerView, 10);
        sViewsWithIds.put(R.id.scrollRoot, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // Write the edited text back into the stored payment instruction data
    private androidx.databinding.InverseBindingListener bankTransferListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change, because setTextWatcher in executeBindings installs this
            // listener as the change callback.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bankTransfer);
            com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            // When the preferences return no model, the edit is dropped and nothing is created to
            // hold it.
            if (com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()) != null) {
                com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionBankTransfer(textString);
            }
        }
    };
    /**
     * Despite the view's name, the check-pay field maps to the model's payable name and not to a
     * check-specific property.
     */
    private androidx.databinding.InverseBindingListener checkPayListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(checkPay);
            com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            if (com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()) != null) {
                com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionPayableName(textString);
            }
        }
    };
    /**
     * Follows the same fetch, null check and set steps, storing the email field's text through
     * setPaymentOptionEmail.
     */
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            if (com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()) != null) {
                com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionEmail(textString);
            }
        }
    };
    /**
     * Follows the same steps for the free-form other field, storing its text through
     * setPaymentOptionOther.
     */
    private androidx.databinding.InverseBindingListener otherListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(other);
            com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext());
            if (com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()) != null) {
                com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).setPaymentOptionOther(textString);
            }
        }
    };
    /**
     * Every bit starts set, so the binding is pending until the constructor's invalidateAll sets
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaymentInstructionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root, four bound inputs and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentInstructionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, which onFieldChange routes to
        // onChangePaymentInstruction.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.bankTransfer.setTag(null);
        this.checkPay.setTag(null);
        this.email.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.other.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind. Bit 0x1 is the one onChangePaymentInstruction
                // sets when the model reports a change.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the payment-instruction model. Any other id falls through and returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentInstruction((com.ixrevel.einvoicegenerator.models.PaymentOptionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentInstruction(com.ixrevel.einvoicegenerator.models.PaymentOptionModel PaymentInstruction, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting the bit tells the base class that the change
                    // was handled, so it schedules a rebind.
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
            // Flags are snapshotted and cleared under the lock, so bits set by another thread
            // during this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentInstructionPaymentOptionBankTransfer = null;
        java.lang.String paymentInstructionPaymentOptionPayableName = null;
        java.lang.String paymentInstructionPaymentOptionOther = null;
        java.lang.String paymentInstructionPaymentOptionEmail = null;

        // The model is fetched from preferences once per getter, four times in total. Without bit
        // 0x2, all four strings stay null and the block below is skipped as well.
        if ((dirtyFlags & 0x2L) != 0) {
                    paymentInstructionPaymentOptionBankTransfer = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionBankTransfer();
                    paymentInstructionPaymentOptionPayableName = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionPayableName();
                    paymentInstructionPaymentOptionOther = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionOther();
                    paymentInstructionPaymentOptionEmail = com.ixrevel.einvoicegenerator.helpers.AppPrefrences.getPaymentInstructionData(getRoot().getContext()).getPaymentOptionEmail();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches.
            // Rebinding an unchanged value therefore neither resets the cursor nor fires the
            // listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankTransfer, paymentInstructionPaymentOptionBankTransfer);
            // Only the inverse listener is supplied, and the three null callbacks leave the
            // before, on and after hooks empty. The adapter swaps out any watcher it installed on
            // an earlier pass, so watchers do not pile up.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankTransfer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankTransferListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkPay, paymentInstructionPaymentOptionPayableName);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.checkPay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, checkPayListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, paymentInstructionPaymentOptionEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.other, paymentInstructionPaymentOptionOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.other, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otherListener);
        }
    }
}
