package com.talbevel.pay2india.util;

/**
 * Click on a cell of the insurance premium table.
 */
public interface OnTableClick {
    /**
     * The row's premium, adult, child, age and name values arrive as text.
     */
    void onItemClick(int position, int key, String premium, String adult, String child, String age, String name);
}
