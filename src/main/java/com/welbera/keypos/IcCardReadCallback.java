/*
 * Handles the outcome of an IC card search for BlueKeypos. On success it changes the command's P1,
 * runs the command through emvL2 and keeps the reply in keypos.receiveData. On failure it sets
 * keypos.isException and an error code. Every branch ends by releasing keypos.semaphore, so a
 * thread waiting on it resumes whatever the result.
 */
package com.welbera.keypos;

import android.util.Log;

import com.welbera.keypos.Util.Util;
import com.welbera.smartposapi.card.IcCardSearchCallback;

/**
 * Callback for an IC card search.
 * On success XORs P1 with 0x5 and passes the command to emvL2.
 */
class IcCardReadCallback implements IcCardSearchCallback {

    final BlueKeypos keypos;
    final Command command;

    IcCardReadCallback(BlueKeypos keypos, Command command) {
        this.keypos = keypos;
        this.command = command;
    }

    @Override
    public void onSearchResult(int retCode) {
        switch (retCode) {
            case 0:
                // P1 is changed in place on the shared command, so 0x00 becomes 0x05; handling the
                // same object twice restores the old value.
                command.p1 ^= 0x5;
                keypos.receiveData = keypos.emvL2.doCommand(BluetoothSend.OnSend(command.onSend()));
                Log.d("BlueKeypos", "read ic card:" + Util.BytesToString(keypos.receiveData));
                keypos.semaphore.release();
                break;
            case 1:
                keypos.isException = true;
                // Return code 1, 2 and any other value each map to their own code in
                // keypos.exception.
                keypos.exception = 0x9200;
                keypos.semaphore.release();
                break;
            case 2:
                keypos.isException = true;
                keypos.exception = 0x6500;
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
