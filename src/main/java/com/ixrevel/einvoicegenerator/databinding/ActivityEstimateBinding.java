/*
 * Gives typed, final references to the five views of activity_estimate. inflate builds the layout
 * and bind wraps an existing root. Both go through ViewDataBinding, which selects the concrete
 * class for the layout id and passes the views into the protected constructor, where each field is
 * set once.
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
 * Holds direct references to the views of activity_estimate: the toolbar, the fragment
 * container and the hidden WebView used for print and share.
 */
public abstract class ActivityEstimateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frame;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.webkit.WebView privacyWebView;

  @NonNull
  public final android.widget.TextView toolBarText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass passes the views in exactly this order, each cast from its slot to the
   * parameter's type.
   */
  protected ActivityEstimateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frame, android.widget.ImageView ivMenu, android.webkit.WebView privacyWebView, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.ivMenu = ivMenu;
    this.privacyWebView = privacyWebView;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on the default binding component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the tree is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEstimateBinding>inflateInternal(inflater, R.layout.activity_estimate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return ViewDataBinding.<ActivityEstimateBinding>inflateInternal(inflater, R.layout.activity_estimate, null, false, component);
  }

  @NonNull
  public static ActivityEstimateBinding bind(@NonNull View view) {
    // Wraps a root that was inflated without a binding, for example by a plain LayoutInflater
    // call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstimateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated activity_estimate layout.
    return (ActivityEstimateBinding)bind(component, view, R.layout.activity_estimate);
  }
}
