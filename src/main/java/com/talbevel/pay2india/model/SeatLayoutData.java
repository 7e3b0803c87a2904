package com.talbevel.pay2india.model;

/**
 * A cell of a bus seat layout (seatLayout table): a seat with its number, status, quota and type,
 * or a gap (view type 0).
 */
public class SeatLayoutData {
    /**
     * Fixed at construction: a cell cannot turn from a gap into a seat or back, so a new object is
     * needed.
     */
    private final int viewType;
    private int column;
    private int row;
    /**
     * Stays 0 until set, which is what gap cells keep, as do row and column.
     */
    private int seatNo;
    private String quota;
    private String seatStatus;
    private String type;

    public SeatLayoutData(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    /**
     * @return "AVAILABLE" for a free seat
     */
    public String getSeatStatus() {
        return seatStatus;
    }

    public void setSeatStatus(String seatStatus) {
        this.seatStatus = seatStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
