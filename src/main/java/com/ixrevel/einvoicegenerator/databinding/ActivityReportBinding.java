/*
 * Declares the report screen binding, which holds one final reference for each view with an id in
 * activity_report. A subclass fills these references once, through the protected constructor.
 * Callers get an instance in one of two ways: by inflating the layout, where every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_report, or by wrapping a
 * view that is already inflated with bind. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which do the
 * actual work.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrevel.einvoicegenerator.R;

/**
 * Exposes the views of activity_report by id: report type, quick date filters, date range, sub
 * types and client.
 */
public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final LinearLayout choseClient;

  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout layDate;

  @NonNull
  public final TextView rbEstimate;

  @NonNull
  public final TextView rbInvoice;

  @NonNull
  public final RecyclerView subfilterRecycler;

  @NonNull
  public final TextView toDate;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchCompat twoDateSelect;

  @NonNull
  public final TextView txtSelectClient;

  @NonNull
  public final Button viewReport;

  /**
   * Takes the views in alphabetical order of field name, not in layout order, so a subclass must
   * pass them in exactly this sequence.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, LinearLayout choseClient, RecyclerView filterRecycler,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, TextView fromDate, ImageView ivMenu,
      LinearLayout layDate, TextView rbEstimate, TextView rbInvoice, RecyclerView subfilterRecycler,
      TextView toDate, TextView toolBarText, Toolbar toolbar, SwitchCompat twoDateSelect,
      TextView txtSelectClient, Button viewReport) {
    // _localFieldCount is the number of observable fields the binding watches;
    // ActivityReportBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.choseClient = choseClient;
    this.filterRecycler = filterRecycler;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.fromDate = fromDate;
    this.ivMenu = ivMenu;
    this.layDate = layDate;
    this.rbEstimate = rbEstimate;
    this.rbInvoice = rbInvoice;
    this.subfilterRecycler = subfilterRecycler;
    this.toDate = toDate;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.twoDateSelect = twoDateSelect;
    this.txtSelectClient = txtSelectClient;
    this.viewReport = viewReport;
  }

  /**
   * LayoutInflater rules apply: when attachToRoot is false, root only supplies layout parameters,
   * and when root is null the view gets no parent at all.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so a call with a null
    // root and false inflates the same tree as inflate(inflater).
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the layout id and the component go straight to inflateInternal, which returns the
    // binding already typed as ActivityReportBinding.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from activity_report; otherwise the lookup in bind
   * cannot yield this type.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding produced for R.layout.activity_report is an
    // ActivityReportBinding, which holds when the view came from that layout.
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
