package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.util.Constants;

/**
 * Observable model for the OTP screen; the OTP text is two-way bound and button clicks go to the
 * optional callback.
 */
public class OtpModel extends BaseObservable {

   private BtnClick otpBtnClick;
   private String otp;
    /**
     * constructor for using two way binding with xml
     */
    public OtpModel() {
    }
    /**
     * constructor for initialising object with callback
     */
    public OtpModel(BtnClick otpBtnClick) {
        this.otpBtnClick = otpBtnClick;
    }

    @Bindable
    public String getOtp() {
        return otp;
    }

    /**
     * Notifies only the otp property so the bound input stays in sync.
     */
    public void setOtp(String otp) {
        this.otp = otp;
        // generated binding id of otp
        notifyPropertyChanged(138);
    }

    /**
     * Does nothing when no callback was given, so a model built with the empty constructor ignores
     * clicks.
     */
    public void otpBtnClick(){
        if (otpBtnClick!=null)
            otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.OTP);
    }

    public void resendOtpClick() {
        if (otpBtnClick!=null)
            otpBtnClick.onOtpBtnClick(Constants.OtpButtonClickType.RESEND);
    }

/**++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     * interface for callback or clickListner of action button
 ---------------------------------------------------------------------------+*/
    public interface BtnClick {
        /**
         * callback execution after action button is clicked
         *
         * @param type which button was clicked
         */
        void onOtpBtnClick(Constants.OtpButtonClickType type);
    }
}
