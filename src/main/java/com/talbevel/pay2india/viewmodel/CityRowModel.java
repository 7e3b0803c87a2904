/*
 * A bindable bus city. Setting the id, name or code notifies data-binding listeners so that bound
 * views refresh. The two back-end ids and the top flag are plain fields and change without
 * notifying.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * A bus city, with its ids at the two bus back-ends (seat seller, bus india) and whether it is a top city.
 */
public class CityRowModel extends BaseObservable {
    private String id;
    private String name;
    private String code;
    /**
     * A plain field: views bound to it are not told when it changes.
     */
    private String seatSellerId;
    private String busIndiaId;
    private boolean is_top;

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Notifies through the generated BR id, so a view bound to the id redraws with the new
        // value.
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(BR.code);
    }

    public String getSeatSellerId() {
        return seatSellerId;
    }

    public void setSeatSellerId(String seatSellerId) {
        this.seatSellerId = seatSellerId;
    }

    public String getBusIndiaId() {
        return busIndiaId;
    }

    public void setBusIndiaId(String busIndiaId) {
        this.busIndiaId = busIndiaId;
    }

    public boolean isIs_top() {
        return is_top;
    }

    /**
     * Changing only the top flag does not notify bound views.
     */
    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }
}
