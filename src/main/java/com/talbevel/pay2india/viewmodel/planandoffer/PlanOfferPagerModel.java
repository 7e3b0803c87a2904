/*
 * Holds one tab's title and the plan rows shown under it, as a plain bean.
 */
package com.talbevel.pay2india.viewmodel.planandoffer;

import com.talbevel.pay2india.viewmodel.planandoffer.PlanRowModel;

import java.util.ArrayList;

/**
 * One tab of plans (its name and its plans).
 */
public class PlanOfferPagerModel {
    private String name;
    /**
     * Held by reference, so changes made through the getter are seen by whoever shares the list.
     */
    private ArrayList<PlanRowModel> arrayList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<PlanRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<PlanRowModel> arrayList) {
        this.arrayList = arrayList;
    }
}
