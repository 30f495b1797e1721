/*
 * Declares non-null typed fields for the eight views of activity_default_notes_settings and the
 * static ways to inflate or bind that layout. ActivityDefaultNotesSettingsBindingImpl finds the
 * views, passes them to the protected constructor in its parameter order, and later fills the two
 * notes fields. Each inflate or bind overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that names
 * R.layout.activity_default_notes_settings.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Exposes the views of activity_default_notes_settings by id. The two EditTexts hold the default
 * invoice and estimate notes.
 */
public abstract class ActivityDefaultNotesSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  /**
   * Filled by ActivityDefaultNotesSettingsBindingImpl.executeBindings from
   * AppPrefrences.getEstimatesNotes.
   */
  @NonNull
  public final EditText estimateNotes;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Filled by ActivityDefaultNotesSettingsBindingImpl.executeBindings from
   * AppPrefrences.getInvoiceNotes.
   */
  @NonNull
  public final EditText invoiceNotes;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the alphabetical order of the fields; a caller that swaps the two EditTexts
   * would show each note in the other's field.
   */
  protected ActivityDefaultNotesSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText estimateNotes, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, EditText invoiceNotes, ImageView ivMenu, TextView toolBarText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.estimateNotes = estimateNotes;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.invoiceNotes = invoiceNotes;
    this.ivMenu = ivMenu;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  /**
   * Passes on the component last set through DataBindingUtil.setDefaultComponent, or null if none
   * was set.
   */
  @NonNull
  public static ActivityDefaultNotesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout into root, attaching the result only when attachToRoot is
   * true.
   */
  @NonNull
  @Deprecated
  public static ActivityDefaultNotesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultNotesSettingsBinding>inflateInternal(inflater, R.layout.activity_default_notes_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds getRoot() to the screen.
   */
  @NonNull
  public static ActivityDefaultNotesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultNotesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDefaultNotesSettingsBinding>inflateInternal(inflater, R.layout.activity_default_notes_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_default_notes_settings instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityDefaultNotesSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultNotesSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDefaultNotesSettingsBinding)bind(component, view, R.layout.activity_default_notes_settings);
  }
}
