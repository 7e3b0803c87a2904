/*
 * Declares the typed view holder for the cart summary row: it keeps references to a card, three
 * linear layouts and four custom text views, plus the Summary model the row displays. Every
 * inflate and bind overload ends in ViewDataBinding with the cart_bottom_row layout id, and the
 * resulting object is cast to this type. The concrete subclass implements setSummaryModel, storing
 * the model and scheduling a rebind that copies its strings into the text views. Callers get a
 * binding from inflate or bind, then hand it a Summary.
 */
package com.talbevel.pay2india.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.cart.Summary;
import com.example.user.customwidgets.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class CartBottomRowBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setSummaryModel and returned by getSummaryModel; it may be null,
     * in which case the subclass writes null to every bound text.
     */
    @Bindable
    protected Summary mSummaryModel;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout linSelection;
    @NonNull
    public final LinearLayout linShipping;
    @NonNull
    public final LinearLayout linSubTotal;
    @NonNull
    public final CustomTextView txtDeliveryLabel;
    @NonNull
    public final CustomTextView txtShipping;
    @NonNull
    public final CustomTextView txtSubtotal;
    @NonNull
    public final CustomTextView txtTotalAmt;

    /**
     * Stores each view reference handed up by the subclass; _localFieldCount sizes the base
     * class's table of observed objects, and the subclass passes 1 for the single model.
     */
    protected CartBottomRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, LinearLayout linSelection, LinearLayout linShipping,
            LinearLayout linSubTotal, CustomTextView txtDeliveryLabel,
            CustomTextView txtShipping, CustomTextView txtSubtotal, CustomTextView txtTotalAmt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.linSelection = linSelection;
        this.linShipping = linShipping;
        this.linSubTotal = linSubTotal;
        this.txtDeliveryLabel = txtDeliveryLabel;
        this.txtShipping = txtShipping;
        this.txtSubtotal = txtSubtotal;
        this.txtTotalAmt = txtTotalAmt;
    }

    /**
     * Each concrete binding supplies how a new Summary is stored, observed and pushed to the
     * views.
     */
    public abstract void setSummaryModel(@Nullable Summary summaryModel);

    @Nullable
    public Summary getSummaryModel() {
        return mSummaryModel;
    }

    @NonNull
    public static CartBottomRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the root only supplies
        // layout parameters, and the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartBottomRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the object built for the cart_bottom_row layout id is a binding
        // of this class.
        return ((CartBottomRowBinding) ViewDataBinding
                .inflateInternal(inflater, com.talbevel.pay2india.R.layout.cart_bottom_row, root,
                        attachToRoot, component));
    }

    @NonNull
    public static CartBottomRowBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the row is inflated detached and gets no container layout parameters
        // until it is added.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartBottomRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((CartBottomRowBinding) ViewDataBinding
                .inflateInternal(inflater, com.talbevel.pay2india.R.layout.cart_bottom_row, null,
                        false, component));
    }

    /**
     * Wraps a view already inflated from cart_bottom_row instead of creating new views.
     */
    public static CartBottomRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CartBottomRowBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base class bind with this layout id and casts its result.
        return (CartBottomRowBinding) bind(component, view, com.talbevel.pay2india.R.layout.cart_bottom_row);
    }
}
