/*
 * Holds the single RadioButton of the currency_item layout and provides static factories to
 * inflate that layout, with or without a parent, or to bind a view that already exists. Overloads
 * without a component pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the inflating.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class CurrencyItemBinding extends ViewDataBinding {
  /**
   * The only view exposed; its checked state and label are set by the code using the binding.
   */
  @NonNull
  public final RadioButton radioBtn;

  protected CurrencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioBtn = radioBtn;
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<CurrencyItemBinding>inflateInternal(inflater, R.layout.currency_item, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false here, so the returned view has no parent until a
    // caller adds it.
    return ViewDataBinding.<CurrencyItemBinding>inflateInternal(inflater, R.layout.currency_item, null, false, component);
  }

  public static CurrencyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from currency_item.
    return (CurrencyItemBinding)bind(component, view, R.layout.currency_item);
  }
}
