package com.talbevel.pay2india.util;

/**
 * Click on a row of a list: the row's position and a type telling which part of the row (or which
 * action) was clicked.
 */
public interface OnRecyclerItemClick {
    /**
     * type says which part of the row, or which action, was clicked.
     */
    void onClick(int position, int type);
}
