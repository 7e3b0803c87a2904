/*
 * Hosts a FilterFragment picked by the viewIdentyNo int extra, with the toolbar styled as a filter
 * screen. DEAL forwards the caller's id, a country name and the filter list. INVESTOR forwards
 * only the id and name. Any other value, including the default 0, adds no fragment. When the
 * fragment reports a choice through selectedData, the activity returns RESULT_OK with the caller's
 * position and finishes.
 */
package com.talbevel.pay2india.view.basecomponent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityFragmentFilterBinding;
import com.talbevel.pay2india.util.OpenFragment;
import com.talbevel.pay2india.view.dashboard.FilterFragment;
import com.example.user.customwidgets.CustomTextView;

public class FragmentFilterActivity extends BaseActivity implements OpenFragment, View.OnClickListener {

    ActivityFragmentFilterBinding binding;
    /**
     * Matched against the viewIdentyNo extra. A missing extra reads as 0, which matches neither
     * constant.
     */
    public static final int DEAL = 1;
    public static final int INVESTOR = 2;
    /**
     * Public so code holding this activity can reach the toolbar's reset text view.
     */
    public CustomTextView txtReset;

    @Override
    public void setModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment_filter);
        Bundle bundle = new Bundle();
        txtReset = binding.included.txtReset;

        switch (getIntent().getIntExtra(getString(R.string.viewIdentyNo), 0)) {

            case DEAL:
                FilterFragment dealFragment = new FilterFragment();
                // Both cases put 1 here, not their own case value, so the fragment gets the same
                // identifier for DEAL and INVESTOR.
                bundle.putInt(getString(R.string.viewIdentyNo), 1);
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.country));
                // Only DEAL passes the caller's parcelable filter list on to the fragment.
                bundle.putParcelableArrayList(getString(R.string.filter_list), getIntent().getParcelableArrayListExtra(getString(R.string.filter_list)));

                setFragment(dealFragment, bundle, "FILTER");
                break;

            case INVESTOR:
                FilterFragment investorFragment = new FilterFragment();
                bundle.putInt(getString(R.string.viewIdentyNo), 1);
                bundle.putString(getString(R.string.id), getIntent().getStringExtra(getString(R.string.id)));
                bundle.putString(getString(R.string.name), getString(R.string.country));

                setFragment(investorFragment, bundle, "FILTER");

                break;
        }

    }

    @Override
    public void setToolBar() {
        // Turns the back icon into a close icon, hides the add and filter icons, and shows the
        // reset text.
        binding.included.imgBack.setImageDrawable(getResources().getDrawable(R.drawable.filter_close_30));
        binding.included.imgBack.setVisibility(View.VISIBLE);
        binding.included.imgAdd.setVisibility(View.GONE);
        binding.included.imgFilter.setVisibility(View.GONE);
        binding.included.txtReset.setVisibility(View.VISIBLE);
    }

    @Override
    public void initViews() {
        binding.included.imgBack.setOnClickListener(this);
    }

    private void setFragment(Fragment fragment, Bundle bundle, String title) {

        // Arguments are set before the transaction so the fragment can read them when it is
        // created.
        fragment.setArguments(bundle);
        makeFilterFragmentVisible(fragment, title);

    }

    public void makeFilterFragmentVisible(Fragment fragment, String title) {

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container. Nothing is added to the back
        // stack, so the system back button finishes the activity.
        ft.replace(R.id.container, fragment);
        // The title is set at once, even though the commit runs asynchronously.
        setTitle(title);
        ft.commit();


    }

    public void setTitle(String title) {
        binding.included.txtTitle.setText(title);
    }

    @Override
    public void closeActivity() {
        finish();
    }


    @Override
    public void selectedData() {
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.position), getIntent().getIntExtra(getString(R.string.position), 0));
        setResult(RESULT_OK, intent);
        closeActivity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;

        }

    }

    /**
     * The remaining OpenFragment callbacks do nothing in this activity.
     */
    @Override
    public void setTitleAndToolbar(String title, boolean search, boolean chat, boolean loction, boolean launch, boolean levelSet, boolean back, boolean add, String actionTitle, boolean content, boolean share, boolean chatReq) {

    }

    @Override
    public void addNewFragment(Fragment fragment1, Fragment fragment2, String title) {

    }

    @Override
    public void setToolbarHeight(int height) {

    }

    @Override
    public void setToolbarMenuIcon(int iconType) {

    }


}
