/*
 * Disconnects off the caller's thread and always ends with listener.onDisconnect, whether or not a
 * socket was open. It clears the client's device fields, closes the socket, unregisters the ACL
 * receiver and marks the client disconnected. Unlike BluetoothClient.disconnect, it closes only
 * the socket and leaves the cached streams in place.
 */
package com.a.bluetooth;

import com.a.callback.BluetoothCallbacks;
import com.device.common.util.LogUtil;

import java.io.IOException;

class DisconnectThread extends Thread {
    final BluetoothClient client;
    final BluetoothCallbacks.DisconnectListener listener;

    DisconnectThread(BluetoothClient client, BluetoothCallbacks.DisconnectListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.deviceName = "";
        client.macAddress = "";
        client.errorMessage = "";
        if (null == client.socket) {
            LogUtil.log("socket == null", "", Thread.currentThread().getStackTrace());
        } else {

            try {
                client.socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // socket is set to null even when close throws, so send and receive then see the
            // client as not connected.
            client.socket = null;

            if (null != client.aclReceiver) {
                try {
                    client.context.unregisterReceiver(client.aclReceiver);
                    LogUtil.log("BTConnectionBroadcastReceiver unregisterReceiver", "", Thread.currentThread().getStackTrace());
                    client.aclReceiver = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    client.aclReceiver = null;
                }
            }

            client.connected = false;
        }
        listener.onDisconnect();
    }
}
