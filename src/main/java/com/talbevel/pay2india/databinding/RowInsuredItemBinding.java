/*
 * Declares the typed binding for the row_insured_item layout, a row that shows one InsuredDetail.
 * It has text fields for relation, title, first and last name, date of birth and an insured
 * number, two images, three LinearLayouts and a TextInputLayout. Static inflate methods create the
 * view tree from the layout resource, and bind attaches to a tree that already exists. The
 * overloads without a component use DataBindingUtil's default. The abstract setInsured leaves it
 * to the subclass how the model reaches the fields.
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
import com.talbevel.pay2india.viewmodel.InsuredDetail;
import com.example.user.customwidgets.CustomEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RowInsuredItemBinding extends ViewDataBinding {

    /**
     * RowInsuredItemBindingImpl writes the relation into this field one way; what the user types
     * is not copied back.
     */
    @NonNull
    public final CustomEditText editText;

    @NonNull
    public final CustomEditText edtTitle;

    /**
     * Two-way in the implementation: the first name is written into it, and typed text goes back
     * through setFname.
     */
    @NonNull
    public final CustomEditText etFName;

    /**
     * Two-way like etFName, using the last name and setLname.
     */
    @NonNull
    public final CustomEditText etLname;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgSelect;

    @NonNull
    public final LinearLayout llDob;

    @NonNull
    public final LinearLayout llMian;

    @NonNull
    public final LinearLayout llTitle;

    /**
     * Gets dob one way; edits are not written back to the model.
     */
    @NonNull
    public final CustomEditText txtDob;

    @NonNull
    public final TextInputLayout txtInput;

    /**
     * Only looked up by id; the binding writes no model value into it.
     */
    @NonNull
    public final CustomEditText txtInsuredNo;

    /**
     * Current model, returned unchanged by getInsured and read by the implementation on each
     * rebind; it may be null.
     */
    @Bindable
    protected InsuredDetail mInsured;

    /**
     * The subclass passes twelve views in this fixed order, and each argument is stored in the
     * field of the same name.
     */
    protected RowInsuredItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    CustomEditText editText, CustomEditText edtTitle, CustomEditText etFName,
                                    CustomEditText etLname, ImageView imgAdd, ImageView imgSelect, LinearLayout llDob,
                                    LinearLayout llMian, LinearLayout llTitle, CustomEditText txtDob,
                                    TextInputLayout txtInput, CustomEditText txtInsuredNo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.edtTitle = edtTitle;
        this.etFName = etFName;
        this.etLname = etLname;
        this.imgAdd = imgAdd;
        this.imgSelect = imgSelect;
        this.llDob = llDob;
        this.llMian = llMian;
        this.llTitle = llTitle;
        this.txtDob = txtDob;
        this.txtInput = txtInput;
        this.txtInsuredNo = txtInsuredNo;
    }

    public abstract void setInsured(@Nullable InsuredDetail insured);

    @Nullable
    public InsuredDetail getInsured() {
        return mInsured;
    }

    @NonNull
    public static RowInsuredItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInsuredItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the caller must add the returned root to a parent.
        return ViewDataBinding.<RowInsuredItemBinding>inflateInternal(inflater, R.layout.row_insured_item, root, attachToRoot, component);
    }

    @NonNull
    public static RowInsuredItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowInsuredItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RowInsuredItemBinding>inflateInternal(inflater, R.layout.row_insured_item, null, false, component);
    }

    public static RowInsuredItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RowInsuredItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats the view as the root of a row_insured_item tree and casts the result to this
        // type.
        return (RowInsuredItemBinding)bind(component, view, R.layout.row_insured_item);
    }
}
