/*
 * Abstract binding for the row_select_city layout: it holds the row's text view, left image and
 * main LinearLayout, plus the bindable CityRowModel. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.row_select_city. If no component is
 * passed, the overload uses DataBindingUtil's default component. The concrete class returned, and
 * the setCityRowModel that writes the model, come from a subclass.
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

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.CityRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowSelectCityBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView etDemoTextView;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final LinearLayout linMain;
    @Bindable
    protected CityRowModel mCityRowModel;

    /**
     * i goes to ViewDataBinding as the number of observable local fields; the view arguments must
     * already be cast from the mapped binding slots.
     */
    protected RowSelectCityBinding(Object obj, View view, int i, CustomTextView customTextView, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.etDemoTextView = customTextView;
        this.imgLeft = imageView;
        this.linMain = linearLayout;
    }

    @Nullable
    public CityRowModel getCityRowModel() {
        return this.mCityRowModel;
    }

    public abstract void setCityRowModel(@Nullable CityRowModel cityRowModel);

    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RowSelectCityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_select_city, viewGroup, z, obj);
    }

    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSelectCityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return (RowSelectCityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_select_city, null, false, obj);
    }

    public static RowSelectCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSelectCityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RowSelectCityBinding) bind(obj, view, R.layout.row_select_city);
    }
}
