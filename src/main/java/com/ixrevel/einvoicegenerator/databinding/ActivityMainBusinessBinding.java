/*
 * Declares the business setup form's typed view references and one bindable BusinessModel, plus
 * the static factories that inflate or bind activity_main_business. The model lives in mModel. The
 * subclass's setModel assigns it, registers for its changes and schedules a rebind, while getModel
 * just returns the current reference. The public factories forward to deprecated overloads with
 * the default component, and those do the work through ViewDataBinding.
 */
package com.ixrevel.einvoicegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.BusinessModel;

/**
 * Exposes the views of activity_main_business, the first-run business form. StartBusinessActivity
 * reads the EditTexts itself when the business is saved.
 */
public abstract class ActivityMainBusinessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final EditText edtAddress1;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout linBackgroundData;

  @NonNull
  public final LinearLayout linBackgroundNoData;

  @NonNull
  public final ImageView removeBusinessLogo;

  @NonNull
  public final Button start;

  /**
   * Written by the subclass's setModel; it is null until a model is set.
   */
  @Bindable
  protected BusinessModel mModel;

  /**
   * Views arrive in the alphabetical order of the field names. The subclass maps slots 1 to 3 and
   * 4 to 11 into this order, so the two must change together.
   */
  protected ActivityMainBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addImage, EditText edtAddress1, EditText edtAddress2, EditText edtEmail,
      EditText edtName, EditText edtPhone, ImageView imageview, LinearLayout linBackgroundData,
      LinearLayout linBackgroundNoData, ImageView removeBusinessLogo, Button start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.edtAddress1 = edtAddress1;
    this.edtAddress2 = edtAddress2;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.imageview = imageview;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.removeBusinessLogo = removeBusinessLogo;
    this.start = start;
  }

  /**
   * The generated subclass implements this by observing the new model and marking it dirty. With a
   * null model, the logo panels show the no-image state.
   */
  public abstract void setModel(@Nullable BusinessModel Model);

  @Nullable
  public BusinessModel getModel() {
    // Returns whatever setModel last stored, with no copy and no null check.
    return mModel;
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main_business. root gives layout parameters, and becomes the parent only
    // if attachToRoot is true.
    return ViewDataBinding.<ActivityMainBusinessBinding>inflateInternal(inflater, R.layout.activity_main_business, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityMainBusinessBinding>inflateInternal(inflater, R.layout.activity_main_business, null, false, component);
  }

  @NonNull
  public static ActivityMainBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_main_business instead of inflating a new one.
    return (ActivityMainBusinessBinding)bind(component, view, R.layout.activity_main_business);
  }
}
