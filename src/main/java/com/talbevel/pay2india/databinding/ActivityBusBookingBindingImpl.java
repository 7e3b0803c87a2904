/*
 * Binds the bus-booking screen's eighteen view slots and keeps etCities and a CityModel's search
 * text in step both ways. From model to view, setCityModel or a model notification sets bit 0x1,
 * and executeBindings copies getSearch() into etCities. From view to model, the text watcher
 * installed on the first pass calls etCitiesandroidTextAttrChanged, which reads the field and
 * calls setSearch on the current model. Bit 0x2 marks toolbar changes and 0x4 the initial pass;
 * each pass also runs the included toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talbevel.pay2india.R;

/**
 * Slot layout: 0 mboundView0 root, 1 included toolbar, 2 btnSearch, 3 cityCardView, 4 etCities, 5
 * etDeparture, 6 etGoingTo, 7 etLeavingFrom, 8 imgClose, 9 imgSearch, 10 linBaseLayout, 11
 * linMain, 12 progressBarBottom, 13 recyclerView, 14 searchCardView, 15 topCities, 16 tvToday, 17
 * tvTomorrow.
 *
 * Binds the CityModel: the text of etCities both ways.
 */
public class ActivityBusBookingBindingImpl extends ActivityBusBookingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: the root in slot 0, the toolbar include in slot 1 and sixteen views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnSearch, 2);
        sViewsWithIds.put(R.id.cityCardView, 3);
        sViewsWithIds.put(R.id.etCities, 4);
        sViewsWithIds.put(R.id.etDeparture, 5);
        sViewsWithIds.put(R.id.etGoingTo, 6);
        sViewsWithIds.put(R.id.etLeavingFrom, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.imgSearch, 9);
        sViewsWithIds.put(R.id.linBaseLayout, 10);
        sViewsWithIds.put(R.id.linMain, 11);
        sViewsWithIds.put(R.id.progressBarBottom, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.searchCardView, 14);
        sViewsWithIds.put(R.id.topCities, 15);
        sViewsWithIds.put(R.id.tvToday, 16);
        // Slots 2 to 17 must line up with the casts in the private constructor.
        sViewsWithIds.put(R.id.tvTomorrow, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs whenever etCities' text changes once executeBindings has attached the watcher; with no
     * model set, the typed text goes nowhere.
     */
    private androidx.databinding.InverseBindingListener etCitiesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cityModel.search: cityModel.setSearch(text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCities);
            // Reads the field at call time, so edits go to whichever model is current, not the one
            // present when the watcher was installed.
            com.talbevel.pay2india.viewmodel.CityModel model = mCityModel;
            if (model != null) {
                model.setSearch(text);
            }
        }
    };

    public ActivityBusBookingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBusBookingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots; unlike the other screens, slot 0 is the CityModel and slot 1 the
        // included toolbar.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.example.user.customwidgets.CustomEditText) bindings[4]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[6]
            , (com.example.user.customwidgets.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.talbevel.pay2india.databinding.ToolbarLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.example.user.customwidgets.CustomTextView) bindings[15]
            , (com.example.user.customwidgets.CustomTextView) bindings[16]
            , (com.example.user.customwidgets.CustomTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, which both sets the text and installs the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-pass bit remains; the toolbar is invalidated directly on the
                // next line.
                mDirtyFlags = 0x4L;
        }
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
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 165 is the only one routed, and it goes to setCityModel.
        if (165 == variableId) {
            setCityModel((com.talbevel.pay2india.viewmodel.CityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCityModel(@Nullable com.talbevel.pay2india.viewmodel.CityModel CityModel) {
        // Moves the change listener to the new model in slot 0; a null model just drops the
        // listener.
        updateRegistration(0, CityModel);
        this.mCityModel = CityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model here, so its events become bit 0x1, and toolbar events in
                // slot 1 become 0x2.
                return onChangeCityModel((com.talbevel.pay2india.viewmodel.CityModel) object, fieldId);
            case 1 :
                return onChangeIncluded((com.talbevel.pay2india.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityModel(com.talbevel.pay2india.viewmodel.CityModel CityModel, int fieldId) {
        // Only field id 0, the library's value for all properties changing, refreshes the text;
        // other model notifications are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(com.talbevel.pay2india.databinding.ToolbarLayoutBinding Included, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talbevel.pay2india.viewmodel.CityModel cityModel = mCityModel;
        java.lang.String cityModelSearch = null;

        // Mask 0x5 covers the model bit and the initial bit, so a toolbar-only change (0x2) leaves
        // etCities untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            if (cityModel != null) {
                cityModelSearch = cityModel.getSearch();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter skips the write when the text already matches, so pushing back what the
            // user just typed does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCities, cityModelSearch);
        }
        // Only the initial bit installs the watcher, so it is attached once and not on every model
        // change. Example: the first pass has 0x4, which sets both text and watcher; a later
        // setCityModel gives 0x1, and 0x1 & 0x5 refreshes the text while 0x1 & 0x4 = 0 leaves the
        // watcher alone.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCities, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCitiesandroidTextAttrChanged);
        }
        // The toolbar's pending bindings run last, in the same pass.
        executeBindingsOn(included);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cityModel
        flag 1 (0x2L): included
        flag 2 (0x4L): null
    flag mapping end*/
}
