package com.dramevik.welbera;

import com.cardreader.bluetooth.exceptions.CommunicationException;
import com.cardreader.bluetooth.exceptions.DeviceException;
import com.cardreader.bluetooth.util.HexUtil;
import com.cardreader.protocol.CommandRequest;
import com.cardreader.protocol.exceptions.CardReadException;
import com.cardreader.protocol.exceptions.IncompleteFrameException;

/**
 * sendCommand worker: sends the data as a command with the type as its flags and posts one status,
 * 200 with the reply in hex, or the error code with the same mapping as the reads.
 */
class UploadInfoThread implements Runnable {
    final WelberaDevice device;
    final int type;
    final byte[] data;

    UploadInfoThread(WelberaDevice device, int type, byte[] data) {
        this.device = device;
        this.type = type;
        this.data = data;
    }

    @Override
    public void run() {
        if (!device.isDeviceConnected()) {
            device.dispatchStatus(2, "Device not connected");
            return;
        }
        String reply = "";
        while (true) {
            try {
                reply += HexUtil.toHex(device.bluetoothService.execute(new CommandRequest(type, (byte) 0, data), 60));
                device.dispatchStatus(200, reply);
            } catch (IncompleteFrameException e) {
                reply += HexUtil.toHex(e.getData());
                continue;
            } catch (CommunicationException e) {
                device.dispatchStatus(300, "Unknown Exception");
            } catch (DeviceException e) {
                int code = e.getCode();
                device.dispatchStatus(code == -701 ? 701 : code == -601 ? 601 : code == -201 ? 201
                        : code == 65535 ? 65535 : 500, e.getMessage());
            } catch (CardReadException e) {
                device.dispatchStatus(e.getCode(), "Command failed");
            }
            return;
        }
    }
}
