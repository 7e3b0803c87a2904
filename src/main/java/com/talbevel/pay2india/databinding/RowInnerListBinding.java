/*
 * Declares the typed binding for the row_inner_list layout: it exposes the LinearLayout and
 * RecyclerView of that layout as final fields and holds one bindable SeatData variable. The static
 * inflate methods build a new view tree from the layout resource and return its binding. The bind
 * methods attach a binding to a view that is already inflated. The overloads without a component
 * pass DataBindingUtil's default component. The setter is abstract, so whether a SeatData change
 * reaches any view is decided by the subclass.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.model.SeatData;

public abstract class RowInnerListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linBaseLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Last value given to setSeatModel; getSeatModel returns it as is, so it is null until a model
     * is set.
     */
    @Bindable
    protected SeatData mSeatModel;

    /**
     * Takes view references a subclass has already resolved; _localFieldCount is the number of
     * observables the subclass listens to, which RowInnerListBindingImpl passes as 0.
     */
    protected RowInnerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout linBaseLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linBaseLayout = linBaseLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setSeatModel(@Nullable SeatData seatModel);

    @Nullable
    public SeatData getSeatModel() {
        return mSeatModel;
    }

    @NonNull
    public static RowInnerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInnerListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the root only supplies layout parameters, and the caller must
        // add the returned root view to a parent itself.
        return ViewDataBinding.<RowInnerListBinding>inflateInternal(inflater, R.layout.row_inner_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowInnerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInnerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return ViewDataBinding.<RowInnerListBinding>inflateInternal(inflater, R.layout.row_inner_list, null, false, component);
    }

    public static RowInnerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowInnerListBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats the given view as the root of a row_inner_list tree and casts the result to this
        // abstract type.
        return (RowInnerListBinding)bind(component, view, R.layout.row_inner_list);
    }
}
