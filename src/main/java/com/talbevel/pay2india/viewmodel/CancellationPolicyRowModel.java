package com.talbevel.pay2india.viewmodel;

/**
 * A row of a bus cancellation policy: when (message), the refund percentage and its price.
 */
public class CancellationPolicyRowModel {
    private String message;
    /**
     * Percentage is a whole number. Price stays a String as received, so nothing here does
     * arithmetic on it.
     */
    private int percentage;
    private String price;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getPercentage() {
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
