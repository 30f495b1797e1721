/*
 * Typed binding for template_list_layout: two image views fixed at construction and one bindable
 * TemplateModel. Every inflate and bind overload resolves R.layout.template_list_layout through
 * ViewDataBinding. TemplateListLayoutBindingImpl implements setModel and writes the template's
 * name into a text view that this class does not expose as a field.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.TemplateModel;

/**
 * Binding for template_list_layout. The model is one invoice template; InvoiceTemplateAdapter
 * loads its preview into templateImg and sets the favourite icon.
 */
public abstract class TemplateListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tempIcon;

  @NonNull
  public final ImageView templateImg;

  /**
   * Held for the bound text and for getModel. The subclass does not observe it, so edits to the
   * model's fields show only after another setModel or invalidateAll.
   */
  @Bindable
  protected TemplateModel mModel;

  /**
   * The subclass passes 0 observed fields and hands over tempIcon and templateImg from slots 3 and
   * 2.
   */
  protected TemplateListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tempIcon, ImageView templateImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tempIcon = tempIcon;
    this.templateImg = templateImg;
  }

  public abstract void setModel(@Nullable TemplateModel Model);

  @Nullable
  public TemplateModel getModel() {
    return mModel;
  }

  @NonNull
  public static TemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateListLayoutBinding>inflateInternal(inflater, R.layout.template_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateListLayoutBinding>inflateInternal(inflater, R.layout.template_list_layout, null, false, component);
  }

  @NonNull
  public static TemplateListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TemplateListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated template_list_layout.
    return (TemplateListLayoutBinding)bind(component, view, R.layout.template_list_layout);
  }
}
