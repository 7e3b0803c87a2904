/*
 * Binds a ServicesModel to a card row: desc goes to etDemoTextView, name goes to the private text
 * view mboundView2, and the image drawable goes to imgLeft. Setting the model marks bit 0x1, and
 * executeBindings refreshes all three views when bit 0x1 or bit 0x2 is set. The two text views are
 * also bound backward. On a full invalidation, each gets a watcher whose listener copies its text
 * into setDesc or setName on the current model, so the image is the only one-way value.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talbevel.pay2india.R;

public class RowServicesBindingImpl extends RowServicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linMain is found by id, into slot 4. The card root, image, name text and
        // description text come from tags in slots 0 to 3, giving five slots.
        sViewsWithIds.put(R.id.linMain, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Holds the service name. The base class does not expose this view; it is reached only through
     * the bindings and the inverse listener.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 3 for the description text view, 1 for the image and 4 for the layout, so
        // the casts must stay in step with the mapping.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.etDemoTextView.setTag(null);
        this.imgLeft.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 17 is the variable id for the services model; any other id returns false.
        if (17 == variableId) {
            setServicesModel((com.talbevel.pay2india.viewmodel.services.ServicesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServicesModel(@Nullable com.talbevel.pay2india.viewmodel.services.ServicesModel ServicesModel) {
        this.mServicesModel = ServicesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so its own setters do not refresh the row. A refresh needs
        // setServicesModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String servicesModelName = null;
        java.lang.String servicesModelDesc = null;
        // Snapshot and clear under the lock, so a model set mid-bind leaves its bit set for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.services.ServicesModel servicesModel = mServicesModel;
        android.graphics.drawable.Drawable servicesModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All three values come from one model read. With no model, name, description and
                // image all stay null and are pushed as null.
                if (servicesModel != null) {
                    // read servicesModel.name
                    servicesModelName = servicesModel.getName();
                    // read servicesModel.desc
                    servicesModelDesc = servicesModel.getDesc();
                    // read servicesModel.image
                    servicesModelImage = servicesModel.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, servicesModelDesc);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLeft, servicesModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, servicesModelName);
        }
        // Both watchers are installed only on a full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    private InverseBindingListener etDemoTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of servicesModel.desc
            //         is servicesModel.setDesc((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView);
            // servicesModel != null
            boolean servicesModelJavaLangObjectNull = false;
            // servicesModel
            com.talbevel.pay2india.viewmodel.services.ServicesModel servicesModel = mServicesModel;



            // Description edits made while no model is attached are dropped.
            servicesModelJavaLangObjectNull = (servicesModel) != (null);
            if (servicesModelJavaLangObjectNull) {




                servicesModel.setDesc(((java.lang.String) (textString)));
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of servicesModel.name
            //         is servicesModel.setName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // servicesModel != null
            boolean servicesModelJavaLangObjectNull = false;
            // servicesModel
            com.talbevel.pay2india.viewmodel.services.ServicesModel servicesModel = mServicesModel;



            // Name edits are handled the same way: they are written to the current model only when
            // one is attached.
            servicesModelJavaLangObjectNull = (servicesModel) != (null);
            if (servicesModelJavaLangObjectNull) {




                servicesModel.setName(((java.lang.String) (textString)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): servicesModel
        flag 1 (0x2L): null
    flag mapping end*/
}
