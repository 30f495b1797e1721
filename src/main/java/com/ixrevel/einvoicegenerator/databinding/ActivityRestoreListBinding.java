/*
 * Declares typed references to the views of the activity_restore_list layout, plus a bindable
 * RestoreListModel, and offers static inflate and bind entry points. Each of these entry points
 * goes through ViewDataBinding with this layout id, which creates the concrete subclass that fills
 * these fields from the inflated views. setModel is left to that subclass. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityRestoreListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAdd
;

    @NonNull
    public final LinearLayout linData
;

    @NonNull
    public final LinearLayout linMain
;

    @NonNull
    public final LinearLayout linNoData
;

    @NonNull
    public final RecyclerView recycler
;

    @NonNull
    public final Toolbar toolBar
;

    @NonNull
    public final TextView toolBarText
;

    @NonNull
    public final ImageView toolImage
;

    @NonNull
    public final TextView txtPath
;
    /**
     * Holds the last model passed to setModel. Subclasses read it during their binding pass, and
     * getModel returns it, which may be null.
     */
    @Bindable
    protected com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The view arguments are stored unchanged in the final fields.
     */
    protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgAdd
        , LinearLayout linData
        , LinearLayout linMain
        , LinearLayout linNoData
        , RecyclerView recycler
        , Toolbar toolBar
        , TextView toolBarText
        , ImageView toolImage
        , TextView txtPath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.linData = linData;
        this.linMain = linMain;
        this.linNoData = linNoData;
        this.recycler = recycler;
        this.toolBar = toolBar;
        this.toolBarText = toolBarText;
        this.toolImage = toolImage;
        this.txtPath = txtPath;
    }
    /**
     * Implementations register the model for change notices, mark it dirty and schedule a rebind.
     */
    public abstract void setModel(@Nullable com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel Model);

    @Nullable
    public com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // still supplies layout parameters if it is not null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through to inflateInternal together with the layout id.
        return androidx.databinding.ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.activity_restore_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated root is not attached to anything and
        // gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.activity_restore_list, null, false, component);
    }
    @NonNull
    public static ActivityRestoreListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy using the activity_restore_list layout id, then casts
        // the result to this type.
        return (ActivityRestoreListBinding)bind(component, view, com.ixrevel.einvoicegenerator.R.layout.activity_restore_list);
    }
}
