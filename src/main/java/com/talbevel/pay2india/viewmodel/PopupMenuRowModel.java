package com.talbevel.pay2india.viewmodel;

/**
 * An entry of a popup menu.
 */
public class PopupMenuRowModel {
    /**
     * Only a label: entries with the same name cannot be told apart.
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
