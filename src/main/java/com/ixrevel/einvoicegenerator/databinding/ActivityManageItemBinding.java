/*
 * Exposes, as public final fields, the views of the activity_manage_item layout together with the
 * ItemDataModel bound to them. The views include several EditText inputs, a discount type Spinner,
 * two SwitchCompat toggles and a NestedScrollView. Static inflate and bind methods go through
 * ViewDataBinding, which builds the concrete binding; its constructor sets every field exactly
 * once. getModel returns what setModel last stored, or null until then.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.ItemDataModel;

/**
 * Implementations supply the views in constructor order and define how setModel triggers a rebind.
 */
public abstract class ActivityManageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText discountAmount;

  @NonNull
  public final Spinner discountType;

  @NonNull
  public final EditText edtCName;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layTaxRate;

  @NonNull
  public final LinearLayout layTaxable;

  @NonNull
  public final LinearLayout layTerms;

  @NonNull
  public final EditText quantity;

  @NonNull
  public final SwitchCompat save;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final TextView subTotal;

  @NonNull
  public final EditText taxRate;

  @NonNull
  public final SwitchCompat taxable;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText unitCost;

  /**
   * Bindable marks the model as a bindable property; subclasses write it in setModel and read it
   * while binding.
   */
  @Bindable
  protected ItemDataModel mModel;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding and then keeps each
   * view reference unchanged; the parameter order is the contract with the subclass.
   */
  protected ActivityManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText discountAmount, Spinner discountType, EditText edtCName,
      EditText edtDetail, FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivMenu,
      LinearLayout layTaxRate, LinearLayout layTaxable, LinearLayout layTerms, EditText quantity,
      SwitchCompat save, NestedScrollView scrollRoot, TextView subTotal, EditText taxRate,
      SwitchCompat taxable, TextView toolBarText, Toolbar toolbar, EditText unitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.discountAmount = discountAmount;
    this.discountType = discountType;
    this.edtCName = edtCName;
    this.edtDetail = edtDetail;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.layTaxRate = layTaxRate;
    this.layTaxable = layTaxable;
    this.layTerms = layTerms;
    this.quantity = quantity;
    this.save = save;
    this.scrollRoot = scrollRoot;
    this.subTotal = subTotal;
    this.taxRate = taxRate;
    this.taxable = taxable;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.unitCost = unitCost;
  }

  /**
   * The implementation stores the model, watches it for changes and requests a rebind.
   */
  public abstract void setModel(@Nullable ItemDataModel Model);

  @Nullable
  public ItemDataModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component; root is the optional parent and attachToRoot decides
   * whether the layout is added to it.
   */
  @NonNull
  public static ActivityManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_manage_item and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityManageItemBinding>inflateInternal(inflater, R.layout.activity_manage_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageItemBinding>inflateInternal(inflater, R.layout.activity_manage_item, null, false, component);
  }

  /**
   * Binds to a view that already shows this layout rather than inflating a new one.
   */
  public static ActivityManageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast narrows the inherited
    // ViewDataBinding result.
    return (ActivityManageItemBinding)bind(component, view, R.layout.activity_manage_item);
  }
}
