/*
 * Typed binding for the tax_dialog layout that only exposes its views, with no model and nothing
 * bound by expressions. The inflate and bind overloads all pass R.layout.tax_dialog to
 * ViewDataBinding. TaxDialogBindingImpl locates each view by id and hands them to this
 * constructor, after which the fields hold the inflated views.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Holds the tax_dialog views: a title, the tax type spinner, the label and rate fields with their
 * containers, and cancel and ok buttons. It has no bindable variables.
 */
public abstract class TaxDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnOk;

  @NonNull
  public final android.widget.EditText edtLabel;

  @NonNull
  public final android.widget.EditText edtRate;

  @NonNull
  public final android.widget.LinearLayout layLabel;

  @NonNull
  public final android.widget.LinearLayout layRate;

  @NonNull
  public final android.widget.Spinner taxType;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * The view parameters are ordered alphabetically by field name, which differs from the slot
   * order in TaxDialogBindingImpl; that subclass passes 0 for _localFieldCount because nothing is
   * observed.
   */
  protected TaxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnCancel, android.widget.Button btnOk, android.widget.EditText edtLabel, android.widget.EditText edtRate, android.widget.LinearLayout layLabel, android.widget.LinearLayout layRate, android.widget.Spinner taxType, android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtLabel = edtLabel;
    this.edtRate = edtRate;
    this.layLabel = layLabel;
    this.layRate = layRate;
    this.taxType = taxType;
    this.txtTitle = txtTitle;
  }

  /**
   * With attachToRoot false, a non-null root is still used to build layout parameters for the
   * dialog's root view.
   */
  @NonNull
  public static TaxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxDialogBinding>inflateInternal(inflater, R.layout.tax_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TaxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaxDialogBinding>inflateInternal(inflater, R.layout.tax_dialog, null, false, component);
  }

  @NonNull
  public static TaxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated tax_dialog layout.
    return (TaxDialogBinding)bind(component, view, R.layout.tax_dialog);
  }
}
