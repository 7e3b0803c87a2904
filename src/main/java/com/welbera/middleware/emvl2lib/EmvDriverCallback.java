/*
 * Lists the reader operations an implementer supplies, an ICC set and a PICC/RF set, each
 * returning an int status.
 */
package com.welbera.middleware.emvl2lib;

public interface EmvDriverCallback {
    int ICCardPresent();
    int ICCPowerOn();
    int ICCApduExchange(byte[] inData, byte[] outData);
    int ICCPowerDown();

    int PiccPresent();
    int PiccActivate();
    int PiccDeselect();
    int RFPowerUp();
    int RFApduExchange(byte[] inData, byte[] outData);
    int RFPowerDown();
}
