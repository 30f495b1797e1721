/*
 * Gives typed access to the six views of the estimates screen and the static entry points that
 * produce a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_estimates, using the default component when none is given. bind attaches to an
 * already inflated view of the same layout. A concrete subclass fills the final fields once
 * through the protected constructor, and they never change afterwards.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Holds the views of fragment_estimates: the tab strip and pager of estimate lists, the add
 * button and the banner containers.
 */
public abstract class FragmentEstimatesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout bannerView;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton btnFab;

  @NonNull
  public final android.widget.FrameLayout frmMainBannerView;

  @NonNull
  public final android.widget.FrameLayout frmShimmer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * Views arrive in alphabetical field order, and a caller must keep that order because the types
   * alone do not tell the three FrameLayouts apart.
   */
  protected FragmentEstimatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout bannerView, com.google.android.material.floatingactionbutton.FloatingActionButton btnFab, android.widget.FrameLayout frmMainBannerView, android.widget.FrameLayout frmShimmer, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnFab = btnFab;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // no parent is used.
    return ViewDataBinding.<FragmentEstimatesBinding>inflateInternal(inflater, R.layout.fragment_estimates, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEstimatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEstimatesBinding>inflateInternal(inflater, R.layout.fragment_estimates, null, false, component);
  }

  @NonNull
  public static FragmentEstimatesBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEstimatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_estimates layout.
    return (FragmentEstimatesBinding)bind(component, view, R.layout.fragment_estimates);
  }
}
