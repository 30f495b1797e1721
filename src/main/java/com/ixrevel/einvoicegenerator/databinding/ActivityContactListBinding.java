/*
 * Declares non-null typed fields for the four views of activity_contact_list and the static ways
 * to inflate or bind that layout. The protected constructor stores each view once in a final
 * field, and its parameter order must match the casts in ActivityContactListBindingImpl. The
 * overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, all of which name R.layout.activity_contact_list.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Exposes the views of activity_contact_list by id. root_container hosts ContactListFragment.
 */
public abstract class ActivityContactListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is 0 when called from ActivityContactListBindingImpl, which observes no
   * fields.
   */
  protected ActivityContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu, FrameLayout rootContainer, TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.rootContainer = rootContainer;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or only uses root's layout
   * parameters.
   */
  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to the screen.
   */
  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactListBinding>inflateInternal(inflater, R.layout.activity_contact_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_contact_list instead of inflating a new one.
   */
  @NonNull
  public static ActivityContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactListBinding)bind(component, view, R.layout.activity_contact_list);
  }
}
