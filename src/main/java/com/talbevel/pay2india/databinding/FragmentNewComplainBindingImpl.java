/*
 * Binds a BillComplainModel to the complaint form both ways: model getters fill the edit texts,
 * the search button label and section visibility, and five InverseBindingListener fields push user
 * edits back through the model setters. Changes are tracked as bits in mDirtyFlags: setModel,
 * invalidateAll and onFieldChange set bits under the instance lock and request a rebind, and
 * executeBindings takes and clears the bits, reads only the properties whose masks match and
 * writes only the matching views. The model and its two PopUpListModel children are observed
 * through registration slots 0 to 2, so a property change on any of them re-enters through
 * onFieldChange.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.viewmodel.PopUpListModel;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;

public class FragmentNewComplainBindingImpl extends FragmentNewComplainBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings and hasPendingBindings has
     * none to ask.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 26 of the bindings array; these views have ids but no
        // binding expressions, so they are only looked up and executeBindings never writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linBaseLayout, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
        sViewsWithIds.put(R.id.rbTransaction, 15);
        sViewsWithIds.put(R.id.rbServices, 16);
        sViewsWithIds.put(R.id.imgBharatPayBill, 17);
        sViewsWithIds.put(R.id.linComplainOf, 18);
        sViewsWithIds.put(R.id.layAgentId, 19);
        sViewsWithIds.put(R.id.linReason, 20);
        sViewsWithIds.put(R.id.layDesc, 21);
        sViewsWithIds.put(R.id.linSelectReason, 22);
        sViewsWithIds.put(R.id.layBillReason, 23);
        sViewsWithIds.put(R.id.layRemark, 24);
        sViewsWithIds.put(R.id.btnCancel, 25);
        sViewsWithIds.put(R.id.btnRaiseQuery, 26);
    }

    /**
     * Root of the layout, slot 0; kept so its binding tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Slot 3, shown only while model.isTransaction is false.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Slot 9, shown only while model.isBillQuery is true.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Runs from the text watcher installed in executeBindings each time etAgentId's text changes;
     * copies the text into the model, and with no model set the edit is kept only in the view.
     */
    private InverseBindingListener etAgentIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getAgentId()
            //         is model.setAgentId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAgentId);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BillComplainModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // If the setter raises a change, executeBindings writes the same text back;
                // TextViewBindingAdapter.setText leaves the view alone when contents are equal, so
                // typing is not disturbed.
                model.setAgentId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the etAgentId listener, storing etBillReason's text through setBillReason.
     */
    private InverseBindingListener etBillReasonandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getBillReason()
            //         is model.setBillReason((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBillReason);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BillComplainModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setBillReason(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, storing etDesc's text through setDesc; edits are dropped while mModel is null.
     */
    private InverseBindingListener etDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getDesc()
            //         is model.setDesc((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDesc);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BillComplainModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setDesc(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, storing etRemark's text through setRemark.
     */
    private InverseBindingListener etRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getRemark()
            //         is model.setRemark((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BillComplainModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setRemark(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, storing etTransactionId's text through setTransactionId.
     */
    private InverseBindingListener etTransactionIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getTransactionId()
            //         is model.setTransactionId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etTransactionId);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            BillComplainModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                model.setTransactionId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Field Ids for binding
    private static final int BINDING_MODEL = 0;
    /**
     * Registration slot indexes for updateRegistration and onFieldChange; the 3 passed as
     * localFieldCount to the super constructor covers slots 0 to 2.
     */
    private static final int BINDING_MODEL_BILL_REASON_MODEL = 1;
    private static final int BINDING_MODEL_COMPLAIN_MODEL = 2;
    /**
     * mapBindings walks the root view once and fills a 27-slot array: slots 0 to 12 come from the
     * layout's binding tags, slots 13 to 26 from sViewsWithIds.
     */
    public FragmentNewComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes a fixed slot, so the slot order here must stay in step with sViewsWithIds
     * and the layout tags or the wrong view lands in a field.
     */
    private FragmentNewComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (com.example.user.customwidgets.CustomButton) bindings[25]
                , (com.example.user.customwidgets.CustomButton) bindings[26]
                , (com.example.user.customwidgets.CustomButton) bindings[8]
                , (com.example.user.customwidgets.CustomEditText) bindings[5]
                , (com.example.user.customwidgets.CustomEditText) bindings[11]
                , (com.example.user.customwidgets.CustomEditText) bindings[4]
                , (com.example.user.customwidgets.CustomEditText) bindings[7]
                , (com.example.user.customwidgets.CustomEditText) bindings[6]
                , (com.example.user.customwidgets.CustomEditText) bindings[12]
                , (com.example.user.customwidgets.CustomEditText) bindings[10]
                , (com.example.user.customwidgets.CustomEditText) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[21]
                , (com.google.android.material.textfield.TextInputLayout) bindings[24]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.RadioGroup) bindings[14]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[15]
        );
        // Clears the binding tags left on the expression-bound views once mapping has used them.
        this.btnSearch.setTag(null);
        this.etAgentId.setTag(null);
        this.etBillReason.setTag(null);
        this.etComplainOf.setTag(null);
        this.etDesc.setTag(null);
        this.etReason.setTag(null);
        this.etRemark.setTag(null);
        this.etSelectReason.setTag(null);
        this.etTransactionId.setTag(null);
        this.layTransactionId.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Marks the root view so a later bind on the same view can find this instance.
        setRootTag(root);
        // Sets only flag 12, so the first executeBindings writes every bound view and installs the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings,
                // so this one bit forces a full pass including watcher setup.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one from a change that arrived after the last pass, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is accepted; any other id returns false and leaves the
        // binding untouched.
        if (128 == variableId) {
            setModel((com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel Model) {
        // Moves slot 0's listener from the previous model to this one, so the old model's changes
        // stop reaching onFieldChange; a null model just unregisters.
        updateRegistration(BINDING_MODEL, Model);
        this.mModel = Model;
        synchronized(this) {
            // Flag 0 is in every read mask, so a new model refreshes every bound view, but without
            // flag 12 the text watchers are not reinstalled.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its model property changed, using the
        // same id setVariable checks.
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot the change came from; an unknown slot reports no
        // change, so no rebind follows.
        switch (localFieldId) {
            case BINDING_MODEL :
                return onChangeModel((BillComplainModel) object, fieldId);
            case BINDING_MODEL_BILL_REASON_MODEL :
                return onChangeModelBillReasonModel((PopUpListModel) object, fieldId);
            case BINDING_MODEL_COMPLAIN_MODEL :
                return onChangeModelComplainModel((PopUpListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(BillComplainModel Model, int fieldId) {
        // fieldId 0 means the whole object changed and sets the same flag as replacing the model;
        // each other fieldId sets one bit from the flag mapping, for example 171 sets 0x8
        // (model.isTransaction), which drives the btnSearch label and both transaction-dependent
        // visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Unrecognized field ids return false, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeModelBillReasonModel(PopUpListModel BillReasonModel, int fieldId) {
        // A whole-object change on the bill reason child sets 0x2, the same as its reference
        // changing; fieldId 82 sets 0x400 for its name, which feeds etReason and etSelectReason.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelComplainModel(PopUpListModel ComplainModel, int fieldId) {
        // Mirrors the bill reason handler for the complain child: 0x4 for the object, 0x800 for
        // its name, which feeds etComplainOf.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelComplainModelName = null;
        java.lang.String modelBillReason = null;
        java.lang.String modelDesc = null;
        java.lang.String modelAgentId = null;
        java.lang.String modelBillReasonModelName = null;
        java.lang.String modelRemark = null;
        java.lang.String modelTransactionId = null;
        java.lang.String buttonSearchAndroidStringSearchModelIsTransactionButtonSearchAndroidStringLblRaiseQueryButtonSearchAndroidStringLblRaiseQuery = null;
        com.talbevel.pay2india.viewmodel.PopUpListModel modelComplainModel = null;
        com.talbevel.pay2india.viewmodel.PopUpListModel modelBillReasonModel = null;
        boolean modelIsBillQuery = false;
        // Read once into a local so every getter in this pass reads the same model even if
        // setModel runs meanwhile.
        com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel model = mModel;
        boolean modelIsTransaction = false;
        int modelIsTransactionViewVISIBLEViewGONE = 0;
        int modelIsTransactionViewVISIBLEViewGONE1 = 0;
        int modelIsBillQueryViewVISIBLEViewGONE = 0;

        // 0x1fff covers flags 0 to 12; when none is set every local keeps its default, and the
        // write blocks below are skipped too since their masks fall inside it.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each mask joins the property's own bit with flag 0 (model replaced) and flag 12
            // (full pass): 0x1201 = 0x1000 + 0x200 + 0x1, so remark is re-read only for a full
            // pass, a new model or a remark change.
            if ((dirtyFlags & 0x1201L) != 0) {

                    // With a null model the getter is skipped and the view later receives null.
                    if (model != null) {
                        // read model.remark
                        modelRemark = model.getRemark();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (model != null) {
                        // read model.agentId
                        modelAgentId = model.getAgentId();
                    }
            }
            // 0x1403 = 0x1000 + 0x400 + 0x2 + 0x1: the child's name changed, the child reference
            // changed, or the model changed.
            if ((dirtyFlags & 0x1403L) != 0) {


                    // read model.billReasonModel
                    modelBillReasonModel = model != null ? model.getBillReasonModel() : null;
                    // Re-registers slot 1 on whatever child is current, so a replaced child's name
                    // changes are followed and the old child's are not; a null child unregisters.
                    updateRegistration(BINDING_MODEL_BILL_REASON_MODEL, modelBillReasonModel);


                    if (modelBillReasonModel != null) {
                        // read model.billReasonModel.name
                        modelBillReasonModelName = modelBillReasonModel.getName();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (model != null) {
                        // read model.transactionId
                        modelTransactionId = model.getTransactionId();
                    }
            }
            // 0x1081 adds isBillQuery's 0x80; a null model leaves modelIsBillQuery false, so the
            // section goes GONE.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (model != null) {
                        // read model.isBillQuery
                        modelIsBillQuery = model.isBillQuery();
                    }
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(modelIsBillQuery) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read model.isBillQuery ? View.VISIBLE : View.GONE
                        modelIsBillQueryViewVISIBLEViewGONE = ((modelIsBillQuery) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1805 = 0x1000 + 0x800 + 0x4 + 0x1; flag 2 is the one onChangeModel sets for
            // fieldId 24 and the complain child sets for a whole-object change.
            if ((dirtyFlags & 0x1805L) != 0) {


                    // read model.complainModel
                    modelComplainModel = model != null ? model.getComplainModel() : null;
                    // Same registration move as slot 1, for the complain child in slot 2.
                    updateRegistration(BINDING_MODEL_COMPLAIN_MODEL, modelComplainModel);


                    if (modelComplainModel != null) {
                        // read model.complainModel.name
                        modelComplainModelName = modelComplainModel.getName();
                    }
            }
            // For isTransaction true, btnSearch shows R.string.search, layTransactionId is VISIBLE
            // and mboundView3 GONE; false reverses both visibilities and shows
            // R.string.lbl_raise_query. A null model counts as false.
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (model != null) {
                        // read model.isTransaction
                        modelIsTransaction = model.isTransaction();
                    }
                    if((dirtyFlags & 0x1009L) != 0) {
                        if(modelIsTransaction) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read model.isTransaction ? View.VISIBLE : View.GONE
                        modelIsTransactionViewVISIBLEViewGONE = ((modelIsTransaction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read model.isTransaction ? @string/search : @string/lbl_raise_query
                        buttonSearchAndroidStringSearchModelIsTransactionButtonSearchAndroidStringLblRaiseQueryButtonSearchAndroidStringLblRaiseQuery = ((modelIsTransaction) ? (btnSearch.getResources().getString(R.string.search)) : (btnSearch.getResources().getString(R.string.lbl_raise_query)));

                        // read !model.isTransaction ? View.VISIBLE : View.GONE
                        modelIsTransactionViewVISIBLEViewGONE1 = ((!modelIsTransaction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (model != null) {
                        // read model.billReason
                        modelBillReason = model.getBillReason();
                    }
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (model != null) {
                        // read model.desc
                        modelDesc = model.getDesc();
                    }
            }
        }

        // Writes use the same masks as the reads, so each view written here gets the value
        // computed above in this pass and every other view keeps its current state.
        if ((dirtyFlags & 0x1009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearch, buttonSearchAndroidStringSearchModelIsTransactionButtonSearchAndroidStringLblRaiseQueryButtonSearchAndroidStringLblRaiseQuery);
            this.layTransactionId.setVisibility(modelIsTransactionViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(modelIsTransactionViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgentId, modelAgentId);
        }
        // Only on a full pass; each call replaces the watcher previously set on that EditText, so
        // repeated invalidateAll calls do not stack listeners.
        if ((dirtyFlags & 0x1000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgentId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) etAgentIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBillReason, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) etBillReasonandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) etDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) etRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTransactionId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener) etTransactionIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBillReason, modelBillReason);
        }
        if ((dirtyFlags & 0x1805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComplainOf, modelComplainModelName);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDesc, modelDesc);
        }
        // etReason and etSelectReason both show the bill reason child's name, so after each pass
        // they hold the same text.
        if ((dirtyFlags & 0x1403L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReason, modelBillReasonModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSelectReason, modelBillReasonModelName);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, modelRemark);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTransactionId, modelTransactionId);
        }
        // mboundView9 follows isBillQuery alone; a null model hides it.
        if ((dirtyFlags & 0x1081L) != 0) {

            this.mboundView9.setVisibility(modelIsBillQueryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.billReasonModel
        flag 2 (0x4L): model.complainModel
        flag 3 (0x8L): model.isTransaction
        flag 4 (0x10L): model.transactionId
        flag 5 (0x20L): model.agentId
        flag 6 (0x40L): model.desc
        flag 7 (0x80L): model.isBillQuery
        flag 8 (0x100L): model.billReason
        flag 9 (0x200L): model.remark
        flag 10 (0x400L): model.billReasonModel.name
        flag 11 (0x800L): model.complainModel.name
        flag 12 (0x1000L): null
        flags 13-16, 19-20: model.isTransaction branches
        flags 17-18: model.isBillQuery branches
    flag mapping end*/
    //end
}
