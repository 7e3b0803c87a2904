/*
 * Gives typed access to every view of the activity_mobile_recharge layout and offers static
 * factories that either inflate that layout or bind an already inflated tree to it. The concrete
 * subclass finds each view and passes it to the constructor, which stores it in a final field. The
 * constructor also registers the included toolbar binding as a child, so rebinds of this binding
 * reach the toolbar too. A WalletModel variable lives in a protected field: the subclass sets it
 * through the abstract setter, and callers read it back through the getter. Every factory ends in
 * the data binding library's inflateInternal or bind with the same layout id, and they differ only
 * in parent, attach flag and component.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityMobileRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnROffer;

  @NonNull
  public final CustomButton btnRecharge;

  @NonNull
  public final CustomTextView btnViewPlan;

  @NonNull
  public final CustomTextView edtOperator;

  @NonNull
  public final CustomEditText etAmount;

  @NonNull
  public final CustomEditText etEmailorMobile;

  /**
   * A nested binding for the included toolbar layout rather than a View; it keeps its own state
   * and is rebound together with this one.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final LinearLayout linBaseLayout;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linPlan;

  @NonNull
  public final RadioButton radioExpress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPostPaid;

  @NonNull
  public final RadioButton radioPrepaid;

  @NonNull
  public final CustomTextView txtCircle;

  @NonNull
  public final CustomTextView txtPicker;

  @NonNull
  public final LinearLayout txtSelectCircle;

  @Bindable
  protected WalletModel mWalletModel;

  protected ActivityMobileRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnROffer, CustomButton btnRecharge, CustomTextView btnViewPlan,
      CustomTextView edtOperator, CustomEditText etAmount, CustomEditText etEmailorMobile,
      ToolbarLayoutBinding included, LinearLayout linBaseLayout, LinearLayout linMain,
      LinearLayout linPlan, RadioButton radioExpress, RadioGroup radioGroup,
      RadioButton radioPostPaid, RadioButton radioPrepaid, CustomTextView txtCircle,
      CustomTextView txtPicker, LinearLayout txtSelectCircle) {
    // _localFieldCount sizes the superclass's table of observed objects; the concrete subclass
    // passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnROffer = btnROffer;
    this.btnRecharge = btnRecharge;
    this.btnViewPlan = btnViewPlan;
    this.edtOperator = edtOperator;
    this.etAmount = etAmount;
    this.etEmailorMobile = etEmailorMobile;
    this.included = included;
    // Must follow the assignment above so the stored toolbar binding is the one registered;
    // without it, toolbar rebind requests would not be routed through this binding.
    setContainedBinding(this.included);
    this.linBaseLayout = linBaseLayout;
    this.linMain = linMain;
    this.linPlan = linPlan;
    this.radioExpress = radioExpress;
    this.radioGroup = radioGroup;
    this.radioPostPaid = radioPostPaid;
    this.radioPrepaid = radioPrepaid;
    this.txtCircle = txtCircle;
    this.txtPicker = txtPicker;
    this.txtSelectCircle = txtSelectCircle;
  }

  /**
   * Abstract so the concrete subclass, which owns the dirty flags, decides what a new model marks
   * for rebinding.
   */
  public abstract void setWalletModel(@Nullable WalletModel walletModel);

  @Nullable
  public WalletModel getWalletModel() {
    return mWalletModel;
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back with no parent, and the caller attaches it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, null, false, component);
  }

  public static ActivityMobileRechargeBinding bind(@NonNull View view) {
    // Binds views already inflated from activity_mobile_recharge instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view; the result is then
    // cast to this type.
    return (ActivityMobileRechargeBinding)bind(component, view, R.layout.activity_mobile_recharge);
  }
}
