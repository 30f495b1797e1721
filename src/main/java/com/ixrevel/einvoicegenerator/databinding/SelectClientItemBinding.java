/*
 * Declares the client selection row's radio button, a bindable ClientDetailModel and factories for
 * the select_client_item layout. Overloads without a component forward to those that take
 * DataBindingUtil's default component, which call inflateInternal or bind on ViewDataBinding.
 * setModel is abstract; the subclass shows the model's client name on the radio button and writes
 * edits of that text back into the model.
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
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;

public abstract class SelectClientItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton radioBtn;
    @Bindable
    protected ClientDetailModel mModel;

    protected SelectClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton radioBtn
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioBtn = radioBtn;
    }
    public abstract void setModel(@Nullable com.ixrevel.einvoicegenerator.models.ClientDetailModel Model);
    @Nullable
    public ClientDetailModel getModel() {
        return mModel;
    }

    @NonNull
    public static SelectClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SelectClientItemBinding>inflateInternal(inflater, R.layout.select_client_item, root, attachToRoot, component);
    }
    @NonNull
    public static SelectClientItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectClientItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller has to add getRoot() to its
        // container.
        return ViewDataBinding.<SelectClientItemBinding>inflateInternal(inflater, R.layout.select_client_item, null, false, component);
    }
    @NonNull
    public static SelectClientItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SelectClientItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from select_client_item.
        return (SelectClientItemBinding)bind(component, view, R.layout.select_client_item);
    }
}
