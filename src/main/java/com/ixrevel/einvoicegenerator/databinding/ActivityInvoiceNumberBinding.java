/*
 * Gives typed access to the views of the activity_invoice_number layout. These are the invoice and
 * estimate number inputs with their error texts, an ad card with a placeholder frame and a shimmer
 * view, and the toolbar parts. No variables are declared, so a caller only inflates or binds it
 * and then works with the views; filling the number fields is left to the implementation. The
 * inflate and bind overloads all end in variants that take a binding component, and the shorter
 * ones pass the default component.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class ActivityInvoiceNumberBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView adLayout;
    @NonNull
    public final android.widget.TextView estimateError;
    @NonNull
    public final android.widget.EditText estimateNo;
    @NonNull
    public final android.widget.FrameLayout flAdplaceholder;
    @NonNull
    public final android.widget.TextView invoiceError;
    @NonNull
    public final android.widget.EditText invoiceNo;
    @NonNull
    public final android.widget.ImageView ivMenu;
    /**
     * Typed as a plain View, so callers must cast it to reach any subclass methods.
     */
    @NonNull
    public final android.view.View shimmerView;
    @NonNull
    public final android.widget.TextView toolBarText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Parameter order is fixed by this signature. The two EditTexts and the two error TextViews
     * share types, so swapping them in the subclass would still compile and would bind the wrong
     * views.
     */
    protected ActivityInvoiceNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           androidx.cardview.widget.CardView adLayout, android.widget.TextView estimateError, android.widget.EditText estimateNo, android.widget.FrameLayout flAdplaceholder, android.widget.TextView invoiceError, android.widget.EditText invoiceNo, android.widget.ImageView ivMenu, android.view.View shimmerView, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.estimateError = estimateError;
        this.estimateNo = estimateNo;
        this.flAdplaceholder = flAdplaceholder;
        this.invoiceError = invoiceError;
        this.invoiceNo = invoiceNo;
        this.ivMenu = ivMenu;
        this.shimmerView = shimmerView;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceNumberBinding>inflateInternal(inflater, R.layout.activity_invoice_number, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceNumberBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view, for example
        // through setContentView.
        return ViewDataBinding.<ActivityInvoiceNumberBinding>inflateInternal(inflater, R.layout.activity_invoice_number, null, false, component);
    }

    public static ActivityInvoiceNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceNumberBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class for the view; the cast only narrows the result.
        return (ActivityInvoiceNumberBinding) bind(component, view, R.layout.activity_invoice_number);
    }
}
