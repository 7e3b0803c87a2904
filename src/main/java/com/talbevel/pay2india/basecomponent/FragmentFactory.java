/*
 * Builds the fragments for list screens and tab containers, and attaches the caller's bundle as
 * each fragment's arguments. A tab container made by getTabFragment later asks getListFragment for
 * one page fragment per tab.
 */
package com.talbevel.pay2india.basecomponent;

import android.os.Bundle;

import com.talbevel.pay2india.basecomponent.tabcontainer.TabContainerFragment;
import com.talbevel.pay2india.view.basecomponent.BaseFragment;
import com.talbevel.pay2india.view.cart.CartFragment;
import com.talbevel.pay2india.view.product.ProductListFragment;

public class FragmentFactory {

    public static BaseFragment getListFragment(int moduleType, Bundle bundle) {

        BaseFragment baseFragment = null;
        // Module 1 and any unknown value give a product list, and only 2 gives the cart, so
        // baseFragment is never null at setArguments.
        switch (moduleType) {
            case 1:
               baseFragment = new ProductListFragment();
                break;
            case 2:
               baseFragment = new CartFragment();
               break;

            default:
                baseFragment = new ProductListFragment();
                break;
        }
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    public static BaseFragment getTabFragment(int moduleType, Bundle bundle) {
        TabContainerFragment tabContainerFragment = new TabContainerFragment();
        // A null bundle is replaced so the module type can still be stored for the container to
        // read back.
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt("module_type", moduleType);
        tabContainerFragment.setArguments(bundle);
        return tabContainerFragment;
    }

}
