/*
 * Handles the result of a magnetic card search for BlueKeypos. On success it XORs P1 with 0x6,
 * sends the command through emvL2 and stores the reply in keypos.receiveData. Otherwise it flags
 * keypos.isException with an error code. keypos.semaphore is released on each path, so the waiting
 * thread always wakes.
 */
package com.welbera.keypos;

import android.util.Log;

import com.welbera.keypos.Util.Util;
import com.welbera.smartposapi.card.MagCardSearchCallback;

/**
 * Callback for a magnetic card search.
 * On success XORs P1 with 0x6 and passes the command to emvL2.
 */
class MagCardReadCallback implements MagCardSearchCallback {

    final BlueKeypos keypos;
    final Command command;

    MagCardReadCallback(BlueKeypos keypos, Command command) {
        this.keypos = keypos;
        this.command = command;
    }

    @Override
    public void onSearchResult(int retCode) {
        switch (retCode) {
            case 0:
                // The command is changed in place: for example, P1 0x01 becomes 0x07.
                command.p1 ^= 0x6;
                keypos.receiveData = keypos.emvL2.doCommand(BluetoothSend.OnSend(command.onSend()));
                Log.d("BlueKeypos", "read mag card:" + Util.BytesToString(keypos.receiveData));
                keypos.semaphore.release();
                break;
            case 1:
                keypos.isException = true;
                keypos.exception = 0x9200;
                keypos.semaphore.release();
                break;
            // Unlike the IC callbacks there is no separate case 2, so every code but 0 and 1 gives
            // 0x9300.
            default:
                keypos.isException = true;
                keypos.exception = 0x9300;
                keypos.semaphore.release();
                break;
        }
    }
}
