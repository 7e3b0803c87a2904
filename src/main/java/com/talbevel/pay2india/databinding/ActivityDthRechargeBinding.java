/*
 * Gives the DTH recharge screen typed access to the views of its layout and to one WalletModel
 * variable, and offers static ways to inflate or bind that layout. A concrete subclass passes the
 * resolved views to the constructor and implements setWalletModel. Callers get an instance through
 * inflate or bind, not through the constructor. The nested toolbar binding is registered as a
 * child during construction, so it follows this binding's rebinds.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.WalletModel;

/**
 * Binding for R.layout.activity_dth_recharge; it exposes btnRecharge, edtOperator, etAmount,
 * etDthCardNo, included, linBaseLayout, linMain, llDetail, radioGroup, radioPostPaid,
 * radioPrepaid, txtcustomerDetail.
 */
public abstract class ActivityDthRechargeBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnRecharge;
    @NonNull
    public final CustomTextView edtOperator;
    @NonNull
    public final CustomEditText etAmount;
    @NonNull
    public final CustomEditText etDthCardNo;
    /**
     * Binding of the included toolbar layout, not a plain view; reach the toolbar's views through
     * its own fields.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioPostPaid;
    @NonNull
    public final RadioButton radioPrepaid;
    @NonNull
    public final CustomTextView txtcustomerDetail;

    /**
     * Backing field for the layout variable; it is null until setWalletModel runs, and
     * getWalletModel returns it unchanged.
     */
    @Bindable
    protected WalletModel mWalletModel;

    /**
     * The subclass resolves and casts the views before passing them in; the constructor only
     * stores them, so each final field holds whatever the caller passed.
     */
    protected ActivityDthRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnRecharge,
        CustomTextView edtOperator,
        CustomEditText etAmount,
        CustomEditText etDthCardNo,
        ToolbarLayoutBinding included,
        LinearLayout linBaseLayout,
        LinearLayout linMain,
        LinearLayout llDetail,
        RadioGroup radioGroup,
        RadioButton radioPostPaid,
        RadioButton radioPrepaid,
        CustomTextView txtcustomerDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRecharge = btnRecharge;
        this.edtOperator = edtOperator;
        this.etAmount = etAmount;
        this.etDthCardNo = etDthCardNo;
        this.included = included;
        // Must follow the assignment above, because it registers this.included as a nested binding
        // of this one; called any earlier, it would register null.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.linMain = linMain;
        this.llDetail = llDetail;
        this.radioGroup = radioGroup;
        this.radioPostPaid = radioPostPaid;
        this.radioPrepaid = radioPrepaid;
        this.txtcustomerDetail = txtcustomerDetail;
    }

    /**
     * Left abstract so the subclass decides how storing the model affects pending bindings.
     */
    public abstract void setWalletModel(@Nullable WalletModel walletModel);

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    @NonNull
    public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityDthRechargeBinding>inflateInternal(inflater, R.layout.activity_dth_recharge, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the returned root view to
        // a hierarchy itself.
        return ViewDataBinding.<ActivityDthRechargeBinding>inflateInternal(inflater, R.layout.activity_dth_recharge, null, false, component);
    }

    /**
     * Binds a view that was already inflated from activity_dth_recharge, again with the default
     * component.
     */
    public static ActivityDthRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDthRechargeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id lets the library pick the matching binding, and the cast holds only for a
        // view from this layout.
        return (ActivityDthRechargeBinding)bind(component, view, R.layout.activity_dth_recharge);
    }
}
