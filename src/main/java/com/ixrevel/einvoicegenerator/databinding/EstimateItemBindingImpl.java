/*
 * Binds one estimate row card. It shows the estimate name, the client name (or "No Client"), the
 * formatted estimate date and a currency-prefixed total, all taken from an EstimateDetailModel.
 * setModel stores the model and marks it dirty. Observers on the model, its nested EstimateModel
 * and that model's ClientModel turn property changes into bits of mDirtyFlags through
 * onFieldChange: 0x1 model, 0x2 estimate model, 0x4 client-related, 0x8 field 9, 0x10 full
 * invalidation. executeBindings snapshots and clears those bits, then rewrites only the text views
 * whose mask meets them.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.helpers.AppConstants;
import com.ixrevel.einvoicegenerator.helpers.AppPrefrences;
import com.ixrevel.einvoicegenerator.models.ClientModel;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;
import com.ixrevel.einvoicegenerator.models.EstimateModel;

public class EstimateItemBindingImpl extends EstimateItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with ids balanceType and editData go to slots 5 and 6 of the bindings array. Slots
        // 1 to 4 are found through their layout tags, and slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balanceType, 5);
        sViewsWithIds.put(R.id.editData, 6);
    }

    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10. That bit
     * still matches every mask in executeBindings, so the first pass fills all views.
     */
    private long mDirtyFlags = -1L;

    public EstimateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, matching the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EstimateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for the model, 1 for its estimate model and 2 for that model's
        // client model.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Clearing the tags used to find these views during mapping leaves them untagged
        // afterwards.
        this.clientName.setTag(null);
        this.dueBalance.setTag(null);
        this.estimateDate.setTag(null);
        this.estimateName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no model yet, the first pass shows "No Client", a total computed from 0.0 and a
        // date formatted from 0L.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 14 is handled; any other id returns false and leaves mModel untouched.
        if (14 == variableId) {
            setModel((EstimateDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable EstimateDetailModel Model) {
        // Points slot 0's observer at the new model, so its later changes arrive in onFieldChange
        // case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((EstimateDetailModel) object, fieldId);
            case 1:
                return onChangeModelEstimateModel((EstimateModel) object, fieldId);
            case 2:
                return onChangeModelEstimateModelClientModel((ClientModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(EstimateDetailModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEstimateModel(EstimateModel ModelEstimateModel, int fieldId) {
        // Field 0 means the whole estimate model changed, which refreshes every text except the
        // due balance. Field 5 shares 0x4 with client-model changes, so it refreshes only the
        // client name. Field 9's bit 0x8 refreshes only the date.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 5) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelEstimateModelClientModel(ClientModel ModelEstimateModelClientModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean clientNameEmpty = false;
        String dueBalanceText = null;
        String modelEstimateModelEstimateName = null;
        String modelEstimateModelClientModelClientName = null;
        String modelEstimateModelEstimateDateFormatted = null;
        String clientNameText = null;
        EstimateModel modelEstimateModel = null;
        ClientModel modelEstimateModelClientModel = null;

        // Snapshot and clear under the lock, so bits set by a change arriving mid-pass are kept
        // for the next pass instead of being lost.
        synchronized (this) {
            // Get final values
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EstimateDetailModel Model = mModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                // A null model yields a total of 0.0, so the row still shows the currency prefix
                // followed by the formatted zero.
                String totAmtValue = AppConstants.getValue(Model != null ? Model.getTotAmt() : 0.0);
                // currency prefix followed by the formatted total
                dueBalanceText = AppConstants.getSubString(AppPrefrences.isCurrency(getRoot().getContext())) + totAmtValue;
            }
            if (Model != null) {
                modelEstimateModel = Model.getEstimateModel();
            }
            // Re-registered on every pass, so a replaced estimate model is observed instead of the
            // old instance.
            updateRegistration(1, modelEstimateModel);
            if ((dirtyFlags & 0x13L) != 0 && modelEstimateModel != null) {
                modelEstimateModelEstimateName = modelEstimateModel.getEstimateName();
            }
            if ((dirtyFlags & 0x17L) != 0) {
                if (modelEstimateModel != null) {
                    modelEstimateModelClientModel = modelEstimateModel.getClientModel();
                }
                updateRegistration(2, modelEstimateModelClientModel);
                if (modelEstimateModelClientModel != null) {
                    modelEstimateModelClientModelClientName = modelEstimateModelClientModel.getClientName();
                }
                // Null and "" both count as empty, and both lead to "No Client" below.
                clientNameEmpty = TextUtils.isEmpty(modelEstimateModelClientModelClientName);
                if (clientNameEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // Without an estimate model the date is formatted from 0L rather than left blank.
                long estimateDateValue = 0L;
                if (modelEstimateModel != null) {
                    estimateDateValue = modelEstimateModel.getEstimateDate();
                }
                modelEstimateModelEstimateDateFormatted = AppConstants.getFormattedDate(estimateDateValue, AppConstants.getSimpleDateFormat());
            }
        }
        if ((dirtyFlags & 0x17L) != 0) {
            clientNameText = clientNameEmpty ? "No Client" : modelEstimateModelClientModelClientName;
        }

        // Each setter runs only when its mask meets the snapshot. For example, a lone 0x8 matches
        // only 0x1b, so just the estimate date is rewritten.
        if ((dirtyFlags & 0x17L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, clientNameText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueBalance, dueBalanceText);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateDate, modelEstimateModelEstimateDateFormatted);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimateName, modelEstimateModelEstimateName);
        }
    }
}
