/*
 * Declares typed, non-null references to the views of the fragment_all_estimates layout, plus a
 * bindable InvoiceModel and static factories that inflate or bind that layout. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads hand the layout id to the base class, which builds the concrete subclass that supplies
 * setModel.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ixrevel.einvoicegenerator.models.InvoiceModel;

public abstract class FragmentAllEstimatesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView allEstimateList;
    @NonNull
    public final android.widget.LinearLayout linNoData;
    @NonNull
    public final android.widget.LinearLayout linSearchNoData;
    @NonNull
    public final android.webkit.WebView privacyWebView;
    @NonNull
    public final android.widget.TextView txtNoDataDesc;
    @NonNull
    public final android.widget.TextView txtNoDatafound;
    @NonNull
    public final android.widget.TextView txtSearchNoFound;
    /**
     * Protected so the subclass's setModel can assign it; getModel returns whatever was last
     * stored, or null before any call.
     */
    @Bindable
    protected InvoiceModel mModel;

    /**
     * _localFieldCount tells the base class how many observable slots to allocate. Each view
     * argument is stored exactly as the subclass passes it.
     */
    protected FragmentAllEstimatesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView allEstimateList
            , android.widget.LinearLayout linNoData
            , android.widget.LinearLayout linSearchNoData
            , android.webkit.WebView privacyWebView
            , android.widget.TextView txtNoDataDesc
            , android.widget.TextView txtNoDatafound
            , android.widget.TextView txtSearchNoFound
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allEstimateList = allEstimateList;
        this.linNoData = linNoData;
        this.linSearchNoData = linSearchNoData;
        this.privacyWebView = privacyWebView;
        this.txtNoDataDesc = txtNoDataDesc;
        this.txtNoDatafound = txtNoDatafound;
        this.txtSearchNoFound = txtSearchNoFound;
    }

    public abstract void setModel(@Nullable InvoiceModel Model);

    @Nullable
    public InvoiceModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.fragment_all_estimates, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllEstimatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout parameters are applied to
        // the root view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.fragment_all_estimates, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentAllEstimatesBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of creating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllEstimatesBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The base bind looks up the binding class for this layout id; the cast assumes that class
        // extends this one.
        return (FragmentAllEstimatesBinding) bind(_bindingComponent, view, com.ixrevel.einvoicegenerator.R.layout.fragment_all_estimates);
    }
}
