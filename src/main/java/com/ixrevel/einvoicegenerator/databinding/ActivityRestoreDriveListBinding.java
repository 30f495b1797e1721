/*
 * Declares the binding for activity_restore_drive_list. It holds final references to the list
 * screen's views and a bindable RestoreListModel slot. The views are set once through the
 * protected constructor. getModel reads mModel as it stands, while writing the model is left to
 * the abstract setModel. Inflation goes through the static inflate overloads, each of which ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind wraps a tree that was inflated
 * earlier.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.backupRestore.RestoreListModel;

/**
 * Exposes the views of activity_restore_drive_list by id. The model switches between the list and
 * the no-data panel.
 */
public abstract class ActivityRestoreDriveListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final ImageView toolImage;

  @Bindable
  protected RestoreListModel mModel;

  /**
   * The views arrive in alphabetical order of field name; a subclass must keep to that order when
   * it passes them.
   */
  protected ActivityRestoreDriveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd, LinearLayout linData, LinearLayout linMain, LinearLayout linNoData,
      RecyclerView recycler, Toolbar toolBar, TextView toolBarText, ImageView toolImage) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields the
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.toolBarText = toolBarText;
    this.toolImage = toolImage;
  }

  /**
   * Null is permitted, so implementations must cope with an absent model when they rebind.
   */
  public abstract void setModel(@Nullable RestoreListModel Model);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated overload; when attachToRoot is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_restore_drive_list and returns the binding already typed as
    // ActivityRestoreDriveListBinding.
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityRestoreDriveListBinding>inflateInternal(inflater, R.layout.activity_restore_drive_list, null, false, component);
  }

  @NonNull
  public static ActivityRestoreDriveListBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_restore_drive_list, or the lookup
    // cannot produce this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreDriveListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being an
    // ActivityRestoreDriveListBinding.
    return (ActivityRestoreDriveListBinding)bind(component, view, R.layout.activity_restore_drive_list);
  }
}
