package com.talbevel.pay2india.util;

/**
 * Click on a row of a form list: position, value, id and type of the clicked item.
 */
public interface OnRecyclerClick {
    /**
     * The meaning of value, id and type is left to each list.
     */
    void onClick(int position, int value, int id, int type);
}
