/*
 * Supplies one list fragment per TabModel to the pager and takes page titles from the models. It
 * records every fragment it creates by position, so the container can compare a position with the
 * number of pages made.
 */
package com.talbevel.pay2india.basecomponent.tabcontainer;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talbevel.pay2india.basecomponent.FragmentFactory;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;

import java.util.List;

public class TabContainerPagerAdapter extends FragmentStatePagerAdapter {


    private List<TabModel> tabModels;
    /**
     * Public so TabContainerFragment can read its size. Creating a position again overwrites that
     * position's entry.
     */
    public SparseArray<Fragment> fragmentList;
    private String title;
    private int moduleType;


    public TabContainerPagerAdapter(FragmentManager fragmentManager, List<TabModel> tabModels, int moduleType, String title) {
        super(fragmentManager);
        this.tabModels = tabModels;
        this.moduleType = moduleType;
        this.title = title;
        fragmentList = new SparseArray<>();
    }

    @Override
    public Fragment getItem(int position) {
        // A tab's own bundle is reused and filled in place, so these keys remain on the TabModel's
        // bundle.
        Bundle bundle = tabModels.get(position).getBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("data", tabModels.get(position).getData());
        bundle.putString("title",title);
        // Position 0, the "All" tab, gets no flag, so isFromTabs reports false there.
        if(position != 0){
            bundle.putBoolean("tabs",true);
        }

        BaseFragment baseFragment = FragmentFactory.getListFragment(moduleType, bundle);
        fragmentList.put(position,baseFragment);
        return baseFragment;
    }

    @Override
    public int getCount() {
        return tabModels.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabModels.get(position).getTabTitle();
    }

}
