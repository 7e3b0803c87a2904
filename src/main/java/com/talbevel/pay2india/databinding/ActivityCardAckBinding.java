/*
 * Declares the typed handle for the card acknowledgement screen: a proceed button, three edit
 * texts, the included toolbar binding and a bindable SuratMoneyModel slot. The static inflate and
 * bind overloads without a component forward to those that take DataBindingUtil's default
 * component, which inflate or look up R.layout.activity_card_ack. A concrete subclass implements
 * setModel and receives the views through the protected constructor.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.suratmoney.SuratMoneyModel;

/**
 * Binding for R.layout.activity_card_ack; it exposes btnProcced, etChallanNo, etEndRange,
 * etStartRange, included.
 */
public abstract class ActivityCardAckBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnProcced;
    @NonNull
    public final CustomEditText etChallanNo;
    @NonNull
    public final CustomEditText etEndRange;
    @NonNull
    public final CustomEditText etStartRange;
    @NonNull
    public final ToolbarLayoutBinding included;

    @Bindable
    protected SuratMoneyModel mModel;

    /**
     * _localFieldCount sizes the observed-field table; the subclass passes 2, one slot for the
     * model and one for the toolbar.
     */
    protected ActivityCardAckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomButton btnProcced,
        CustomEditText etChallanNo,
        CustomEditText etEndRange,
        CustomEditText etStartRange,
        ToolbarLayoutBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnProcced = btnProcced;
        this.etChallanNo = etChallanNo;
        this.etEndRange = etEndRange;
        this.etStartRange = etStartRange;
        this.included = included;
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.included);
    }

    public abstract void setModel(@Nullable SuratMoneyModel model);

    @Nullable
    public SuratMoneyModel getModel() {
        // Returns what setModel last stored, or null before any call.
        return mModel;
    }

    @NonNull
    public static ActivityCardAckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCardAckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityCardAckBinding>inflateInternal(inflater, R.layout.activity_card_ack, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCardAckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCardAckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and leaves the tree unattached; the caller adds the returned
        // root view.
        return ViewDataBinding.<ActivityCardAckBinding>inflateInternal(inflater, R.layout.activity_card_ack, null, false, component);
    }

    public static ActivityCardAckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCardAckBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on view being the root of an activity_card_ack layout, the layout id
        // used for the lookup.
        return (ActivityCardAckBinding)bind(component, view, R.layout.activity_card_ack);
    }
}
