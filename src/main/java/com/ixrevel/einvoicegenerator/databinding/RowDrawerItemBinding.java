/*
 * Declares the drawer row's icon, two linear layouts, a plain view and a bindable DrawerRowModel,
 * plus factories for the row_drawer_item layout. Overloads without a component forward to the ones
 * that take DataBindingUtil's default component, which call inflateInternal or bind with that
 * resource. setRowModel is abstract; the subclass turns the model into the icon image and the
 * row's text.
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
import com.ixrevel.einvoicegenerator.models.DrawerRowModel;

public abstract class RowDrawerItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgIcon;
    @NonNull
    public final android.widget.LinearLayout linMain;
    @NonNull
    public final android.widget.LinearLayout linSub;
    @NonNull
    public final android.view.View view;
    @Bindable
    protected DrawerRowModel mRowModel;

    protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgIcon
        , android.widget.LinearLayout linMain
        , android.widget.LinearLayout linSub
        , android.view.View view
        ) {
        // _localFieldCount is passed to ViewDataBinding unchanged; the subclass passes 1, the
        // single slot it uses to observe the row model.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.linMain = linMain;
        this.linSub = linSub;
        this.view = view;
    }
    public abstract void setRowModel(@Nullable com.ixrevel.einvoicegenerator.models.DrawerRowModel rowModel);
    @Nullable
    public DrawerRowModel getRowModel() {
        return mRowModel;
    }

    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
    }
    @NonNull
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached row because the parent is null and attachToRoot is false, so the
        // caller must add getRoot() to its container.
        return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
    }
    @NonNull
    public static RowDrawerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to RowDrawerItemBinding, which holds only for views inflated from
        // row_drawer_item.
        return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
    }
}
