/*
 * Concrete binding for activity_otp that keeps the OTP edit text and the OtpModel's otp value in
 * step in both directions. Setting the model, or the model reporting a change, sets a dirty bit
 * and schedules a pass. executeBindings then copies getOtp into the edit text, and on the first
 * pass installs a text watcher whose inverse listener writes typed text back with setOtp. The
 * toolbar is a child binding: invalidation, pending checks, the lifecycle owner and binding passes
 * are all forwarded to it. The dirty bits are 0x1 for the model, 0x2 for the toolbar and 0x4 for
 * the first pass.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnSubmit, 3 etOtp, 4 otpwaitmsg.
 *
 * Binds the OtpModel: the text of etOtp both ways.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots; the toolbar layout is included under the root (index 0), and its binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        // Maps view ids to slots 2 to 4 so mapBindings can place those views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSubmit, 2);
        sViewsWithIds.put(R.id.etOtp, 3);
        sViewsWithIds.put(R.id.otpwaitmsg, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the edit text's content changes, once the watcher from executeBindings is in
     * place.
     */
    private androidx.databinding.InverseBindingListener etOtpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of otp.otp: otp.setOtp(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOtp);
            // With a null model the typed text is dropped and nothing is stored.
            com.talbevel.pay2india.viewmodel.OtpModel model = mOtp;
            if (model != null) {
                model.setOtp(text);
            }
        }
    };

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the five-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the model and 1 is the toolbar binding.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit 0x4. That bit alone triggers both the text refresh
                // and the watcher install, because each mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so it also redraws in full.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 138 is the id this binding uses for the otp variable and property; any other id is left
        // unhandled and returns false.
        if (138 == variableId) {
            setOtp((com.talbevel.pay2india.viewmodel.OtpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOtp(@Nullable com.talbevel.pay2india.viewmodel.OtpModel Otp) {
        // Observes the new model as local field 0 in place of the old one, so its property
        // notifications reach onChangeOtp.
        updateRegistration(0, Otp);
        this.mOtp = Otp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its otp variable changed.
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its live data follows the same lifecycle.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtp((com.talbevel.pay2india.viewmodel.OtpModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtp(com.talbevel.pay2india.viewmodel.OtpModel Otp, int fieldId) {
        // Field id 0 means all properties changed, and 138 is the otp property. Any other change
        // leaves the text alone and returns false.
        if (fieldId == 0 || fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
        // Only a whole-binding change in the toolbar marks it dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving mid-pass sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.OtpModel otp = mOtp;
        java.lang.String otpOtp = null;

        // Mask 0x5 is the model bit or the first-pass bit. Example: after setOtp the flags are
        // 0x1; 0x1 & 0x5 is 1, so the text is refreshed, while 0x1 & 0x4 is 0, so the watcher is
        // not reinstalled.
        if ((dirtyFlags & 0x5L) != 0) {
            if (otp != null) {
                // A null model leaves otpOtp null, and that null is what gets set as the text.
                otpOtp = otp.getOtp();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOtp, otpOtp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three plain callbacks are null, so the watcher only forwards changes to the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtpandroidTextAttrChanged);
        }
        // Runs the toolbar binding's own pending bindings as part of this pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): otp
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
