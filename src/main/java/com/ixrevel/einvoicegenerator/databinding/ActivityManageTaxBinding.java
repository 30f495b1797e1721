/*
 * Typed binding for the activity_manage_tax layout. It holds final references to the layout's
 * views, among them a Spinner, two EditText inputs and a SwitchCompat. It declares no bound
 * variable, so any code that fills or reads these views must go through the fields directly.
 * Instances come from inflate, which creates the view tree, or from bind, which wraps a view
 * already inflated from this layout. The overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones that call ViewDataBinding.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

public abstract class ActivityManageTaxBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText edtLabel;

  @NonNull
  public final EditText edtRate;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final SwitchCompat inclusive;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layInclusive;

  @NonNull
  public final LinearLayout layLabel;

  @NonNull
  public final LinearLayout layRate;

  @NonNull
  public final Spinner taxType;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Keeps the views the concrete binding resolves from the layout. _localFieldCount is passed to
   * the base class unchanged.
   */
  protected ActivityManageTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText edtLabel, EditText edtRate, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, SwitchCompat inclusive, ImageView ivMenu, LinearLayout layInclusive,
      LinearLayout layLabel, LinearLayout layRate, Spinner taxType, TextView toolBarText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.edtLabel = edtLabel;
    this.edtRate = edtRate;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.inclusive = inclusive;
    this.ivMenu = ivMenu;
    this.layInclusive = layInclusive;
    this.layLabel = layLabel;
    this.layRate = layRate;
    this.taxType = taxType;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityManageTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityManageTaxBinding>inflateInternal(inflater, R.layout.activity_manage_tax, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ActivityManageTaxBinding>inflateInternal(inflater, R.layout.activity_manage_tax, null, false, component);
  }

  public static ActivityManageTaxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageTaxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_manage_tax.
    return (ActivityManageTaxBinding)bind(component, view, R.layout.activity_manage_tax);
  }
}
