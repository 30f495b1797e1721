/*
 * Declares the view handles and the bindable payment model for the payment list row, plus
 * factories that inflate or attach that row. Every inflate and bind overload without a component
 * forwards to the overload that takes DataBindingUtil's default component. That overload then
 * calls ViewDataBinding's inflateInternal or bind with the payment_list_layout resource. setModel
 * is left to the subclass, which writes the model's date and amount into the two text views.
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
import com.ixrevel.einvoicegenerator.models.PaymentModel;

public abstract class PaymentListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView date;
    @NonNull
    public final android.widget.TextView unitCost;
    @Bindable
    protected PaymentModel mModel;

    protected PaymentListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView date
        , android.widget.TextView unitCost
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.unitCost = unitCost;
    }
    public abstract void setModel(@Nullable com.ixrevel.einvoicegenerator.models.PaymentModel Model);
    @Nullable
    public PaymentModel getModel() {
        return mModel;
    }

    @NonNull
    public static PaymentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PaymentListLayoutBinding>inflateInternal(inflater, R.layout.payment_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PaymentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaymentListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned row is never attached and the caller has
        // to add getRoot() to a container.
        return ViewDataBinding.<PaymentListLayoutBinding>inflateInternal(inflater, R.layout.payment_list_layout, null, false, component);
    }
    @NonNull
    public static PaymentListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaymentListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from payment_list_layout, the resource
        // passed to bind.
        return (PaymentListLayoutBinding)bind(component, view, R.layout.payment_list_layout);
    }
}
