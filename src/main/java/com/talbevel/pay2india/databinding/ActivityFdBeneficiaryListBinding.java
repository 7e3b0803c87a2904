/*
 * Holds the views of the beneficiary list layout as final fields, among them btnDetail,
 * btnDirectRemittance, btnOtpVerified, cardSender, kycRb and nonkycRb, radioGroup, recyclerView,
 * swipeRefresh, txtNodata and the nested toolbar binding. A bindable FinoBeniListModel is written
 * by the subclass through setFinoBeniListModel and read by getFinoBeniListModel. All inflate and
 * bind helpers use R.layout.activity_fd_beneficiary_list, supplying DataBindingUtil's default
 * component when the caller gives none.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.finomoneytransfer.FinoBeniListModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class ActivityFdBeneficiaryListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView btnDetail;

    @NonNull
    public final CustomTextView btnDirectRemittance;

    @NonNull
    public final CustomTextView btnOtpVerified;

    @NonNull
    public final CardView cardSender;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final ToolbarLayoutBinding included;

    @NonNull
    public final RadioButton kycRb;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RadioButton nonkycRb;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final CustomTextView txtNodata;

    /**
     * Null until the subclass setter stores a model; the getter returns the same reference.
     */
    @Bindable
    protected FinoBeniListModel mFinoBeniListModel;

    /**
     * Parameters come in alphabetical order of field name, not layout order; a subclass must pass
     * its cast views in this order, since several share a type (three CustomTextView, two
     * RadioButton) and a swap would still compile.
     */
    protected ActivityFdBeneficiaryListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView btnDetail, CustomTextView btnDirectRemittance,
        CustomTextView btnOtpVerified, CardView cardSender, ImageView imgInfo,
        ToolbarLayoutBinding included, RadioButton kycRb, NestedScrollView nestedScrollView,
        RadioButton nonkycRb, RadioGroup radioGroup, RecyclerView recyclerView,
        SwipeRefreshLayout swipeRefresh, CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDetail = btnDetail;
        this.btnDirectRemittance = btnDirectRemittance;
        this.btnOtpVerified = btnOtpVerified;
        this.cardSender = cardSender;
        this.imgInfo = imgInfo;
        this.included = included;
        // Links the toolbar binding as a child so its rebind requests route through this binding;
        // this needs included assigned first.
        setContainedBinding(this.included);
        this.kycRb = kycRb;
        this.nestedScrollView = nestedScrollView;
        this.nonkycRb = nonkycRb;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.txtNodata = txtNodata;
    }

    /**
     * The subclass supplies the setter and stores into mFinoBeniListModel.
     */
    public abstract void setFinoBeniListModel(@Nullable FinoBeniListModel finoBeniListModel);

    @Nullable
    public FinoBeniListModel getFinoBeniListModel() {
        return mFinoBeniListModel;
    }

    @NonNull
    public static ActivityFdBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFdBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns its binding typed as this class.
        return ViewDataBinding.<ActivityFdBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_fd_beneficiary_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFdBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the overload below passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFdBeneficiaryListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityFdBeneficiaryListBinding>inflateInternal(inflater, R.layout.activity_fd_beneficiary_list, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static ActivityFdBeneficiaryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFdBeneficiaryListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind picks the binding class by layout id; the result is cast here.
        return (ActivityFdBeneficiaryListBinding)bind(component, view, R.layout.activity_fd_beneficiary_list);
    }
}
