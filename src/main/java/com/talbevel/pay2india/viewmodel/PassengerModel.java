/*
 * Carries a trip summary for a screen: traveller name, from and to, date, boarding and dropping
 * points and times, plus two row lists and a bus row. Every string setter calls notifyChange, so
 * changing any one field re-evaluates all bindings on this object. The two lists and the bus row
 * are stored without notification, so views bound to them do not refresh when they are replaced.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class PassengerModel extends BaseObservable {
    private ArrayList<PassengerRowModel> arrayList;
    /**
     * Holds FillDetail entries, each of which can carry its own nested list; only the reference is
     * stored here.
     */
    private ArrayList<FillDetail> fillDetailArrayList;
    /**
     * All strings start null until their setter runs; id is a String here, unlike FillDetail's int
     * id.
     */
    private String travellerName, boardingPoint, dropingPoint, from, to, type, date, id;
    private BusRowModel busRowModel;
    private String boardingTime, dropingTime;

    @Bindable
    public String getBoardingTime() {
        return boardingTime;
    }

    public void setBoardingTime(String boardingTime) {
        this.boardingTime = boardingTime;
        // This is a whole-object refresh rather than notifyPropertyChanged, so setting several
        // fields in a row triggers one full refresh per call.
        notifyChange();
    }

    @Bindable
    public String getDropingTime() {
        return dropingTime;
    }

    public void setDropingTime(String dropingTime) {
        this.dropingTime = dropingTime;
        notifyChange();
    }

    @Bindable
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        notifyChange();
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        notifyChange();
    }

    @Bindable
    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
        notifyChange();
    }

    @Bindable
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
        notifyChange();
    }

    @Bindable
    public String getTravellerName() {
        return travellerName;
    }

    public void setTravellerName(String travellerName) {
        this.travellerName = travellerName;
        notifyChange();
    }

    @Bindable
    public String getBoardingPoint() {
        return boardingPoint;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
        notifyChange();
    }

    @Bindable
    public String getDropingPoint() {
        return dropingPoint;
    }

    public void setDropingPoint(String dropingPoint) {
        this.dropingPoint = dropingPoint;
        notifyChange();
    }


    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyChange();
    }


    public ArrayList<PassengerRowModel> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<PassengerRowModel> arrayList) {
        // Stores the caller's list itself, so later changes through either reference are shared;
        // no refresh is fired.
        this.arrayList = arrayList;
    }

    public ArrayList<FillDetail> getFillDetailArrayList() {
        return fillDetailArrayList;
    }

    public void setFillDetailArrayList(ArrayList<FillDetail> fillDetailArrayList) {
        this.fillDetailArrayList = fillDetailArrayList;
    }

    public BusRowModel getBusRowModel() {
        return busRowModel;
    }

    public void setBusRowModel(BusRowModel busRowModel) {
        this.busRowModel = busRowModel;
    }
}
