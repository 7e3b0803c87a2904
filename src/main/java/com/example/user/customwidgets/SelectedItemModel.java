package com.example.user.customwidgets;

/**
 * A seat the user picked: its name, fare and whether it is a ladies' seat.
 */
public class SelectedItemModel {
    private String name;
    private int fare;
    /**
     * A String rather than a boolean; this class sets no default and checks no value.
     */
    private String isLadies;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFare() {
        return fare;
    }

    public void setFare(int fare) {
        this.fare = fare;
    }

    public String getIsLadies() {
        return isLadies;
    }

    public void setIsLadies(String isLadies) {
        this.isLadies = isLadies;
    }
}
