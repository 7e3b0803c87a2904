/*
 * Abstract binding for the row_smart_city layout, which exposes an icon ImageView and the main
 * LinearLayout and holds the bindable SmartCityItem. Unlike the other rows, it has no text view.
 * Every inflate overload passes R.layout.row_smart_city to ViewDataBinding.inflateInternal, and
 * every bind overload passes it to ViewDataBinding.bind. When no component is given, the default
 * DataBindingUtil component is used. Storing the item and pushing it into the views belong to the
 * subclass's setSmartCityItem.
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
import com.talbevel.pay2india.viewmodel.smartcity.SmartCityItem;

public abstract class RowSmartCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout linMain;
    @Bindable
    protected SmartCityItem mSmartCityItem;

    /**
     * i is forwarded as the count of observable local fields, followed by the icon and then the
     * layout.
     */
    protected RowSmartCityBinding(Object obj, View view, int i, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.imgIcon = imageView;
        this.linMain = linearLayout;
    }

    @Nullable
    public SmartCityItem getSmartCityItem() {
        return this.mSmartCityItem;
    }

    public abstract void setSmartCityItem(@Nullable SmartCityItem smartCityItem);

    @NonNull
    public static RowSmartCityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSmartCityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RowSmartCityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_smart_city, viewGroup, z, obj);
    }

    @NonNull
    public static RowSmartCityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSmartCityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached and with no parent, so the root gets no container layout parameters.
        return (RowSmartCityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_smart_city, null, false, obj);
    }

    public static RowSmartCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSmartCityBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RowSmartCityBinding) bind(obj, view, R.layout.row_smart_city);
    }
}
