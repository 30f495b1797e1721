/*
 * Holds typed references to the views of the activity_invoice layout (a frame, a menu image, a
 * WebView, the toolbar and its title text) so callers reach them without findViewById. The inflate
 * overloads create the layout and its binding together, while bind attaches a binding to a view
 * tree that already exists. Every overload ends in a variant that takes a binding component, and
 * the shorter overloads pass the default one. No variables or expressions are declared, so the
 * class only carries views.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class ActivityInvoiceBinding extends ViewDataBinding {

    public final android.widget.FrameLayout frame;
    public final android.widget.ImageView ivMenu;
    @NonNull
    public final android.webkit.WebView privacyWebView;
    @NonNull
    public final android.widget.TextView toolBarText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The base constructor takes the root and the number of observed local fields; the five views
     * arrive already resolved from the inflated tree and are stored unchanged.
     */
    protected ActivityInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.FrameLayout frame, android.widget.ImageView ivMenu, android.webkit.WebView privacyWebView, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.ivMenu = ivMenu;
        this.privacyWebView = privacyWebView;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, which is where any custom binding adapters for
        // this layout are looked up.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the root's layout params from the XML are not applied, and the caller
        // attaches the root view itself.
        return ViewDataBinding.<ActivityInvoiceBinding>inflateInternal(inflater, R.layout.activity_invoice, null, false, component);
    }

    public static ActivityInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects which binding class is built for the view; the cast only narrows
        // the result.
        return (ActivityInvoiceBinding) bind(component, view, R.layout.activity_invoice);
    }
}
