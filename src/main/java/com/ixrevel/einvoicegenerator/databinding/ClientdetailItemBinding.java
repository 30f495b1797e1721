/*
 * Exposes the amount, detail and name TextViews of the clientdetail_item layout as public final
 * fields, and declares a bindable Model variable that holds a ClientDetailModel. A concrete
 * subclass passes in the three views and implements setModel, which is expected to store the value
 * in mModel. getModel returns that field and is null until a model is set. The static overloads
 * that take no component supply DataBindingUtil.getDefaultComponent() and forward to
 * inflateInternal or ViewDataBinding.bind with R.layout.clientdetail_item.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.ClientDetailModel;

public abstract class ClientdetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView name;

  /**
   * Holds the value most recently given to setModel; read by the subclass when it binds.
   */
  @Bindable
  protected ClientDetailModel mModel;

  /**
   * The views come in as amount, detail, name, matching the field order.
   */
  protected ClientdetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView detail, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.detail = detail;
    this.name = name;
  }

  public abstract void setModel(@Nullable ClientDetailModel Model);

  @Nullable
  public ClientDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static ClientdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<ClientdetailItemBinding>inflateInternal(inflater, R.layout.clientdetail_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClientdetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientdetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ClientdetailItemBinding>inflateInternal(inflater, R.layout.clientdetail_item, null, false, component);
  }

  public static ClientdetailItemBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClientdetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of clientdetail_item, because the result is cast to this
    // type.
    return (ClientdetailItemBinding)bind(component, view, R.layout.clientdetail_item);
  }
}
