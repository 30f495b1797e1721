/*
 * Exposes the views of the activity_invoice_info layout (name and PO number inputs, date and
 * due-date texts, a terms spinner, an error text and the toolbar parts) together with a single
 * bindable BasicInvoice model. Callers create it with inflate or attach it with bind, then hand it
 * a model through setModel. The concrete subclass decides how model values reach the views and how
 * edits flow back. getModel only returns what the last setModel stored, so it is null until a
 * model is set.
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
import com.ixrevel.einvoicegenerator.models.BasicInvoice;

public abstract class ActivityInvoiceInfoBinding extends ViewDataBinding {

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
    public final android.widget.LinearLayout layDueDate;
    @NonNull
    public final android.widget.LinearLayout layTerms;
    @NonNull
    public final android.widget.TextView toolBarText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDueDate;
    @NonNull
    public final android.widget.Spinner tvTerms;
    /**
     * Written by the subclass's setModel and kept here so getModel can return it without knowing
     * the subclass.
     */
    @Bindable
    protected BasicInvoice mModel;
    /**
     * The subclass must pass views in exactly this order. Same-typed neighbours, such as the two
     * EditTexts, the three LinearLayouts or the date and due-date TextViews, would still compile
     * if swapped and would then point at the wrong views.
     */
    protected ActivityInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         android.widget.LinearLayout date, android.widget.EditText edtName, android.widget.EditText edtPONum, android.widget.TextView invoiceError, android.widget.ImageView ivMenu, android.widget.LinearLayout layDueDate, android.widget.LinearLayout layTerms, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvDate, android.widget.TextView tvDueDate, android.widget.Spinner tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.edtName = edtName;
        this.edtPONum = edtPONum;
        this.invoiceError = invoiceError;
        this.ivMenu = ivMenu;
        this.layDueDate = layDueDate;
        this.layTerms = layTerms;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
        this.tvDate = tvDate;
        this.tvDueDate = tvDueDate;
        this.tvTerms = tvTerms;
    }

    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, leaving the caller to attach the root view, for example
        // through setContentView.
        return ViewDataBinding.<ActivityInvoiceInfoBinding>inflateInternal(inflater, R.layout.activity_invoice_info, null, false, component);
    }

    public static ActivityInvoiceInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInvoiceInfoBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class for the view; the cast only narrows the result.
        return (ActivityInvoiceInfoBinding) bind(component, view, R.layout.activity_invoice_info);
    }

    /**
     * Null is accepted; in the implementation below a null model leaves the bound texts empty and
     * makes edits go nowhere.
     */
    public abstract void setModel(@Nullable BasicInvoice model);

    @Nullable
    public BasicInvoice getModel() {
        return mModel;
    }
}
