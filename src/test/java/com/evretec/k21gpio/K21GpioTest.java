/*
 * Checks several native-backed services under Robolectric: K21GpioController's GPIO and power
 * calls, an RSA key pair kept by SafetyCertification and used through KeyEngine, SSLApi and HSM,
 * ShellUtil's handling of heavy error output, and FreeType text rendering. Each private-key result
 * is checked against the JDK's own RSA classes, rebuilt from the public modulus and exponent that
 * getKeyPair returns. The certificate request is checked by cutting its DER encoding apart with
 * the small hdr and element helpers at the end. Tests that touch keys first call
 * SoSDKManager.install, StandInTerminal.reset and DeviceMaster init so each starts from the same
 * terminal state.
 */
package com.evretec.k21gpio;

import android.app.Application;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.safetycerti.SafetyCertification;
import com.evretec.smartposapi.terminal.PbpvKeyPair;
import com.evretec.utils.StringUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.RSAPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import evretec.middleware.crypto.KeyEngine;
import evretec.middleware.freetypetest.FreeTypeApi;
import evretec.middleware.freetypetest.FreeTypeInitResult;
import evretec.middleware.ssl.HSM;
import evretec.middleware.ssl.SSLApi;
import evretec.middleware.ssl.X509RSACsrParam;
import evretec.middleware.util.ShellUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 40: GPIO lines of the secure processor (native library); a key pair kept in it signs through
 * the SSL library (PKCS#1, certificate request); FreeType renders text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class K21GpioTest {

    @Test
    public void safetyLineAndPower() {
        K21GpioController gpio = new K21GpioController();
        // Each call is followed by the read that should show its effect: direction 1 after setting
        // output, safe value 1 after writing 1.
        assertEquals(0, gpio.setGpioDirectionOut());
        assertEquals(1, gpio.getGpioDirection());
        assertEquals(0, gpio.safetyUpdateSystem(1));
        assertEquals(1, gpio.getSafeValue());
        assertEquals(0, gpio.K21PowerOff());
        assertEquals(0, gpio.K21PowerOn());
    }

    @Test
    public void keyPairInTheSecureProcessorSigns() throws Exception {
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
        SafetyCertification sc = SafetyCertification.getInstance();
        // KeyEngine later reports 1024 bits, which is the 128 given here counted in bytes (128 ×
        // 8).
        sc.createKeyPair((byte) 2, 128, "K_1".getBytes());
        PbpvKeyPair pub = sc.getKeyPair((byte) 2, "K_1".getBytes());
        KeyEngine engine = new KeyEngine("K_1");
        assertEquals(1024, engine.getKeySize());
        // A 128-byte block that is all zero except its last byte, so its unsigned value is 0x42;
        // privateCalculate raises it to the private exponent, and raising the result to the public
        // exponent mod the modulus must give 0x42 back.
        byte[] digest = new byte[128];
        digest[127] = 0x42;
        byte[] sig = engine.privateCalculate(digest);
        // The sign argument 1 reads each byte array as unsigned, so a result or modulus whose
        // first byte is 0x80 or above does not turn negative.
        BigInteger back = new BigInteger(1, sig).modPow(new BigInteger(1, pub.getPublicKeyExponent()), new BigInteger(1, pub.getPublicKey()));
        assertEquals(BigInteger.valueOf(0x42), back);

        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                new BigInteger(1, pub.getPublicKey()), new BigInteger(1, pub.getPublicKeyExponent())));
        // With PKCS1Padding, decrypting under the public key accepts only a private-key block
        // padded for signing, and encrypting under it produces the padding privateKeyDecrypt must
        // strip, so both directions of SSLApi are checked.
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, publicKey);
        assertEquals("hello", new String(rsa.doFinal(SSLApi.getInstance().privateKeyEncrypt(engine, "hello".getBytes()))));
        rsa.init(Cipher.ENCRYPT_MODE, publicKey);
        assertEquals("secret", new String(SSLApi.getInstance().privateKeyDecrypt(engine, rsa.doFinal("secret".getBytes()))));

        String pem = new String(SSLApi.getInstance().createReq(new X509RSACsrParam(pub.getPublicKey(),
                pub.getPublicKeyExponent(), X509RSACsrParam.X509CSR_MD_SHA256, "CN=EXAMPLE CA,O=EXAMPLE,C=CN", engine)));
        // The regex removes the BEGIN and END armour lines, and the MIME decoder skips the line
        // breaks left in the body.
        byte[] der = Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
        // A request is SEQUENCE { certificationRequestInfo, signatureAlgorithm, BIT STRING
        // signature }; skipping the outer header lands on the first part, and each later part
        // starts at the previous start plus its full length.
        int[] info = element(der, hdr(der, 0));          // certificationRequestInfo
        int[] alg = element(der, info[0] + info[1]);
        int[] bits = element(der, alg[0] + alg[1]);             // BIT STRING
        Signature verify = Signature.getInstance("SHA256withRSA");
        verify.initVerify(publicKey);
        // The signature covers certificationRequestInfo exactly as encoded, its own tag and length
        // bytes included.
        verify.update(der, info[0], info[1]);
        // The last 128 bytes of the BIT STRING are the signature, placed after its unused-bits
        // byte; 128 matches the 1024-bit key.
        assertEquals(true, verify.verify(Arrays.copyOfRange(der, bits[0] + bits[1] - 128, bits[0] + bits[1])));
    }

    @Test
    public void hsmDecryptKeepsThePlainTextOutOfTheLog() throws Exception {
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(RuntimeEnvironment.getApplication());
        // made records whether this test created the directory, so the cleanup removes the
        // directory and its parent only in that case; File.delete on a directory succeeds only
        // when it is empty.
        File root = new File("/data/yunsocsi");
        boolean made = root.mkdirs();
        try {
            HSM hsm = HSM.getInstance(RuntimeEnvironment.getApplication());
            assertEquals(0, hsm.generateKeyPair("session", 1024));
            // HSM.getPrivateKeyName maps the key name to the name the pair is stored under in
            // SafetyCertification, type 2 as in the test above.
            PbpvKeyPair pub = SafetyCertification.getInstance().getKeyPair((byte) 2, HSM.getPrivateKeyName("session").getBytes());
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                    new BigInteger(1, pub.getPublicKey()), new BigInteger(1, pub.getPublicKeyExponent()))));
            assertEquals("secret", new String(hsm.decrypt("session", rsa.doFinal("secret".getBytes()))));
            // No captured log message may contain the plaintext in the hex form
            // StringUtil.byte2HexStr gives.
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                assertFalse(item.msg, item.msg.contains(StringUtil.byte2HexStr("secret".getBytes())));
            }
        } finally {
            new File(root, "key_pair_name.txt").delete();
            if (made) {
                root.delete();
                root.getParentFile().delete();
            }
        }
    }

    @Test
    public void shellCommandWithLongErrorOutputEnds() throws Exception {
        // Running on another thread with a 20 s bound turns a stalled command into a timeout
        // rather than a hung test; the command already ends in exit\n, so execCommand adds none,
        // and the 100000 bytes to stderr are far more than a pipe holds unread.
        ShellUtil.CommandResult cr = CompletableFuture.supplyAsync(() -> ShellUtil.execCommand(
                "head -c 100000 /dev/zero >&2; echo done\nexit\n", false)).get(20, TimeUnit.SECONDS);
        assertEquals("done\n", cr.successMsg);
        // The zero bytes decode to one char each, so all 100000 must arrive.
        assertEquals(100000, cr.errorMsg.length());
    }

    @Test
    public void fontRendersText() {
        FreeTypeApi ft = new FreeTypeApi();
        FreeTypeInitResult init = ft.init("src/main/assets/fonts/regular.ttf");
        assertEquals(0, init.getRet());
        byte[] bitmap = new byte[120 * 24];
        // The text to draw is copied into the start of the same 120 × 24 buffer that getBitmap
        // then fills; since those three input bytes are themselves non-zero, the ink count below
        // asks for well over three.
        System.arraycopy("ABC".getBytes(), 0, bitmap, 0, 3);
        int used = ft.getBitmap(init.getcCtxtAddr(), 120, 24, bitmap);
        int inked = 0;
        for (byte b : bitmap) {
            inked += b != 0 ? 1 : 0;
        }
        // used must fall inside the 120-pixel width, so three glyphs took some but not all of it.
        assertEquals(true, used > 20 && used < 120);
        assertEquals(true, inked > 50);
        assertEquals(0, ft.deinit(init.getcCtxtAddr()));
        // A font that cannot be opened makes init return -1.
        assertEquals(-1, ft.init("no-such.ttf").getRet());
    }

    /**
     * Header size of the DER element at off, for one-byte tags: 2 when the length byte is below
     * 0x80; otherwise 2 plus the count in its low bits, so 30 82 01 2C gives 4.
     */
    private static int hdr(byte[] d, int off) {
        int l = d[off + 1] & 0xFF;
        return l < 0x80 ? 2 : 2 + (l & 0x7F);
    }

    /** {start, length} of the DER element at off (start = off, including its header). */
    private static int[] element(byte[] d, int off) {
        // A length byte of 0x80 or more gives the count of big-endian length bytes that follow: 82
        // 01 2C reads len = 0x012C = 300, so the element is {off, 4 + 300}.
        int l = d[off + 1] & 0xFF;
        int len = l;
        if (l >= 0x80) {
            len = 0;
            for (int i = 0; i < (l & 0x7F); i++) {
                len = (len << 8) | (d[off + 2 + i] & 0xFF);
            }
        }
        return new int[]{off, hdr(d, off) + len};
    }
}
