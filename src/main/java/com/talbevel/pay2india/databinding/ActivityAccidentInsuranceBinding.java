/*
 * Holds typed references to every view of the accident insurance layout, plus the binding of its
 * nested toolbar and a bindable WalletModel. Each static inflate and bind factory ends in the base
 * class's inflateInternal or bind with the activity_accident_insurance layout, then casts the
 * result to this type. ActivityAccidentInsuranceBindingImpl fills the fields through the protected
 * constructor and supplies setWalletModel. Callers inflate or bind first; only then can they set
 * the model.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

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

public abstract class ActivityAccidentInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnBuy;
    @NonNull
    public final CustomTextView customTextView3;
    @NonNull
    public final CustomEditText etEmailorMobile;
    @NonNull
    public final RadioButton fiveLac;
    /**
     * This is the binding object of the included toolbar layout, not a View; its own fields reach
     * the toolbar's views.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final RadioGroup insured;
    @NonNull
    public final LinearLayout linBaseLayout;
    @NonNull
    public final RadioButton oneLac;
    @NonNull
    public final Spinner spinnerAge;
    @NonNull
    public final Spinner sppinerDisease;
    @NonNull
    public final RadioButton tenLac;
    @NonNull
    public final RadioButton threeLac;
    @NonNull
    public final RadioButton twoLac;
    /**
     * Written only by the subclass's setWalletModel and read back unchanged by getWalletModel, so
     * it stays null until a model is set.
     */
    @Bindable
    protected WalletModel mWalletModel;

    protected ActivityAccidentInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomButton btnBuy, CustomTextView customTextView3, CustomEditText etEmailorMobile,
            RadioButton fiveLac, ToolbarLayoutBinding included, RadioGroup insured, LinearLayout linBaseLayout,
            RadioButton oneLac, Spinner spinnerAge, Spinner sppinerDisease, RadioButton tenLac, RadioButton threeLac,
            RadioButton twoLac) {
        // The local field count sizes the base class's table of observed objects; the subclass
        // passes 2, one slot for the model and one for the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuy = btnBuy;
        this.customTextView3 = customTextView3;
        this.etEmailorMobile = etEmailorMobile;
        this.fiveLac = fiveLac;
        this.included = included;
        // Marks the toolbar binding as contained in this one, so its pending work is run from this
        // binding's rebind pass instead of on its own.
        setContainedBinding(this.included);
        this.insured = insured;
        this.linBaseLayout = linBaseLayout;
        this.oneLac = oneLac;
        this.spinnerAge = spinnerAge;
        this.sppinerDisease = sppinerDisease;
        this.tenLac = tenLac;
        this.threeLac = threeLac;
        this.twoLac = twoLac;
    }

    /**
     * Abstract so that the concrete binding can decide what setting the model triggers; the getter
     * below just reads the stored field.
     */
    public abstract void setWalletModel(@Nullable WalletModel walletModel);

    @Nullable
    public WalletModel getWalletModel() {
        return mWalletModel;
    }

    @NonNull
    public static ActivityAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default component from DataBindingUtil, which stays null unless
        // one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout params; the
        // cast holds because this layout's binding class is this type.
        return (ActivityAccidentInsuranceBinding)inflateInternal(inflater, R.layout.activity_accident_insurance, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAccidentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the inflated root gets no layout params from a container.
        return (ActivityAccidentInsuranceBinding)inflateInternal(inflater, R.layout.activity_accident_insurance, null, false, component);
    }
    public static ActivityAccidentInsuranceBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_accident_insurance layout for the
        // binding lookup to match.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAccidentInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccidentInsuranceBinding)bind(component, view, R.layout.activity_accident_insurance);
    }
}
