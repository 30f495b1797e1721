/*
 * Typed view references for activity_estimate_info, plus one bindable BasicEstimate variable.
 * inflate and bind go through ViewDataBinding, which picks the concrete class for the layout id
 * and passes the found views into the protected constructor. The model is then supplied through
 * setModel, which the subclass implements. getModel returns the last model set, or null until
 * then.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.BasicEstimate;

/**
 * Binding for activity_estimate_info. Besides the views, it carries one BasicEstimate variable that
 * feeds the name, PO number and date fields.
 */
public abstract class ActivityEstimateInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout date;
    @NonNull
    public final android.widget.EditText edtName;
    @NonNull
    public final android.widget.EditText edtPONum;
    @NonNull
    public final android.widget.TextView invoiceError;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.TextView toolBarText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDate;
    @Bindable
    protected BasicEstimate mModel;
    /**
     * Views arrive in alphabetical order of field name, and the subclass must keep that order.
     * edtName and edtPONum share a type, so swapping them would compile but cross the two fields.
     */
    protected ActivityEstimateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          android.widget.LinearLayout date, android.widget.EditText edtName, android.widget.EditText edtPONum, android.widget.TextView invoiceError, android.widget.ImageView ivMenu, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.edtName = edtName;
        this.edtPONum = edtPONum;
        this.invoiceError = invoiceError;
        this.ivMenu = ivMenu;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
    }

    /**
     * Abstract so the implementation can register the new model for change events and schedule a
     * rebind, besides storing it.
     */
    public abstract void setModel(@Nullable BasicEstimate Model);
    @Nullable
    public BasicEstimate getModel() {
        // Plain read with no lock; the subclass's binding pass and its listeners read the same
        // field.
        return mModel;
    }

    @NonNull
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEstimateInfoBinding>inflateInternal(inflater, R.layout.activity_estimate_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEstimateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the returned root.
        return ViewDataBinding.<ActivityEstimateInfoBinding>inflateInternal(inflater, R.layout.activity_estimate_info, null, false, component);
    }

    public static ActivityEstimateInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEstimateInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of an inflated activity_estimate_info layout.
        return (ActivityEstimateInfoBinding) bind(component, view, R.layout.activity_estimate_info);
    }
}
