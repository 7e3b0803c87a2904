/*
 * Declares the view handles and the FinoBeniListModel variable for the beneficiary list screen,
 * and provides static factories that either inflate activity_ccp_beneficiary_list or bind a view
 * already inflated from it. Each factory passes the layout id to the ViewDataBinding helpers,
 * which pick the concrete binding class. The constructor fills the view fields once and they are
 * never reassigned, while the model is replaced through the abstract setter that a subclass
 * implements.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel;
import com.example.user.customwidgets.CustomTextView;

/**
 * Base binding for activity_ccp_beneficiary_list. The implementation wires views by slot index,
 * and each one must be present in that layout.
 */
public abstract class ActivityCcpBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnDetail;

  @NonNull
  public final CustomTextView btnDirectRemittance;

  @NonNull
  public final CustomTextView btnOtpVerified;

  @NonNull
  public final CardView cardSender;

  /**
   * Binding of the included toolbar layout, held as a child binding rather than as a view.
   */
  @NonNull
  public final ToolbarLayoutBinding included;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomTextView txtNodata;

  /**
   * Current model; only subclass setters write it, and it stays null until one is set, so
   * getFinoBeniListModel returns null before then.
   */
  @Bindable
  protected FinoBeniListModel mFinoBeniListModel;

  protected ActivityCcpBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnDetail, CustomTextView btnDirectRemittance,
      CustomTextView btnOtpVerified, CardView cardSender, ToolbarLayoutBinding included,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, CustomTextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.btnDirectRemittance = btnDirectRemittance;
    this.btnOtpVerified = btnOtpVerified;
    this.cardSender = cardSender;
    this.included = included;
    // Links the toolbar binding to this one as its container, so rebinds it asks for are scheduled
    // through this binding.
    setContainedBinding(this.included);
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.txtNodata = txtNodata;
  }

  /**
   * The only way to replace the model; the subclass stores it in mFinoBeniListModel and schedules
   * a rebind.
   */
  public abstract void setFinoBeniListModel(@Nullable FinoBeniListModel finoBeniListModel);

  @Nullable
  public FinoBeniListModel getFinoBeniListModel() {
    return mFinoBeniListModel;
  }

  @NonNull
  public static ActivityCcpBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCcpBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates activity_ccp_beneficiary_list. Passing attachToRoot true requires a non-null
    // root.
    return ViewDataBinding.<ActivityCcpBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_ccp_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCcpBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCcpBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCcpBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_ccp_beneficiary_list, null, false, component);
  }

  /**
   * The view should be the root of an inflated activity_ccp_beneficiary_list; bind looks up the
   * binding by that layout id, and the result is cast to this type.
   */
  public static ActivityCcpBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCcpBeneficiaryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCcpBeneficiaryListBinding)bind(component, view, R.layout.activity_ccp_beneficiary_list);
  }
}
