package com.talbevel.pay2india.util;

/**
 * Click on a row of a location popup list.
 */
public interface LocationClick {
    /**
     * position is the clicked row's index in the list the popup shows.
     */
    void onItemClick(int position);
}
