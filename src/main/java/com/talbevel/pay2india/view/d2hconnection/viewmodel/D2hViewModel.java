/*
 * Holds the observable state of the DTH new-connection screens. Setting arrayList,
 * d2hOperatorModel or allIndia notifies bound views through its BR id. Setting operatorList or
 * d2HItemArrayList notifies nothing, so the views see those two only when they next read them.
 */
package com.talbevel.pay2india.view.d2hconnection.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;
import com.talbevel.pay2india.view.d2hconnection.model.D2HItem;
import com.talbevel.pay2india.view.d2hconnection.model.D2hOperatorModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The DTH new-connection screens: offers by operator, the offers of one operator, the one picked and
 * its packs; allIndia chooses all-India offers over the state's.
 */
public class D2hViewModel extends BaseObservable {
    /**
     * Offer lists keyed by a string; LinkedHashMap keeps the keys in the order they were put in.
     */
    private LinkedHashMap<String,ArrayList<D2hOperatorModel>> operatorList;
    private ArrayList<D2hOperatorModel> arrayList;
    private D2hOperatorModel d2hOperatorModel;
    private ArrayList<D2HItem> d2HItemArrayList;
    /**
     * Boxed and false at start; setAllIndia accepts null, and the getter then returns null.
     */
    private Boolean allIndia = false;

    public LinkedHashMap<String,ArrayList<D2hOperatorModel>> getOperatorList() {
        return operatorList;
    }

    /**
     * Raises no property change, unlike the bindable setters.
     */
    public void setOperatorList(LinkedHashMap<String,ArrayList<D2hOperatorModel>> operatorList) {
        this.operatorList = operatorList;
    }

    @Bindable
    public ArrayList<D2hOperatorModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<D2hOperatorModel> arrayList) {
        this.arrayList = arrayList;
        // The BR id must match the bindable getter's name, getArrayList giving BR.arrayList, or
        // bound views miss the change.
        notifyPropertyChanged(BR.arrayList);
    }

    @Bindable
    public D2hOperatorModel getD2hOperatorModel() {
        return d2hOperatorModel;
    }

    public void setD2hOperatorModel(D2hOperatorModel d2hOperatorModel) {
        this.d2hOperatorModel = d2hOperatorModel;
        notifyPropertyChanged(BR.d2hOperatorModel);
    }

    public ArrayList<D2HItem> getD2HItemArrayList() {
        return d2HItemArrayList;
    }

    public void setD2HItemArrayList(ArrayList<D2HItem> d2HItemArrayList) {
        // Raises no property change, so views bound to this list are not refreshed by it.
        this.d2HItemArrayList = d2HItemArrayList;
    }

    @Bindable
    public Boolean getAllIndia() {
        return allIndia;
    }

    public void setAllIndia(Boolean allIndia) {
        this.allIndia = allIndia;
        notifyPropertyChanged(BR.allIndia);
    }
}
