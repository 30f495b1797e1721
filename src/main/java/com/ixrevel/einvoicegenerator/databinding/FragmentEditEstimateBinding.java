/*
 * Exposes the views of the fragment_edit_estimate layout as public final fields and carries one
 * bindable EstimateModel for that layout's expressions. The static inflate and bind methods build
 * instances through ViewDataBinding, which returns the concrete subclass that fills each field
 * through the protected constructor. Compared with FragmentEditBinding, it adds invoiceDatTop and
 * a makeInvoice card and has no markPaid, paid, paidDate, paymentList or invoiceTerms fields.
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
import com.ixrevel.einvoicegenerator.models.EstimateModel;

/**
 * Fields are set once in the constructor and never reassigned, so a view reference taken from this
 * binding stays the same for the binding's lifetime.
 */
public abstract class FragmentEditEstimateBinding extends ViewDataBinding {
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
  public final TextView invoiceDatTop;

  @NonNull
  public final TextView invoiceDate;

  @NonNull
  public final TextView invoiceName;

  @NonNull
  public final LinearLayout layPreview;

  @NonNull
  public final CardView makeInvoice;

  @NonNull
  public final EditText notes;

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
   * The last EstimateModel given to setModel, or null before that; getModel returns this same
   * reference.
   */
  @Bindable
  protected EstimateModel mModel;

  /**
   * The view arguments must come in this exact order, because each is stored in the field of the
   * same name. _localFieldCount sizes the subclass's observed slots in ViewDataBinding.
   */
  protected FragmentEditEstimateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addBusiness, LinearLayout addClient,
      LinearLayout addDiscount, LinearLayout addImage, LinearLayout addNewItem,
      LinearLayout addPaymentOption, LinearLayout addSignature, LinearLayout addTax,
      TextView balanceDue, TextView balanceDueTop, FloatingActionButton btnFab, TextView clientName,
      TextView discount, TextView discountName, RecyclerView imageRecycler, LinearLayout invoice,
      TextView invoiceDatTop, TextView invoiceDate, TextView invoiceName, LinearLayout layPreview,
      CardView makeInvoice, EditText notes, TextView paymentOption, RecyclerView recyclerItem,
      NestedScrollView scrollRoot, TextView signed, TextView subTotal, TextView tax,
      TextView taxLabel, TextView total, TextView tvPaid) {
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
    this.invoiceDatTop = invoiceDatTop;
    this.invoiceDate = invoiceDate;
    this.invoiceName = invoiceName;
    this.layPreview = layPreview;
    this.makeInvoice = makeInvoice;
    this.notes = notes;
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
   * Left to the implementing subclass, which decides how the model is observed and when views
   * refresh; the signature accepts null.
   */
  public abstract void setModel(@Nullable EstimateModel model);

  @Nullable
  public EstimateModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentEditEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_edit_estimate. The hierarchy is added to root only when root is
    // non-null and attachToRoot is true; otherwise a non-null root just supplies layout params.
    return ViewDataBinding.<FragmentEditEstimateBinding>inflateInternal(inflater, R.layout.fragment_edit_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses null and false, so the returned root is left detached for the caller to add.
    return ViewDataBinding.<FragmentEditEstimateBinding>inflateInternal(inflater, R.layout.fragment_edit_estimate, null, false, component);
  }

  public static FragmentEditEstimateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_edit_estimate layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is fragment_edit_estimate, so the binding
    // returned is the one made for that layout.
    return (FragmentEditEstimateBinding)bind(component, view, R.layout.fragment_edit_estimate);
  }
}
