/*
 * Declares the binding for the retailer basic-detail layout: one public handle per view with an
 * id, plus a bindable AddRetailerModel. The handles cover a submit button, a set of CustomEditText
 * inputs with their TextInputLayout wrappers, two image views, a frame, and LinearLayout rows. A
 * subclass builds the instance and passes every view through the protected constructor, which
 * stores each one once. The static inflate and bind methods create or look up an instance for the
 * fragment_retailer_basic_detail layout, and the shorter overloads fall through to the longer ones
 * using the default DataBindingComponent.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.addretailer.AddRetailerModel;

public abstract class FragmentRetailerBasicDetailBinding extends ViewDataBinding {

    /**
     * Every public view field is final and assigned once in the constructor from the view handed
     * in by the subclass. Callers read these fields directly and cannot swap the views afterwards.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomButton btnSubmit;

    /**
     * The CustomEditText fields from here down to etUserName are the layout's text inputs. Each
     * one is a distinct view even though all of them share one type.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAadharCardNo;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etAddress;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etCity;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etConfirmPassword;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etCountry;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etDistributor;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etEmail;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etFirmName;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etFirstName;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etGstNo;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etLastName;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etLgTransPwd;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etMobileNo;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etOpeningBal;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etPanNo;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etPassword;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etPincode;

    /**
     * etSchema, etCity, etCountry, etDistributor and etState each have a LinearLayout of the
     * matching name declared further down.
     */
    @NonNull
    public final com.example.user.customwidgets.CustomEditText etSchema;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etState;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etTransConfirmPassword;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etTransPassword;

    @NonNull
    public final com.example.user.customwidgets.CustomEditText etUserName;

    /**
     * This is the only FrameLayout handle in the binding.
     */
    @NonNull
    public final android.widget.FrameLayout frameMain;

    /**
     * imgAdd and imgDelete are two separate ImageView handles of the same type. Code that wires
     * click handlers must pick the right field by name.
     */
    @NonNull
    public final android.widget.ImageView imgAdd;

    @NonNull
    public final android.widget.ImageView imgDelete;

    /**
     * The TextInputLayout fields from here down to laylastName are wrappers around the text
     * inputs; most of them pair by name with an et field.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layAadharCardNo;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layAddress;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layConfirmPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layFirmName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layFirstName;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layGstNo;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layLgTransPwd;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layMobileNo;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layOpeningBal;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layPanNo;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layPinCode;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layTransConfirmPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layTransPassword;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layUserName;

    /**
     * The lower-case l in laylastName is part of the declared name, and callers must use it
     * exactly as written.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout laylastName;

    /**
     * The LinearLayout fields from here to linState are plain row containers.
     */
    @NonNull
    public final android.widget.LinearLayout linCity;

    @NonNull
    public final android.widget.LinearLayout linCountry;

    @NonNull
    public final android.widget.LinearLayout linDistributor;

    @NonNull
    public final android.widget.LinearLayout linSchema;

    @NonNull
    public final android.widget.LinearLayout linState;

    @Bindable
    protected AddRetailerModel mModel;

    /**
     * The parameters arrive in the same order as the fields. Many share a type (for example, 22
     * CustomEditText in a row), so passing two in swapped order still compiles but wires the wrong
     * views.
     */
    protected FragmentRetailerBasicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomButton btnSubmit
        , com.example.user.customwidgets.CustomEditText etAadharCardNo
        , com.example.user.customwidgets.CustomEditText etAddress
        , com.example.user.customwidgets.CustomEditText etCity
        , com.example.user.customwidgets.CustomEditText etConfirmPassword
        , com.example.user.customwidgets.CustomEditText etCountry
        , com.example.user.customwidgets.CustomEditText etDistributor
        , com.example.user.customwidgets.CustomEditText etEmail
        , com.example.user.customwidgets.CustomEditText etFirmName
        , com.example.user.customwidgets.CustomEditText etFirstName
        , com.example.user.customwidgets.CustomEditText etGstNo
        , com.example.user.customwidgets.CustomEditText etLastName
        , com.example.user.customwidgets.CustomEditText etLgTransPwd
        , com.example.user.customwidgets.CustomEditText etMobileNo
        , com.example.user.customwidgets.CustomEditText etOpeningBal
        , com.example.user.customwidgets.CustomEditText etPanNo
        , com.example.user.customwidgets.CustomEditText etPassword
        , com.example.user.customwidgets.CustomEditText etPincode
        , com.example.user.customwidgets.CustomEditText etSchema
        , com.example.user.customwidgets.CustomEditText etState
        , com.example.user.customwidgets.CustomEditText etTransConfirmPassword
        , com.example.user.customwidgets.CustomEditText etTransPassword
        , com.example.user.customwidgets.CustomEditText etUserName
        , android.widget.FrameLayout frameMain
        , android.widget.ImageView imgAdd
        , android.widget.ImageView imgDelete
        , com.google.android.material.textfield.TextInputLayout layAadharCardNo
        , com.google.android.material.textfield.TextInputLayout layAddress
        , com.google.android.material.textfield.TextInputLayout layConfirmPassword
        , com.google.android.material.textfield.TextInputLayout layEmail
        , com.google.android.material.textfield.TextInputLayout layFirmName
        , com.google.android.material.textfield.TextInputLayout layFirstName
        , com.google.android.material.textfield.TextInputLayout layGstNo
        , com.google.android.material.textfield.TextInputLayout layLgTransPwd
        , com.google.android.material.textfield.TextInputLayout layMobileNo
        , com.google.android.material.textfield.TextInputLayout layOpeningBal
        , com.google.android.material.textfield.TextInputLayout layPanNo
        , com.google.android.material.textfield.TextInputLayout layPassword
        , com.google.android.material.textfield.TextInputLayout layPinCode
        , com.google.android.material.textfield.TextInputLayout layTransConfirmPassword
        , com.google.android.material.textfield.TextInputLayout layTransPassword
        , com.google.android.material.textfield.TextInputLayout layUserName
        , com.google.android.material.textfield.TextInputLayout laylastName
        , android.widget.LinearLayout linCity
        , android.widget.LinearLayout linCountry
        , android.widget.LinearLayout linDistributor
        , android.widget.LinearLayout linSchema
        , android.widget.LinearLayout linState
    ) {
        // _localFieldCount sizes the parent class's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etAadharCardNo = etAadharCardNo;
        this.etAddress = etAddress;
        this.etCity = etCity;
        this.etConfirmPassword = etConfirmPassword;
        this.etCountry = etCountry;
        this.etDistributor = etDistributor;
        this.etEmail = etEmail;
        this.etFirmName = etFirmName;
        this.etFirstName = etFirstName;
        this.etGstNo = etGstNo;
        this.etLastName = etLastName;
        this.etLgTransPwd = etLgTransPwd;
        this.etMobileNo = etMobileNo;
        this.etOpeningBal = etOpeningBal;
        this.etPanNo = etPanNo;
        this.etPassword = etPassword;
        this.etPincode = etPincode;
        this.etSchema = etSchema;
        this.etState = etState;
        this.etTransConfirmPassword = etTransConfirmPassword;
        this.etTransPassword = etTransPassword;
        this.etUserName = etUserName;
        this.frameMain = frameMain;
        this.imgAdd = imgAdd;
        this.imgDelete = imgDelete;
        this.layAadharCardNo = layAadharCardNo;
        this.layAddress = layAddress;
        this.layConfirmPassword = layConfirmPassword;
        this.layEmail = layEmail;
        this.layFirmName = layFirmName;
        this.layFirstName = layFirstName;
        this.layGstNo = layGstNo;
        this.layLgTransPwd = layLgTransPwd;
        this.layMobileNo = layMobileNo;
        this.layOpeningBal = layOpeningBal;
        this.layPanNo = layPanNo;
        this.layPassword = layPassword;
        this.layPinCode = layPinCode;
        this.layTransConfirmPassword = layTransConfirmPassword;
        this.layTransPassword = layTransPassword;
        this.layUserName = layUserName;
        this.laylastName = laylastName;
        this.linCity = linCity;
        this.linCountry = linCountry;
        this.linDistributor = linDistributor;
        this.linSchema = linSchema;
        this.linState = linState;
    }

    /**
     * The subclass decides how storing the model affects rebinding.
     */
    public abstract void setModel(@Nullable AddRetailerModel Model);

    @Nullable
    public AddRetailerModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentRetailerBasicDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent and inflates with no parent view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRetailerBasicDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, but with the default DataBindingComponent filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRetailerBasicDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_retailer_basic_detail and returns its binding. The
        // view is added to root only when attachToRoot is true, and the cast assumes that layout's
        // binding is this class.
        return (FragmentRetailerBasicDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retailer_basic_detail, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FragmentRetailerBasicDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached, so
        // any layout parameters a parent would supply are not applied.
        return (FragmentRetailerBasicDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_retailer_basic_detail, null, false, component);
    }
    public static FragmentRetailerBasicDetailBinding bind(@NonNull android.view.View view) {
        // Looks up or creates the binding for a view that was already inflated, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRetailerBasicDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of fragment_retailer_basic_detail for the cast to this class
        // to hold.
        return (FragmentRetailerBasicDetailBinding)bind(component, view, R.layout.fragment_retailer_basic_detail);
    }

}
