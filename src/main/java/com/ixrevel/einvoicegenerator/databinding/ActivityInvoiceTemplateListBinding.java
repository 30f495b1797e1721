/*
 * Gives typed access to the views of the activity_invoice_template_list layout: a RecyclerView
 * plus the toolbar, its title text and a menu image. Instances come from the inflate overloads,
 * which create the layout, or from bind, which wraps a view that is already inflated. Every
 * overload ends in a variant that takes the binding component, and the default component is used
 * when the caller gives none. No variables are declared, so callers supply the list's adapter and
 * data themselves.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class ActivityInvoiceTemplateListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemRecycler;
    @NonNull
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.widget.TextView toolBarText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Views are stored as passed; the subclass must supply them in exactly this order.
     */
    protected ActivityInvoiceTemplateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 androidx.recyclerview.widget.RecyclerView itemRecycler, android.widget.ImageView ivMenu, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRecycler = itemRecycler;
        this.ivMenu = ivMenu;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityInvoiceTemplateListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceTemplateListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceTemplateListBinding>inflateInternal(inflater, R.layout.activity_invoice_template_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceTemplateListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view.
        return ViewDataBinding.<ActivityInvoiceTemplateListBinding>inflateInternal(inflater, R.layout.activity_invoice_template_list, null, false, component);
    }

    public static ActivityInvoiceTemplateListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceTemplateListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class for the view; the cast only narrows the result.
        return (ActivityInvoiceTemplateListBinding) bind(component, view, R.layout.activity_invoice_template_list);
    }
}
