/*
 * Computes the MD5 digest of a file's bytes and returns it as a 32-character lowercase hex string.
 * The file is read in chunks of up to 10 MB, and each chunk's length is logged. A null file or any
 * caught failure yields "".
 */
package com.evretec.smartposapi.systemupdate.util;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class RandomAccessFileMd5 {

    public static String getFileMd5(File file) {

        MessageDigest digest = null;
        RandomAccessFile in = null;
        // 10 × 1024 × 1024 = 10,485,760 bytes, so a 25 MB file takes at least three reads.
        byte[] buffer = new byte[1024 * 1024*10];

        int len;

        try {

            digest = MessageDigest.getInstance("MD5");
            if (file == null)
                return "";
            in = new RandomAccessFile(file, "r");
        while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
                Log.d("---->",""+len);
            }
            // Signum 1 makes the digest bytes a non-negative number, so the hex text has no minus
            // sign.
            BigInteger bigInt = new BigInteger(1, digest.digest());
            String md5 = bigInt.toString(16);

            // MessageDigest在调用digest方法之后, 会自动调用reset, 因此不用再执行digest.reset()
            int i = 32 - md5.length();
            // toString(16) drops leading zeros. A digest starting with byte 0x0a gives 31
            // characters, so one "0" is prepended.
            for (int k = 0; k < i; k++) {
                md5 = "0" + md5;
            }
            return md5;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (in != null) {
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        }
        // Reached only when one of the catches above ran.
        return "";
    }

}
