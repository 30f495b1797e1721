/*
 * Abstract base for the image_list_layout row binding: it holds the bound ImageModel and offers
 * static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.image_list_layout, and every bind overload ends in the base bind
 * with the same layout id. The object returned is therefore whatever concrete binding is
 * registered for that layout. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.ixrevel.einvoicegenerator.models.ImageModel;

/**
 * Base type for image_list_layout. The row's views carry expressions only, so none is exposed as
 * a field; the subclass keeps them and supplies setModel.
 */
public abstract class ImageListLayoutBinding extends ViewDataBinding {

    @Bindable
    protected ImageModel mModel;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; the base
     * sizes its listener table from it.
     */
    protected ImageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable ImageModel Model);
    @Nullable
    public ImageModel getModel() {
        // Null until a model is assigned.
        return mModel;
    }

    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; with attachToRoot true the row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageListLayoutBinding>inflateInternal(inflater, R.layout.image_list_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is inflated unattached and gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ImageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageListLayoutBinding>inflateInternal(inflater, R.layout.image_list_layout, null, false, component);
    }
    @NonNull
    public static ImageListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ImageListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated image_list_layout for this cast to hold.
        return (ImageListLayoutBinding)bind(component, view, R.layout.image_list_layout);
    }
}
