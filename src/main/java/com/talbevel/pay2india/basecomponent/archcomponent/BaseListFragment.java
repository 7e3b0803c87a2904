/*
 * Abstract base for paged list screens. Subclasses supply the list request, the recycler setup and
 * the loading of a given page.
 */
package com.talbevel.pay2india.basecomponent.archcomponent;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talbevel.pay2india.view.basecomponent.BaseFragment;

/**
 *  use this class as base to implement every recycler view screen for paginated items.
 */

public abstract class BaseListFragment extends BaseFragment {


    int page = 0;

    public abstract void callListAPi();

    public abstract void setUpRecyclerView();

    public abstract void paginated(int pageNumber);

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Requires arguments to be set. An absent "tabs" key reads as false, which is the case for the
     * first pager page because TabContainerPagerAdapter does not flag it.
     */
    protected boolean isFromTabs() {
        return getArguments().getBoolean("tabs");
    }
}
