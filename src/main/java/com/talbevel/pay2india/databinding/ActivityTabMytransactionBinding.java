/*
 * Declares typed fields for the transactions tab screen: a toolbar binding, a TabLayout, a
 * ViewPager and a no-result text view. It also declares the static factories that inflate or bind
 * the activity_tab_mytransaction layout. The constructor stores the views a subclass has located
 * and registers the toolbar as a contained binding. A subclass supplies the setter for the
 * transaction list model field.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.TransactionListModel;
import com.example.user.customwidgets.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityTabMytransactionBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CustomTextView txtNoResult;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Holds the model stored by the subclass's setter. It is null until one is set.
     */
    @Bindable
    protected TransactionListModel mTransactionListModel;

    protected ActivityTabMytransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarLayoutBinding included
        , TabLayout tabLayout
        , CustomTextView txtNoResult
        , ViewPager viewPager
    ) {
        // The parent receives the local field count that the subclass passes in.
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
        // Registering the toolbar binding as contained links it to this binding's rebinds.
        setContainedBinding(this.included);
        this.tabLayout = tabLayout;
        this.txtNoResult = txtNoResult;
        this.viewPager = viewPager;
    }
    /**
     * Subclasses decide what storing the model involves.
     */
    public abstract void setTransactionListModel(@Nullable TransactionListModel TransactionListModel);
    @Nullable
    public TransactionListModel getTransactionListModel() {
        return mTransactionListModel;
    }

    @NonNull
    public static ActivityTabMytransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabMytransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTabMytransactionBinding>inflateInternal(inflater, R.layout.activity_tab_mytransaction, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTabMytransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabMytransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // to a view hierarchy.
        return ViewDataBinding.<ActivityTabMytransactionBinding>inflateInternal(inflater, R.layout.activity_tab_mytransaction, null, false, component);
    }
    /**
     * The view must come from an activity_tab_mytransaction layout, because the result is cast to
     * this type.
     */
    public static ActivityTabMytransactionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabMytransactionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTabMytransactionBinding)bind(component, view, R.layout.activity_tab_mytransaction);
    }
}
