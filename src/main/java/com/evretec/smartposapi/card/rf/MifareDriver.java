package com.evretec.smartposapi.card.rf;

import com.evretec.command.BaseCommand;
import com.evretec.exception.MifareDriverException;
import com.evretec.exception.SDKException;

/**
 * Mifare Classic operations on the card in the contactless field, commands A5 xx: 01 authenticate
 * with a given key, 02 read block, 03 write block, 04 increment, 05 decrement, 06 transfer (backup),
 * 07 load a stored key, 08 store a key, 09 authenticate with the loaded key. Each answers a status
 * byte first (0 = ok), then the data.
 */
public class MifareDriver {

    private static MifareDriver instance;

    public static synchronized MifareDriver getInstance() {
        if (instance == null) {
            instance = new MifareDriver();
        }
        return instance;
    }

    private static byte[] run(int ins, byte[] data) throws SDKException {
        return BaseCommand.exchange(0xA5, ins, data, 3000);
    }

    private static byte[] checked(int ins, byte[] data) throws SDKException, MifareDriverException {
        byte[] d = run(ins, data);
        if (d.length == 0 || d[0] != 0) {
            throw new MifareDriverException("mifare status " + (d.length == 0 ? -1 : d[0]));
        }
        byte[] out = new byte[d.length - 1];
        System.arraycopy(d, 1, out, 0, out.length);
        return out;
    }

    private static byte status(int ins, byte[] data) throws SDKException {
        byte[] d = run(ins, data);
        return d.length == 0 ? (byte) -1 : d[0];
    }

    /** keyType 0x60 = key A, 0x61 = key B; status 0 = authenticated. */
    public byte authWithExternalKey(byte keyType, byte[] sak, byte blockNo, byte[] key) throws SDKException, MifareDriverException {
        if (key == null || key.length != 6) {
            throw new MifareDriverException("key must be 6 bytes");
        }
        return status(0x01, BaseCommand.join(new byte[]{keyType, blockNo}, key));
    }

    public void certificationSector(byte keyType, byte[] sak, byte blockNo, byte[] key) throws SDKException, MifareDriverException {
        if (authWithExternalKey(keyType, sak, blockNo, key) != 0) {
            throw new MifareDriverException("authentication failed");
        }
    }

    public void certificationWithExternalKey(byte keyType, byte[] sak, byte blockNo, byte[] key) throws SDKException, MifareDriverException {
        certificationSector(keyType, sak, blockNo, key);
    }

    public boolean certificationWithLoadKey(byte keyType, byte[] sak, byte blockNo) throws SDKException {
        return status(0x09, new byte[]{keyType, blockNo}) == 0;
    }

    /** The 16 bytes of a block. */
    public byte[] read(byte blockNo) throws SDKException, MifareDriverException {
        return checked(0x02, new byte[]{blockNo});
    }

    public void write(byte blockNo, byte[] data) throws SDKException, MifareDriverException {
        checked(0x03, BaseCommand.join(new byte[]{blockNo}, data));
    }

    public byte writeData(byte blockNo, byte[] data) throws SDKException {
        return status(0x03, BaseCommand.join(new byte[]{blockNo}, data));
    }

    /** Adds the 4-byte little-endian value to a value block. */
    public void appand(byte blockNo, byte[] value) throws SDKException, MifareDriverException {
        checked(0x04, BaseCommand.join(new byte[]{blockNo}, value));
    }

    public byte appandData(byte blockNo, byte[] value) throws SDKException {
        return status(0x04, BaseCommand.join(new byte[]{blockNo}, value));
    }

    /** Subtracts the 4-byte little-endian value from a value block. */
    public void reduction(byte blockNo, byte[] value) throws SDKException, MifareDriverException {
        checked(0x05, BaseCommand.join(new byte[]{blockNo}, value));
    }

    public byte reductionData(byte blockNo, byte[] value) throws SDKException {
        return status(0x05, BaseCommand.join(new byte[]{blockNo}, value));
    }

    /** Copies value block blockNo into block dest. */
    public void backup(byte blockNo, byte dest) throws SDKException, MifareDriverException {
        checked(0x06, new byte[]{blockNo, dest});
    }

    /** Loads the key stored under keyIndex (type 0 = A, 1 = B) for certificationWithLoadKey. */
    public boolean loadKey(byte type, byte keyIndex) throws SDKException {
        return status(0x07, new byte[]{type, keyIndex}) == 0;
    }

    public boolean saveKey(byte keyIndex, byte type, byte[] key) throws SDKException {
        return status(0x08, BaseCommand.join(new byte[]{keyIndex, type}, key)) == 0;
    }
}
