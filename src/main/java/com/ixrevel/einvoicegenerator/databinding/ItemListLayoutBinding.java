/*
 * Declares the binding for the item_list_layout row. It holds seven public TextView references for
 * the item's name, detail, quantity, unit cost, discount label, discount amount and total, plus
 * the @Bindable ItemDataModel that a subclass renders into them. Static factories inflate the
 * layout or bind an existing view, passing R.layout.item_list_layout and the default
 * DataBindingComponent when none is given.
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
import com.ixrevel.einvoicegenerator.models.ItemDataModel;

public abstract class ItemListLayoutBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected ItemDataModel mModel;
  // views
  @NonNull
  public final TextView detail;
  @NonNull
  public final TextView discountPer;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView quantity;
  @NonNull
  public final TextView total;
  @NonNull
  public final TextView totalDiscount;
  @NonNull
  public final TextView unitCost;
  /**
   * Stores the seven resolved views; the caller must pass them in this parameter order.
   */
  protected ItemListLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView detail,
      @NonNull TextView discountPer, @NonNull TextView name,
      @NonNull TextView quantity, @NonNull TextView total,
      @NonNull TextView totalDiscount, @NonNull TextView unitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detail = detail;
    this.discountPer = discountPer;
    this.name = name;
    this.quantity = quantity;
    this.total = total;
    this.totalDiscount = totalDiscount;
    this.unitCost = unitCost;
  }
  /**
   * The implementation registers the model for change tracking before storing it; getModel returns
   * the stored value, which is null until a model is set.
   */
  public abstract void setModel(@Nullable ItemDataModel Model);
  @Nullable
  public ItemDataModel getModel() {
    return mModel;
  }
  /**
   * Uses root for layout parameters, and attaches the inflated view to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListLayoutBinding>inflateInternal(inflater, R.layout.item_list_layout, root, attachToRoot, component);
  }
  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListLayoutBinding>inflateInternal(inflater, R.layout.item_list_layout, null, false, component);
  }
  /**
   * Binds to a view already inflated from item_list_layout and casts the result to this type.
   */
  @NonNull
  public static ItemListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemListLayoutBinding)bind(component, view, R.layout.item_list_layout);
  }
}
