/*
 * Gives typed access to four named views of the activity_select_client layout: a RecyclerView, an
 * ImageView, a TextView and a Toolbar. It declares no bindable variable, so it only locates views
 * and binds no data. Every inflate and bind overload goes through ViewDataBinding with this layout
 * id, and the overloads without a component argument use DataBindingUtil's default component.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectClientBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView clientRecycler
;

    @NonNull
    public final ImageView ivMenu
;

    @NonNull
    public final TextView toolBarText
;

    @NonNull
    public final Toolbar toolbar
;

    /**
     * Stores the views handed over by the concrete subclass; _localFieldCount goes to the base
     * class unchanged.
     */
    protected ActivitySelectClientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView clientRecycler
        , ImageView ivMenu
        , TextView toolBarText
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clientRecycler = clientRecycler;
        this.ivMenu = ivMenu;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through to inflateInternal together with the layout id.
        return androidx.databinding.ViewDataBinding.<ActivitySelectClientBinding>inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.activity_select_client, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout parameters
        // from a container.
        return androidx.databinding.ViewDataBinding.<ActivitySelectClientBinding>inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.activity_select_client, null, false, component);
    }
    @NonNull
    public static ActivitySelectClientBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySelectClientBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy using the activity_select_client layout id and casts
        // the result to this type.
        return (ActivitySelectClientBinding)bind(component, view, com.ixrevel.einvoicegenerator.R.layout.activity_select_client);
    }
}
