/*
 * Exposes the views of the fragment_edit layout as public final fields and carries one bindable
 * InvoiceDetailModel for the layout's expressions. The static inflate and bind methods create
 * instances through ViewDataBinding. ViewDataBinding returns the concrete subclass, which fills
 * each field through the protected constructor. setModel is left abstract for that subclass.
 * Callers inflate or bind first and then call setModel; the binding's scheduled pass then copies
 * model values into the views.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.InvoiceDetailModel;

/**
 * Every view field is marked NonNull and assigned once in the constructor, so holders reach views
 * directly without findViewById or null checks.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addBusiness;

  @NonNull
  public final LinearLayout addClient;

  @NonNull
  public final LinearLayout addDiscount;

  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final LinearLayout addNewItem;

  @NonNull
  public final LinearLayout addPaymentOption;

  @NonNull
  public final LinearLayout addSignature;

  @NonNull
  public final LinearLayout addTax;

  @NonNull
  public final TextView balanceDue;

  @NonNull
  public final TextView balanceDueTop;

  @NonNull
  public final FloatingActionButton btnFab;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountName;

  @NonNull
  public final RecyclerView imageRecycler;

  @NonNull
  public final LinearLayout invoice;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final TextView invoiceTerms;

  @NonNull
  public final LinearLayout layPreview;

  @NonNull
  public final CardView markPaid;

  @NonNull
  public final EditText notes;

  @NonNull
  public final TextView paid;

  @NonNull
  public final TextView paidDate;

  @NonNull
  public final LinearLayout paymentList;

  @NonNull
  public final TextView paymentOption;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView signed;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvPaid;

  /**
   * Holds the InvoiceDetailModel most recently passed to setModel and is null until then. The
   * Bindable mark lets notifyPropertyChanged report changes under the model property.
   */
  @Bindable
  protected InvoiceDetailModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects the subclass may register.
   * The view arguments must arrive in exactly this order, because each one is stored in the field
   * of the same name and a swapped argument would bind the wrong view to a field.
   */
  protected FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addBusiness, LinearLayout addClient, LinearLayout addDiscount,
      LinearLayout addImage, LinearLayout addNewItem, LinearLayout addPaymentOption,
      LinearLayout addSignature, LinearLayout addTax, TextView balanceDue, TextView balanceDueTop,
      FloatingActionButton btnFab, TextView clientName, TextView discount, TextView discountName,
      RecyclerView imageRecycler, LinearLayout invoice, TextView invoiceDate, TextView invoiceName,
      TextView invoiceTerms, LinearLayout layPreview, CardView markPaid, EditText notes,
      TextView paid, TextView paidDate, LinearLayout paymentList, TextView paymentOption,
      RecyclerView recyclerItem, NestedScrollView scrollRoot, TextView signed, TextView subTotal,
      TextView tax, TextView taxLabel, TextView total, TextView tvPaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBusiness = addBusiness;
    this.addClient = addClient;
    this.addDiscount = addDiscount;
    this.addImage = addImage;
    this.addNewItem = addNewItem;
    this.addPaymentOption = addPaymentOption;
    this.addSignature = addSignature;
    this.addTax = addTax;
    this.balanceDue = balanceDue;
    this.balanceDueTop = balanceDueTop;
    this.btnFab = btnFab;
    this.clientName = clientName;
    this.discount = discount;
    this.discountName = discountName;
    this.imageRecycler = imageRecycler;
    this.invoice = invoice;
    this.invoiceDate = invoiceDate;
    this.invoiceName = invoiceName;
    this.invoiceTerms = invoiceTerms;
    this.layPreview = layPreview;
    this.markPaid = markPaid;
    this.notes = notes;
    this.paid = paid;
    this.paidDate = paidDate;
    this.paymentList = paymentList;
    this.paymentOption = paymentOption;
    this.recyclerItem = recyclerItem;
    this.scrollRoot = scrollRoot;
    this.signed = signed;
    this.subTotal = subTotal;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.total = total;
    this.tvPaid = tvPaid;
  }

  /**
   * The implementing subclass stores the model, registers to observe it and schedules a rebind.
   * The signature accepts null, which clears the model.
   */
  public abstract void setModel(@Nullable InvoiceDetailModel model);

  @Nullable
  public InvoiceDetailModel getModel() {
    // Returns the stored reference as is: null before the first setModel or after setModel(null).
    return mModel;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_edit. When root is non-null and attachToRoot is true, the new
    // hierarchy is added to root; a non-null root with attachToRoot false only supplies layout
    // params.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root element's layout_ attributes have no
    // parent to build layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, R.layout.fragment_edit, null, false, component);
  }

  public static FragmentEditBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_edit layout, because binding looks up its
    // views by that layout's ids and tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given R.layout.fragment_edit, so the binding it returns is
    // the one made for that layout.
    return (FragmentEditBinding)bind(component, view, R.layout.fragment_edit);
  }
}
