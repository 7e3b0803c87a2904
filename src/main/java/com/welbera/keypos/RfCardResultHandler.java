/*
 * Gives the same RF-search result handling as RfCardReadCallback. Code 0 XORs P1 with 0x3 and
 * keeps the emvL2 reply in keypos.receiveData. Code 1 and every other code set keypos.isException
 * with their own values. Each path releases keypos.semaphore last.
 */
package com.welbera.keypos;

import android.util.Log;

import com.welbera.keypos.Util.Util;
import com.welbera.smartposapi.card.RfSearchCallback;

/**
 * Result callback for an RF card search.
 */
class RfCardResultHandler implements RfSearchCallback {
    final BlueKeypos keypos;
    final Command command;

    RfCardResultHandler(BlueKeypos keypos, Command command) {
        this.keypos = keypos;
        this.command = command;
    }

    @Override
    public void onSearchResult(int retCode, int cardType, byte[] uid, byte[] atr) {
        switch (retCode) {
            case 0:
                // P1 0x00 becomes 0x03 on the caller's command object.
                command.p1 ^= 0x3;
                keypos.receiveData = keypos.emvL2.doCommand(BluetoothSend.OnSend(command.onSend()));
                Log.d("BlueKeypos", "read rf card:" + Util.BytesToString(keypos.receiveData));
                keypos.semaphore.release();
                break;
            case 1:
                keypos.isException = true;
                keypos.exception = 0x9200;
                keypos.semaphore.release();
                break;
            default:
                keypos.isException = true;
                keypos.exception = 0x9300;
                keypos.semaphore.release();
                break;
        }
    }
}
