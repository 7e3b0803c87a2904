package com.talbevel.pay2india.util;

/**
 * <h>CountryClick.java</h>
 * <p>
 * This interface is used for listening the country click.
 * </p>
 */
public interface CountryClick {

    /**
     * <p>
     * this method will be triggered when you click on any country name.
     * </p>
     *
     * @param name     The name of the country.
     * @param dialCode The country dialing code.
     * @param id       The id of the country.
     */
    void onItemClick(String name, String dialCode, int id);
}
