/*
 * Declares the views of the estimate_item layout, text views for the estimate name, date, client
 * name, balance type and due balance plus an edit image, along with the EstimateDetailModel they
 * show. setModel is left abstract for a subclass, and getModel returns mModel, which is null until
 * something assigns it. Static factories inflate estimate_item or bind an existing view, and
 * overloads without a component forward DataBindingUtil's default component.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.EstimateDetailModel;

public abstract class EstimateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceType;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView dueBalance;

  @NonNull
  public final ImageView editData;

  @NonNull
  public final TextView estimateDate;

  @NonNull
  public final TextView estimateName;

  @Bindable
  protected EstimateDetailModel mModel;

  /**
   * Only views are taken here, so the model starts as null.
   */
  protected EstimateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceType, TextView clientName, TextView dueBalance, ImageView editData,
      TextView estimateDate, TextView estimateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceType = balanceType;
    this.clientName = clientName;
    this.dueBalance = dueBalance;
    this.editData = editData;
    this.estimateDate = estimateDate;
    this.estimateName = estimateName;
  }

  /**
   * Abstract, so the subclass for this layout decides how a new model reaches the views.
   */
  public abstract void setModel(@Nullable EstimateDetailModel model);

  @Nullable
  public EstimateDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates estimate_item and returns its binding; root and attachToRoot behave as they do for
    // LayoutInflater.
    return ViewDataBinding.<EstimateItemBinding>inflateInternal(inflater, R.layout.estimate_item, root, attachToRoot, component);
  }

  @NonNull
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EstimateItemBinding>inflateInternal(inflater, R.layout.estimate_item, null, false, component);
  }

  public static EstimateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an estimate_item view; a view from another layout fails
    // the cast.
    return (EstimateItemBinding)bind(component, view, R.layout.estimate_item);
  }
}
