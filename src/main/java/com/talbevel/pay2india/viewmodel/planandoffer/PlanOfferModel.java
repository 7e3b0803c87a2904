/*
 * Holds the operator and circle values and a list of PlanOfferPagerModel entries as an observable
 * object for Android data binding. The setters of operatorName, operatorId, circleName and
 * circleId call notifyChange, which makes every bound view re-read all properties. The list,
 * operatorCode and CircleCode setters do not notify, so a binding sees their new values only after
 * a later notifying set.
 */
package com.talbevel.pay2india.viewmodel.planandoffer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class PlanOfferModel extends BaseObservable {

    private ArrayList<PlanOfferPagerModel> arrayList;
    private String operatorCode;
    /**
     * The field starts with a capital C, but the accessors are getCircleCode and setCircleCode, so
     * bean-style access still uses the name circleCode.
     */
    private String CircleCode;
    private String circleName;
    private String operatorName;
    private String circleId;
    private String operatorId;

    public ArrayList<PlanOfferPagerModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<PlanOfferPagerModel> arrayList) {
        this.arrayList = arrayList;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public String getCircleCode() {
        return CircleCode;
    }

    public void setCircleCode(String circleCode) {
        CircleCode = circleCode;
    }

    @Bindable
    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
        // notifyChange refreshes every binding on this object rather than one property by BR id.
        // One set here therefore re-reads all the bindable getters at once.
        notifyChange();
    }

    @Bindable
    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
        notifyChange();
    }

    @Bindable
    public String getCircleName() {
        return circleName;
    }

    public void setCircleName(String circleName) {
        this.circleName = circleName;
        notifyChange();
    }

    @Bindable
    public String getCircleId() {
        return circleId;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
        notifyChange();
    }
}
