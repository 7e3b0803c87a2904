/*
 * Stores the tag and PIN result on EmvL2 before calling notifyObject, so both are set when the
 * notify happens.
 */
package com.welbera.smartposapi.emv2;

class GetPinResultHandler implements EmvL2.GetPinHandler {

    final GetPinRunnable parent;

    GetPinResultHandler(GetPinRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onGetPin(int tag, byte[] pinResult) {
        parent.parent.emvL2.getPinTag = tag;
        parent.parent.emvL2.getPinResult = pinResult;
        parent.parent.emvL2.notifyObject();
    }
}
