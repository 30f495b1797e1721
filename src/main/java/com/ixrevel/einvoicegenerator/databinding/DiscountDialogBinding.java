/*
 * Holds the views of the discount_dialog layout: a title, a spinner for the discount type, an
 * amount field inside its own LinearLayout, another LinearLayout, a name text, and cancel and OK
 * buttons. Static factories inflate the layout with or without a parent, or bind a view inflated
 * elsewhere, and overloads without a component forward DataBindingUtil's default component. The
 * fields carry no data binding, so the code holding the binding reads the amount and the spinner
 * choice itself.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class DiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * A plain EditText; any parsing or checking of the entered amount happens outside this class.
   */
  @NonNull
  public final EditText discountAmount;

  @NonNull
  public final Spinner discountType;

  @NonNull
  public final LinearLayout layDiscountAmount;

  @NonNull
  public final LinearLayout layTerms;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView txtTitle;

  /**
   * The eight views are assigned in parameter order, which the subclass must follow when it picks
   * them out of its lookup array.
   */
  protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText discountAmount, Spinner discountType,
      LinearLayout layDiscountAmount, LinearLayout layTerms, TextView name, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.discountAmount = discountAmount;
    this.discountType = discountType;
    this.layDiscountAmount = layDiscountAmount;
    this.layTerms = layTerms;
    this.name = name;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with the discount_dialog layout id; component may be null.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is inflated detached, and the caller attaches it.
    return ViewDataBinding.<DiscountDialogBinding>inflateInternal(inflater, R.layout.discount_dialog, null, false, component);
  }

  public static DiscountDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from discount_dialog.
    return (DiscountDialogBinding)bind(component, view, R.layout.discount_dialog);
  }
}
