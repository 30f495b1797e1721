/*
 * Binds one observable BusinessModel to the form's logo area. setModel registers the model as
 * observed field 0 and marks it dirty, and the model's change callbacks add their own dirty bits.
 * The scheduled executeBindings reads isImageFound once and sets the two logo panels and the
 * remove button to VISIBLE or INVISIBLE. Dirty bits: 0x1 means the model was replaced or changed
 * as a whole, 0x2 means imageFound changed, and 0x4 means a full invalidation.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Binds the first-run business form to a BusinessModel. Only the logo panels and the remove button
 * follow model.imageFound; the text fields are read by StartBusinessActivity.
 */
public class ActivityMainBusinessBindingImpl extends ActivityMainBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3, the two logo panels and the remove button, are not listed here even though
        // the constructor reads them. mapBindings finds them by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addImage, 4);
        sViewsWithIds.put(R.id.imageview, 5);
        sViewsWithIds.put(R.id.edtName, 6);
        sViewsWithIds.put(R.id.edtEmail, 7);
        sViewsWithIds.put(R.id.edtPhone, 8);
        sViewsWithIds.put(R.id.edtAddress1, 9);
        sViewsWithIds.put(R.id.edtAddress2, 10);
        sViewsWithIds.put(R.id.start, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMainBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMainBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[11]
            );
        // Clears the binding tags on the three bound views and the root once their references are
        // stored.
        this.linBackgroundData.setTag(null);
        this.linBackgroundNoData.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.removeBusinessLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the model's two bits, and the 0x7 mask in executeBindings
                // includes it, so a full invalidation recomputes every visibility.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: id of the "model" variable
        if (14 == variableId) {
            setModel((com.ixrevel.einvoicegenerator.models.BusinessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixrevel.einvoicegenerator.models.BusinessModel Model) {
        // Moves the observer from the previous model to this one, so only the current model's
        // callbacks reach onFieldChange. A null model just drops the observer.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending 0x2 or 0x4 bit, so a change that hasn't been bound yet isn't
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells outside observers of this binding that variable 14, the model, changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false, and a false result
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.ixrevel.einvoicegenerator.models.BusinessModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.ixrevel.einvoicegenerator.models.BusinessModel Model, int fieldId) {
        // Field id 0 means the whole object changed, so it takes the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 10: imageFound
        else if (fieldId == 10) {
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
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelImageFound = false;
        int modelImageFoundViewVISIBLEViewINVISIBLE = 0;
        int notModelImageFoundViewVISIBLEViewINVISIBLE = 0;
        com.ixrevel.einvoicegenerator.models.BusinessModel model = mModel;

        // Every bit in use falls inside 0x7, so any pending change recomputes all three values. A
        // null model reads as imageFound false.
        if ((dirtyFlags & 0x7L) != 0) {
                if (model != null) {
                    // read model.imageFound
                    modelImageFound = model.isImageFound();
                }
                // read model.imageFound ? View.VISIBLE : View.INVISIBLE
                modelImageFoundViewVISIBLEViewINVISIBLE = ((modelImageFound) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !model.imageFound ? View.VISIBLE : View.INVISIBLE
                notModelImageFoundViewVISIBLEViewINVISIBLE = ((!modelImageFound) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: with imageFound true, the data panel and the remove button become VISIBLE and
        // the no-data panel INVISIBLE. With false or a null model, the reverse. INVISIBLE keeps
        // each hidden view's space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.linBackgroundData.setVisibility(modelImageFoundViewVISIBLEViewINVISIBLE);
            this.linBackgroundNoData.setVisibility(notModelImageFoundViewVISIBLEViewINVISIBLE);
            this.removeBusinessLogo.setVisibility(modelImageFoundViewVISIBLEViewINVISIBLE);
        }
    }
}
