/*
 * Runs one card transaction on a worker thread: readCardData first, then processResponse only when
 * the first reply has code 200. Exactly one outcome goes out through dispatchResult: 2 when not
 * connected, 600 for an empty or missing reply, or the reader's own numeric code.
 */
package com.dramevik.welbera;

class CardReadTask implements Runnable {
    final WelberaDevice device;
    final int mode;
    final int param;
    /**
     * startTransaction fills these from cardSelection, timeout and sendBack, in that order. So
     * param is the read timeout, and timeout is the wait for the second exchange.
     */
    final int timeout;

    CardReadTask(WelberaDevice device, int mode, int param, int timeout) {
        this.device = device;
        this.mode = mode;
        this.param = param;
        this.timeout = timeout;
    }

    @Override
    public void run() {
        if (device.isDeviceConnected()) {
            String[] response = device.readCardData(mode, param);
            if (response != null) {
                if (response[0].isEmpty()) {
                    // The read returns an empty code when the device sends no data.
                    device.dispatchResult(600, "Unknown Exception", "");
                } else if (!response[0].equalsIgnoreCase("200")) {
                    device.dispatchResult(Integer.parseInt(response[0]), response[1], "");
                } else {
                    // processResponse appends to the third slot, so a success carries the read hex
                    // followed by the fetched text.
                    response = device.processResponse(response, timeout);
                    if (response != null) {
                        if (response[0].equalsIgnoreCase("200")) {
                            device.dispatchResult(200, "Success", response[2]);
                        } else {
                            device.dispatchResult(Integer.parseInt(response[0]), response[1], "");
                        }
                    } else {
                        device.dispatchResult(600, "Unknown Exception", "");
                    }
                }
            } else {
                device.dispatchResult(600, "Unknown Exception", "");
            }
        } else {
            device.dispatchResult(2, "Device not connected", "");
        }

    }
}
