/*
 * Concrete binding for the smart city list screen. It locates the views and keeps the included
 * toolbar binding in step. The stored SmartCityListVM is never read when views are updated, so
 * each bind pass only forwards work to the toolbar. Dirty bits are set under synchronized(this)
 * and cleared in executeBindings.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityListVM;

public class ActivitySmartCityListBindingImpl extends ActivitySmartCityListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root, 1 the toolbar include, and 2 and 3 the recycler view and no-data
    // text found by id through sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.txtNodata, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits stay set until the constructor's invalidateAll lowers the mask to 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivitySmartCityListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySmartCityListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
        , (com.example.user.customwidgets.CustomTextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used to find the root's layout, so the tag is free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full invalidation. The toolbar is invalidated too, so both redraw.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work if the toolbar still has bindings to run, even when this binding's own
    // mask is zero.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // id of the "model" variable
    if (128 == variableId) {
      setModel((SmartCityListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable SmartCityListVM Model) {
    // Only stores the model. It registers no listener, sets no dirty bit and requests no rebind,
    // so changes to the model do not reach onFieldChange from here.
    this.mModel = Model;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.talbevel.pay2india.viewmodel.smartcity.SmartCityListVM) object, fieldId);
      case 1 :
        return onChangeToolbar((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeModel(SmartCityListVM Model, int fieldId) {
    // fieldId 0 on the model sets 0x1. executeBindings never tests it, so the only effect is a
    // pending rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarLayoutBinding Toolbar, int fieldId) {
    // A toolbar change sets 0x2, which marks this binding as having pending work.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot is taken and cleared under the lock. No bit is then consulted, so every pass
    // does the same thing: run the toolbar's bindings.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
}
