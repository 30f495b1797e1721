/*
 * Typed view holder for the payment-instruction layout. Its fields are four text inputs (bank
 * transfer, check payee, email, other), the banner and shimmer frames, the toolbar views, and the
 * scroll container, all set once by the protected constructor. The static inflate and bind
 * overloads without a component argument fill in DataBindingUtil's default and forward to
 * deprecated variants. Those variants hand R.layout.activity_payment_instruction to the base
 * class, which builds the concrete binding.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class ActivityPaymentInstructionBinding extends ViewDataBinding {

  @NonNull
  public final EditText bankTransfer;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText checkPay;

  @NonNull
  public final EditText email;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final EditText other;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Receives views that the concrete subclass has already pulled out of the mapped layout, and
   * stores them unchanged. The parameter order must match the casts in
   * ActivityPaymentInstructionBindingImpl.
   */
  protected ActivityPaymentInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText bankTransfer, FrameLayout bannerView, EditText checkPay,
      EditText email, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivMenu,
      EditText other, NestedScrollView scrollRoot, TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankTransfer = bankTransfer;
    this.bannerView = bannerView;
    this.checkPay = checkPay;
    this.email = email;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.other = other;
    this.scrollRoot = scrollRoot;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class instantiates, so it must stay in
    // step with the fields declared here.
    return ViewDataBinding.<ActivityPaymentInstructionBinding>inflateInternal(inflater, R.layout.activity_payment_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityPaymentInstructionBinding>inflateInternal(inflater, R.layout.activity_payment_instruction, null, false, component);
  }

  @NonNull
  public static ActivityPaymentInstructionBinding bind(@NonNull View view) {
    // Use this overload when the view hierarchy already exists, for example after a plain layout
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an activity_payment_instruction layout.
    return (ActivityPaymentInstructionBinding)bind(component, view, R.layout.activity_payment_instruction);
  }
}
