/*
 * Binds the DTH recharge screen's views to a WalletModel. The constructor maps the inflated view
 * tree into an array of 28 slots, hands the typed views to the base class and keeps the sixteen
 * row and text views that carry expressions. Setting the model, or a change notice from it or from
 * the included toolbar binding, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits under the lock; if a model bit or the invalidate-all bit is set, it reads
 * the model's infoModel strings and shows or hides each detail row. The nested toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Concrete binding with two observable slots: slot 0 for the model and slot 1 for the included
 * toolbar binding.
 */
public class ActivityDthRechargeBindingImpl extends ActivityDthRechargeBinding  {

    /**
     * Describes the one include in this layout: the toolbar_layout placed under the view at slot
     * 0, whose binding lands in slot 18.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each paired with its slot. Slots 19
     * to 27 hold views that have no expressions but are exposed as fields of the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count and must match the value passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {18},
            new int[] {com.talbevel.pay2india.R.layout.toolbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talbevel.pay2india.R.id.radioGroup, 19);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.radioPrepaid, 20);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.radioPostPaid, 21);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etDthCardNo, 22);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.linMain, 23);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.edtOperator, 24);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.etAmount, 25);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.txtcustomerDetail, 26);
        sViewsWithIds.put(com.talbevel.pay2india.R.id.btnRecharge, 27);
    }
    /**
     * Even slots 2 to 16 are detail rows whose visibility is bound, and the odd slot after each is
     * the text view showing that row's value, for example slot 10 with slot 11 for the status.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView9;

    /**
     * mapBindings walks root and fills one array of 28 slots from the binding tags, sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityDthRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityDthRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots that updateRegistration and onFieldChange use.
        // Each cast relies on the slot numbers set up in the static block, and a slot holding
        // another view type fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[27]
            , (com.example.user.customwidgets.CustomTextView) bindings[24]
            , (com.example.user.customwidgets.CustomEditText) bindings[25]
            , (com.example.user.customwidgets.CustomEditText) bindings[22]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[20]
            , (com.example.user.customwidgets.CustomTextView) bindings[26]
            );
        // Clears the binding tag each bound view carried in the inflated layout, now that the view
        // is mapped to its slot; the same is done for every row and text view below.
        this.linBaseLayout.setTag(null);
        this.llDetail.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.example.user.customwidgets.CustomTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.example.user.customwidgets.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.example.user.customwidgets.CustomTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind or DataBindingUtil.getBinding
        // call on that view returns it.
        setRootTag(root);
        // Starts with the invalidate-all bit, so the first executeBindings fills every row even
        // before a model is set; with no model, llDetail and all eight rows end up GONE and their
        // texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, because 0x8 alone makes executeBindings redo every
        // model-driven view through its 0xd mask.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or the toolbar binding does; the
        // toolbar check runs outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable does not belong to
        // this layout; an object of another type passed with the walletModel id fails the cast.
        boolean variableSet = true;
        // 176: id of the walletModel variable
        if (176 == variableId) {
            setWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWalletModel(@Nullable com.talbevel.pay2india.viewmodel.WalletModel WalletModel) {
        // Registers a listener on this model in slot 0, replacing the one on any earlier model, so
        // its later notices reach onFieldChange. Bit 0x1 then marks the model dirty,
        // notifyPropertyChanged(176) informs observers of this binding, and requestRebind
        // schedules executeBindings.
        updateRegistration(0, WalletModel);
        this.mWalletModel = WalletModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the toolbar binding as well, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handles a change notice from a registered slot; the result tells whether it made this
        // binding dirty, and a slot other than 0 or 1 is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletModel((com.talbevel.pay2india.viewmodel.WalletModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is a notice for the whole object and sets 0x1, and field id 169 sets 0x4. Any
     * other field id changes nothing and returns false, so notices about other properties cause no
     * rebind.
     */
    private boolean onChangeWalletModel(com.talbevel.pay2india.viewmodel.WalletModel WalletModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notice from the toolbar sets 0x2. executeBindings does not test that
     * bit; the toolbar is rebound by executeBindingsOn at the end of every pass.
     */
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses one object even if
        // setWalletModel runs meanwhile.
        com.talbevel.pay2india.viewmodel.WalletModel walletModel = mWalletModel;

                // These defaults apply when the model or its infoModel is null: null texts, false
                // visibility and visibility codes of 0.
                com.talbevel.pay2india.viewmodel.DthRechargeInfoModel walletModelInfoModel = null;
                java.lang.String walletModelInfoModelMonthlyRecharge = null;
                java.lang.String walletModelInfoModelNextRechDateFormate = null;
                java.lang.String walletModelInfoModelLastRechDateFormate = null;
                java.lang.String walletModelInfoModelCustomerName = null;
                java.lang.String walletModelInfoModelPlanname = null;
                java.lang.String walletModelInfoModelStatus = null;
                java.lang.String walletModelInfoModelBalance = null;
                java.lang.String walletModelInfoModelLastrechargeamount = null;
                boolean walletModelInfoModelMonthlyRechargeVisible = false;
                boolean walletModelInfoModelNextRechDateFormateVisible = false;
                boolean walletModelInfoModelLastRechDateFormateVisible = false;
                boolean walletModelInfoModelCustomerNameVisible = false;
                boolean walletModelInfoModelPlannameVisible = false;
                boolean walletModelInfoModelStatusVisible = false;
                boolean walletModelInfoModelBalanceVisible = false;
                boolean walletModelInfoModelLastrechargeamountVisible = false;
                int walletModelInfoModelVisibility = 0;
                int walletModelInfoModelMonthlyRechargeVisibility = 0;
                int walletModelInfoModelNextRechDateFormateVisibility = 0;
                int walletModelInfoModelLastRechDateFormateVisibility = 0;
                int walletModelInfoModelCustomerNameVisibility = 0;
                int walletModelInfoModelPlannameVisibility = 0;
                int walletModelInfoModelStatusVisibility = 0;
                int walletModelInfoModelBalanceVisibility = 0;
                int walletModelInfoModelLastrechargeamountVisibility = 0;

        // 0xd combines 0x1 (model set or replaced), 0x4 (field 169) and 0x8 (invalidate all). A
        // pass started only by the toolbar bit 0x2 skips every model read and view update.
        if ((dirtyFlags & 0xdL) != 0) {


                if (walletModel != null) {
                    // read walletModel.infoModel
                    walletModelInfoModel = walletModel.getInfoModel();
                }


                // All eight values come from infoModel. When it is null they stay null and are
                // still passed to isVisible below.
                if (walletModelInfoModel != null) {
                    // read walletModel.infoModel.monthlyRecharge
                    walletModelInfoModelMonthlyRecharge = walletModelInfoModel.getMonthlyRecharge();
                    // read walletModel.infoModel.nextRechDateFormate()
                    walletModelInfoModelNextRechDateFormate = walletModelInfoModel.nextRechDateFormate();
                    // read walletModel.infoModel.lastRechDateFormate()
                    walletModelInfoModelLastRechDateFormate = walletModelInfoModel.lastRechDateFormate();
                    // read walletModel.infoModel.customerName
                    walletModelInfoModelCustomerName = walletModelInfoModel.getCustomerName();
                    // read walletModel.infoModel.planname
                    walletModelInfoModelPlanname = walletModelInfoModel.getPlanname();
                    // read walletModel.infoModel.status
                    walletModelInfoModelStatus = walletModelInfoModel.getStatus();
                    // read walletModel.infoModel.balance
                    walletModelInfoModelBalance = walletModelInfoModel.getBalance();
                    // read walletModel.infoModel.lastrechargeamount
                    walletModelInfoModelLastrechargeamount = walletModelInfoModel.getLastrechargeamount();
                }

                // Records in the local flag copy which branch applies: 0x2000 when infoModel is
                // present and 0x1000 when it is absent. Each row's visibility check below repeats
                // the pattern with its own pair of bits.
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModel != null) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // Each row's visibility comes from the model's isVisible for that row's value;
                // with a null model every result stays false.
                if (walletModel != null) {
                    // read walletModel.isVisible(...) for each detail value
                    walletModelInfoModelMonthlyRechargeVisible = walletModel.isVisible(walletModelInfoModelMonthlyRecharge);
                    walletModelInfoModelNextRechDateFormateVisible = walletModel.isVisible(walletModelInfoModelNextRechDateFormate);
                    walletModelInfoModelLastRechDateFormateVisible = walletModel.isVisible(walletModelInfoModelLastRechDateFormate);
                    walletModelInfoModelCustomerNameVisible = walletModel.isVisible(walletModelInfoModelCustomerName);
                    walletModelInfoModelPlannameVisible = walletModel.isVisible(walletModelInfoModelPlanname);
                    walletModelInfoModelStatusVisible = walletModel.isVisible(walletModelInfoModelStatus);
                    walletModelInfoModelBalanceVisible = walletModel.isVisible(walletModelInfoModelBalance);
                    walletModelInfoModelLastrechargeamountVisible = walletModel.isVisible(walletModelInfoModelLastrechargeamount);
                }

                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelMonthlyRechargeVisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelNextRechDateFormateVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelLastRechDateFormateVisible) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelCustomerNameVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelPlannameVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelStatusVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelBalanceVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(walletModelInfoModelLastrechargeamountVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read walletModel.infoModel != null ? View.VISIBLE : View.GONE
                    walletModelInfoModelVisibility = ((walletModelInfoModel != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Each row maps true to VISIBLE and false to GONE, so a hidden row takes no
                    // space. If isVisible returns false only for the balance, that row is GONE
                    // while the others follow their own values.
                    walletModelInfoModelNextRechDateFormateVisibility = ((walletModelInfoModelNextRechDateFormateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelMonthlyRechargeVisibility = ((walletModelInfoModelMonthlyRechargeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelLastrechargeamountVisibility = ((walletModelInfoModelLastrechargeamountVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelLastRechDateFormateVisibility = ((walletModelInfoModelLastRechDateFormateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelCustomerNameVisibility = ((walletModelInfoModelCustomerNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelPlannameVisibility = ((walletModelInfoModelPlannameVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelStatusVisibility = ((walletModelInfoModelStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    walletModelInfoModelBalanceVisibility = ((walletModelInfoModelBalanceVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when a model-related bit was set, so a toolbar-only pass leaves
        // the detail rows as they were. After setWalletModel(null), llDetail and all eight rows
        // become GONE and their texts are set to null.
        if ((dirtyFlags & 0xdL) != 0) {

            // llDetail depends only on whether infoModel exists, not on the rows. With infoModel
            // present and every isVisible false, llDetail is shown while all eight rows are GONE.
            this.llDetail.setVisibility(walletModelInfoModelVisibility);
            this.mboundView10.setVisibility(walletModelInfoModelStatusVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text matches what
            // is shown, so values that did not change are not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, walletModelInfoModelStatus);
            this.mboundView12.setVisibility(walletModelInfoModelLastrechargeamountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, walletModelInfoModelLastrechargeamount);
            this.mboundView14.setVisibility(walletModelInfoModelLastRechDateFormateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, walletModelInfoModelLastRechDateFormate);
            this.mboundView16.setVisibility(walletModelInfoModelNextRechDateFormateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, walletModelInfoModelNextRechDateFormate);
            this.mboundView2.setVisibility(walletModelInfoModelCustomerNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, walletModelInfoModelCustomerName);
            this.mboundView4.setVisibility(walletModelInfoModelPlannameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, walletModelInfoModelPlanname);
            this.mboundView6.setVisibility(walletModelInfoModelMonthlyRechargeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, walletModelInfoModelMonthlyRecharge);
            this.mboundView8.setVisibility(walletModelInfoModelBalanceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, walletModelInfoModelBalance);
        }
        // Runs the toolbar binding's own pending work on every pass, including passes that changed
        // nothing in this layout.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): walletModel
        flag 1 (0x2L): included
        flag 2 (0x4L): walletModel field 169
        flag 3 (0x8L): invalidate all
        flags 4..21 (0x10L..0x200000L): branch markers of the visibility checks
    flag mapping end*/
}
