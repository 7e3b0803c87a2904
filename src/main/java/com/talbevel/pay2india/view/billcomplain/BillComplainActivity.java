/*
 * Hosts the bill complaint screen. It inflates a data-bound layout, sets the toolbar title and
 * back button, and fills a view pager with two tabs: one to raise a new complaint and one to check
 * the status of an existing complaint. The tab layout is linked to the pager, so tab labels come
 * from the adapter. Both the back button and closeActivity finish the screen with a slide
 * transition.
 */
package com.talbevel.pay2india.view.billcomplain;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talbevel.pay2india.R;
import com.talbevel.pay2india.databinding.ActivityBillComplainBinding;
import com.talbevel.pay2india.view.basecomponent.BaseActivity;
import com.talbevel.pay2india.viewmodel.billComplain.BillComplainModel;

public class BillComplainActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBillComplainBinding binding;
    private BillComplainModel model;
    private MyPagerAdapter myPagerAdapter;

    @Override
    public void setModelAndBinding() {
        // binding is assigned here and used by setToolBar and initViewPager, so this method must
        // run before them or they throw NullPointerException.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_complain);
        model = new BillComplainModel();
        binding.setBillComplainModel(model);
    }

    @Override
    public void setToolBar() {
        binding.inToolbar.txtTitle.setText(getString(R.string.bill_complain));
        binding.inToolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        initViewPager();
    }

    private void initViewPager() {
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(myPagerAdapter);
        // setupWithViewPager builds one tab per adapter page and takes each label from
        // getPageTitle, so tab 0 reads as new complaint and tab 1 as existing complaint.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void closeActivity() {
        finish();
        // Called after finish so the exit uses these slide animations instead of the default
        // transition.
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    private class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0)
                return getString(R.string.new_complain);
            else if (position == 1)
                return getString(R.string.existing_complain);

            return "";
        }

        @Override
        public Fragment getItem(int position) {
            // Every call returns a new fragment instance. Any position other than 0 gives the
            // existing-complaint fragment, and getCount limits positions to 0 and 1.
            if (position == 0)
                return new BillNewComplainFragment();
            else
                return new BillExistingComplainFragment();
        }


        @Override
        public int getCount() {
            return 2;
        }
    }


}
