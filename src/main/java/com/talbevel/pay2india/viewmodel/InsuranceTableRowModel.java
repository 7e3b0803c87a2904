/*
 * Holds one row of an insurance premium table: an age value, adult and child counts, and up to
 * five premium strings filled by column index from JSON objects. getFloter turns the counts into a
 * short label. No setter notifies observers, so bound views see only the values present when they
 * were bound.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;

import com.example.user.customwidgets.util.JSONData;

import org.json.JSONObject;

public class InsuranceTableRowModel extends BaseObservable {
    private String age, adult, child, premiumOne, premiumTwo,
            premiumThree, premiumFour, premiumFive;
    private JSONObject jsonArray;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAdult() {
        return adult;
    }

    public void setAdult(String adult) {
        this.adult = adult;
    }

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }

    public String getPremiumOne() {
        return premiumOne;
    }

    public void setPremiumOne(String premiumOne) {
        this.premiumOne = premiumOne;
    }
    public  String getPremiumTwo() {
        return premiumTwo;
    }

    public void setPremiumTwo(String premiumTwo) {
        this.premiumTwo = premiumTwo;
    }

    public String getPremiumThree() {
        return premiumThree;
    }

    public void setPremiumThree(String premiumThree) {
        this.premiumThree = premiumThree;
    }

    public String getPremiumFour() {
        return premiumFour;
    }

    public void setPremiumFour(String premiumFour) {
        this.premiumFour = premiumFour;
    }

    public String getPremiumFive() {
        return premiumFive;
    }

    public void setPremiumFive(String premiumFive) {
        this.premiumFive = premiumFive;
    }


    public String getFloter() {
        // child is read first and must be non-null. Example: adult "2", child "0" gives "2A";
        // adult "2", child "1" gives "2A1C". Only the exact text "0" drops the child part, so "00"
        // yields "2A00C".
        return getChild().equalsIgnoreCase("0")?getAdult()+"A":getAdult()+"A"+getChild()+"C";
    }

    public JSONObject getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(JSONObject jsonArray) {
        this.jsonArray = jsonArray;
    }


    public void premium(JSONObject object, int i){
        // i picks the column: 0 through 4 fill premiumOne through premiumFive from the object's
        // "premium" key; any other index, negative included, changes nothing.
        if (i==0){
            setPremiumOne(JSONData.getString(object,"premium"));
        }
        if (i==1){
            setPremiumTwo(JSONData.getString(object,"premium"));
        }
        if (i==2){
            setPremiumThree(JSONData.getString(object,"premium"));
        }
        if (i==3){
            setPremiumFour(JSONData.getString(object,"premium"));
        }
        if (i==4){
            setPremiumFive(JSONData.getString(object,"premium"));
        }
    }
}
