/*
 * Records, for three services, whether a held balance applies and how much is held, as three
 * boolean flags and three double amounts. Flags and amounts are set independently and nothing
 * keeps them consistent, so an amount can be non-zero while its flag is false. Amounts default to
 * 0.0.
 */
package com.talbevel.pay2india.viewmodel;

public class HoldWalletBalance  {
    private boolean ezetap;
    private boolean aeps;
    private boolean mpos;
    private double ezetapHoldBalance;

    public double getEzetapHoldBalance() {
        return ezetapHoldBalance;
    }

    public void setEzetapHoldBalance(double ezetapHoldBalance) {
        this.ezetapHoldBalance = ezetapHoldBalance;
    }

    public double getAepsHoldBalance() {
        return aepsHoldBalance;
    }

    public void setAepsHoldBalance(double aepsHoldBalance) {
        this.aepsHoldBalance = aepsHoldBalance;
    }

    public double getMposHoldBalance() {
        return mposHoldBalance;
    }

    public void setMposHoldBalance(double mposHoldBalance) {
        this.mposHoldBalance = mposHoldBalance;
    }

    /**
     * Declared after the accessors that use them, which Java allows; field position has no effect.
     */
    private double aepsHoldBalance;
    private double mposHoldBalance;

    public boolean isEzetap() {
        return ezetap;
    }

    public void setEzetap(boolean ezetap) {
        this.ezetap = ezetap;
    }

    public boolean isAeps() {
        return aeps;
    }

    public void setAeps(boolean aeps) {
        this.aeps = aeps;
    }

    public boolean isMpos() {
        return mpos;
    }

    public void setMpos(boolean mpos) {
        this.mpos = mpos;
    }

}
