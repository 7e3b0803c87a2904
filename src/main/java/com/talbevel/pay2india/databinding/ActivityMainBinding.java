/*
 * Exposes the main activity layout's containers and tab views as typed fields and holds one
 * bindable MainActivityModel variable. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_main, and the concrete subclass
 * supplies setMainActivityModel.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.MainActivityModel;

/**
 * Binding for R.layout.activity_main; it exposes bottomBar, explore, fragmentContainer, home,
 * homes, linScan, mainFrame, patyLedger.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout explore;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout home;
    @NonNull
    public final LinearLayout homes;
    @NonNull
    public final LinearLayout linScan;
    @NonNull
    public final FrameLayout mainFrame;
    @NonNull
    public final LinearLayout patyLedger;

    /**
     * Set only through the subclass's setMainActivityModel; getMainActivityModel returns it as is,
     * which is null until a model is set.
     */
    @Bindable
    protected MainActivityModel mMainActivityModel;

    /**
     * The concrete subclass passes each view it found in the layout; _localFieldCount tells the
     * base class how many observed slots to allocate.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomBar,
        LinearLayout explore,
        FrameLayout fragmentContainer,
        LinearLayout home,
        LinearLayout homes,
        LinearLayout linScan,
        FrameLayout mainFrame,
        LinearLayout patyLedger) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.explore = explore;
        this.fragmentContainer = fragmentContainer;
        this.home = home;
        this.homes = homes;
        this.linScan = linScan;
        this.mainFrame = mainFrame;
        this.patyLedger = patyLedger;
    }

    public abstract void setMainActivityModel(@Nullable MainActivityModel mainActivityModel);

    @Nullable
    public MainActivityModel getMainActivityModel() {
        return mMainActivityModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only takes root's
        // layout parameters, as with LayoutInflater.inflate.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from
        // activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
