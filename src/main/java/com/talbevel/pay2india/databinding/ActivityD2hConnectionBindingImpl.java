/*
 * Binds a layout with two buttons, a tab layout, a view pager and an included toolbar to a view
 * model, and recolours the two buttons from the model's allIndia flag. A model set through
 * setModel or setVariable is observed for changes, and onFieldChange turns each change into bits
 * in mDirtyFlags. executeBindings takes a snapshot of those bits, applies colours only when a
 * relevant bit is set, and then runs the toolbar binding's own pending work. Invalidation, pending
 * checks and the lifecycle owner are all passed on to the toolbar binding.
 */
package com.talbevel.pay2india.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.util.CustomBindingAdapter;
import com.talbevel.pay2india.view.d2hconnection.viewmodel.D2hViewModel;
import com.google.android.material.tabs.TabLayout;

public class ActivityD2hConnectionBindingImpl extends ActivityD2hConnectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped from the layout: slot 0 is the root, and the toolbar layout is
        // included into it and lands in slot 3 as a child binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {3},
            new int[] {R.layout.toolbar_layout});
        // The tab layout and view pager have ids but no expressions, so they are only looked up
        // and placed in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit meanings: 0x1 means the model was replaced or changed as a whole, 0x2 the toolbar
     * binding changed, 0x4 model property 212 changed, and 0x8 a full invalidation. Starting at
     * all ones marks everything dirty until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityD2hConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityD2hConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 for the model and slot 1 for the toolbar
        // binding, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ToolbarLayoutBinding) bindings[3]
            , (TabLayout) bindings[4]
            , (ViewPager) bindings[5]
            );
        this.btnAllIndia.setTag(null);
        this.btnSouthIndia.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the buttons get their colours even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending partial bits fold into the single
                // full-refresh bit 0x8, which the 0xd mask in executeBindings covers.
                mDirtyFlags = 0x8L;
        }
        // The toolbar binding is invalidated as well, so its views are refreshed in the same pass.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or if the toolbar binding has work of
            // its own.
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
        // 128 is the only variable id this binding accepts; any other id returns false, so the
        // caller knows nothing was set.
        if (128 == variableId) {
            setModel((D2hViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable D2hViewModel Model) {
        // Observes the new model in slot 0, so its change notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 alone is enough to recompute the colours because it lies inside the 0xd
            // mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding can observe lifecycle-aware data too.
        included.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((D2hViewModel) object, fieldId);
            case 1 :
                return onChangeIncluded((ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(D2hViewModel Model, int fieldId) {
        // Field id 0 means the model changed as a whole, and 212 is the one named property handled
        // here, with its own bit 0x4. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncluded(ToolbarLayoutBinding Included, int fieldId) {
        // Only whole-object changes of the toolbar binding are tracked; bit 0x2 is outside the 0xd
        // mask, so it never recolours the buttons.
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
        // Copies and clears the bits under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int allIndiaBackgroundColor = 0;
        int allIndiaTextColor = 0;
        int southIndiaBackgroundColor = 0;
        int southIndiaTextColor = 0;
        D2hViewModel model = mModel;
        Boolean modelAllIndia = null;

        // The colours are recomputed when the model is replaced (0x1), property 212 changes (0x4)
        // or everything is invalidated (0x8); a change to the toolbar alone (0x2) skips this.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no model, modelAllIndia stays null and safeUnbox turns it into false, so
                // the South India button is shown as selected.
                if (model != null) {
                    // read model.allIndia
                    modelAllIndia = model.getAllIndia();
                }


                // read safeUnbox(model.allIndia)
                boolean modelAllIndiaUnboxed = ViewDataBinding.safeUnbox(modelAllIndia);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelAllIndiaUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // the selected button gets the action bar background and white text
                southIndiaTextColor = ((modelAllIndiaUnboxed) ? (getColorFromResource(btnSouthIndia, R.color.actionbar)) : (getColorFromResource(btnSouthIndia, R.color.white)));
                // Example: allIndia true gives btnAllIndia an actionbar background with white text
                // and btnSouthIndia a white background with actionbar text; false swaps the two.
                southIndiaBackgroundColor = ((modelAllIndiaUnboxed) ? (getColorFromResource(btnSouthIndia, R.color.white)) : (getColorFromResource(btnSouthIndia, R.color.actionbar)));
                allIndiaBackgroundColor = ((modelAllIndiaUnboxed) ? (getColorFromResource(btnAllIndia, R.color.actionbar)) : (getColorFromResource(btnAllIndia, R.color.white)));
                allIndiaTextColor = ((modelAllIndiaUnboxed) ? (getColorFromResource(btnAllIndia, R.color.white)) : (getColorFromResource(btnAllIndia, R.color.actionbar)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The colours are ints, so the custom adapter wraps them into drawables before they
            // are set as backgrounds.
            ViewBindingAdapter.setBackground(this.btnAllIndia, CustomBindingAdapter.convertColorToDrawable(allIndiaBackgroundColor));
            this.btnAllIndia.setTextColor(allIndiaTextColor);

            ViewBindingAdapter.setBackground(this.btnSouthIndia, CustomBindingAdapter.convertColorToDrawable(southIndiaBackgroundColor));
            this.btnSouthIndia.setTextColor(southIndiaTextColor);
        }
        // Runs the toolbar binding's pending work on every pass, whatever the local bits are.
        executeBindingsOn(included);
    }
}
