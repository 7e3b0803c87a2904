/*
 * Declares the typed binding for a toolbar layout. It exposes the toolbar container and its image
 * buttons and text views as public final fields, which the constructor fills from views supplied
 * by the concrete class. The layout has no bindable variables, so code that uses this binding
 * works with these views directly. The static helpers inflate toolbar_layout or bind an existing
 * view, using DataBindingUtil's default component unless a component is passed in.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.user.customwidgets.CustomTextView;
import com.talbevel.pay2india.R;

/**
 * Binding for R.layout.toolbar_layout; it exposes imgAdd, imgBack, imgFilter, imgSearch, toolbar,
 * txtDone, txtReset, txtTitle.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgSearch;
    /**
     * The RelativeLayout is the layout's root view, so this field and the binding's root refer to
     * the same view.
     */
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final CustomTextView txtDone;
    @NonNull
    public final CustomTextView txtReset;
    @NonNull
    public final CustomTextView txtTitle;

    /**
     * The view parameters must arrive in this exact order, because each one is assigned to the
     * field of the same name.
     */
    protected ToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgAdd,
        ImageView imgBack,
        ImageView imgFilter,
        ImageView imgSearch,
        RelativeLayout toolbar,
        CustomTextView txtDone,
        CustomTextView txtReset,
        CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdd = imgAdd;
        this.imgBack = imgBack;
        this.imgFilter = imgFilter;
        this.imgSearch = imgSearch;
        this.toolbar = toolbar;
        this.txtDone = txtDone;
        this.txtReset = txtReset;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated toolbar
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the toolbar_layout id, so the library builds the concrete binding for that
        // layout.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the toolbar is inflated detached and without parent layout parameters.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
    }

    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolbarLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view is the root of a toolbar_layout.
        return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
    }
}
