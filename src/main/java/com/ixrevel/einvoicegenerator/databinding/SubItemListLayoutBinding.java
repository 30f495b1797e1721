/*
 * Typed binding for sub_item_list_layout: three text views fixed at construction and one bindable
 * ItemModel. The inflate and bind overloads all resolve the layout through ViewDataBinding with
 * R.layout.sub_item_list_layout. SubItemListLayoutBindingImpl implements setModel and fills the
 * three views from the model.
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
import com.ixrevel.einvoicegenerator.models.ItemModel;

/**
 * Binding for sub_item_list_layout, one saved item in the item list.
 */
public abstract class SubItemListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unitCost;

  /**
   * Set by the subclass's setModel, which also registers it for change notifications; getModel
   * returns it as is, null before any model is set.
   */
  @Bindable
  protected ItemModel mModel;

  /**
   * SubItemListLayoutBindingImpl passes 1 as _localFieldCount, giving one observed slot for the
   * model.
   */
  protected SubItemListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detail, TextView name, TextView unitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.name = name;
    this.unitCost = unitCost;
  }

  public abstract void setModel(@Nullable ItemModel Model);

  @Nullable
  public ItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static SubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is also added to root as a child.
    return ViewDataBinding.<SubItemListLayoutBinding>inflateInternal(inflater, R.layout.sub_item_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubItemListLayoutBinding>inflateInternal(inflater, R.layout.sub_item_list_layout, null, false, component);
  }

  @NonNull
  public static SubItemListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubItemListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of an inflated sub_item_list_layout gives an object that fits this cast.
    return (SubItemListLayoutBinding)bind(component, view, R.layout.sub_item_list_layout);
  }
}
