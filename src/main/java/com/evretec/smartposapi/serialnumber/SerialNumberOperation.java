package com.evretec.smartposapi.serialnumber;

import com.evretec.command.BaseCommand;
import com.evretec.exception.SDKException;

/** The terminal's serial number encrypted by the secure processor (command A7 07). */
public class SerialNumberOperation {

    private static SerialNumberOperation instance;

    /**
     * Created on first use; synchronized so that concurrent first calls still share one instance.
     */
    public static synchronized SerialNumberOperation getInstance() {
        if (instance == null) {
            instance = new SerialNumberOperation();
        }
        return instance;
    }

    /** enType 1 = 3DES with the device key; identification selects the id; str is mixed in. */
    public byte[] getEncryptedSn(byte enType, byte identification, byte[] str) throws SDKException {
        // The request body is enType, then identification, then str as an llvar field, so its
        // length travels in front of it.
        return BaseCommand.exchange(0xA7, 0x07, BaseCommand.join(new byte[]{enType, identification},
                BaseCommand.llvar(str)), 5000);
    }
}
