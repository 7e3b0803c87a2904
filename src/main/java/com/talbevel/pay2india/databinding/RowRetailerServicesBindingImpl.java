/*
 * Binds a ServiceItem to a service row: checkbox state, name and limit texts, and an optional
 * EditText for the limit. Unlike the other rows, the item is registered as an observable field, so
 * its change notifications mark the row dirty. Text typed into the EditText is written back
 * through setLimit. The write-back watcher is only attached on a full refresh (bit 0x2), which the
 * constructor triggers.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.viewmodel.addretailer.ServiceItem;
import com.example.user.customwidgets.CustomCheckBox;
import com.example.user.customwidgets.CustomTextView;

public class RowRetailerServicesBindingImpl extends RowRetailerServicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final CustomTextView mboundView2;
  @NonNull
  private final CustomTextView mboundView3;
  @NonNull
  private final EditText mboundView4;
  /**
   * Two-way path for the limit field: each text change is read back as a string and passed to
   * setLimit. If no item is bound, the typed text is dropped.
   */
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of serviceItem.getLimit()
          //         is serviceItem.setLimit((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
          com.talbevel.pay2india.viewmodel.addretailer.ServiceItem serviceItem = mServiceItem;
          boolean serviceItemJavaLangObjectNull = false;

          serviceItemJavaLangObjectNull = (serviceItem) != (null);
          if (serviceItemJavaLangObjectNull) {
              serviceItem.setLimit(((java.lang.String) (callbackArg_0)));
          }
      }
  };

  /**
   * Pending-change bits: 0x1 means the item changed and 0x2 means a full refresh.
   */
  private long mDirtyFlags = -1L;

  public RowRetailerServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots hold the root and the four child views, in index order 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowRetailerServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one observable slot, number 0, for the item registration done in setServiceItem.
    super(bindingComponent, root, 1
        , (com.example.user.customwidgets.CustomCheckBox) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.imgLeft.setTag(null);
    this.linMain.setTag(null);
    this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.EditText) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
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
    if (37 == variableId) {
      setServiceItem((ServiceItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setServiceItem(@Nullable ServiceItem ServiceItem) {
    // Registers the new item in slot 0, so that its notifications reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, ServiceItem);
    this.mServiceItem = ServiceItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered slot, so every other localFieldId is ignored.
        return onChangeServiceItem((ServiceItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeServiceItem(ServiceItem ServiceItem, int fieldId) {
    // field id 0 means the whole item changed
    switch (fieldId) {
      // Marks the item dirty and returns true. Other field ids return false, so a notification
      // about a single property does not mark the row dirty here.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the bits under the lock, so a change that arrives mid-pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String serviceItemFormatName = null;
    boolean serviceItemSelectedJavaLangObjectNullBooleanFalseBooleanTrue = false;
    int serviceItemShowLimit8 = 0;
    java.lang.String serviceItemLimit = null;
    boolean serviceItemShowLimit = false;
    java.lang.String serviceItemRLimit = null;
    com.talbevel.pay2india.viewmodel.addretailer.ServiceItem serviceItem = mServiceItem;
    boolean serviceItemSelected = false;

    if ((dirtyFlags & 0x3L) != 0) {

          // With a null item, the texts are cleared, the checkbox is unchecked and the limit box
          // is GONE.
          if (serviceItem != null) {
            // read serviceItem.formatName
            serviceItemFormatName = serviceItem.getFormatName();
            // read serviceItem.showLimit
            serviceItemShowLimit = serviceItem.isShowLimit();
            // read serviceItem.selected
            serviceItemSelected = serviceItem.isSelected();
            // read serviceItem.rLimit
            serviceItemRLimit = serviceItem.getRLimit();
            // read serviceItem.limit
            serviceItemLimit = serviceItem.getLimit();
          }
        // Records which branch was taken in the local copy only.
        if((dirtyFlags & 0x3L) != 0) {
            if(serviceItemShowLimit) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

          // read ServiceItem.selected
          serviceItemSelectedJavaLangObjectNullBooleanFalseBooleanTrue = serviceItemSelected;
        // read ServiceItem.showLimit ? View.VISIBLE : View.GONE
        serviceItemShowLimit8 = ((serviceItemShowLimit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        CompoundButtonBindingAdapter.setChecked(this.imgLeft, serviceItemSelectedJavaLangObjectNullBooleanFalseBooleanTrue);
        TextViewBindingAdapter.setText(this.mboundView2, serviceItemFormatName);
        TextViewBindingAdapter.setText(this.mboundView3, serviceItemRLimit);
        TextViewBindingAdapter.setText(this.mboundView4, serviceItemLimit);
        this.mboundView4.setVisibility(serviceItemShowLimit8);
    }
    // The watcher is only attached when bit 0x2 is set, so a new item (0x1 alone) reuses the
    // watcher already in place. The watcher reads mServiceItem at the moment of each change.
    if ((dirtyFlags & 0x2L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
    }
  }
}
