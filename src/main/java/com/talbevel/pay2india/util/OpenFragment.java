package com.talbevel.pay2india.util;

import androidx.fragment.app.Fragment;

/**
 * What a fragment asks of the activity hosting it: hand back the selection, push another
 * fragment, and set up the host's toolbar.
 */
public interface OpenFragment {
    void selectedData();

    /**
     * Each flag shows or hides one toolbar control; the subtitle is shown only when isSubTitle is
     * true.
     */
    void setTitleAndToolbar(String title, boolean isBack, boolean isSearch, boolean isFilter, boolean isAdd,
                            boolean isDone, boolean isReset, boolean isMenu, String subTitle, boolean isSubTitle,
                            boolean isCart, boolean isSort);

    void addNewFragment(Fragment newFragment, Fragment currentFragment, String title);

    void setToolbarHeight(int height);

    void setToolbarMenuIcon(int icon);
}
