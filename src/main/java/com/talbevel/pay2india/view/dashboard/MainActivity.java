package com.talbevel.pay2india.view.dashboard;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.BaseAppClass;
import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityMainBinding;
import com.talbevel.pay2india.payment.PaymentActivity;
import com.talbevel.pay2india.util.OpenFragment;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.view.services.ServiceFragment;
import com.talbevel.pay2india.view.termsandcondition.AgreementActivity;
import com.talbevel.pay2india.viewmodel.MainActivityModel;

import org.json.JSONObject;

/**
 * The dashboard. The bottom bar's tabs (tags img_home, img_add_money, img_sales_report,
 * img_party_ladger, img_more) go through MainActivityModel.changeBottomBtnImage; a change of the
 * selected tag swaps the fragment in mainFrame: home, services catalogue (sales report and party
 * ledger) or profile (more). Add money opens the card sale screen. Retailers see the sales report
 * tab, other users the party ledger. A user who has not accepted the terms is sent to
 * AgreementActivity first.
 */
public class MainActivity extends BaseActivity implements OpenFragment {

    /**
     * Request code for the terms screen started from checkTermsAccepted.
     */
    private static final int AGREEMENT = 48;
    private ActivityMainBinding binding;
    private MainActivityModel model;
    private String currentTag;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        model = new MainActivityModel();
        model.setBtmVisible(true);
        // Retailers (user type "5") have the sales report tab, other users the party ledger.
        model.setSalesReport(BaseAppClass.getPreferences().getUserType().equalsIgnoreCase("5"));
        binding.setMainActivityModel(model);
    }

    @Override
    public void initViews() {
        // The callback must be registered before the first changeBottomBtnImage below, or the home
        // tab would be selected with no fragment shown.
        model.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == BR.strBottomImgTag) {
                    openTab(model.getStrBottomImgTag());
                }
            }
        });
        model.changeBottomBtnImage(getString(R.string.img_home));
        // Started after the home tab is opened, so the terms screen sits over a dashboard that is
        // already built.
        checkTermsAccepted();
    }

    @Override
    public void setToolBar() {
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onBackPressed() {
        // Back first pops the fragments added by addNewFragment, then returns to the home tab, and
        // closes the dashboard only from home.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (!getString(R.string.img_home).equals(currentTag)) {
            model.changeBottomBtnImage(getString(R.string.img_home));
        } else {
            closeActivity();
        }
    }

    /**
     * The terms flag is read from the user data the sign-in saved.
     */
    private void checkTermsAccepted() {
        try {
            JSONObject user = new JSONObject(BaseAppClass.getPreferences().getUserData());
            // A missing flag counts as not accepted. User data that fails to parse skips the check
            // altogether.
            if (!user.optBoolean("is_terms_conditions", false)) {
                startActivityForResult(new Intent(this, AgreementActivity.class), AGREEMENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openTab(String tag) {
        // Selecting the tab already shown does nothing, so its fragment is not rebuilt. This also
        // ends the second call caused by resetting the selection after add money.
        if (tag == null || tag.equals(currentTag)) {
            return;
        }
        if (tag.equals(getString(R.string.img_add_money))) {
            startActivity(new Intent(this, PaymentActivity.class).putExtra(getString(R.string.isCasePos), false));
            overridePendingTransition(R.anim.animation, R.anim.animation2);
            // The selection goes back to the tab that is shown.
            if (currentTag != null) {
                // This fires openTab again with currentTag, which returns at the check above. If
                // no tab has been shown yet, the selection stays on add money.
                model.changeBottomBtnImage(currentTag);
            }
            return;
        }
        Fragment fragment;
        if (tag.equals(getString(R.string.img_more))) {
            fragment = new ProfileFragment();
        } else if (tag.equals(getString(R.string.img_sales_report)) || tag.equals(getString(R.string.img_party_ladger))) {
            fragment = new ServiceFragment();
        } else {
            fragment = new HomeFragment();
        }
        // Only tabs that show a fragment become current. Add money never does.
        currentTag = tag;
        // replace() into mainFrame with no back stack, so back never undoes a tab switch.
        // Fragments added to fragmentContainer are a separate stack.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainFrame, fragment, tag).commit();
    }

    @Override
    public void selectedData() {
    }

    @Override
    public void setTitleAndToolbar(String title, boolean isBack, boolean isSearch, boolean isFilter, boolean isAdd,
                                   boolean isDone, boolean isReset, boolean isMenu, String subTitle, boolean isSubTitle,
                                   boolean isCart, boolean isSort) {
    }

    /**
     * Shows the next fragment over the tabs; back returns to the current one.
     */
    @Override
    public void addNewFragment(Fragment fragment1, Fragment fragment2, String title) {
        // The fragment is added, not replaced, and goes on the back stack under its title, so
        // onBackPressed pops it before changing tabs.
        getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment1, title).addToBackStack(title).commit();
    }

    @Override
    public void setToolbarHeight(int height) {
    }

    @Override
    public void setToolbarMenuIcon(int iconType) {
    }
}
