/*
 * Typed view holder for the payment layout. It has one public final field per view with an id, all
 * filled by the protected constructor, plus static factories. Each inflate and bind overload
 * without a component argument supplies DataBindingUtil's default component and forwards to its
 * deprecated counterpart. That counterpart calls the base class with R.layout.activity_payment, so
 * the base class creates the concrete binding for this layout.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;

public abstract class ActivityPaymentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout addNewPayment;

  @NonNull
  public final TextView balanceDue;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView paid;

  @NonNull
  public final RecyclerView recyclerItem;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView total;

  /**
   * _localFieldCount is the number of observable fields the concrete class tracks. The payment
   * implementation passes 0, so nothing is observed.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addNewPayment, TextView balanceDue, ImageView ivMenu, TextView paid,
      RecyclerView recyclerItem, TextView toolBarText, Toolbar toolbar, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPayment = addNewPayment;
    this.balanceDue = balanceDue;
    this.ivMenu = ivMenu;
    this.paid = paid;
    this.recyclerItem = recyclerItem;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.total = total;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Even when attachToRoot is false, a non-null root lets the inflater give the new root view
    // layout parameters that suit that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so it forwards to the two-argument variant rather than the
    // four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated tree is neither attached to a container nor given
    // layout parameters from one.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated from activity_payment instead of inflating a new
    // one. The cast relies on the base class resolving the binding for that layout id.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
