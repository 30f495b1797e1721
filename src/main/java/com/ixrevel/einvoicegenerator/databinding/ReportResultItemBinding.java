/*
 * Declares the six text views of a report result row and the factories that inflate or attach the
 * report_result_item layout. It carries no bindable model, so data reaches these views only
 * through the public fields. Overloads without a component forward to the ones that take
 * DataBindingUtil's default component. Those call inflateInternal or bind on ViewDataBinding with
 * the layout resource.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class ReportResultItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView amount;
    @NonNull
    public final android.widget.TextView balanceType;
    @NonNull
    public final android.widget.TextView clientName;
    @NonNull
    public final android.widget.TextView invoiceDate;
    @NonNull
    public final android.widget.TextView invoiceName;
    @NonNull
    public final android.widget.TextView txtOpen;

    /**
     * Each handle is stored once in a final field, so a binding keeps pointing at the same views
     * for its lifetime; _localFieldCount goes straight to ViewDataBinding.
     */
    protected ReportResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView amount
        , android.widget.TextView balanceType
        , android.widget.TextView clientName
        , android.widget.TextView invoiceDate
        , android.widget.TextView invoiceName
        , android.widget.TextView txtOpen
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.balanceType = balanceType;
        this.clientName = clientName;
        this.invoiceDate = invoiceDate;
        this.invoiceName = invoiceName;
        this.txtOpen = txtOpen;
    }
    @NonNull
    public static ReportResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and the attach flag pass through unchanged; only the component is filled in
        // with the default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReportResultItemBinding>inflateInternal(inflater, R.layout.report_result_item, root, attachToRoot, component);
    }
    @NonNull
    public static ReportResultItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the row comes back detached and the caller must add
        // getRoot() to its container.
        return ViewDataBinding.<ReportResultItemBinding>inflateInternal(inflater, R.layout.report_result_item, null, false, component);
    }
    @NonNull
    public static ReportResultItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportResultItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from report_result_item, the resource passed to
        // bind.
        return (ReportResultItemBinding)bind(component, view, R.layout.report_result_item);
    }
}
