/*
 * Holds one card of the services list. The name and description are bindable and notify on change.
 * The icon is a plain property.
 */
package com.talbevel.pay2india.viewmodel.services;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * A service card (name, description, icon) of the services list.
 */
public class ServicesModel extends BaseObservable {
    private String name;
    private String desc;
    /**
     * Not bindable. setImage fires no change, so set the drawable before the card is bound.
     */
    private Drawable image;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        notifyPropertyChanged(BR.desc);
    }

    public Drawable getImage() {
        return image;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }
}
