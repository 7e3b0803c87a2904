package com.evretec.smartposapi.safetycerti;

import com.evretec.command.BaseCommand;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.terminal.OperationResult;
import com.evretec.smartposapi.terminal.PbpvKeyPair;

import java.math.BigInteger;
import java.security.spec.RSAPrivateCrtKeySpec;

/**
 * Key pairs kept in the secure processor, commands A7 xx: 01 create, 02 public key, 03 delete,
 * 04 private-key operation, 05 load a private key, 06 random. Key names are LLVAR fields.
 */
public class SafetyCertification {

    private static SafetyCertification instance;

    public static synchronized SafetyCertification getInstance() {
        if (instance == null) {
            instance = new SafetyCertification();
        }
        return instance;
    }

    /** keyType 2 = RSA; lenBytes the modulus length in bytes. */
    public boolean createKeyPair(byte keyType, int lenBytes, byte[] name) throws SDKException {
        BaseCommand.exchange(0xA7, 0x01, BaseCommand.join(new byte[]{keyType, (byte) (lenBytes >> 8), (byte) lenBytes},
                BaseCommand.llvar(name)), 30000);
        return true;
    }

    public PbpvKeyPair getKeyPair(byte keyType, byte[] name) throws SDKException {
        byte[] d = BaseCommand.exchange(0xA7, 0x02, BaseCommand.join(new byte[]{keyType}, BaseCommand.llvar(name)), 5000);
        BaseCommand fields = new BaseCommand();
        BaseCommand.LLVar n = fields.getLLVARBuffer(d, 0);
        BaseCommand.LLVar e = fields.getLLVARBuffer(d, n.offset);
        return new PbpvKeyPair(n.value, e.value);
    }

    public boolean deletePrivateKey(byte[] name) throws SDKException {
        BaseCommand.exchange(0xA7, 0x03, BaseCommand.llvar(name), 5000);
        return true;
    }

    /**
     * @param keyType 2 = RSA
     * @param mode 1 = private decrypt / sign (raw RSA)
     */
    public OperationResult privateKeyOperation(byte keyType, byte mode, byte[] name, byte[] data) throws SDKException {
        byte[] d = BaseCommand.exchange(0xA7, 0x04, BaseCommand.join(new byte[]{keyType, mode},
                BaseCommand.llvar(name), BaseCommand.llvar(data)), 10000);
        return new OperationResult(0, d);
    }

    /** Stores a private key under name; 0 when stored. */
    public int loadRsaPrivateCrtKey(byte[] name, RSAPrivateCrtKeySpec spec) throws SDKException {
        BigInteger[] parts = {spec.getModulus(), spec.getPublicExponent(), spec.getPrivateExponent()};
        byte[] data = BaseCommand.llvar(name);
        for (BigInteger p : parts) {
            data = BaseCommand.join(data, BaseCommand.llvar(p.toByteArray()));
        }
        BaseCommand.exchange(0xA7, 0x05, data, 10000);
        return 0;
    }

    public byte[] getRandom(int len) throws SDKException {
        return BaseCommand.exchange(0xA7, 0x06, new byte[]{(byte) (len >> 8), (byte) len}, 3000);
    }
}
