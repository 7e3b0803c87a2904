/*
 * Plain holder of one EMI offer with public string fields, all starting empty. EmiStore.getAll
 * fills every field from a database row, with tenure turned into text.
 */
package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * One bank and tenure of an EMI offer.
 */
public class EmiBank implements Serializable {
    public String tenure = "";
    public String bankName = "";
    public String bankEmiCode = "";
    public String emiRate = "";
    public String payAmount = "";
    public String emiAmount = "";
    public String cashbackRate = "";
    public String cashbackAmount = "";
    public String itemFileName = "";
    public String minAmount = "";
    public String maxAmount = "";
    public String termsConditions = "";
}
