/*
 * Runs BluetoothClient.connect on its own thread and reports the result to the listener. When
 * connect fails because the device is not bonded (61449), it registers a BondStateReceiver and
 * starts pairing through createBond, found by reflection. In that case the rest of the connection
 * and the final callback come from that receiver, after this thread has ended. Any other failure
 * is passed on with the client's stored code and message.
 */
package com.a.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;

import com.a.callback.BluetoothCallbacks;
import com.device.common.util.LogUtil;

import java.lang.reflect.Method;

class ConnectThread extends Thread {

   final BluetoothClient client;
    final BluetoothCallbacks.ConnectListener listener;
   final String deviceName,macAddress;

    ConnectThread(BluetoothClient client, BluetoothCallbacks.ConnectListener listener, String deviceName, String macAddress) {
        this.client = client;
        this.listener = listener;
        this.deviceName=deviceName;
        this.macAddress=macAddress;
    }

    @Override
    public void run() {
        // Stored on the client first, because BondStateReceiver reports through client.listener
        // after this thread has finished.
        client.listener=listener;
        boolean isSucc = client.connect(deviceName, macAddress);
        LogUtil.log("startBluetoothSync isSucc:" + isSucc, "", Thread.currentThread().getStackTrace());
        if (isSucc) {
            client.listener.onSuccess();
            LogUtil.log("startBluetoothSync listener onSucc", "", Thread.currentThread().getStackTrace());
            return;
        }
        // errorCode comes from the connect call just above, since every failing path in connect
        // writes it.
        if (client.errorCode == 61449) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device;
            try {
                device = adapter.getRemoteDevice(macAddress);
            } catch (Exception e) {
                listener.onError(61446, "bluetooth mac error:" + macAddress);
                e.printStackTrace();
                LogUtil.log("bluetooth mac error:" + macAddress, "", Thread.currentThread().getStackTrace());
                client.errorCode = 61446;
                client.errorMessage = "bluetooth mac error:" + macAddress;
                return;
            }

            try {
                // Bond state is checked again; if the device has become bonded in the meantime,
                // the stored 61449 error is reported instead of pairing.
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {
                    IntentFilter bond_filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
                    client.bondReceiver = client.new BondStateReceiver();
                    // The receiver is registered before createBond so that the bond-state
                    // broadcasts which follow are not missed.
                    client.context.registerReceiver(client.bondReceiver, bond_filter);
                    LogUtil.log("BondBroadcastReceiver registerReceiver", "", Thread.currentThread().getStackTrace());

                    Method createBondMethod = BluetoothDevice.class.getMethod("createBond");
                    LogUtil.log("createBond", "", Thread.currentThread().getStackTrace());
                    createBondMethod.invoke(device);
                } else {
                    listener.onError(client.errorCode, client.errorMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.log("bond fail", "", Thread.currentThread().getStackTrace());
                listener.onError(61441, "bond fail");
                client.errorMessage = "bond fail";
            }
        } else {
            listener.onError(client.errorCode, client.errorMessage);
        }
    }
}
