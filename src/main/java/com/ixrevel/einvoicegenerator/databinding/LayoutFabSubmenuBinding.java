/*
 * Holds typed references to the twelve views of the layout_fab_submenu layout: four floating
 * action buttons, three text labels, four LinearLayout rows and one FrameLayout. It declares no
 * variables and binds no data, so any behaviour for these views is set by code that holds the
 * binding. Static factories inflate the layout or bind an existing view, always with
 * R.layout.layout_fab_submenu, and use the default DataBindingComponent when none is given.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixrevel.einvoicegenerator.R;

public abstract class LayoutFabSubmenuBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView cvtEdit;
  @NonNull
  public final TextView cvtPhoto;
  @NonNull
  public final TextView cvtSave;
  @NonNull
  public final FloatingActionButton fabEdit;
  @NonNull
  public final FrameLayout fabFrame;
  @NonNull
  public final FloatingActionButton fabPhoto;
  @NonNull
  public final FloatingActionButton fabSave;
  @NonNull
  public final FloatingActionButton fabSetting;
  @NonNull
  public final LinearLayout layoutFabPrint;
  @NonNull
  public final LinearLayout layoutFabSave;
  @NonNull
  public final LinearLayout layoutFabSettings;
  @NonNull
  public final LinearLayout layoutFabShare;
  /**
   * Assigns each view reference once; the twelve view parameters have a fixed order, and a
   * subclass must pass its views to match it.
   */
  protected LayoutFabSubmenuBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView cvtEdit,
      @NonNull TextView cvtPhoto, @NonNull TextView cvtSave,
      @NonNull FloatingActionButton fabEdit,
      @NonNull FrameLayout fabFrame,
      @NonNull FloatingActionButton fabPhoto,
      @NonNull FloatingActionButton fabSave,
      @NonNull FloatingActionButton fabSetting,
      @NonNull LinearLayout layoutFabPrint,
      @NonNull LinearLayout layoutFabSave,
      @NonNull LinearLayout layoutFabSettings,
      @NonNull LinearLayout layoutFabShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvtEdit = cvtEdit;
    this.cvtPhoto = cvtPhoto;
    this.cvtSave = cvtSave;
    this.fabEdit = fabEdit;
    this.fabFrame = fabFrame;
    this.fabPhoto = fabPhoto;
    this.fabSave = fabSave;
    this.fabSetting = fabSetting;
    this.layoutFabPrint = layoutFabPrint;
    this.layoutFabSave = layoutFabSave;
    this.layoutFabSettings = layoutFabSettings;
    this.layoutFabShare = layoutFabShare;
  }
  /**
   * Supplies the default component and delegates to the four-argument overload.
   */
  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The deprecated overloads still do the work: inflateInternal inflates the layout and returns
   * its binding, attached to root only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFabSubmenuBinding>inflateInternal(inflater, R.layout.layout_fab_submenu, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the returned root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static LayoutFabSubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFabSubmenuBinding>inflateInternal(inflater, R.layout.layout_fab_submenu, null, false, component);
  }
  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the base bind result, so the view passed in should be the root of a layout_fab_submenu
   * inflation.
   */
  @Deprecated
  @NonNull
  public static LayoutFabSubmenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFabSubmenuBinding)bind(component, view, R.layout.layout_fab_submenu);
  }
}
