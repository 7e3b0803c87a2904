/*
 * Concrete binding for the wallet header row. It copies the model's name, app version, balance and
 * transWalletBal into text views, and chooses txtBalance's right-hand arrow from the hold flag.
 * Setters and change callbacks set bits in mDirtyFlags under a lock on this and ask for a rebind;
 * executeBindings takes and clears those bits and recomputes only the values the bits cover. Bit
 * 0x1 means the model was replaced or reported a whole change, 0x2 means a change with field id
 * 82, and 0x4 means a full invalidation.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomTextView;

public class RowWalletHeaderBindingImpl extends RowWalletHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids but no expressions are listed here. The root lands in slot 0, and
        // the expression views fill slots 1 to 4 through their binding tags, which is why
        // mapBindings is given 7 slots.
        sViewsWithIds.put(R.id.imgRefresh, 5);
        sViewsWithIds.put(R.id.homeRecycler, 6);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView4;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the constructor's invalidateAll
     * replaces the flags with 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowWalletHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowWalletHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slots 6, 5, 2 and 3. A local field count of 1 gives the model its
        // observable slot 0.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (com.example.user.customwidgets.CustomTextView) bindings[2]
                , (com.example.user.customwidgets.CustomTextView) bindings[3]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        // The expression views have their tags cleared before setRootTag marks the root with this
        // binding.
        this.txtBalance.setTag(null);
        this.txtTransBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit the final check uses to re-apply txtTransBalance's arrow, so
            // that drawable is set on the first pass and after each invalidateAll.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 116 selects demoModel. Any other id returns false, telling the caller this layout has no
        // such variable.
        if (116 == variableId) {
            setDemoModel((DemoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemoModel(@Nullable DemoModel DemoModel) {
        // Registering slot 0 first moves change listening from the old model to the new one, so
        // onFieldChange sees the new model's callbacks.
        updateRegistration(0, DemoModel);
        this.mDemoModel = DemoModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its demoModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDemoModel((DemoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDemoModel(DemoModel DemoModel, int fieldId) {
        // Field id 0 is a change of the whole model. It marks 0x1, which refreshes every
        // model-derived view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 82) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demoModelTransBalanceJavaLangObjectNullDemoModelTransWalletBalJavaLangString = null;
        com.talbevel.pay2india.viewmodel.DemoModel demoModel = mDemoModel;
        java.lang.String demoModelTransWalletBalJavaLangStringDemoModelHoldbalance = null;
        java.lang.String stringValueOf = null;
        boolean demoModelHoldbalance = false;
        java.lang.String demoModelAppVersionJavaLangObjectNullDemoModelAppVersion = null;
        android.graphics.drawable.Drawable demoModelHoldbalanceTxtBalanceAndroidDrawableIcArrowDown = null;
        java.lang.String demoModelName = null;
        java.lang.String demoModelBalanceJavaLangObjectNullDemoModelBalance = null;

        // With a null model every read is skipped. The name and version stay null and the hold
        // flag stays false, so txtBalance gets no right drawable and the two balance texts become
        // "W : null" and "T : null" by string concatenation.
        if ((dirtyFlags & 0x7L) != 0) {
            if (demoModel != null) {
                // read demoModel.name
                demoModelName = demoModel.getName();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (demoModel != null) {
                    // read demoModel.holdbalance
                    demoModelHoldbalance = demoModel.isHoldbalance();
                    // read demoModel.appVersion
                    demoModelAppVersionJavaLangObjectNullDemoModelAppVersion = demoModel.getAppVersion();
                    // read demoModel.transWalletBal
                    demoModelTransWalletBalJavaLangStringDemoModelHoldbalance = demoModel.getTransWalletBal();
                    // read demoModel.balance
                    demoModelBalanceJavaLangObjectNullDemoModelBalance = demoModel.getBalance();
                }
                // These bits record the chosen branch in the local copy only; mDirtyFlags is not
                // touched.
                if(demoModelHoldbalance) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read "T : " + (demoModel.transWalletBal)
                demoModelTransBalanceJavaLangObjectNullDemoModelTransWalletBalJavaLangString = ("T : " + (demoModelTransWalletBalJavaLangStringDemoModelHoldbalance));
                // read demoModel.holdbalance ? R.drawable.ic_arrow_down : null
                demoModelHoldbalanceTxtBalanceAndroidDrawableIcArrowDown = demoModelHoldbalance ? getDrawableFromResource(txtBalance, R.drawable.ic_arrow_down) : null;
                // read "W : " + (demoModel.balance)
                stringValueOf = ("W : " + (demoModelBalanceJavaLangObjectNullDemoModelBalance));
            }
        }
        // Example: a replacement model sets 0x1. Both 0x1 & 0x7 and 0x1 & 0x5 are nonzero, so
        // every text and the balance arrow refresh, while 0x1 & 0x4 is zero and txtTransBalance's
        // arrow is left as is.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, demoModelName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, demoModelAppVersionJavaLangObjectNullDemoModelAppVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.txtBalance, demoModelHoldbalanceTxtBalanceAndroidDrawableIcArrowDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, stringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransBalance, demoModelTransBalanceJavaLangObjectNullDemoModelTransWalletBalJavaLangString);
        }
        // txtTransBalance gets the same arrow whatever the model holds, so it is applied only on a
        // full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.txtTransBalance, getDrawableFromResource(txtTransBalance, R.drawable.ic_arrow_down));
        }
    }
}
