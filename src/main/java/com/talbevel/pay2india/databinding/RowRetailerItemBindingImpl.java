/*
 * Copies a RetailerListModel's strings into the retailer row's text views and hides the three
 * optional service fields when they are empty. Setting the model marks bit 0x1, invalidateAll
 * marks bit 0x2, and either one schedules a rebind. executeBindings then reads the model once and
 * writes every view. The model is not observed, so edits made inside it only show after the setter
 * is called again.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.retailer.RetailerListModel;
import com.example.user.customwidgets.CustomTextView;

public class RowRetailerItemBindingImpl extends RowRetailerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots here. As a result,
    // mapBindings places txtAdd at index 10 and txtRevert at index 11 of the 12-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtAdd, 10);
    sViewsWithIds.put(R.id.txtRevert, 11);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @NonNull
  private final CustomTextView mboundView2;
  @NonNull
  private final CustomTextView mboundView3;
  @NonNull
  private final CustomTextView mboundView5;
  @NonNull
  private final CustomTextView mboundView6;
  @NonNull
  private final CustomTextView mboundView7;
  @NonNull
  private final CustomTextView mboundView8;
  @NonNull
  private final CustomTextView mboundView9;

  /**
   * Pending-change bits, guarded by synchronized(this). 0x1 means a new model and 0x2 means a full
   * refresh. The constructor's invalidateAll replaces the initial value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public RowRetailerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RowRetailerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The zero passed here means no observable fields are registered. txtMobile comes from slot 4
    // because it carries an expression, unlike txtAdd and txtRevert.
    super(bindingComponent, root, 0
        , (com.example.user.customwidgets.CustomTextView) bindings[10]
        , (com.example.user.customwidgets.CustomTextView) bindings[4]
        , (com.example.user.customwidgets.CustomTextView) bindings[11]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tags that mapBindings used to find the bound views.
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (com.example.user.customwidgets.CustomTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
    this.mboundView9.setTag(null);
    this.txtMobile.setTag(null);
    setRootTag(root);
    // Queues the first binding pass, so the views get filled even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id that setRetailerListModel also passes to notifyPropertyChanged is accepted. Any
    // other id returns false, which tells the caller the variable does not belong to this layout.
    if (172 == variableId) {
      setRetailerListModel((RetailerListModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setRetailerListModel(@Nullable RetailerListModel RetailerListModel) {
    // This is a plain assignment with no updateRegistration call. onFieldChange therefore never
    // sees changes from inside the model.
    this.mRetailerListModel = RetailerListModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Snapshots and clears the bits under the lock. A setter call that arrives during this pass
    // sets fresh bits and schedules another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String retailerListModelMpos = null;
    java.lang.String retailerListModelAeps = null;
    java.lang.String retailerListModelFirmName = null;
    java.lang.String retailerListModelMobile = null;
    java.lang.String retailerListModelUsername = null;
    java.lang.String retailerListModelParentName = null;
    java.lang.String retailerListModelWalletBalance = null;
    java.lang.String retailerListModelEzetap = null;
    java.lang.String retailerListModelAgentName = null;
    boolean retailerListModelMposLengthGt0 = false;
    boolean retailerListModelAepsLengthGt0 = false;
    boolean retailerListModelEzetapLengthGt0 = false;
    int retailerListModelMposVisibility = 0;
    int retailerListModelAepsVisibility = 0;
    int retailerListModelEzetapVisibility = 0;
    com.talbevel.pay2india.viewmodel.retailer.RetailerListModel retailerListModel = mRetailerListModel;

    if ((dirtyFlags & 0x3L) != 0) {

          // With a null model, every string stays null. The texts are cleared, and the three
          // optional views fall into the empty case below.
          if (retailerListModel != null) {
            // read retailerListModel.mpos
            retailerListModelMpos = retailerListModel.getMpos();
            // read retailerListModel.aeps
            retailerListModelAeps = retailerListModel.getAeps();
            // read retailerListModel.firm_Name
            retailerListModelFirmName = retailerListModel.getFirm_Name();
            // read retailerListModel.mobile
            retailerListModelMobile = retailerListModel.getMobile();
            // read retailerListModel.username
            retailerListModelUsername = retailerListModel.getUsername();
            // read retailerListModel.parentName
            retailerListModelParentName = retailerListModel.getParentName();
            // read retailerListModel.wallet_balance
            retailerListModelWalletBalance = retailerListModel.getWallet_balance();
            // read retailerListModel.ezetap
            retailerListModelEzetap = retailerListModel.getEzetap();
            // read retailerListModel.agentName
            retailerListModelAgentName = retailerListModel.getAgentName();
          }

          // a missing value counts as empty
          retailerListModelMposLengthGt0 = (retailerListModelMpos != null ? retailerListModelMpos.length() : 0) > 0;
          // For example, an aeps of "" or null gives a length of 0 and false, so that view is
          // GONE, while "Y" gives 1 and VISIBLE.
          retailerListModelAepsLengthGt0 = (retailerListModelAeps != null ? retailerListModelAeps.length() : 0) > 0;
          retailerListModelEzetapLengthGt0 = (retailerListModelEzetap != null ? retailerListModelEzetap.length() : 0) > 0;
          // Records which branch was taken in the local copy only; mDirtyFlags is not touched.
          if((dirtyFlags & 0x3L) != 0) {
            if(retailerListModelMposLengthGt0) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
          }
          if((dirtyFlags & 0x3L) != 0) {
            if(retailerListModelAepsLengthGt0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
          }
          if((dirtyFlags & 0x3L) != 0) {
            if(retailerListModelEzetapLengthGt0) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }

          // A value counts as present only when its length is positive.
          retailerListModelMposVisibility = retailerListModelMposLengthGt0 ? View.VISIBLE : View.GONE;
          retailerListModelAepsVisibility = retailerListModelAepsLengthGt0 ? View.VISIBLE : View.GONE;
          retailerListModelEzetapVisibility = retailerListModelEzetapLengthGt0 ? View.VISIBLE : View.GONE;
    }
    // Whether the cause is a new model or a full refresh, all ten views are written together.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, retailerListModelAgentName);
      TextViewBindingAdapter.setText(this.mboundView2, retailerListModelWalletBalance);
      TextViewBindingAdapter.setText(this.mboundView3, retailerListModelFirmName);
      TextViewBindingAdapter.setText(this.mboundView5, retailerListModelUsername);
      TextViewBindingAdapter.setText(this.mboundView6, retailerListModelParentName);
      TextViewBindingAdapter.setText(this.mboundView7, retailerListModelAeps);
      this.mboundView7.setVisibility(retailerListModelAepsVisibility);
      TextViewBindingAdapter.setText(this.mboundView8, retailerListModelMpos);
      this.mboundView8.setVisibility(retailerListModelMposVisibility);
      TextViewBindingAdapter.setText(this.mboundView9, retailerListModelEzetap);
      this.mboundView9.setVisibility(retailerListModelEzetapVisibility);
      TextViewBindingAdapter.setText(this.txtMobile, retailerListModelMobile);
    }
  }
}
