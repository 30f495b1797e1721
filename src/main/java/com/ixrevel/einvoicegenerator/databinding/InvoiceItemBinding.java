/*
 * Declares the binding for the invoice_item layout: public final references to its six views, plus
 * the @Bindable InvoiceModel that a subclass pushes into them. Static factories either inflate the
 * layout or attach to an existing view. Every factory funnels into inflateInternal or the base
 * bind with R.layout.invoice_item, passing the default DataBindingComponent when the caller gives
 * none.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.InvoiceModel;

public abstract class InvoiceItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected InvoiceModel mModel;
  // views
  @NonNull
  public final TextView balanceType;
  @NonNull
  public final TextView clientName;
  @NonNull
  public final TextView dueBalance;
  @NonNull
  public final ImageView editData;
  @NonNull
  public final TextView invoiceName;
  @NonNull
  public final TextView paymentDate;
  /**
   * Only stores the view references passed in; the caller resolves them from the inflated layout,
   * and the base class keeps the root and the number of observed local fields.
   */
  protected InvoiceItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView balanceType,
      @NonNull TextView clientName, @NonNull TextView dueBalance,
      @NonNull ImageView editData, @NonNull TextView invoiceName,
      @NonNull TextView paymentDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceType = balanceType;
    this.clientName = clientName;
    this.dueBalance = dueBalance;
    this.editData = editData;
    this.invoiceName = invoiceName;
    this.paymentDate = paymentDate;
  }
  /**
   * Left to the subclass, which ties the model to its own dirty-flag tracking; getModel below
   * returns whatever was stored last, null included.
   */
  public abstract void setModel(@Nullable InvoiceModel Model);
  @Nullable
  public InvoiceModel getModel() {
    return mModel;
  }
  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InvoiceItemBinding>inflateInternal(inflater, R.layout.invoice_item, null, false, component);
  }
  /**
   * Meant for a view already inflated from invoice_item; the result is cast to this type.
   */
  @NonNull
  public static InvoiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static InvoiceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InvoiceItemBinding)bind(component, view, R.layout.invoice_item);
  }
}
