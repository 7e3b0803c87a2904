/*
 * Data for one pager tab: its title, the string the page receives as "data" (a category id, or
 * empty for "All"), and an optional bundle the pager adapter uses as the page's base arguments.
 */
package com.talbevel.pay2india.basecomponent.tabcontainer;

import android.os.Bundle;

public class TabModel {

    private String tabTitle;
    private int moduleType;
    private String data;
    private String indicatorColor;
    /**
     * When null, the adapter starts the page from a new bundle. When set, the same bundle object
     * is updated each time the page is created.
     */
    private Bundle bundle;

    public TabModel() {
    }

    public TabModel(String tabTitle, String data, String indicatorColor) {
        this.tabTitle = tabTitle;
        this.data = data;
        this.indicatorColor = indicatorColor;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public String getTabTitle() {
        return tabTitle;
    }

    public void setTabTitle(String tabTitle) {
        this.tabTitle = tabTitle;
    }

    public String getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(String indicatorColor) {
        this.indicatorColor = indicatorColor;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
