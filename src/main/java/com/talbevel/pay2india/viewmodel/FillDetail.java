/*
 * Holds one person's form entries (name, age, gender, email, mobile number, proof id, title, seat,
 * ladies flag) plus fare and total amounts and lists the form reads. Only proofId is bindable and
 * notifies observers when set. All other setters just store the value. The gender list is rebuilt
 * on every read, while masterDatas and the nested FillDetail list are stored and returned as
 * given.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.model.MasterData;

import java.util.ArrayList;

public class FillDetail extends BaseObservable {
    /**
     * Age and the ladies flag are plain strings, never parsed or checked here, so any text the
     * form supplies is kept as is.
     */
    String name, age, gender, email, mobileNo, proofId, title;
    String isLadies, seatName;
    ArrayList<MasterData> masterDatas;
    /**
     * These ints stay 0 until set, and nothing here derives total from fare, so callers must set
     * total themselves.
     */
    int id, viewType, fare, total;


    public ArrayList<MasterData> getMasterDatas() {
        return masterDatas;
    }

    public void setMasterDatas(ArrayList<MasterData> masterDatas) {
        this.masterDatas = masterDatas;
    }

    /**
     * A list of this same type, so one instance can carry further instances; the setter stores the
     * caller's reference, not a copy.
     */
    ArrayList<FillDetail> fillDetailArrayList;

    public ArrayList<FillDetail> getFillDetailArrayList() {
        return fillDetailArrayList;
    }

    public void setFillDetailArrayList(ArrayList<FillDetail> fillDetailArrayList) {
        this.fillDetailArrayList = fillDetailArrayList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    public String getIsLadies() {
        return isLadies;
    }

    public void setIsLadies(String isLadies) {
        this.isLadies = isLadies;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Backing list for getGenders; its contents are replaced on each read.
     */
    ArrayList<MasterData> genders = new ArrayList<>();

    public ArrayList<MasterData> getGenders() {
        // Clearing first keeps exactly two entries however often this runs. The list given to
        // setGenders is the one cleared and refilled, so that caller's contents are overwritten on
        // the next read.
        genders.clear();
        genders.add(new MasterData("1", "Male", "Mr."));
        genders.add(new MasterData("2", "Female", "Mrs."));
        return genders;
    }

    public void setGenders(ArrayList<MasterData> genders) {
        this.genders = genders;
    }

    @Bindable
    public String getProofId() {
        return proofId;
    }

    public void setProofId(String proofId) {
        this.proofId = proofId;
        // generated binding id of proofId
        notifyPropertyChanged(107);
    }
}
