/*
 * Backs the cart and checkout screens through data binding. Each setter stores its value and then
 * calls notifyPropertyChanged with the matching BR id, so any view bound to that getter re-reads
 * it. The rows, page and total serve the cart list. The name, address and picked address-book
 * entry serve checkout.
 */
package com.talbevel.pay2india.viewmodel.cart;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.basecomponent.archcomponent.BaseRowModel;
import com.talbevel.pay2india.viewmodel.checkout.AddressBookItem;

import java.util.ArrayList;

/**
 * The cart and checkout lists: rows (cart items, then the summary), page, total, and at checkout the
 * buyer's name and shipping address.
 */
public class CartListModel extends BaseObservable {
    /**
     * The list is held by reference. Adding or removing rows in place fires no change, so call
     * setArrayList again for bound views to refresh.
     */
    private ArrayList<BaseRowModel> arrayList;
    /**
     * Page numbering starts at 1, not 0.
     */
    private int page = 1;
    /**
     * Reads 0.0 until setTotalPrice is called.
     */
    private double totalPrice;
    private String name;
    private String address;
    /**
     * Kept apart from the address string, so the shown text and the picked entry can differ if
     * only one is set.
     */
    private AddressBookItem bookItem;

    @Bindable
    public ArrayList<BaseRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<BaseRowModel> arrayList) {
        this.arrayList = arrayList;
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(BR.page);
    }

    @Bindable
    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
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
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public AddressBookItem getBookItem() {
        return bookItem;
    }

    public void setBookItem(AddressBookItem bookItem) {
        this.bookItem = bookItem;
        notifyPropertyChanged(BR.bookItem);
    }
}
