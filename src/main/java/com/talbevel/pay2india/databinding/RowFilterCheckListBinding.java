/*
 * Declares the typed view holder for the row_filter_check_list layout: a label text view, a check
 * image, a container and the DemoModel variable that a concrete subclass binds. The static inflate
 * and bind helpers all end in ViewDataBinding.inflateInternal or bind with that layout id. Callers
 * therefore get a typed instance without naming the implementation class.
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
import com.talbevel.pay2india.viewmodel.DemoModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowFilterCheckListBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView TextViewLabel;
    @NonNull
    public final ImageView imgRightCheck;
    @NonNull
    public final LinearLayout linMain;
    @Bindable
    protected DemoModel mDemomodel;

    protected RowFilterCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomTextView TextViewLabel, ImageView imgRightCheck, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.TextViewLabel = TextViewLabel;
        this.imgRightCheck = imgRightCheck;
        this.linMain = linMain;
    }

    @Nullable
    public DemoModel getDemomodel() {
        return mDemomodel;
    }

    /**
     * The implementation stores the model, registers for its changes and requests a rebind.
     */
    public abstract void setDemomodel(@Nullable DemoModel mDemomodel);

    @NonNull
    public static RowFilterCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever DataBindingComponent DataBindingUtil holds as default to the overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_check_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowFilterCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowFilterCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_check_list, null, false, component);
    }

    public static RowFilterCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFilterCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from row_filter_check_list and casts the binding found or
        // created for it to this type.
        return (RowFilterCheckListBinding)bind(component, view, R.layout.row_filter_check_list);
    }
}
