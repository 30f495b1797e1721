/*
 * Declares non-null typed fields for the ten views of activity_client_list and the static ways to
 * get a binding for that layout. A concrete subclass finds the views and hands them to the
 * protected constructor, which stores each once in a final field. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_client_list, and the
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevel.einvoicegenerator.R;

/**
 * Exposes the views of activity_client_list by id. addClient is handled through the layout
 * onClick.
 */
public abstract class ActivityClientListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addClient;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final RecyclerView clientRecycler;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final LinearLayout linSearchNoData;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order, and must match
   * the casts in ActivityClientListBindingImpl, which passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected ActivityClientListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addClient, FrameLayout bannerView, RecyclerView clientRecycler,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivMenu,
      LinearLayout linNoData, LinearLayout linSearchNoData, TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addClient = addClient;
    this.bannerView = bannerView;
    this.clientRecycler = clientRecycler;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.linNoData = linNoData;
    this.linSearchNoData = linSearchNoData;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  /**
   * The component passed on is whatever DataBindingUtil.setDefaultComponent last set, or null when
   * none was set.
   */
  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_client_list into root, attaching the result only
   * when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientListBinding>inflateInternal(inflater, R.layout.activity_client_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to add getRoot() to the
   * screen itself.
   */
  @NonNull
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientListBinding>inflateInternal(inflater, R.layout.activity_client_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_client_list instead of inflating a new one.
   */
  @NonNull
  public static ActivityClientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding created for this layout id is an
    // ActivityClientListBinding.
    return (ActivityClientListBinding)bind(component, view, R.layout.activity_client_list);
  }
}
