/*
 * Abstract binding for the home layout: it holds final references to eight views and a bindable
 * HomeModel field. The views are the auto-scrolling pager, the home recycler, the profile image,
 * the refresh icon, the header row and three text views. The concrete subclass locates those views
 * and passes them to the constructor in parameter order. setHomeModel is left to the subclass, and
 * getHomeModel returns the stored field, which is null until set. The inflate overloads build
 * R.layout.fragment_home through ViewDataBinding.inflateInternal, and the bind overloads wrap an
 * inflated view. Overloads without a component first fetch DataBindingUtil's default component.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.github.demono.AutoScrollViewPager;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.HomeModel;

/**
 * Binding for R.layout.fragment_home; it exposes autoScrollViewPager, homeRecycler, imgProfile,
 * imgRefresh, llHeader, textMarquee, txtBalance, txtTransBalance.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final AutoScrollViewPager autoScrollViewPager;
    @NonNull
    public final RecyclerView homeRecycler;
    @NonNull
    public final CircleImageView imgProfile;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final CustomTextView textMarquee;
    @NonNull
    public final CustomTextView txtBalance;
    @NonNull
    public final CustomTextView txtTransBalance;

    /**
     * The subclass's setHomeModel sets this field; read it through getHomeModel.
     */
    @Bindable
    protected HomeModel mHomeModel;

    /**
     * Argument order must match the subclass call, because the three CustomTextView parameters
     * share a type and a swap would still compile.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AutoScrollViewPager autoScrollViewPager,
        RecyclerView homeRecycler,
        CircleImageView imgProfile,
        ImageView imgRefresh,
        LinearLayout llHeader,
        CustomTextView textMarquee,
        CustomTextView txtBalance,
        CustomTextView txtTransBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoScrollViewPager = autoScrollViewPager;
        this.homeRecycler = homeRecycler;
        this.imgProfile = imgProfile;
        this.imgRefresh = imgRefresh;
        this.llHeader = llHeader;
        this.textMarquee = textMarquee;
        this.txtBalance = txtBalance;
        this.txtTransBalance = txtTransBalance;
    }

    public abstract void setHomeModel(@Nullable HomeModel homeModel);

    @Nullable
    public HomeModel getHomeModel() {
        return mHomeModel;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is detached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id picks the binding class built for view, and the cast narrows the result.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
