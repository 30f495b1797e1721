/*
 * Holds the single RecyclerView of the fragment_contact_list layout and offers static inflate and
 * bind factories; it declares no bindable variable. Overloads lacking a component pass
 * DataBindingUtil's default one to the deprecated overloads, which give the layout id to the base
 * class.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentContactListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contactListFragment;

    /**
     * _localFieldCount sets the base class's observable slot count, and the list argument is
     * stored as passed.
     */
    protected FragmentContactListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView contactListFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactListFragment = contactListFragment;
    }

    @NonNull
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.fragment_contact_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent or attachment, so no parent layout parameters apply.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.fragment_contact_list, null, false, _bindingComponent);
    }

    @NonNull
    public static FragmentContactListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The base bind picks the binding class by layout id; the cast assumes that class extends
        // this one.
        return (FragmentContactListBinding) bind(_bindingComponent, view, com.ixrevel.einvoicegenerator.R.layout.fragment_contact_list);
    }
}
