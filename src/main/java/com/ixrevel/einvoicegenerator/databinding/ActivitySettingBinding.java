/*
 * Declares the settings screen binding, which holds final references to the views with ids in
 * activity_setting and a bindable SettingModel slot. The views are fixed once, in the protected
 * constructor, in alphabetical order of field name. getModel returns mModel directly, while
 * setModel is left abstract for the subclass. Inflation uses the static inflate overloads, each of
 * which reaches ViewDataBinding.inflateInternal with R.layout.activity_setting, and bind wraps a
 * tree inflated from that layout.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.SettingModel;

/**
 * Exposes the views of activity_setting by id. The model supplies the shown date format and
 * currency.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView adLayout;

  @NonNull
  public final LinearLayout addTax;

  @NonNull
  public final LinearLayout businessDetail;

  @NonNull
  public final LinearLayout currencyLay;

  @NonNull
  public final LinearLayout dateFormat;

  @NonNull
  public final LinearLayout defaultNotes;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout invoiceNum;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout paymentInstruction;

  /**
   * Typed as a plain View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrency;

  @Bindable
  protected SettingModel mModel;

  /**
   * A subclass must pass the views in this exact parameter order, which runs from adLayout through
   * tvCurrency.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adLayout, LinearLayout addTax, LinearLayout businessDetail, LinearLayout currencyLay,
      LinearLayout dateFormat, LinearLayout defaultNotes, FrameLayout flAdplaceholder,
      LinearLayout invoiceNum, ImageView ivMenu, LinearLayout paymentInstruction, View shimmerView,
      TextView toolBarText, Toolbar toolbar, TextView tvCurrency) {
    // _localFieldCount goes to ViewDataBinding unchanged and counts the observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.addTax = addTax;
    this.businessDetail = businessDetail;
    this.currencyLay = currencyLay;
    this.dateFormat = dateFormat;
    this.defaultNotes = defaultNotes;
    this.flAdplaceholder = flAdplaceholder;
    this.invoiceNum = invoiceNum;
    this.ivMenu = ivMenu;
    this.paymentInstruction = paymentInstruction;
    this.shimmerView = shimmerView;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.tvCurrency = tvCurrency;
  }

  /**
   * Null is allowed, so an implementation's bindings must handle the absence of a model.
   */
  public abstract void setModel(@Nullable SettingModel Model);

  /**
   * Returns null before any model is assigned.
   */
  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting and returns the binding cast to ActivitySettingBinding by
    // inflateInternal.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the two-argument overload, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false mean the returned root view is detached and must be added by the
    // caller.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for R.layout.activity_setting is an
    // ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
