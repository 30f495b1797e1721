/*
 * Typed binding for the activity_manage_payment layout. It holds final references to the layout's
 * named views and a nullable PaymentModel variable, which the concrete subclass pushes into the
 * views. An instance comes either from an inflate overload, which builds the view tree, or from
 * bind, which wraps a view already inflated from this layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.PaymentModel;

public abstract class ActivityManagePaymentBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layTerms;

  @NonNull
  public final EditText notes;

  @NonNull
  public final Spinner paymentType;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Holds the current model and may be null. Only the subclass's setModel writes it; getModel
   * returns it unchanged.
   */
  @Bindable
  protected PaymentModel mModel;

  /**
   * Receives the views already resolved from the inflated layout and keeps them for direct access.
   * _localFieldCount tells the base class how many observable objects the subclass registers; the
   * shown subclass passes 1, for its model.
   */
  protected ActivityManagePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount, FrameLayout bannerView, LinearLayout date, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView ivMenu, LinearLayout layTerms, EditText notes,
      Spinner paymentType, NestedScrollView scrollRoot, TextView toolBarText, Toolbar toolbar,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.bannerView = bannerView;
    this.date = date;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.layTerms = layTerms;
    this.notes = notes;
    this.paymentType = paymentType;
    this.scrollRoot = scrollRoot;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  public abstract void setModel(@Nullable PaymentModel Model);

  @Nullable
  public PaymentModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: with attachToRoot true the new tree is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityManagePaymentBinding>inflateInternal(inflater, R.layout.activity_manage_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must place the returned root view, for example
    // through setContentView.
    return ViewDataBinding.<ActivityManagePaymentBinding>inflateInternal(inflater, R.layout.activity_manage_payment, null, false, component);
  }

  public static ActivityManagePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_manage_payment.
    return (ActivityManagePaymentBinding)bind(component, view, R.layout.activity_manage_payment);
  }
}
