/*
 * Passes a PIN request to the adapter's async callback, with mode and flag as getPin's tag and
 * ecFlag, and a GetPinResultHandler for the reply.
 */
package com.welbera.smartposapi.emv2;

class GetPinRunnable implements Runnable {

    final EmvL2.AsyncEmvCallbackAdapter parent;

    final int mode;
    final int flag;


    GetPinRunnable(EmvL2.AsyncEmvCallbackAdapter parent, int mode, int flag) {

        this.parent = parent;
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.parent.asyncCallback.getPin(mode, flag,
                new GetPinResultHandler(this));
    }
}
