/*
 * Declares the saved item list screen's typed view references and the static factories that
 * inflate or bind activity_item_list. The four public factories forward to deprecated overloads
 * with DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding to build the binding
 * for this layout. Views reach the final fields once, through the protected constructor, which the
 * subclass calls with its mapped views.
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
 * Exposes the views of activity_item_list by id.
 */
public abstract class ActivityItemListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton addItem;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final RecyclerView itemRecycler;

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
   * Parameters are ordered alphabetically by field name, from addItem to toolbar. The subclass's
   * casts match this order, so the two must change together.
   */
  protected ActivityItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addItem, FrameLayout bannerView, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, RecyclerView itemRecycler, ImageView ivMenu, LinearLayout linNoData,
      LinearLayout linSearchNoData, TextView toolBarText, Toolbar toolbar) {
    // Registers the root view and the number of observed fields with the base class before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addItem = addItem;
    this.bannerView = bannerView;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.itemRecycler = itemRecycler;
    this.ivMenu = ivMenu;
    this.linNoData = linNoData;
    this.linSearchNoData = linSearchNoData;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_item_list; root gives layout parameters and is the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityItemListBinding>inflateInternal(inflater, R.layout.activity_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityItemListBinding>inflateInternal(inflater, R.layout.activity_item_list, null, false, component);
  }

  @NonNull
  public static ActivityItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_item_list. The cast assumes the view came from
    // that layout.
    return (ActivityItemListBinding)bind(component, view, R.layout.activity_item_list);
  }
}
