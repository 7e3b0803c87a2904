/*
 * Gives typed access to the activity_payment layout, along with the PaymentModel variable. The
 * exposed views are the add-money button, five customer and amount edit texts, the pay container
 * layout and the included toolbar's binding. The subclass constructor hands in every view once,
 * and the fields never change after that. setPaymentModel is left to the subclass that applies the
 * model to the views, and getPaymentModel returns whatever was stored. Inflate and bind overloads
 * without a component supply the default one and delegate to those that pass the activity_payment
 * layout id to the library.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.PaymentModel;

/**
 * Binding for R.layout.activity_payment; it exposes btnAddMoney, etCaseBackAmount,
 * etCustomerEmail, etCustomerMobileNumber, etCustomerName, etPayableAmount, included, payLAyout.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {

    /**
     * The subclass sets this button's text from the model.
     */
    @NonNull
    public final CustomButton btnAddMoney;
    /**
     * The subclass drives this field's visibility from the model.
     */
    @NonNull
    public final CustomEditText etCaseBackAmount;
    @NonNull
    public final CustomEditText etCustomerEmail;
    @NonNull
    public final CustomEditText etCustomerMobileNumber;
    @NonNull
    public final CustomEditText etCustomerName;
    @NonNull
    public final CustomEditText etPayableAmount;
    /**
     * Child binding for the toolbar layout included here.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout payLAyout;

    /**
     * Null until setPaymentModel is called; it is read on every binding pass.
     */
    @Bindable
    protected PaymentModel mPaymentModel;

    /**
     * Arguments arrive already cast from the subclass's slot array, in the order of the fields
     * below.
     */
    protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnAddMoney,
        CustomEditText etCaseBackAmount,
        CustomEditText etCustomerEmail,
        CustomEditText etCustomerMobileNumber,
        CustomEditText etCustomerName,
        CustomEditText etPayableAmount,
        ToolbarLayoutBinding included,
        LinearLayout payLAyout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddMoney = btnAddMoney;
        this.etCaseBackAmount = etCaseBackAmount;
        this.etCustomerEmail = etCustomerEmail;
        this.etCustomerMobileNumber = etCustomerMobileNumber;
        this.etCustomerName = etCustomerName;
        this.etPayableAmount = etPayableAmount;
        this.included = included;
        // Registers the toolbar as a contained binding, so its rebind requests are routed through
        // this one.
        setContainedBinding(this.included);
        this.payLAyout = payLAyout;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setPaymentModel(@Nullable PaymentModel paymentModel);

    @Nullable
    public PaymentModel getPaymentModel() {
        // Returns the last model set, or null.
        return mPaymentModel;
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout id ties every result to activity_payment.
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is not attached to any parent.
        return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
    }

    public static ActivityPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPaymentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // For a view already inflated from activity_payment.
        return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
    }
}
