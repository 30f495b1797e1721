/*
 * Declares the bindable Model variable of the client_item layout, which holds a ClientDetailModel,
 * plus static factories for inflating or binding that layout. setModel is abstract: the concrete
 * subclass stores the value in mModel, marks the binding dirty and schedules a rebind. getModel
 * only reads mModel back. The factory overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to inflateInternal or ViewDataBinding.bind for
 * R.layout.client_item.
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
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;

public abstract class ClientItemBinding extends ViewDataBinding {
  /**
   * Written by setModel in the subclass and read during binding passes; stays null until a model
   * is set.
   */
  @Bindable
  protected ClientDetailModel mModel;

  /**
   * Takes no view arguments, so no views of this layout are exposed as fields.
   */
  protected ClientItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ClientDetailModel Model);

  @Nullable
  public ClientDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientItemBinding>inflateInternal(inflater, R.layout.client_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<ClientItemBinding>inflateInternal(inflater, R.layout.client_item, null, false, component);
  }

  public static ClientItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of client_item and casts the result to this type.
    return (ClientItemBinding)bind(component, view, R.layout.client_item);
  }
}
