/*
 * Gives typed, final references to the views of activity_est_signature. Callers obtain it from an
 * inflate overload, which inflates that layout, or from bind, which wraps a root that is already
 * inflated. Each route reaches ViewDataBinding, which chooses the concrete subclass for the layout
 * id and hands the views to the protected constructor. After construction the fields never change,
 * so they stay valid for as long as the binding is held.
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
 * Holds the views of activity_est_signature, the signature screen of an estimate: llTop shows the saved
 * signature (signView) with btnReSign, llCanvas is the empty container the activity draws in, and
 * llBottom holds btnReset and btnSave. No variables.
 */
public abstract class ActivityEstSignatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnReSign;

  @NonNull
  public final android.widget.Button btnReset;

  @NonNull
  public final android.widget.Button btnSave;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.LinearLayout llBottom;

  @NonNull
  public final android.widget.LinearLayout llCanvas;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.ImageView signView;

  @NonNull
  public final android.widget.TextView toolBarText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The subclass must pass the views in exactly this parameter order, which is alphabetical by
   * field name. Two views of one type given in swapped order, such as btnReset and btnSave, would
   * compile yet bind the wrong buttons.
   */
  protected ActivityEstSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnReSign, android.widget.Button btnReset, android.widget.Button btnSave, android.widget.ImageView ivMenu, android.widget.LinearLayout llBottom, android.widget.LinearLayout llCanvas, android.widget.LinearLayout llTop, android.widget.ImageView signView, android.widget.TextView toolBarText, androidx.appcompat.widget.Toolbar toolbar) {
    // _localFieldCount sets how many observed objects the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReSign = btnReSign;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.ivMenu = ivMenu;
    this.llBottom = llBottom;
    this.llCanvas = llCanvas;
    this.llTop = llTop;
    this.signView = signView;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with a null root nothing is attached.
    return ViewDataBinding.<ActivityEstSignatureBinding>inflateInternal(inflater, R.layout.activity_est_signature, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEstSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ActivityEstSignatureBinding>inflateInternal(inflater, R.layout.activity_est_signature, null, false, component);
  }

  @NonNull
  public static ActivityEstSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEstSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated activity_est_signature layout.
    return (ActivityEstSignatureBinding)bind(component, view, R.layout.activity_est_signature);
  }
}
