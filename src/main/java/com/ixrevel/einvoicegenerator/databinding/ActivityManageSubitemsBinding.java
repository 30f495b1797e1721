/*
 * Typed binding for the activity_manage_subitems layout. It holds final references to the layout's
 * views and a nullable ItemModel variable, which the concrete subclass binds to the name and
 * detail fields. inflate creates the view tree together with its binding, while bind attaches to a
 * view already inflated from this layout. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads that do the work.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.ItemModel;

public abstract class ActivityManageSubitemsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText edtCName;

  @NonNull
  public final EditText edtDetail;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText unitCost;

  /**
   * Written only by the subclass's setModel and returned as-is by getModel. When it is null, the
   * name and detail fields receive null text.
   */
  @Bindable
  protected ItemModel mModel;

  /**
   * Takes the views already resolved from the layout. The subclass passes 1 as _localFieldCount,
   * for its single observed model.
   */
  protected ActivityManageSubitemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText edtCName, EditText edtDetail,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView ivMenu,
      TextView toolBarText, Toolbar toolbar, EditText unitCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.edtCName = edtCName;
    this.edtDetail = edtDetail;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.ivMenu = ivMenu;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
    this.unitCost = unitCost;
  }

  public abstract void setModel(@Nullable ItemModel Model);

  @Nullable
  public ItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityManageSubitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageSubitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manage_subitems and returns its binding; the tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityManageSubitemsBinding>inflateInternal(inflater, R.layout.activity_manage_subitems, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManageSubitemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageSubitemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller places the returned root view itself.
    return ViewDataBinding.<ActivityManageSubitemsBinding>inflateInternal(inflater, R.layout.activity_manage_subitems, null, false, component);
  }

  public static ActivityManageSubitemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManageSubitemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_manage_subitems.
    return (ActivityManageSubitemsBinding)bind(component, view, R.layout.activity_manage_subitems);
  }
}
