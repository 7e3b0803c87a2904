/*
 * Holds one wallet menu entry, a name and an int image. Although the class is observable, neither
 * setter notifies, so a row shows the values present when it is bound.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * An entry of the wallet menu: its name and icon.
 */
public class WalletDetailModel extends BaseObservable {
    private String itemName;
    private int image;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
