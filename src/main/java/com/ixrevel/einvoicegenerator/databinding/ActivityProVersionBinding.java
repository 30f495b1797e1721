/*
 * Exposes the pro version screen's purchase card, price and description texts and toolbar as
 * fields. A subclass fills them once through the protected constructor. The inflate methods build
 * the views from R.layout.activity_pro_version, and the bind methods wrap views already inflated
 * from it. Each method delegates to the data binding library, which returns the concrete subclass.
 * The screen declares no variable or model, so callers set any text or click handling on these
 * views directly.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Exposes the views of activity_pro_version by id.
 */
public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDesc1;

  @NonNull
  public final TextView txtDesc2;

  @NonNull
  public final TextView txtDesc3;

  /**
   * Stores each view once into a final field. The arguments follow the field order, which differs
   * from the slot order the views have in the layout.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, ImageView ivMenu, TextView textDesc, TextView textPrice,
      TextView toolBarText, Toolbar toolbar, TextView txtDesc1, TextView txtDesc2,
      TextView txtDesc3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.ivMenu = ivMenu;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.txtDesc1 = txtDesc1;
    this.txtDesc2 = txtDesc2;
    this.txtDesc3 = txtDesc3;
  }

  /**
   * Uses the default component. With attachToRoot true, the views are added to root.
   */
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the views to anything.
   */
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  /**
   * Wraps views already inflated from activity_pro_version instead of creating new ones.
   */
  @NonNull
  public static ActivityProVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on the library returning the binding registered for
    // R.layout.activity_pro_version.
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
