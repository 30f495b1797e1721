/*
 * Declares the backup screen's typed view references and the static factories that produce them.
 * The inflate overloads create activity_invoicebackup, while bind wraps a view that was already
 * inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding. The subclass fills every final field once, through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;

/**
 * Exposes the views of activity_invoicebackup by id: the three backup rows and the native ad area.
 */
public abstract class ActivityInvoicebackupBinding extends ViewDataBinding {
  @NonNull
  public final CardView adLayout;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linDriveBackUp;

  @NonNull
  public final LinearLayout linLocalBackUp;

  @NonNull
  public final LinearLayout linTakeBackUp;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters run in alphabetical order of field name, not layout order. The subclass casts its
   * slot array to fit this order, so adding or renaming a view means changing both.
   */
  protected ActivityInvoicebackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView adLayout, FrameLayout flAdplaceholder, ImageView ivMenu, LinearLayout linDriveBackUp,
      LinearLayout linLocalBackUp, LinearLayout linTakeBackUp, View shimmerView,
      TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.flAdplaceholder = flAdplaceholder;
    this.ivMenu = ivMenu;
    this.linDriveBackUp = linDriveBackUp;
    this.linLocalBackUp = linLocalBackUp;
    this.linTakeBackUp = linTakeBackUp;
    this.shimmerView = shimmerView;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityInvoicebackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result is the same as calling the deprecated overload
    // with it directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicebackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the view is added to root as well.
    return ViewDataBinding.<ActivityInvoicebackupBinding>inflateInternal(inflater, R.layout.activity_invoicebackup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicebackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicebackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root view has no parent layout parameters and stays detached
    // until the caller adds it.
    return ViewDataBinding.<ActivityInvoicebackupBinding>inflateInternal(inflater, R.layout.activity_invoicebackup, null, false, component);
  }

  @NonNull
  public static ActivityInvoicebackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicebackupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one; the cast relies on the view having
    // come from activity_invoicebackup.
    return (ActivityInvoicebackupBinding)bind(component, view, R.layout.activity_invoicebackup);
  }
}
