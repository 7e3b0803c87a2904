/*
 * Declares the public view fields and static factories for the fragment_location layout, with a
 * nullable LocationModel that subclasses fill through setLocationModel. The overloads without a
 * component pass DataBindingUtil's default component. Every inflate and bind path names
 * R.layout.fragment_location, so the instance returned is whatever binding the library maps to
 * that layout, cast to this type.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.LocationModel;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class FragmentLocationBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText edtSearch;

    @NonNull
    public final android.widget.FrameLayout frameSearch;

    @NonNull
    public final android.widget.ImageView imgClear;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final IndexFastScrollRecyclerView recyclerView;

    @NonNull
    public final CustomTextView txtNodata;

    /**
     * Read by getLocationModel; only the subclass's setLocationModel writes it.
     */
    @Bindable
    protected LocationModel mLocationModel;

    /**
     * The views arrive already cast from the subclass's slot array. _localFieldCount tells the
     * base class how many observable fields the subclass watches.
     */
    protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText edtSearch, android.widget.FrameLayout frameSearch, android.widget.ImageView imgClear,
        ProgressBar progressBar, IndexFastScrollRecyclerView recyclerView, CustomTextView txtNodata) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.frameSearch = frameSearch;
        this.imgClear = imgClear;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.txtNodata = txtNodata;
    }

    public abstract void setLocationModel(@Nullable LocationModel locationModel);

    @Nullable
    public LocationModel getLocationModel() {
        return mLocationModel;
    }

    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged. With attachToRoot true, the inflated view is
        // added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null root and false, so the inflated view has no parent and no layout params
        // from one.
        return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
    }
    public static FragmentLocationBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_location instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
    }
}
