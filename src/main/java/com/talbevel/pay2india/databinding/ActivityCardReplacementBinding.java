/*
 * Declares the typed handle for the card replacement screen: card-number and date-of-birth text
 * views, a proceed button, four edit texts, a date container, the included toolbar binding and a
 * bindable SuratMoneyModel slot. The static inflate and bind overloads without a component forward
 * to those that take DataBindingUtil's default component, which inflate or look up
 * R.layout.activity_card_replacement. A concrete subclass implements setModel and receives the
 * views through the protected constructor.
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
import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

/**
 * Binding for R.layout.activity_card_replacement; it exposes btnCardNumber, btnDob, btnProcced,
 * etFirstName, etMobileNo, etNewReferenceNo, etOldCardReference, included, linDate.
 */
public abstract class ActivityCardReplacementBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView btnCardNumber;
    @NonNull
    public final CustomTextView btnDob;
    @NonNull
    public final CustomButton btnProcced;
    @NonNull
    public final CustomEditText etFirstName;
    @NonNull
    public final CustomEditText etMobileNo;
    @NonNull
    public final CustomEditText etNewReferenceNo;
    @NonNull
    public final CustomEditText etOldCardReference;
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final LinearLayout linDate;

    @Bindable
    protected SuratMoneyModel mModel;

    /**
     * _localFieldCount sizes the observed-field table; the subclass passes 2, one slot for the
     * model and one for the toolbar.
     */
    protected ActivityCardReplacementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView btnCardNumber,
        CustomTextView btnDob,
        CustomButton btnProcced,
        CustomEditText etFirstName,
        CustomEditText etMobileNo,
        CustomEditText etNewReferenceNo,
        CustomEditText etOldCardReference,
        ToolbarLayoutBinding included,
        LinearLayout linDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCardNumber = btnCardNumber;
        this.btnDob = btnDob;
        this.btnProcced = btnProcced;
        this.etFirstName = etFirstName;
        this.etMobileNo = etMobileNo;
        this.etNewReferenceNo = etNewReferenceNo;
        this.etOldCardReference = etOldCardReference;
        this.included = included;
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.included);
        this.linDate = linDate;
    }

    public abstract void setModel(@Nullable SuratMoneyModel model);

    @Nullable
    public SuratMoneyModel getModel() {
        // Returns what setModel last stored, or null before any call.
        return mModel;
    }

    @NonNull
    public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityCardReplacementBinding>inflateInternal(inflater, R.layout.activity_card_replacement, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCardReplacementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and leaves the tree unattached; the caller adds the returned
        // root view.
        return ViewDataBinding.<ActivityCardReplacementBinding>inflateInternal(inflater, R.layout.activity_card_replacement, null, false, component);
    }

    public static ActivityCardReplacementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardReplacementBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of an activity_card_replacement layout, the
        // layout id used for the lookup.
        return (ActivityCardReplacementBinding)bind(component, view, R.layout.activity_card_replacement);
    }
}
