/*
 * Callback told whether a merchant login succeeded (true) or failed (false).
 */
package com.mivanor.wisepos.demo.sdk.Manager;

public interface MSwipeLoginListener {
    void onLoginCalled(boolean status);
}
