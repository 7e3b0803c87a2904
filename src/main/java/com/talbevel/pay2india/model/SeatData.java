/*
 * Holds one entry with a type code, Row and Column, Width and Length, a Zindex, a fare and fee
 * amounts, availability strings and an optional nested list of further SeatData. The five static
 * constants, 0 to 4, are the values type is meant to take, and type defaults to TYPE_SEAT.
 * Construction sets only type; every other field starts at zero or null and is filled through
 * setters.
 */
package com.talbevel.pay2india.model;

import java.util.ArrayList;

public class SeatData {

    /**
     * Public as well as exposed through getType and setType, so callers may assign it directly; no
     * method checks it against the constants.
     */
    public int type = TYPE_SEAT; // TYPE_SEAT is default

    /**
     * The codes run from 0 to 4 without gaps, so each maps to a distinct int that a switch or an
     * index can use.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SEAT = 1;
    public static final int TYPE_VERTICAL_SLEEPER = 2;
    public static final int TYPE_HORIZONTAL_SLEEPER = 3;
    public static final int TYPE_EMPTY = 4;

    /**
     * Null until setSeatDataArrayList is called. The getter returns this same list, so a caller's
     * changes to it are seen here.
     */
    ArrayList<SeatData> seatDataArrayList;
    int Column;
    /**
     * Fare is an int while the other amounts are doubles, so it holds whole values only.
     */
    int Fare;
    int Length;
    int Row;
    int Width;
    int Zindex;
    /**
     * The absolute and percent pairs are only stored; nothing here combines them into a total.
     */
    double MarkUpFareAbsolute;
    double MarkUpFarePercent;
    double operatorServiceChargePercent;
    double operatorServiceChargeAbsolute;
    double ServiceTaxAbsolute;
    double ServiceTaxPercentage;
    double SrtFee;
    double TollFee;
    double ChildFare;
    double BankTrexAmt;
    double BaseFare;
    double LeavyFare;
    String id;
    String Name;
    /**
     * Available and LadiesSeats are kept as strings exactly as set.
     */
    String Available;
    String LadiesSeats;

    /**
     * Keeps the default type, TYPE_SEAT, which is 1.
     */
    public SeatData() {
    }

    /**
     * Overrides the default; for example, new SeatData(SeatData.TYPE_HEADER) gives type 0, while
     * every other field stays at zero or null.
     */
    public SeatData(int type) {
        this.type = type;
    }

    public ArrayList<SeatData> getSeatDataArrayList() {
        return seatDataArrayList;
    }

    public void setSeatDataArrayList(ArrayList<SeatData> seatDataArrayList) {
        this.seatDataArrayList = seatDataArrayList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return Name;
    }

    /**
     * The capitalized field names differ from the parameter names, so these assignments need no
     * this prefix.
     */
    public void setName(String name) {
        Name = name;
    }

    public String getAvailable() {
        return Available;
    }

    public void setAvailable(String available) {
        Available = available;
    }

    public String getLadiesSeats() {
        return LadiesSeats;
    }

    public void setLadiesSeats(String ladiesSeats) {
        LadiesSeats = ladiesSeats;
    }

    public double getBankTrexAmt() {
        return BankTrexAmt;
    }

    public void setBankTrexAmt(double bankTrexAmt) {
        BankTrexAmt = bankTrexAmt;
    }

    public double getBaseFare() {
        return BaseFare;
    }

    public void setBaseFare(double baseFare) {
        BaseFare = baseFare;
    }

    public double getChildFare() {
        return ChildFare;
    }

    public void setChildFare(double childFare) {
        ChildFare = childFare;
    }

    public double getLeavyFare() {
        return LeavyFare;
    }

    public void setLeavyFare(double leavyFare) {
        LeavyFare = leavyFare;
    }

    public double getMarkUpFareAbsolute() {
        return MarkUpFareAbsolute;
    }

    public void setMarkUpFareAbsolute(double markUpFareAbsolute) {
        MarkUpFareAbsolute = markUpFareAbsolute;
    }

    public double getMarkUpFarePercent() {
        return MarkUpFarePercent;
    }

    public void setMarkUpFarePercent(double markUpFarePercent) {
        MarkUpFarePercent = markUpFarePercent;
    }

    public double getServiceTaxAbsolute() {
        return ServiceTaxAbsolute;
    }

    public void setServiceTaxAbsolute(double serviceTaxAbsolute) {
        ServiceTaxAbsolute = serviceTaxAbsolute;
    }

    public double getServiceTaxPercentage() {
        return ServiceTaxPercentage;
    }

    public void setServiceTaxPercentage(double serviceTaxPercentage) {
        ServiceTaxPercentage = serviceTaxPercentage;
    }

    public double getSrtFee() {
        return SrtFee;
    }

    public void setSrtFee(double srtFee) {
        SrtFee = srtFee;
    }

    public int getColumn() {
        return Column;
    }

    public void setColumn(int column) {
        Column = column;
    }

    public int getFare() {
        return Fare;
    }

    public void setFare(int fare) {
        Fare = fare;
    }

    public int getLength() {
        return Length;
    }

    public void setLength(int length) {
        Length = length;
    }

    public int getRow() {
        return Row;
    }

    public void setRow(int row) {
        Row = row;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getZindex() {
        return Zindex;
    }

    public void setZindex(int zindex) {
        Zindex = zindex;
    }

    public double getOperatorServiceChargeAbsolute() {
        return operatorServiceChargeAbsolute;
    }

    public void setOperatorServiceChargeAbsolute(double operatorServiceChargeAbsolute) {
        this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute;
    }

    public double getOperatorServiceChargePercent() {
        return operatorServiceChargePercent;
    }

    public void setOperatorServiceChargePercent(double operatorServiceChargePercent) {
        this.operatorServiceChargePercent = operatorServiceChargePercent;
    }

    public double getTollFee() {
        return TollFee;
    }

    public void setTollFee(double tollFee) {
        TollFee = tollFee;
    }
}
