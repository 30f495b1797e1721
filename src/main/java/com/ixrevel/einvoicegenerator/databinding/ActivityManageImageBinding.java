/*
 * Holds typed references to the views of the activity_manage_image layout together with the
 * ImageModel bound to them, and offers static factories that either inflate that layout or attach
 * to a view already showing it. Every inflate and bind call goes through ViewDataBinding, which
 * builds the concrete binding; that binding's constructor fills these final fields once. Callers
 * then pass a model to setModel and work with the views directly. getModel returns whatever
 * setModel last stored, or null before the first call.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.ImageModel;

/**
 * Subclasses must pass the views to the constructor in the declared parameter order and must
 * implement setModel.
 */
public abstract class ActivityManageImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addImage;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final EditText edtDescription;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imgAddBackground;

  @NonNull
  public final FrameLayout imgBackground;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout linBackgroundData;

  @NonNull
  public final LinearLayout linBackgroundNoData;

  @NonNull
  public final ImageView removeBusinessLogo;

  @NonNull
  public final LinearLayout selectImg;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked Bindable so the library treats the model as a bindable property; only setModel in the
   * subclass assigns it.
   */
  @Bindable
  protected ImageModel mModel;

  /**
   * Hands the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view exactly as received; a subclass that passes them in
   * another order binds the wrong fields.
   */
  protected ActivityManageImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addImage, FrameLayout bannerView, CardView cardBackground,
      EditText edtDescription, EditText edtDetail, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imageview, ImageView imgAddBackground,
      FrameLayout imgBackground, ImageView ivMenu, LinearLayout linBackgroundData,
      LinearLayout linBackgroundNoData, ImageView removeBusinessLogo, LinearLayout selectImg,
      TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bannerView = bannerView;
    this.cardBackground = cardBackground;
    this.edtDescription = edtDescription;
    this.edtDetail = edtDetail;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imageview = imageview;
    this.imgAddBackground = imgAddBackground;
    this.imgBackground = imgBackground;
    this.ivMenu = ivMenu;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.removeBusinessLogo = removeBusinessLogo;
    this.selectImg = selectImg;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  /**
   * The implementation must store the model, listen for its changes and schedule a rebind.
   */
  public abstract void setModel(@Nullable ImageModel Model);

  @Nullable
  public ImageModel getModel() {
    return mModel;
  }

  /**
   * Supplies the library's default component so callers need not pass one; with attachToRoot true
   * the inflated layout is added to root.
   */
  @NonNull
  public static ActivityManageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_manage_image and returns the binding built for
    // it, typed by the explicit type argument.
    return ViewDataBinding.<ActivityManageImageBinding>inflateInternal(inflater, R.layout.activity_manage_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and false for attaching.
   */
  @NonNull
  public static ActivityManageImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageImageBinding>inflateInternal(inflater, R.layout.activity_manage_image, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static ActivityManageImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding; the layout id
    // tells the library which binding to build for the view.
    return (ActivityManageImageBinding)bind(component, view, R.layout.activity_manage_image);
  }
}
