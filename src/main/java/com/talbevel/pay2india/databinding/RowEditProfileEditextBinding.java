/*
 * Gives typed access to the row_edit_profile_editext layout's edit text and LinearLayout, and
 * carries a DemoModel variable, named demoModel here, whose setter a subclass provides. The static
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an already inflated view. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomEditText;

public abstract class RowEditProfileEditextBinding extends ViewDataBinding {
  /**
   * Edit text found under the etEmailorMobile id; this class only holds it.
   */
  @NonNull
  public final CustomEditText etEmailorMobile;

  /**
   * LinearLayout found under the llMian id; it is held as a public field for callers to use
   * directly.
   */
  @NonNull
  public final LinearLayout llMian;

  /**
   * Backing field for getDemoModel. It remains null until a subclass's setDemoModel assigns it.
   */
  @Bindable
  protected DemoModel mDemoModel;

  /**
   * Stores the two views that the subclass located in the inflated layout; _localFieldCount is
   * passed on unchanged.
   */
  protected RowEditProfileEditextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText etEmailorMobile, LinearLayout llMian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmailorMobile = etEmailorMobile;
    this.llMian = llMian;
  }

  /**
   * Subclasses decide whether setting the model also registers it for change tracking.
   */
  public abstract void setDemoModel(@Nullable DemoModel demoModel);

  @Nullable
  public DemoModel getDemoModel() {
    return mDemoModel;
  }

  @NonNull
  public static RowEditProfileEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditProfileEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root lends only layout params and the view is not added to it.
    return ViewDataBinding.<RowEditProfileEditextBinding>inflateInternal(inflater, R.layout.row_edit_profile_editext, root, attachToRoot, component);
  }

  @NonNull
  public static RowEditProfileEditextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowEditProfileEditextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params apply to the root view.
    return ViewDataBinding.<RowEditProfileEditextBinding>inflateInternal(inflater, R.layout.row_edit_profile_editext, null, false, component);
  }

  public static RowEditProfileEditextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEditProfileEditextBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the row_edit_profile_editext layout id and casts the result to this type.
    return (RowEditProfileEditextBinding)bind(component, view, R.layout.row_edit_profile_editext);
  }
}
