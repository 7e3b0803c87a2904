/*
 * Abstract binding for the add-money layout. It holds typed references to the amount field, the
 * preset amount labels, the button, the layouts and the included toolbar binding, plus a
 * WalletModel variable. The static inflate and bind methods hand the work to the data binding
 * framework, which creates the concrete subclass registered for activity_add_money and returns it
 * as this type.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

/**
 * This class holds all the data-binding variables and bind-methods for layout:
 * activity_add_money
 */
public abstract class ActivityAddMoneyBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnAddMoney;

    @NonNull
    public final CustomEditText edtAmmount;

    @NonNull
    public final ToolbarLayoutBinding included;

    @NonNull
    public final LinearLayout linBaseLayout;

    @NonNull
    public final LinearLayout prizeDetailBottom;

    @NonNull
    public final CustomTextView txt1000;

    @NonNull
    public final CustomTextView txt1500;

    @NonNull
    public final CustomTextView txt500;

    @NonNull
    public final CustomTextView txtName;

    /**
     * This is the layout variable; the concrete subclass's setWalletModel decides how it is
     * stored, and getWalletModel returns it as is.
     */
    @Bindable
    protected WalletModel mWalletModel;

    protected ActivityAddMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CustomButton btnAddMoney, CustomEditText edtAmmount,
                                      ToolbarLayoutBinding included, LinearLayout linBaseLayout,
                                      LinearLayout prizeDetailBottom, CustomTextView txt1000,
                                      CustomTextView txt1500, CustomTextView txt500,
                                      CustomTextView txtName) {
        // The local field count tells the base class how many observable slots the subclass will
        // use.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoney = btnAddMoney;
        this.edtAmmount = edtAmmount;
        this.included = included;
        // Links the toolbar binding to this one, so the toolbar's rebind requests are handled
        // through this binding.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.prizeDetailBottom = prizeDetailBottom;
        this.txt1000 = txt1000;
        this.txt1500 = txt1500;
        this.txt500 = txt500;
        this.txtName = txtName;
    }

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting the model also schedules
     * a rebind.
     */
    public abstract void setWalletModel(@Nullable WalletModel WalletModel);
    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (ActivityAddMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root as it is created.
        return (ActivityAddMoneyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from activity_add_money.
     */
    public static ActivityAddMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of inflated layout.
     * @param bindingComponent The bindingComponent passed to data binding during inflation.
     * @return The bound layout's viewBinding object.
     */
    @Deprecated
    public static ActivityAddMoneyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_add_money, because the framework picks the binding
        // class from that layout id.
        return (ActivityAddMoneyBinding)bind(bindingComponent, view, R.layout.activity_add_money);
    }

}
