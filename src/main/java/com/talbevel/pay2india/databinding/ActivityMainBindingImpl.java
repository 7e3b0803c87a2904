/*
 * Binds the main screen layout to a MainActivityModel. It shows or hides the bottom bar, the scan
 * row and two mutually exclusive tabs, highlights the bottom-bar icon and label whose tag string
 * equals the model's strBottomImgTag, and forwards taps on five tabs to the model. Setters and
 * model change notifications only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots those bits, recomputes the values each bit covers and pushes them to the views.
 * Every read and write of mDirtyFlags happens while holding the lock on this binding.
 */
package com.talbevel.pay2india.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.talbevel.pay2india.R;

/**
 * Implements the click Listener so that all five tab listeners share one dispatch method,
 * _internalCallbackOnClick, keyed by the source id each listener was created with.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.talbevel.pay2india.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions. The numbers are their slots in the
        // bindings array, placed after the expression-bound slots 0 to 17, which is why the array
        // needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainFrame, 18);
        sViewsWithIds.put(R.id.fragmentContainer, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Icon and label views are paired by slot: 4 with 5, 7 with 8, 10 with 11, 13 with 14 and 16
     * with 17. Each pair is highlighted together when its resource string matches the model's
     * strBottomImgTag.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    /**
     * Unlike the other slot-numbered views, this LinearLayout gets a click listener and a tag
     * string, so it acts as one of the tabs.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView8;

    /**
     * mapBindings walks the inflated root and fills a 20-slot array with the views it finds, using
     * sViewsWithIds for the id-only views; the private constructor then casts each slot to its
     * view type.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable fields this binding tracks; only local field
        // 0, the model, is ever registered.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
        );
        // Views bound only by expressions have their tag reset to null, while views that act as
        // tabs get a tag string that the click handler later reads back.
        this.bottomBar.setTag(null);
        // A tap on explore sends this img_home string to changeBottomBtnImage, and it is the same
        // resource string executeBindings compares strBottomImgTag against for the mboundView4 and
        // mboundView5 pair.
        this.explore.setTag(explore.getResources().getString(R.string.img_home));
        // A tap on home sends the img_sales_report string, which matches the highlight test for
        // mboundView10 and mboundView11.
        this.home.setTag(home.getResources().getString(R.string.img_sales_report));
        // A tap on homes sends the img_more string, which matches the highlight test for
        // mboundView16 and mboundView17.
        this.homes.setTag(homes.getResources().getString(R.string.img_more));
        this.linScan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.example.user.customwidgets.CustomTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.example.user.customwidgets.CustomTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.example.user.customwidgets.CustomTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        // A tap on mboundView6 sends the img_add_money string, which matches the highlight test
        // for mboundView7 and mboundView8.
        this.mboundView6.setTag(mboundView6.getResources().getString(R.string.img_add_money));
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.mboundView8.setTag(null);
        // A tap on patyLedger sends the img_party_ladger string, which matches the highlight test
        // for mboundView13 and mboundView14.
        this.patyLedger.setTag(patyLedger.getResources().getString(R.string.img_party_ladger));
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.talbevel.pay2india.generated.callback.OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on: id 1 is
        // attached to explore, 2 to mboundView6, 3 to home, 4 to patyLedger and 5 to homes, when
        // executeBindings sees bit 0x8.
        mCallback5 = new com.talbevel.pay2india.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.talbevel.pay2india.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.talbevel.pay2india.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.talbevel.pay2india.generated.callback.OnClickListener(this, 1);
        // Must run after every field is assigned: it replaces the all-ones initial mask with 0x8
        // and schedules the first bind, which attaches the listeners and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough because bit 0x8 lies in every mask
            // executeBindings tests (0xb, 0xd, 0x9 and 0x8), so it alone forces every value to be
            // recomputed and every view to be set.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed, whichever change caused it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 213 is the variable id of the model; for any other id nothing is stored and false is
        // returned.
        if (213 == variableId) {
            setMainActivityModel((com.talbevel.pay2india.viewmodel.MainActivityModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainActivityModel(@Nullable com.talbevel.pay2india.viewmodel.MainActivityModel MainActivityModel) {
        // Moves the change listener from the previous model to this one under local field id 0, so
        // later property changes of the new model arrive in onFieldChange.
        updateRegistration(0, MainActivityModel);
        this.mMainActivityModel = MainActivityModel;
        synchronized (this) {
            // Bit 0x1 marks the model reference itself as changed. It lies in every value mask
            // (0xb, 0xd, 0x9), so all model-derived values are recomputed, but the listeners are
            // not reattached because that needs 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes before the pass runs are handled together through their OR-ed bits.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false; a true result is
        // what makes the binding schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMainActivityModel((com.talbevel.pay2india.viewmodel.MainActivityModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMainActivityModel(com.talbevel.pay2india.viewmodel.MainActivityModel MainActivityModel, int fieldId) {
        // A change reported with BR._all is treated like a new model: bit 0x1 recomputes every
        // model-derived value.
        if (fieldId == com.talbevel.pay2india.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        } else if (fieldId == 66) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        // Other field ids map to no bit. isQrVisible and isSalesReport are read only under mask
        // 0x9, so they refresh only when bit 0x1 or 0x8 is set.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits in mDirtyFlags and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass uses a single model even if setMainActivityModel
        // runs meanwhile.
        com.talbevel.pay2india.viewmodel.MainActivityModel mainActivityModel = mMainActivityModel;
        // These defaults stand when the model is null: every flag false, strBottomImgTag null, and
        // colors and drawables unset until the branches below assign them.
        boolean mainActivityModelQrVisible = false;
        boolean mainActivityModelSalesReport = false;
        boolean mainActivityModelBtmVisible = false;
        java.lang.String strBottomImgTag = null;
        boolean btnHomeImage = false;
        boolean mboundView8strBottomImgTagMboundView8AndroidStringImg_add_money = false;
        boolean mboundView13strBottomImgTagMboundView13AndroidStringImg_party_ladger = false;
        boolean mboundView10strBottomImgTagMboundView10AndroidStringImg_sales_report = false;
        boolean mboundView11strBottomImgTagMboundView11AndroidStringImg_sales_report = false;
        boolean mboundView16strBottomImgTagMboundView16AndroidStringImg_more = false;
        boolean mboundView17strBottomImgTagMboundView17AndroidStringImg_more = false;
        boolean mboundView14strBottomImgTagMboundView14AndroidStringImg_party_ladger = false;
        boolean mboundView7strBottomImgTagMboundView7AndroidStringImg_add_money = false;
        boolean mboundView5strBottomImgTagMboundView5AndroidStringImg_home = false;
        int home_android_visibility_GONE_home_android_visibility_VISIBLE = 0;
        int linScan_android_visibility = 0;
        int patyLedger_android_visibility = 0;
        int bottomBar_android_visibility = 0;
        android.graphics.drawable.Drawable mboundView4_android_drawable_dashboard_home = null;
        int mboundView4_android_colorActionbar_mboundView4_android_colorGrey_4c4c4b = 0;
        int mboundView8_android_colorActionbar_mboundView8_android_colorColor_title = 0;
        android.graphics.drawable.Drawable mboundView13_android_drawable_dash_sales_report = null;
        int mboundView13_android_colorActionbar_mboundView13_android_colorColor_title = 0;
        android.graphics.drawable.Drawable mboundView10_android_drawable_dash_sales_report = null;
        int mboundView10_android_colorActionbar_mboundView10_android_colorColor_title = 0;
        int mboundView11_android_colorActionbar_mboundView11_android_colorColor_title = 0;
        android.graphics.drawable.Drawable mboundView16_android_drawable_dash_setting = null;
        int mboundView16_android_colorActionbar_mboundView16_android_colorColor_title = 0;
        int mboundView17_android_colorActionbar_mboundView17_android_colorColor_title = 0;
        int mboundView14_android_colorActionbar_mboundView14_android_colorColor_title = 0;
        android.graphics.drawable.Drawable mboundView7Drawable = null;
        int mboundView7_android_colorActionbar = 0;
        int mboundView5_android_colorActionbar_mboundView5_android_colorColor_title = 0;

        // Mask 0xf is the union of all four bits. This block only computes values; no view is
        // touched until after it.
        if ((dirtyFlags & 0xfL) != 0) {
            // Bottom bar visibility depends on the model reference (0x1), field 66 (0x2) or a full
            // invalidate (0x8).
            if ((dirtyFlags & 0xbL) != 0) {
                if (mainActivityModel != null) {
                    mainActivityModelBtmVisible = mainActivityModel.isBtmVisible();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (mainActivityModelBtmVisible) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null model leaves mainActivityModelBtmVisible false, so the bottom bar is GONE
                // and gives up its space in the layout.
                bottomBar_android_visibility = ((mainActivityModelBtmVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The highlight state depends on the model reference (0x1), field 71 (0x4) or a full
            // invalidate (0x8).
            if ((dirtyFlags & 0xdL) != 0) {
                // A null model yields a null tag, and the null check below then leaves every
                // comparison false, so all tabs show their unselected colors.
                strBottomImgTag = ((mainActivityModel) != null) ? mainActivityModel.getStrBottomImgTag() : null;
                if (strBottomImgTag != null) {
                    // Each view calls equals on its own resource string with the tag as the
                    // argument. Example: if strBottomImgTag equals R.string.img_home, only
                    // btnHomeImage and the mboundView5 flag become true. The home icon and label
                    // then get the actionbar color, and the other four pairs keep their unselected
                    // colors.
                    btnHomeImage = mboundView4.getResources().getString(R.string.img_home).equals(strBottomImgTag);
                    mboundView8strBottomImgTagMboundView8AndroidStringImg_add_money = mboundView8.getResources().getString(R.string.img_add_money).equals(strBottomImgTag);
                    mboundView13strBottomImgTagMboundView13AndroidStringImg_party_ladger = mboundView13.getResources().getString(R.string.img_party_ladger).equals(strBottomImgTag);
                    mboundView10strBottomImgTagMboundView10AndroidStringImg_sales_report = mboundView10.getResources().getString(R.string.img_sales_report).equals(strBottomImgTag);
                    mboundView11strBottomImgTagMboundView11AndroidStringImg_sales_report = mboundView11.getResources().getString(R.string.img_sales_report).equals(strBottomImgTag);
                    mboundView16strBottomImgTagMboundView16AndroidStringImg_more = mboundView16.getResources().getString(R.string.img_more).equals(strBottomImgTag);
                    mboundView17strBottomImgTagMboundView17AndroidStringImg_more = mboundView17.getResources().getString(R.string.img_more).equals(strBottomImgTag);
                    mboundView14strBottomImgTagMboundView14AndroidStringImg_party_ladger = mboundView14.getResources().getString(R.string.img_party_ladger).equals(strBottomImgTag);
                    mboundView7strBottomImgTagMboundView7AndroidStringImg_add_money = mboundView7.getResources().getString(R.string.img_add_money).equals(strBottomImgTag);
                    mboundView5strBottomImgTagMboundView5AndroidStringImg_home = mboundView5.getResources().getString(R.string.img_home).equals(strBottomImgTag);
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (btnHomeImage) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView8strBottomImgTagMboundView8AndroidStringImg_add_money) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView13strBottomImgTagMboundView13AndroidStringImg_party_ladger) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView10strBottomImgTagMboundView10AndroidStringImg_sales_report) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView11strBottomImgTagMboundView11AndroidStringImg_sales_report) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView16strBottomImgTagMboundView16AndroidStringImg_more) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView17strBottomImgTagMboundView17AndroidStringImg_more) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView14strBottomImgTagMboundView14AndroidStringImg_party_ladger) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView7strBottomImgTagMboundView7AndroidStringImg_add_money) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (mboundView5strBottomImgTagMboundView5AndroidStringImg_home) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                // batch finished
            }
            // qrVisible and salesReport are read only when the model reference changes or
            // everything is invalidated; changes to field 66 or 71 do not reach this block.
            if ((dirtyFlags & 0x9L) != 0) {
                if (mainActivityModel != null) {
                    mainActivityModelQrVisible = mainActivityModel.isQrVisible();
                    mainActivityModelSalesReport = mainActivityModel.isSalesReport();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (mainActivityModelQrVisible) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (mainActivityModelSalesReport) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // With a null model both flags stay false: the scan row is GONE, patyLedger is
                // VISIBLE and home is GONE.
                linScan_android_visibility = ((mainActivityModelQrVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // patyLedger and home take opposite visibilities from isSalesReport, so exactly
                // one of these two tabs is shown at a time.
                patyLedger_android_visibility = ((mainActivityModelSalesReport) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                home_android_visibility_GONE_home_android_visibility_VISIBLE = ((mainActivityModelSalesReport) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Resolves colors and drawables for every tab pair from the comparison flags above. A
            // selected pair gets R.color.actionbar and an unselected one R.color.color_title,
            // except the mboundView4 icon, which falls back to R.color.grey_4c4c4b.
            if ((dirtyFlags & 0xdL) != 0) {
                if (btnHomeImage) {
                    mboundView4_android_colorActionbar_mboundView4_android_colorGrey_4c4c4b = getColorFromResource(mboundView4, R.color.actionbar);
                } else {
                    mboundView4_android_colorActionbar_mboundView4_android_colorGrey_4c4c4b = getColorFromResource(mboundView4, R.color.grey_4c4c4b);
                }
                // Each icon loads the same drawable whether or not it is selected, so selection
                // changes only the tint applied further down.
                mboundView4_android_drawable_dashboard_home = getDrawableFromResource(mboundView4, R.drawable.dashboard_home);
                if (mboundView8strBottomImgTagMboundView8AndroidStringImg_add_money) {
                    mboundView8_android_colorActionbar_mboundView8_android_colorColor_title = getColorFromResource(mboundView8, R.color.actionbar);
                } else {
                    mboundView8_android_colorActionbar_mboundView8_android_colorColor_title = getColorFromResource(mboundView8, R.color.color_title);
                }
                mboundView13_android_drawable_dash_sales_report = getDrawableFromResource(mboundView13, R.drawable.dash_sales_report);
                if (mboundView13strBottomImgTagMboundView13AndroidStringImg_party_ladger) {
                    mboundView13_android_colorActionbar_mboundView13_android_colorColor_title = getColorFromResource(mboundView13, R.color.actionbar);
                } else {
                    mboundView13_android_colorActionbar_mboundView13_android_colorColor_title = getColorFromResource(mboundView13, R.color.color_title);
                }
                if (mboundView10strBottomImgTagMboundView10AndroidStringImg_sales_report) {
                    mboundView10_android_colorActionbar_mboundView10_android_colorColor_title = getColorFromResource(mboundView10, R.color.actionbar);
                } else {
                    mboundView10_android_colorActionbar_mboundView10_android_colorColor_title = getColorFromResource(mboundView10, R.color.color_title);
                }
                if (mboundView10strBottomImgTagMboundView10AndroidStringImg_sales_report) {
                    mboundView10_android_drawable_dash_sales_report = getDrawableFromResource(mboundView10, R.drawable.dash_sales_report);
                } else {
                    mboundView10_android_drawable_dash_sales_report = getDrawableFromResource(mboundView10, R.drawable.dash_sales_report);
                }
                if (mboundView11strBottomImgTagMboundView11AndroidStringImg_sales_report) {
                    mboundView11_android_colorActionbar_mboundView11_android_colorColor_title = getColorFromResource(mboundView11, R.color.actionbar);
                } else {
                    mboundView11_android_colorActionbar_mboundView11_android_colorColor_title = getColorFromResource(mboundView11, R.color.color_title);
                }
                if (mboundView16strBottomImgTagMboundView16AndroidStringImg_more) {
                    mboundView16_android_drawable_dash_setting = getDrawableFromResource(mboundView16, R.drawable.dash_setting);
                } else {
                    mboundView16_android_drawable_dash_setting = getDrawableFromResource(mboundView16, R.drawable.dash_setting);
                }
                if (mboundView16strBottomImgTagMboundView16AndroidStringImg_more) {
                    mboundView16_android_colorActionbar_mboundView16_android_colorColor_title = getColorFromResource(mboundView16, R.color.actionbar);
                } else {
                    mboundView16_android_colorActionbar_mboundView16_android_colorColor_title = getColorFromResource(mboundView16, R.color.color_title);
                }
                if (mboundView17strBottomImgTagMboundView17AndroidStringImg_more) {
                    mboundView17_android_colorActionbar_mboundView17_android_colorColor_title = getColorFromResource(mboundView17, R.color.actionbar);
                } else {
                    mboundView17_android_colorActionbar_mboundView17_android_colorColor_title = getColorFromResource(mboundView17, R.color.color_title);
                }
                if (mboundView14strBottomImgTagMboundView14AndroidStringImg_party_ladger) {
                    mboundView14_android_colorActionbar_mboundView14_android_colorColor_title = getColorFromResource(mboundView14, R.color.actionbar);
                } else {
                    mboundView14_android_colorActionbar_mboundView14_android_colorColor_title = getColorFromResource(mboundView14, R.color.color_title);
                }
                if (mboundView7strBottomImgTagMboundView7AndroidStringImg_add_money) {
                    mboundView7Drawable = getDrawableFromResource(mboundView7, R.drawable.dash_add);
                } else {
                    mboundView7Drawable = getDrawableFromResource(mboundView7, R.drawable.dash_add);
                }
                if (mboundView7strBottomImgTagMboundView7AndroidStringImg_add_money) {
                    mboundView7_android_colorActionbar = getColorFromResource(mboundView7, R.color.actionbar);
                } else {
                    mboundView7_android_colorActionbar = getColorFromResource(mboundView7, R.color.color_title);
                }
                if (mboundView5strBottomImgTagMboundView5AndroidStringImg_home) {
                    mboundView5_android_colorActionbar_mboundView5_android_colorColor_title = getColorFromResource(mboundView5, R.color.actionbar);
                } else {
                    mboundView5_android_colorActionbar_mboundView5_android_colorColor_title = getColorFromResource(mboundView5, R.color.color_title);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1
            this.bottomBar.setVisibility(bottomBar_android_visibility);
        }
        // Listeners are attached only on a full invalidate. A new model needs no reattachment
        // because each click reads mMainActivityModel at the time of the tap.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1
            this.explore.setOnClickListener(mCallback3);
            this.home.setOnClickListener(mCallback5);
            this.homes.setOnClickListener(mCallback7);
            this.mboundView6.setOnClickListener(mCallback4);
            this.patyLedger.setOnClickListener(mCallback6);
        }
        // These three visibilities are applied together under 0x9, the same mask that computed
        // them.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1
            this.home.setVisibility(home_android_visibility_GONE_home_android_visibility_VISIBLE);
            this.linScan.setVisibility(linScan_android_visibility);
            this.patyLedger.setVisibility(patyLedger_android_visibility);
        }
        // Drawables and label text colors are applied on every API level; only the icon tints
        // below are limited by the SDK check.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mboundView10_android_drawable_dash_sales_report);
            this.mboundView11.setTextColor(mboundView11_android_colorActionbar_mboundView11_android_colorColor_title);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13_android_drawable_dash_sales_report);
            this.mboundView14.setTextColor(mboundView14_android_colorActionbar_mboundView14_android_colorColor_title);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, mboundView16_android_drawable_dash_setting);
            this.mboundView17.setTextColor(mboundView17_android_colorActionbar_mboundView17_android_colorColor_title);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4_android_drawable_dashboard_home);
            this.mboundView5.setTextColor(mboundView5_android_colorActionbar_mboundView5_android_colorColor_title);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, mboundView7Drawable);
            this.mboundView8.setTextColor(mboundView8_android_colorActionbar_mboundView8_android_colorColor_title);
            // ImageView gains setImageTintList only from API 21, so on older devices the icons
            // keep their untinted drawable and only the labels show the selection.
            if (getBuildSdkInt() >= 21) {
                // api target 21
                this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(mboundView10_android_colorActionbar_mboundView10_android_colorColor_title));
                this.mboundView13.setImageTintList(Converters.convertColorToColorStateList(mboundView13_android_colorActionbar_mboundView13_android_colorColor_title));
                this.mboundView16.setImageTintList(Converters.convertColorToColorStateList(mboundView16_android_colorActionbar_mboundView16_android_colorColor_title));
                this.mboundView4.setImageTintList(Converters.convertColorToColorStateList(mboundView4_android_colorActionbar_mboundView4_android_colorGrey_4c4c4b));
                this.mboundView7.setImageTintList(Converters.convertColorToColorStateList(mboundView7_android_colorActionbar));
            }
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All five source ids run the same steps; the id only tells which listener fired. Each
        // case reads mMainActivityModel into a local first, so a concurrent setMainActivityModel
        // cannot clear it between the null check and the call.
        switch (sourceId) {
            // Source id 3 comes from home, whose tag is the img_sales_report string.
            case 3: {
                // localize variables for thread safety
                com.talbevel.pay2india.viewmodel.MainActivityModel mainActivityModel = mMainActivityModel;
                // mainActivityModel != null
                boolean mainActivityModelJavaLangObjectNull = (mainActivityModel) != (null);
                // Nothing happens when no model is bound, when the view is null or when the view
                // has no tag, so a tap on a view whose tag is null is ignored.
                if (mainActivityModelJavaLangObjectNull) {
                    // callbackArg_0 != null
                    boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        // callbackArg_0.getTag()
                        java.lang.Object callbackArg_0GetTag = callbackArg_0.getTag();
                        // callbackArg_0.getTag() != null
                        boolean callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {
                            // callbackArg_0.getTag().toString()
                            java.lang.String viewString = callbackArg_0.getTag().toString();
                            // Example: a tap on explore passes the img_home string. If the model
                            // then stores it in strBottomImgTag and reports field 71, bit 0x4
                            // reruns the highlight pass and the mboundView4 and mboundView5 pair
                            // turns the actionbar color.
                            mainActivityModel.changeBottomBtnImage(viewString);
                        }
                    }
                }
                break;
            }
            // Source id 2 comes from mboundView6 and sends the img_add_money tag string.
            case 2: {
                com.talbevel.pay2india.viewmodel.MainActivityModel mainActivityModel = mMainActivityModel;
                boolean mainActivityModelJavaLangObjectNull = (mainActivityModel) != (null);
                if (mainActivityModelJavaLangObjectNull) {
                    boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        java.lang.Object callbackArg_0GetTag = callbackArg_0.getTag();
                        boolean callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {
                            java.lang.String viewString = callbackArg_0.getTag().toString();
                            mainActivityModel.changeBottomBtnImage(viewString);
                        }
                    }
                }
                break;
            }
            // Source id 5 comes from homes and sends the img_more tag string.
            case 5: {
                com.talbevel.pay2india.viewmodel.MainActivityModel mainActivityModel = mMainActivityModel;
                boolean mainActivityModelJavaLangObjectNull = (mainActivityModel) != (null);
                if (mainActivityModelJavaLangObjectNull) {
                    boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        java.lang.Object callbackArg_0GetTag = callbackArg_0.getTag();
                        boolean callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {
                            java.lang.String viewString = callbackArg_0.getTag().toString();
                            mainActivityModel.changeBottomBtnImage(viewString);
                        }
                    }
                }
                break;
            }
            // Source id 1 comes from explore and sends the img_home tag string.
            case 1: {
                com.talbevel.pay2india.viewmodel.MainActivityModel mainActivityModel = mMainActivityModel;
                boolean mainActivityModelJavaLangObjectNull = (mainActivityModel) != (null);
                if (mainActivityModelJavaLangObjectNull) {
                    boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        java.lang.Object callbackArg_0GetTag = callbackArg_0.getTag();
                        boolean callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {
                            java.lang.String viewString = callbackArg_0.getTag().toString();
                            mainActivityModel.changeBottomBtnImage(viewString);
                        }
                    }
                }
                break;
            }
            // Source id 4 comes from patyLedger and sends the img_party_ladger tag string.
            case 4: {
                com.talbevel.pay2india.viewmodel.MainActivityModel mainActivityModel = mMainActivityModel;
                boolean mainActivityModelJavaLangObjectNull = (mainActivityModel) != (null);
                if (mainActivityModelJavaLangObjectNull) {
                    boolean callbackArg_0JavaLangObjectNull = (callbackArg_0) != (null);
                    if (callbackArg_0JavaLangObjectNull) {
                        java.lang.Object callbackArg_0GetTag = callbackArg_0.getTag();
                        boolean callbackArg_0GetTagJavaLangObjectNull = (callbackArg_0GetTag) != (null);
                        if (callbackArg_0GetTagJavaLangObjectNull) {
                            java.lang.String viewString = callbackArg_0.getTag().toString();
                            mainActivityModel.changeBottomBtnImage(viewString);
                        }
                    }
                }
                break;
            }
        }
    }

    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The all-ones initial value of mDirtyFlags lasts only until the constructor's invalidateAll
     * replaces it with 0x8. The listener fields are likewise assigned once in the constructor and,
     * being final, are never reassigned.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

}
