/*
 * Gives typed access to eight named views of the activity_show_report layout: three FrameLayouts,
 * an ImageView, a LinearLayout, a RecyclerView, a TextView and a Toolbar. It has no bindable
 * variable, so the class only finds views and binds no data. Each inflate and bind overload goes
 * through ViewDataBinding with this layout id, and the overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShowReportBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bannerView
;

    @NonNull
    public final FrameLayout frmMainBannerView
;

    @NonNull
    public final FrameLayout frmShimmer
;

    @NonNull
    public final ImageView ivMenu
;

    @NonNull
    public final LinearLayout linNoData
;

    @NonNull
    public final RecyclerView recyclerView
;

    @NonNull
    public final TextView toolBarText
;

    @NonNull
    public final Toolbar toolbar
;

    /**
     * Receives the views already looked up by the concrete subclass and stores them unchanged;
     * _localFieldCount goes to the base class.
     */
    protected ActivityShowReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bannerView
        , FrameLayout frmMainBannerView
        , FrameLayout frmShimmer
        , ImageView ivMenu
        , LinearLayout linNoData
        , RecyclerView recyclerView
        , TextView toolBarText
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.frmMainBannerView = frmMainBannerView;
        this.frmShimmer = frmShimmer;
        this.ivMenu = ivMenu;
        this.linNoData = linNoData;
        this.recyclerView = recyclerView;
        this.toolBarText = toolBarText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, a
        // non-null root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is passed through to inflateInternal together with the layout id.
        return androidx.databinding.ViewDataBinding.<ActivityShowReportBinding>inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.activity_show_report, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so nothing is attached and the root view gets no
        // container layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityShowReportBinding>inflateInternal(inflater, com.ixrevel.einvoicegenerator.R.layout.activity_show_report, null, false, component);
    }
    @NonNull
    public static ActivityShowReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowReportBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view hierarchy using the activity_show_report layout id, then casts
        // the result to this type.
        return (ActivityShowReportBinding)bind(component, view, com.ixrevel.einvoicegenerator.R.layout.activity_show_report);
    }
}
