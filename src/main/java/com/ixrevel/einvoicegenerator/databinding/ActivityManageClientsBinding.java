/*
 * Gives typed access to the views of the activity_manage_clients form and to the ClientModel
 * behind them, and leaves the binding logic to a subclass. The static inflate methods create the
 * views from R.layout.activity_manage_clients. The bind methods attach to a view that was already
 * inflated from that layout. Each method ends in the data binding library, which builds the
 * concrete subclass that fills these fields through the protected constructor. Callers then hand a
 * model to setModel and can read it back with getModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.ClientModel;

/**
 * Exposes the views of activity_manage_clients, the add and edit client form. The eight EditTexts
 * are bound two ways to the client model.
 */
public abstract class ActivityManageClientsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final EditText edtCAddress;

  @NonNull
  public final EditText edtCAddress2;

  @NonNull
  public final EditText edtCContact;

  @NonNull
  public final EditText edtCEmail;

  @NonNull
  public final EditText edtCFax;

  @NonNull
  public final EditText edtCMobile;

  @NonNull
  public final EditText edtCName;

  @NonNull
  public final EditText edtCPhone;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout importContact;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the subclass's setModel writes this field, so getModel returns null until a model has
   * been set.
   */
  @Bindable
  protected ClientModel mModel;

  /**
   * Each view argument is stored once into a final field, so the fields point at the same views
   * for the life of the binding. _localFieldCount tells the base class how many observed objects
   * to track.
   */
  protected ActivityManageClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerView, EditText edtCAddress, EditText edtCAddress2, EditText edtCContact,
      EditText edtCEmail, EditText edtCFax, EditText edtCMobile, EditText edtCName,
      EditText edtCPhone, FrameLayout frmMainBannerView, FrameLayout frmShimmer,
      LinearLayout importContact, ImageView ivMenu, TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.edtCAddress = edtCAddress;
    this.edtCAddress2 = edtCAddress2;
    this.edtCContact = edtCContact;
    this.edtCEmail = edtCEmail;
    this.edtCFax = edtCFax;
    this.edtCMobile = edtCMobile;
    this.edtCName = edtCName;
    this.edtCPhone = edtCPhone;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.importContact = importContact;
    this.ivMenu = ivMenu;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the subclass can register for the model's change notifications and schedule a
   * rebind as well as store the model.
   */
  public abstract void setModel(@Nullable ClientModel Model);

  @Nullable
  public ClientModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the new views are added to
   * root.
   */
  @NonNull
  public static ActivityManageClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManageClientsBinding>inflateInternal(inflater, R.layout.activity_manage_clients, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching the views to anything.
   */
  @NonNull
  public static ActivityManageClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityManageClientsBinding>inflateInternal(inflater, R.layout.activity_manage_clients, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_manage_clients instead of creating new views.
   */
  @NonNull
  public static ActivityManageClientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManageClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast rests on the layout id, because the library returns the binding class registered
    // for R.layout.activity_manage_clients.
    return (ActivityManageClientsBinding)bind(component, view, R.layout.activity_manage_clients);
  }
}
