/*
 * Forwards each sign-in or sign-up button action to the BtnClick callback given at construction,
 * one method per button.
 */
package com.talbevel.pay2india.viewmodel;

public class SocialAuthModel {

    private BtnClick btnClick;

    public SocialAuthModel( BtnClick btnClick) {
        this.btnClick = btnClick;
    }

    /**
     * A null callback makes every button method do nothing instead of throwing.
     */
    public void googleBtn(){
        if (btnClick != null)
        btnClick.onGoogleClick();
    }

    public void facebookBtn(){
        if (btnClick != null)
        btnClick.onFacebookClick();
    }

    public void signupBtn(){
        if (btnClick != null)
        btnClick.onSignUpClick();
    }

    public void loginBtn(){
        if (btnClick != null)
        btnClick.onLogInClick();
    }

    public void guestBtn(){
        if (btnClick != null)
        btnClick.onGuestClick();
    }










    /**
     * Implemented by the object that should react to each of the five buttons.
     */
    public interface BtnClick {
        void onGoogleClick();

        void onFacebookClick();

        void onSignUpClick();

        void onLogInClick();

        void onGuestClick();
    }
}
