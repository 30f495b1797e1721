/*
 * Abstract binding class for the activity_business layout. It holds one final reference to each
 * view the screen works with and two bindable variables, model and isChanged, whose setters are
 * left to the subclass. Callers get an instance by inflating the layout with one of the static
 * inflate overloads, or by wrapping an already inflated view with bind. Every path ends in the
 * library's inflateInternal or bind with R.layout.activity_business, which builds the concrete
 * subclass and hands the located views to the constructor below.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrevel.einvoicegenerator.R;
import com.ixrevel.einvoicegenerator.models.BusinessModel;

public abstract class ActivityBusinessBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once by the constructor from the array slot the subclass maps to
   * it, and is never reassigned afterwards.
   */
  @NonNull
  public final FrameLayout addImage;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtAddress2;

  @NonNull
  public final EditText edtBNo;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtOwnerName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtWebsite;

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
  public final NestedScrollView scrollRoot;

  @NonNull
  public final LinearLayout selectImg;

  @NonNull
  public final TextView toolBarText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The business model the EditTexts show and edit. The subclass's setModel writes it and getModel
   * reads it, and it is null until a model is set.
   */
  @Bindable
  protected BusinessModel mModel;

  /**
   * Backing value for the isChanged variable. Only the subclass setter writes it and getIsChanged
   * reads it back.
   */
  @Bindable
  protected Boolean mIsChanged;

  /**
   * Called by the subclass with views already cast from its mapped bindings array;
   * _localFieldCount is how many observable fields the subclass tracks for change notifications.
   */
  protected ActivityBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addImage, FrameLayout bannerView, CardView cardBackground, EditText edtAddress,
      EditText edtAddress2, EditText edtBNo, EditText edtEmail, EditText edtMobile,
      EditText edtName, EditText edtOwnerName, EditText edtPhone, EditText edtWebsite,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imageview,
      ImageView imgAddBackground, FrameLayout imgBackground, ImageView ivMenu,
      LinearLayout linBackgroundData, LinearLayout linBackgroundNoData,
      ImageView removeBusinessLogo, NestedScrollView scrollRoot, LinearLayout selectImg,
      TextView toolBarText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bannerView = bannerView;
    this.cardBackground = cardBackground;
    this.edtAddress = edtAddress;
    this.edtAddress2 = edtAddress2;
    this.edtBNo = edtBNo;
    this.edtEmail = edtEmail;
    this.edtMobile = edtMobile;
    this.edtName = edtName;
    this.edtOwnerName = edtOwnerName;
    this.edtPhone = edtPhone;
    this.edtWebsite = edtWebsite;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imageview = imageview;
    this.imgAddBackground = imgAddBackground;
    this.imgBackground = imgBackground;
    this.ivMenu = ivMenu;
    this.linBackgroundData = linBackgroundData;
    this.linBackgroundNoData = linBackgroundNoData;
    this.removeBusinessLogo = removeBusinessLogo;
    this.scrollRoot = scrollRoot;
    this.selectImg = selectImg;
    this.toolBarText = toolBarText;
    this.toolbar = toolbar;
  }

  /**
   * The subclass registers the model for change observation, marks it dirty and schedules a
   * rebind; null is accepted and clears the observation.
   */
  public abstract void setModel(@Nullable BusinessModel model);

  /**
   * Returns the field directly, so it reflects setModel at once, before any rebind has run.
   */
  @Nullable
  public BusinessModel getModel() {
    return mModel;
  }

  /**
   * The subclass decides whether setting this flag causes any view update.
   */
  public abstract void setIsChanged(@Nullable Boolean isChanged);

  @Nullable
  public Boolean getIsChanged() {
    return mIsChanged;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit binding component, which is handed to the
   * subclass constructor.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in a window or
   * view itself.
   */
  @NonNull
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parent-less inflate above.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessBinding>inflateInternal(inflater, R.layout.activity_business, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_business without inflating it again, using the
   * default component.
   */
  public static ActivityBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general binding, so it is cast to this type.
    return (ActivityBusinessBinding)bind(component, view, R.layout.activity_business);
  }
}
