/*
 * Binds a layout of ten view slots to a HomeModel and keeps the header texts in step with it.
 * setHomeModel and onFieldChange record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under a lock, reads only the getters the bits
 * call for, and writes the user name, the "W : " and "T : " balance texts and the right-hand arrow
 * drawables. Bit 0x8 marks a full refresh and is the only bit left after construction, so the
 * first pass writes every view.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talbevel.pay2india.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 9 of the bindings array. Slots 0 to 3 are the root, the
        // user-name text and the two balance texts, which mapBindings finds by their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeader, 4);
        sViewsWithIds.put(R.id.imgProfile, 5);
        sViewsWithIds.put(R.id.imgRefresh, 6);
        sViewsWithIds.put(R.id.textMarquee, 7);
        sViewsWithIds.put(R.id.autoScrollViewPager, 8);
        sViewsWithIds.put(R.id.homeRecycler, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 10-element array, one entry per slot
        // from 0 to 9. The private constructor casts each entry by index, so moving a view to
        // another slot means changing both this table and those casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.github.demono.AutoScrollViewPager) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.example.user.customwidgets.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtBalance.setTag(null);
        this.txtTransBalance.setTag(null);
        setRootTag(root);
        // Writes the balance arrow and the "W : null" and "T : null" texts even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x8 alone. That bit is
                // inside every mask in executeBindings (0x9, 0xb, 0xd and 0x8), so every view is
                // rewritten.
                mDirtyFlags = 0x8L;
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
        // Only variable id 91 is accepted, and the object is cast to HomeModel. Any other id
        // returns false and changes nothing.
        if (91 == variableId) {
            setHomeModel((com.talbevel.pay2india.viewmodel.HomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeModel(@Nullable com.talbevel.pay2india.viewmodel.HomeModel HomeModel) {
        // Points the change listener for local field 0 at the new model before the field is
        // replaced, so later changes on the old model no longer reach onFieldChange.
        updateRegistration(0, HomeModel);
        this.mHomeModel = HomeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeModel((com.talbevel.pay2india.viewmodel.HomeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeModel(com.talbevel.pay2india.viewmodel.HomeModel HomeModel, int fieldId) {
        // Maps property ids to dirty bits: 0 sets 0x1, 4 sets 0x2 and 69 sets 0x4. Returning true
        // asks for a rebind; any other id returns false and costs nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    // 0x2 lies only inside mask 0xb, so property 4 refreshes just the wallet
                    // balance text, and property 69 (0x4, mask 0xd) refreshes just the transaction
                    // balance text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets new bits and causes another pass. Without the lock,
            // that change could be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.HomeModel homeModel = mHomeModel;
        java.lang.String homeModelUserNameJavaLangObjectNull = null;
        boolean homeModelHoldbalance = false;
        android.graphics.drawable.Drawable txtBalanceAndroidDrawableRight = null;
        java.lang.String transWalletBalJavaLangString = null;
        java.lang.String stringValueOfHomeModelWalletBal = null;
        java.lang.String stringValueOfHomeModelTransWalletBal = null;
        java.lang.String stringValueOfHomeModelWalletBal1 = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is 0x1, 0x4 and 0x8. With a null model the getter is skipped, and string
                // concatenation turns null into the text "T : null". A value of "120" gives "T :
                // 120".
                if ((dirtyFlags & 0xdL) != 0) {
                        if (homeModel != null) {
                            // read homeModel.transWalletBal
                            stringValueOfHomeModelTransWalletBal = homeModel.getTransWalletBal();
                        }


                        // read ("T : ") + (homeModel.transWalletBal)
                        transWalletBalJavaLangString = ("T : ") + (stringValueOfHomeModelTransWalletBal);
                }
                // 0xb is 0x1, 0x2 and 0x8. A value of "500" becomes "W : 500", and a null model
                // gives "W : null".
                if ((dirtyFlags & 0xbL) != 0) {
                        if (homeModel != null) {
                            // read homeModel.walletBal
                            stringValueOfHomeModelWalletBal = homeModel.getWalletBal();
                        }


                        // read ("W : ") + (homeModel.walletBal)
                        stringValueOfHomeModelWalletBal1 = ("W : ") + (stringValueOfHomeModelWalletBal);
                }
                // 0x9 is 0x1 and 0x8 only, so the user name and the hold flag are read again only
                // when the whole model changes or everything is invalidated. With a null model,
                // holdbalance stays false and txtBalance gets no arrow.
                if ((dirtyFlags & 0x9L) != 0) {
                        if (homeModel != null) {
                            // read homeModel.holdbalance
                            homeModelHoldbalance = homeModel.isHoldbalance();
                            // read homeModel.userName
                            homeModelUserNameJavaLangObjectNull = homeModel.getUserName();
                        }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(homeModelHoldbalance) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read homeModel.holdbalance ? @drawable/ic_arrow_down : null
                        txtBalanceAndroidDrawableRight = ((homeModelHoldbalance) ? (getDrawableFromResource(txtBalance, R.drawable.ic_arrow_down)) : (null));
                }
        }
        // Each write step reuses the mask of its read step, so a view is written only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeModelUserNameJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.txtBalance, txtBalanceAndroidDrawableRight);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBalance, stringValueOfHomeModelWalletBal1);
        }
        // No model change sets 0x8, so the arrow on txtTransBalance is applied only on a full
        // refresh and never depends on the model.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.txtTransBalance, getDrawableFromResource(txtTransBalance, R.drawable.ic_arrow_down));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTransBalance, transWalletBalJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
