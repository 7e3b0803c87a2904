package com.mivanor.wisepad.sdk.data;

import java.io.Serializable;

/**
 * OTP response; all four fields start as "", and every accessor carries the m prefix.
 */
public class McardOTPResponseData extends MSDataStore implements Serializable {
    private String    token = "",
                      mobileNo = "",
                      cardExpDate = "",
                      cardHolderName = "";


    public String getmCardExpDate() {
        return cardExpDate;
    }

    public String getmCardHolderName() {
        return cardHolderName;
    }

    public String getmMobileNo() {
        return mobileNo;
    }

    public String getmToken() {
        return token;
    }

    public void setmCardExpDate(String cardExpDate) {
        this.cardExpDate = cardExpDate;
    }

    public void setmCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setmMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setmToken(String token) {
        this.token = token;
    }
}
