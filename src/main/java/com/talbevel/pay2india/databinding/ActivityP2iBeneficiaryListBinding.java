/*
 * Exposes the views of the beneficiary list layout as typed fields and holds the DemoListModel
 * that feeds them. Callers get an instance through the static inflate or bind methods. All of them
 * resolve against R.layout.activity_p2i_beneficiary_list and use the default binding component
 * when none is passed. The concrete subclass receives the looked-up views through the protected
 * constructor and implements setDemoListModel to push model data into them. The included toolbar
 * is registered as a child binding, so it rebinds together with this one.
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
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityP2iBeneficiaryListBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnAddBeneficiary;

  @NonNull
  public final CustomTextView btnDetail;

  @NonNull
  public final CardView cardSender;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * This is the binding of the included toolbar layout, not a plain View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final CustomTextView txtNodata;

  /**
   * The subclass reads this model when it rebinds. It is set through setDemoListModel, which also
   * registers a change listener on it and schedules a rebind.
   */
  @Bindable
  protected DemoListModel mDemoListModel;

  protected ActivityP2iBeneficiaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnAddBeneficiary, CustomTextView btnDetail,
      CardView cardSender, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, ToolbarLayoutBinding toolbar, CustomTextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBeneficiary = btnAddBeneficiary;
    this.btnDetail = btnDetail;
    this.cardSender = cardSender;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Registers the toolbar as a child binding, so the framework ties it to this binding's
    // lifecycle and rebind passes.
    setContainedBinding(this.toolbar);
    this.txtNodata = txtNodata;
  }

  public abstract void setDemoListModel(@Nullable DemoListModel demoListModel);

  @Nullable
  public DemoListModel getDemoListModel() {
    return mDemoListModel;
  }

  @NonNull
  public static ActivityP2iBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, so binding adapters installed through
    // DataBindingUtil also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2iBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityP2iBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_p2i_beneficiary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityP2iBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityP2iBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and the caller
    // must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityP2iBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_p2i_beneficiary_list, null, false, component);
  }

  public static ActivityP2iBeneficiaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityP2iBeneficiaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Checks that the view came from the beneficiary list layout and returns its binding. The cast
    // holds because that layout maps to this type.
    return (ActivityP2iBeneficiaryListBinding)bind(component, view, R.layout.activity_p2i_beneficiary_list);
  }
}
