/*
 * Holds the views of the contact_list layout, a circular contact image and a name text view, and
 * offers static factories that inflate that layout or attach to a view that already exists.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that do the work, and a subclass supplies the two views to the constructor.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivContactImage;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will register; the
   * two views are stored exactly as given.
   */
  protected ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivContactImage, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactImage = ivContactImage;
    this.tvName = tvName;
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactListBinding>inflateInternal(inflater, R.layout.contact_list, root, attachToRoot, component);
  }

  @NonNull
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated without a root and is never attached.
    return ViewDataBinding.<ContactListBinding>inflateInternal(inflater, R.layout.contact_list, null, false, component);
  }

  public static ContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from contact_list; a view from another layout would yield
    // a binding of another type and fail here.
    return (ContactListBinding)bind(component, view, R.layout.contact_list);
  }
}
