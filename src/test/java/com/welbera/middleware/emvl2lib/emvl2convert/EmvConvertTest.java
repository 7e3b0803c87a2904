/*
 * Checks the converters in both directions. AidParamConvert and CapkConvert read TLV hex into
 * EmvAid and EmvCapk, and AidParamPacket and CapkPacket write those objects back as TLV that
 * Tlv.parse reads again. A tag mapped wrongly on either side fails a Tlv.find lookup here.
 */
package com.welbera.middleware.emvl2lib.emvl2convert;

import com.welbera.keypos.Util.Util;
import com.welbera.middleware.emvl2lib.EmvAid;
import com.welbera.middleware.emvl2lib.EmvCapk;
import com.welbera.middleware.tlv.Tlv;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * Job 32 (converters): AID and CAPK parameters from TLV hex into the kernel's objects and back.
 */
public class EmvConvertTest {

    @Test
    public void aidTlvBecomesEmvAidAndPacksBack() {
        // Tag, length, value triples: DF12 05 D84004F800 should land in getTacOnline, DF13 05
        // 0010000000 in getTacDenial, 9F1B 04 00002710 in getFloorLimit and DF17 01 20 in
        // getTargetPercent.
        String hex = "9F0607A0000000031010DF0101009F09020140DF1105D84000A800DF1205D84004F800"
                + "DF130500100000009F1B0400002710DF150400000000DF160199DF170120DF14039F3704DF180101";
        EmvAid aid = new AidParamConvert(hex).getData();
        assertEquals("A0000000031010", Util.BytesToString(aid.getAid()));
        assertEquals("D84004F800", Util.BytesToString(aid.getTacOnline()));
        assertEquals("0010000000", Util.BytesToString(aid.getTacDenial()));
        assertEquals("00002710", Util.BytesToString(aid.getFloorLimit()));
        assertEquals(0x20, aid.getTargetPercent());

        Tlv back = new Tlv();
        back.parse(new AidParamPacket(aid).packet());
        assertEquals("D84004F800", Util.BytesToString(back.find(0xDF12).getValue()));
        assertEquals("9F3704", Util.BytesToString(back.find(0xDF14).getValue()));
        assertEquals(1, back.find(0xDF18).getValue()[0]);
    }

    @Test
    public void capkTlvBecomesRsaKeyAndPacksBack() {
        byte[] modulus = new byte[128];
        Arrays.fill(modulus, (byte) 0xA5);
        // DF02 8180 has a long-form length: 0x81 says one length byte follows, and 0x80 gives 128,
        // the size of the modulus appended after it. 9F22 01 92 is the key index checked below.
        String hex = "9F0605A000000003" + "9F220192" + "DF050420301231" + "DF0314" + "11".repeat(20)
                + "DF070101" + "DF028180" + Util.BytesToString(modulus) + "DF040103";
        EmvCapk capk = new CapkConvert(hex).getCapk();
        assertEquals((byte) 0x92, capk.getIndex());
        assertArrayEquals(modulus, capk.getRsaModulus());
        assertEquals("03", Util.BytesToString(capk.getRsaExp()));

        Tlv back = new Tlv();
        back.parse(new CapkPacket(capk).packet());
        assertArrayEquals(modulus, back.find(0xDF02).getValue());
        assertEquals(1, back.find(0xDF06).getValue()[0]);   // SHA-1 for an RSA key
        // Bare tags are split by their first byte. 0x9F has its low five bits set, so 9F02 and
        // 9F26 take two bytes each, while 5A stands alone.
        assertEquals(Arrays.asList(0x9F02, 0x5A, 0x9F26), Tlv.getAllTag(Util.StringToBytes("9F025A9F26")));
    }
}
