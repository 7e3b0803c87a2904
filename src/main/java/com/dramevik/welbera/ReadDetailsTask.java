/*
 * Asks the reader for its details on a worker thread and reports one result through postResult.
 * The same request is sent again whenever the reply is cut short by an incomplete frame. Each of
 * the other caught failures is mapped to a code and message and ends the task. A full reply is
 * formatted as text and passed on with code 200, and an empty reply still counts as success with
 * empty text.
 */
package com.dramevik.welbera;

import com.cardreader.bluetooth.exceptions.CommunicationException;
import com.cardreader.bluetooth.exceptions.DeviceException;
import com.cardreader.bluetooth.util.HexUtil;
import com.cardreader.protocol.DetailsRequest;
import com.cardreader.protocol.exceptions.CardReadException;
import com.cardreader.protocol.exceptions.IncompleteFrameException;
import com.cardreader.util.format.ByteFormatter;

class ReadDetailsTask implements Runnable {
    final WelberaDevice device;

    ReadDetailsTask(WelberaDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        byte[] data = null;
        String responseText = "";
        String message = "Unknown Exception";
        // These start values are never reported as they stand, because every path below sets both
        // code and message before posting.
        int code = 65535;
        if (device.isDeviceConnected()) {
            DetailsRequest request = null;

            try {
                request = new DetailsRequest();
            } catch (Exception e) {
                e.printStackTrace();
            }

            String responseHex = "";

            while (true) {
                try {
                    // Blocks until the reader answers or the library gives up. The 100 sits where
                    // readCardData passes its timeout.
                    data = device.bluetoothService.execute(request, 100);
                } catch (CommunicationException e) {
                    message = "Unknown Exception";
                    code = 300;
                    device.postResult(code, message, "");
                    return;
                } catch (DeviceException e) {
                    message = "Unknown Exception";
                    code = 65535;
                    // Library codes are negative, and known ones become their positive value: -201
                    // becomes 201 "Device busy". -301, -101 and any unlisted code all collapse to
                    // 500.
                    switch (e.getCode()) {
                        case -701:
                            message = "Bluetooth disconnected";
                            code = 701;
                            break;
                        case -601:
                            message = "Parsing data timeout";
                            code = 601;
                            break;
                        case -301:
                            message = "Unknown Exception";
                            code = 500;
                            break;
                        case -201:
                            message = "Device busy";
                            code = 201;
                            break;
                        case -101:
                            message = "Unknown Exception";
                            code = 500;
                            break;
                        case 65535:
                            message = "Data parsing failed";
                            code = 65535;
                            break;
                        default:
                            message = "Unknown Exception";
                            code = 500;
                    }

                    device.postResult(code, message, "");
                    return;
                } catch (IncompleteFrameException e) {
                    // Only the partial bytes are kept, as hex text with one line per fragment, and
                    // the loop then sends the same request again.
                    responseHex = responseHex + HexUtil.toHex(e.getData()) + "\n";
                    continue;
                } catch (CardReadException e) {
                    message = "Unknown Exception";
                    code = 400;
                    // Three card codes pass through unchanged as the result code. Any other card
                    // error is reported as 400.
                    switch (e.getCode()) {
                        case 25856:
                            message = "Read card invalid";
                            code = 25856;
                            break;
                        case 37376:
                            message = "Read card timeout";
                            code = 37376;
                            break;
                        case 37632:
                            message = "Read Card fail";
                            code = 37632;
                            break;
                        default:
                            message = "Unknown Exception";
                            code = 400;
                    }

                    device.postResult(code, message, "");
                    return;
                }
                if (data != null && data.length != 0) {
                    try {
                        responseText = ByteFormatter.format(data);
                        // Drops the first four characters of the formatted text. A reply shorter
                        // than that throws here and is reported as 700.
                        responseText = responseText.substring(4);
                    } catch (Exception e) {
                        message = "Unknown Exception";
                        code = 700;
                        device.postResult(code, message, "");
                        return;
                    }
                }
                // Reached after one successful exchange. If data was empty, responseText is still
                // its initial empty string.
                code = 200;
                message = "Success";
                device.postResult(code, message, responseText);
                break;
            }
        } else {
            message = "Device not connected";
            code = 2;
            device.postResult(code, message, responseText);
        }

    }
}
