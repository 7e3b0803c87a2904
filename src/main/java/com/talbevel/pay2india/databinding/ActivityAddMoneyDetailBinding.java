/*
 * Abstract binding for the add-money detail layout. It holds the RecyclerView, the payment mode
 * Spinner, the submit button, the amount text view, the root layout and the included toolbar
 * binding, along with a DemoListModel variable. Its static inflate and bind methods hand off to
 * the data binding framework, which returns the concrete binding registered for
 * activity_add_money_detail.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.DemoListModel;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;

/**
 * This class holds all the data-binding variables and bind-methods for layout:
 * activity_add_money_detail
 */
public abstract class ActivityAddMoneyDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addMoneyRecycler;

    @NonNull
    public final CustomButton btnAddMoney;

    @NonNull
    public final ToolbarLayoutBinding included;

    @NonNull
    public final LinearLayout linBaseLayout;

    @NonNull
    public final Spinner paymentMode;

    @NonNull
    public final CustomTextView txtRequestAmmount;

    /**
     * This is the layout variable that the concrete subclass's setter fills and getDemoListModel
     * returns.
     */
    @Bindable
    protected DemoListModel mDemoListModel;

    protected ActivityAddMoneyDetailBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RecyclerView addMoneyRecycler,
                                            CustomButton btnAddMoney, ToolbarLayoutBinding included,
                                            LinearLayout linBaseLayout, Spinner paymentMode,
                                            CustomTextView txtRequestAmmount) {
        // The local field count fixes how many observable slots the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMoneyRecycler = addMoneyRecycler;
        this.btnAddMoney = btnAddMoney;
        this.included = included;
        // Links the toolbar binding to this one, so the toolbar's rebind requests are handled
        // through this binding.
        setContainedBinding(this.included);
        this.linBaseLayout = linBaseLayout;
        this.paymentMode = paymentMode;
        this.txtRequestAmmount = txtRequestAmmount;
    }

    @Nullable
    public DemoListModel getDemoListModel() {
        return mDemoListModel;
    }

    /**
     * Implemented by the concrete binding for this layout.
     */
    public abstract void setDemoListModel(@Nullable DemoListModel DemoListModel);
    @NonNull
    public static ActivityAddMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent; the caller adds the root view to a container.
        return (ActivityAddMoneyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_detail, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityAddMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAddMoneyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes root and attachToRoot through, so the layout can be added to root during
        // inflation.
        return (ActivityAddMoneyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_money_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from activity_add_money_detail.
     */
    public static ActivityAddMoneyDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param view The root view of inflated layout.
     * @param bindingComponent The bindingComponent passed to data binding during inflation.
     * @return The bound layout's viewBinding object.
     */
    @Deprecated
    public static ActivityAddMoneyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The framework chooses the binding from the layout id, so the view must be the root of
        // that layout.
        return (ActivityAddMoneyDetailBinding)bind(bindingComponent, view, R.layout.activity_add_money_detail);
    }

}
