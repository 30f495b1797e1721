/*
 * Holds the views of the currency_dialog layout, a header text, a RecyclerView of currencies and
 * cancel and set buttons, with static factories that inflate the layout or bind an existing view.
 * Each overload without a component forwards DataBindingUtil's default component, and the
 * overloads that take a component hand the layout id to ViewDataBinding.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;

public abstract class CurrencyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final RecyclerView currency;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button set;

  /**
   * Stores the four views in the order the subclass passes them; the base constructor receives the
   * observable field count.
   */
  protected CurrencyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, RecyclerView currency, TextView headerText, Button set) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.currency = currency;
    this.headerText = headerText;
    this.set = set;
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding object are left to the base class, keyed by the
    // currency_dialog layout id.
    return ViewDataBinding.<CurrencyDialogBinding>inflateInternal(inflater, R.layout.currency_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrencyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CurrencyDialogBinding>inflateInternal(inflater, R.layout.currency_dialog, null, false, component);
  }

  public static CurrencyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrencyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout would give a binding of another type and fail this cast.
    return (CurrencyDialogBinding)bind(component, view, R.layout.currency_dialog);
  }
}
