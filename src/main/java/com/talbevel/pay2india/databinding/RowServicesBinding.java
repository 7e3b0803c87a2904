/*
 * Abstract binding for the row_services layout: it exposes the description text view, the left
 * image and the main LinearLayout, and keeps the bindable ServicesModel for the subclass. The
 * static inflate overloads pass R.layout.row_services to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to ViewDataBinding.bind. When no component is given, the overloads fall
 * back to DataBindingUtil's default component. A subclass supplies setServicesModel.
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
import com.talbevel.pay2india.viewmodel.services.ServicesModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowServicesBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView etDemoTextView;
    @NonNull
    public final ImageView imgLeft;
    @NonNull
    public final LinearLayout linMain;
    /**
     * Assigned directly by the subclass setter, which then notifies this property's id.
     */
    @Bindable
    protected ServicesModel mServicesModel;

    /**
     * The view arguments come in the order text view, image, layout, and each must be cast from
     * the slot that holds that view type.
     */
    protected RowServicesBinding(Object obj, View view, int i, CustomTextView customTextView, ImageView imageView, LinearLayout linearLayout) {
        super(obj, view, i);
        this.etDemoTextView = customTextView;
        this.imgLeft = imageView;
        this.linMain = linearLayout;
    }

    @Nullable
    public ServicesModel getServicesModel() {
        return this.mServicesModel;
    }

    public abstract void setServicesModel(@Nullable ServicesModel servicesModel);

    @NonNull
    public static RowServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RowServicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_services, viewGroup, z, obj);
    }

    @NonNull
    public static RowServicesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowServicesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and no attachment, so the caller must add the returned root itself.
        return (RowServicesBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_services, null, false, obj);
    }

    public static RowServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowServicesBinding bind(@NonNull View view, @Nullable Object obj) {
        return (RowServicesBinding) bind(obj, view, R.layout.row_services);
    }
}
