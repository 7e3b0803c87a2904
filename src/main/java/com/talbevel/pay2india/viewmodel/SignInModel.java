/*
 * Backs the sign-in form's two inputs. Each setter stores the text and fires its own binding
 * property, so a two-way bound field and anything reading it stay in step. No trimming or checking
 * happens here.
 */
package com.talbevel.pay2india.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talbevel.pay2india.BR;

/**
 * The sign-in (and forgot password) form: user name or mobile, and password.
 */
public class SignInModel extends BaseObservable {
    private String email;
    private String pass;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    @Bindable
    public String getPass() {
        return pass;
    }

    public void setPass(String pass) {
        this.pass = pass;
        notifyPropertyChanged(BR.pass);
    }
}
