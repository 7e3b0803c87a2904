/*
 * Abstract binding for the popup menu row layout. It exposes etDemoTextView, imgLeft and linMain
 * as public final fields and holds the PopupMenuRowModel variable. The static inflate and bind
 * methods create or attach a concrete binding for R.layout.row_popup_menu. The overloads without a
 * component argument use DataBindingUtil's default component, and the deprecated ones delegate to
 * ViewDataBinding.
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
import com.talbevel.pay2india.viewmodel.PopupMenuRowModel;
import com.example.user.customwidgets.CustomTextView;

public abstract class RowPopupMenuBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView etDemoTextView;

    @NonNull
    public final ImageView imgLeft;

    @NonNull
    public final LinearLayout linMain;

    @Bindable
    protected PopupMenuRowModel mPopupMenuRowModel;

    /**
     * The subclass supplies the three views from its mapped array; they are assigned once here and
     * never replaced.
     */
    protected RowPopupMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomTextView etDemoTextView, ImageView imgLeft, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDemoTextView = etDemoTextView;
        this.imgLeft = imgLeft;
        this.linMain = linMain;
    }

    public abstract void setPopupMenuRowModel(@Nullable PopupMenuRowModel popupMenuRowModel);

    @Nullable
    public PopupMenuRowModel getPopupMenuRowModel() {
        return mPopupMenuRowModel;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root right away.
     */
    @NonNull
    public static RowPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RowPopupMenuBinding>inflateInternal(inflater, R.layout.row_popup_menu, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the root view itself.
     */
    @NonNull
    public static RowPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RowPopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowPopupMenuBinding>inflateInternal(inflater, R.layout.row_popup_menu, null, false, component);
    }
    /**
     * Wraps a view already inflated from row_popup_menu instead of inflating a new one.
     */
    public static RowPopupMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowPopupMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (RowPopupMenuBinding)bind(component, view, R.layout.row_popup_menu);
    }
}
