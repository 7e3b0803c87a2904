/*
 * Binds a CityRowModel's name to etDemoTextView in both directions. Setting the model marks bit
 * 0x1, and executeBindings pushes the name, or null when there is no model, into the text. On a
 * full invalidation (bit 0x2) it also installs a text watcher whose InverseBindingListener reads
 * the current text and writes it back through setName. The listener reads mCityRowModel each time
 * it fires, so edits always go to whichever model is attached at that moment.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.talbevel.pay2india.R;

public class RowSelectCityBindingImpl extends RowSelectCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // linMain and imgLeft are found by id into slots 2 and 3. Slot 0, the root, and slot 1,
        // the text view, come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.imgLeft, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RowSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the highest index used (3) plus one.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.etDemoTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // 166 is the variable id for the city row model; any other id returns false.
        if (166 == variableId) {
            setCityRowModel((com.talbevel.pay2india.viewmodel.CityRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityRowModel(@Nullable com.talbevel.pay2india.viewmodel.CityRowModel CityRowModel) {
        this.mCityRowModel = CityRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false with zero observed fields means the model's own changes never trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a model set during binding leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.CityRowModel cityRowModel = mCityRowModel;
        java.lang.String cityRowModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (cityRowModel != null) {
                    // read cityRowModel.name
                    cityRowModelName = cityRowModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDemoTextView, cityRowModelName);
        }
        // Only a full invalidation installs the watcher, so replacing the model does not register
        // it again. The listener follows the model through mCityRowModel anyway.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDemoTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDemoTextViewandroidTextAttrChanged);
        }
    }
    private InverseBindingListener etDemoTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cityRowModel.name
            //         is cityRowModel.setName((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDemoTextView);
            // cityRowModel != null
            boolean cityRowModelJavaLangObjectNull = false;
            // cityRowModel
            com.talbevel.pay2india.viewmodel.CityRowModel cityRowModel = mCityRowModel;



            // Text typed while no model is attached is read but discarded.
            cityRowModelJavaLangObjectNull = (cityRowModel) != (null);
            if (cityRowModelJavaLangObjectNull) {




                cityRowModel.setName(((java.lang.String) (textString)));
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): cityRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
