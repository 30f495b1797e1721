/*
 * Typed binding for the select_quick_filter_item layout: two view references fixed at construction
 * and one bindable FilterModel. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.select_quick_filter_item. SelectQuickFilterItemBindingImpl fills the views, implements
 * setModel and copies the model onto the chip in executeBindings.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.FilterModel;

/**
 * Binding for select_quick_filter_item, one report filter chip. The adapters colour layoutBtn and
 * name for the selected chip.
 */
public abstract class SelectQuickFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final TextView name;

  /**
   * Written only by the subclass's setModel and read back by getModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected FilterModel mModel;

  /**
   * _localFieldCount is the number of observed fields; SelectQuickFilterItemBindingImpl passes 0,
   * so nothing inside the model is watched.
   */
  protected SelectQuickFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBtn, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBtn = layoutBtn;
    this.name = name;
  }

  public abstract void setModel(@Nullable FilterModel Model);

  @Nullable
  public FilterModel getModel() {
    return mModel;
  }

  @NonNull
  public static SelectQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectQuickFilterItemBinding>inflateInternal(inflater, R.layout.select_quick_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SelectQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuickFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view's XML layout parameters are not resolved
    // against any container.
    return ViewDataBinding.<SelectQuickFilterItemBinding>inflateInternal(inflater, R.layout.select_quick_filter_item, null, false, component);
  }

  @NonNull
  public static SelectQuickFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectQuickFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated select_quick_filter_item layout.
    return (SelectQuickFilterItemBinding)bind(component, view, R.layout.select_quick_filter_item);
  }
}
