/*
 * Placeholder type with no fields; its constructor takes a SeatData and ignores it.
 */
package com.talbevel.pay2india.model;

@SuppressWarnings("unused")
public class EdgeItem {
    public EdgeItem(SeatData seatData) { }
}
