/*
 * Stand-in for the POS terminal's secure processor behind the system service's CommandTransfer
 * (outside: terminal firmware and hardware). A plain terminal that answers each command frame the
 * SDK sends: a contact slot holding an EMV card, a contactless field (the same EMV applet plus a
 * Mifare Classic 1K memory), a magnetic stripe reader, a PIN pad with its keys, a DUKPT key, a
 * thermal printer and system information. Tests change what it holds with the public setters.
 *
 * Commands (CLA INS, data; answer data when the code is "00"):
 *   A1 01 slot: power on -> ATR ("01" no card) | A1 02 slot: power off | A1 03 slot LLVAR(apdu) -> resp
 *   A1 04 slot -> state (0 none, 2 inserted, 8 powered) | A1 05 -> RF search (code type snrLen snr atqa)
 *   A2 01/02 open/close readers | A2 03 -> swipe state (00 swiped, 01 none) | A2 04 -> 02 IC / 04 RF / 00
 *   A2 05 -> RF search | A2 06 stop | A2 07 -> LLVAR track1..3
 *   A3 01 online min max timeout LLVAR(pan): PIN entry -> result digits LLVAR(pinblock)
 *   A3 02 keyType idx mode alg LLVAR(data) LLVAR(iv): DES with a work key | A3 03 erase keys
 *   A3 04 mode LLVAR(exp) LLVAR(mod): VERIFY the entered PIN on the contact card -> SW1 SW2
 *   A4 01 keyId mode alg LLVAR(data) LLVAR(iv): DUKPT encrypt -> KSN(10) cipher | A4 02 -> KSN
 *   A5 xx Mifare (status byte first) | A6 01 -> printer state | A6 02 LLVAR(job) -> printer state
 *   A7 01 type len(2) LLVAR(name): create an RSA key pair | A7 02 type LLVAR(name) -> LLVAR(n) LLVAR(e)
 *   A7 03 LLVAR(name): delete | A7 04 type mode LLVAR(name) LLVAR(data): raw RSA with the private key
 *   A7 05 LLVAR(name) LLVAR(n) LLVAR(e) LLVAR(d): load a private key | A7 06 len(2) -> random
 *   A7 07 type id LLVAR(data): the serial number encrypted with the device key
 *   1A xx system information (see system()) | F1 xx generic secure commands (see secure())
 * The secure serial link (/dev/ttyHSL1, through the serial-port stand-in): frames 02 LEN(2) D1 ins data XOR 03,
 *   answered D1 ins status data: D1 02 echo -> 00 data; D1 0F confirm: no answer; other -> FE (not served)
 */
package com.evretec;

import android.os.RemoteException;

import com.evretec.aidl.command.CommandTransfer;
import com.evretec.aidl.command.TransferResult;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInTerminal implements CommandTransfer {

    private static StandInTerminal instance;

    public static synchronized StandInTerminal get() {
        if (instance == null) {
            instance = new StandInTerminal();
        }
        return instance;
    }

    /** Puts the terminal back as it starts: IC card inserted, nothing else presented. */
    public static synchronized void reset() {
        instance = new StandInTerminal();
    }

    // ---- what the terminal holds (tests change it) ----
    private boolean icInserted = true;
    private boolean icPowered;
    private boolean rfPresent;
    private boolean rfPowered;
    private String[] swipedTracks;
    private int printerState;           // 0 ok, 1 no paper, 2 too hot, 3 low voltage
    private String keypadInput = "1234"; // what the cardholder types; null = presses cancel
    private boolean tampered;
    private String lastPin;
    private final List<byte[]> printJobs = new ArrayList<byte[]>();

    // ---- the EMV card (contact and contactless) ----
    public static final String CARD_PAN = "4761739001010010";
    public static final String CARD_EXPIRY = "301231";
    private static final byte[] AID = hex("A0000000031010");
    private static final byte[] CARD_KEY = hex("0123456789ABCDEFFEDCBA9876543210");
    private static final byte LOG_SFI = 11;
    private static final byte LOG_MAX = 10;
    /** Log record: 9A, 9F21, 9F02, 9F03, 9F1A, 5F2A, 9F4E, 9C, 9F36 (the card does not know the time). */
    private static final String LOG_FORMAT = "9A039F21039F02069F03069F1A025F2A029F4E149C019F3602";
    private final List<byte[]> log = new ArrayList<byte[]>();
    private String cardPin = "1234";
    private String cvmList = "000000000000000042031E031F00"; // online PIN, else signature, else none
    private int pinTries = 3;
    private int atc = 1;
    private boolean selected;
    private int generateAcCount;

    // ---- PED keys ----
    private final Map<String, byte[]> workKeys = new HashMap<String, byte[]>();
    private byte[] pinKey = hex("11111111111111112222222222222222");
    private final byte[] dukptIpek = hex("6AC292FAA1315B4D858AB3A3D7D5933A");
    private final byte[] ksn = hex("FFFF9876543210E00000");

    // ---- Mifare Classic 1K ----
    private final byte[][] blocks = new byte[64][];
    private boolean mifareAuthed;
    private final Map<Integer, byte[]> storedKeys = new HashMap<Integer, byte[]>();
    private byte[] loadedKey;
    private static final byte[] RF_UID = hex("A1B2C3D4");

    // ---- system ----
    private final Map<Integer, String> productInfo = new HashMap<Integer, String>();
    private byte[] hardwareInfo = "HW-1.0".getBytes();
    private byte appClientVersion = (byte) 0xFF;
    private long timeOffsetMs;
    private String firmware = "K21APP_V2.3.1";
    private boolean bootLoader;
    private String bootVersion = "K21SYS_V1.0.4";
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private final List<int[]> beeps = new ArrayList<int[]>();

    private StandInTerminal() {
        for (int i = 0; i < 64; i++) {
            blocks[i] = new byte[16];
            if (i % 4 == 3) {
                blocks[i] = hex("A0A1A2A3A4A5FF078069FFFFFFFFFFFF");
            }
        }
        blocks[0] = hex("A1B2C3D4" + "DE" + "0804006263646566676869");
        blocks[1] = hex("140103E103E103E103E103E103E103E1");
        productInfo.put(1, "SN20261214001");
        productInfo.put(2, "EVRETEC");
        productInfo.put(4, "i80");
        workKeys.put("2/1", hex("22222222222222223333333333333333"));
        workKeys.put("4/1", hex("44444444444444445555555555555555"));
    }

    // ---- test-facing setters / getters ----
    public void setIcCardInserted(boolean v) {
        icInserted = v;
        icPowered = false;
    }

    public void setRfCardPresent(boolean v) {
        rfPresent = v;
        rfPowered = false;
    }

    /** A card swiped through the reader: track2 like "4761739001010010=30121011234". */
    public void swipe(String track1, String track2, String track3) {
        swipedTracks = new String[]{track1, track2, track3};
    }

    /** The card's CVM list (8E), e.g. "000000000000000001031F00" for plaintext offline PIN first. */
    public void setCvmList(String hex) {
        cvmList = hex;
    }

    public void setPrinterState(int state) {
        printerState = state;
    }

    /** What the cardholder will type at the next PIN entry; null cancels. */
    public void setKeypadInput(String digits) {
        keypadInput = digits;
    }

    public void setTampered(boolean v) {
        tampered = v;
    }

    public boolean isTampered() {
        return tampered;
    }

    /** The secure processor's application version (changes when a firmware image is installed). */
    public String getFirmware() {
        return firmware;
    }

    public List<byte[]> getPrintJobs() {
        return printJobs;
    }

    public List<int[]> getBeeps() {
        return beeps;
    }

    public byte[] getPinKey() {
        return pinKey.clone();
    }

    public byte[] getMifareBlock(int n) {
        return blocks[n].clone();
    }

    // ---- CommandTransfer ----
    @Override
    public boolean connectK21(int baudrate) {
        return true;
    }

    @Override
    public void setCustomBaudrateModel() {
    }

    @Override
    public void setNormalBaudrateModel() {
    }

    /** Raw bytes on the line: "SUDO" switches the processor to its boot loader (firmware "Boot."...). */
    @Override
    public synchronized void write(byte[] data) {
        if (data != null && "SUDO".equals(new String(data))) {
            bootLoader = true;
        }
    }

    @Override
    public TransferResult translateForEcho(byte[] claIns, byte[] data, int timeout) throws RemoteException {
        return translate(claIns, data, timeout, 0);
    }

    @Override
    public synchronized TransferResult translate(byte[] claIns, byte[] data, int timeout, int type) throws RemoteException {
        if (claIns == null || claIns.length != 2) {
            return new TransferResult(-1, claIns, null, null);
        }
        if (data == null) {
            data = new byte[0];
        }
        Reply r = new Reply();
        try {
            int cla = claIns[0] & 0xFF;
            int ins = claIns[1] & 0xFF;
            switch (cla) {
                case 0xA1: icc(ins, data, r); break;
                case 0xA2: readers(ins, data, r); break;
                case 0xA3: ped(ins, data, r); break;
                case 0xA4: dukpt(ins, data, r); break;
                case 0xA5: mifare(ins, data, r); break;
                case 0xA6: printer(ins, data, r); break;
                case 0xA7: keys(ins, data, r); break;
                case 0x1A: system(ins, data, r); break;
                case 0xF1: secure(ins, data, r); break;
                default: r.code = "FE";
            }
        } catch (RuntimeException e) {
            r.code = "FD"; // malformed data
        }
        return new TransferResult(0, claIns, r.code.getBytes(), r.out.toByteArray());
    }

    private static final class Reply {
        String code = "00";
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        void put(byte[] b) {
            out.write(b, 0, b.length);
        }

        void put(int b) {
            out.write(b);
        }

        void llvar(byte[] b) {
            put(b.length >> 8);
            put(b.length);
            put(b);
        }
    }

    /** Reads LLVAR fields from data starting at off. */
    private static final class Fields {
        final byte[] d;
        int off;

        Fields(byte[] d, int off) {
            this.d = d;
            this.off = off;
        }

        byte[] next() {
            int len = ((d[off] & 0xFF) << 8) | (d[off + 1] & 0xFF);
            byte[] v = Arrays.copyOfRange(d, off + 2, off + 2 + len);
            off += 2 + len;
            return v;
        }
    }

    // ---- card slots ----
    private void icc(int ins, byte[] d, Reply r) {
        int slot = d.length > 0 ? d[0] : 0;
        switch (ins) {
            case 0x01:
                if (slot == 4 ? !rfPresent : !icInserted) {
                    r.code = "01";
                    return;
                }
                if (slot == 4) {
                    rfPowered = true;
                } else {
                    icPowered = true;
                }
                selected = false;
                generateAcCount = 0;
                r.put(hex("3B6800000073C84013009000"));
                return;
            case 0x02:
                if (slot == 4) {
                    rfPowered = false;
                } else {
                    icPowered = false;
                }
                return;
            case 0x03:
                if (!(slot == 4 ? rfPowered : icPowered)) {
                    r.code = "02"; // card not powered
                    return;
                }
                r.put(apdu(new Fields(d, 1).next()));
                return;
            case 0x04:
                r.put(icPowered ? 8 : icInserted ? 2 : 0);
                return;
            case 0x05:
                rfSearch(r);
                return;
            default:
                r.code = "FE";
        }
    }

    private void rfSearch(Reply r) {
        if (!rfPresent) {
            r.put(1);
            return;
        }
        r.put(0);
        r.put(0x44);
        r.put(RF_UID.length);
        r.put(RF_UID);
        r.put(hex("0400"));
    }

    private void readers(int ins, byte[] d, Reply r) {
        switch (ins) {
            case 0x01:
            case 0x02:
            case 0x06:
                return;
            case 0x03:
                r.put(swipedTracks != null ? 0x00 : 0x01);
                return;
            case 0x04:
                r.put(icInserted ? 0x02 : rfPresent ? 0x04 : 0x00);
                return;
            case 0x05:
                rfSearch(r);
                return;
            case 0x07:
                if (swipedTracks == null) {
                    r.code = "01";
                    return;
                }
                for (String t : swipedTracks) {
                    r.llvar(t == null ? new byte[0] : t.getBytes());
                }
                swipedTracks = null;
                return;
            default:
                r.code = "FE";
        }
    }

    // ---- the EMV card applet ----
    /** Answers one APDU of the EMV card (response data + SW1 SW2). */
    byte[] apdu(byte[] c) {
        int cla = c[0] & 0xFF, ins = c[1] & 0xFF, p1 = c[2] & 0xFF, p2 = c[3] & 0xFF;
        byte[] data = c.length > 5 ? Arrays.copyOfRange(c, 5, 5 + (c[4] & 0xFF)) : new byte[0];
        if (ins == 0xA4 && p1 == 0x04) { // SELECT by name
            String name = new String(data);
            if (name.equals("2PAY.SYS.DDF01")) {
                byte[] entry = tlv("61", cat(tlv("4F", AID), tlv("50", "VISA CREDIT".getBytes()), tlv("87", hex("01"))));
                return ok(tlv("6F", cat(tlv("84", data), tlv("A5", tlv("BF0C", entry)))));
            }
            if (data.length >= 5 && Arrays.equals(Arrays.copyOf(data, Math.min(data.length, AID.length)),
                    Arrays.copyOf(AID, Math.min(data.length, AID.length)))) {
                selected = true;
                byte[] a5 = cat(tlv("50", "VISA CREDIT".getBytes()), tlv("87", hex("01")),
                        tlv("9F38", hex("9F02069F1A025F2A029A039C019F3704")), tlv("5F2D", "en".getBytes()),
                        tlv("BF0C", tlv("9F4D", new byte[]{LOG_SFI, LOG_MAX})));
                return ok(tlv("6F", cat(tlv("84", AID), tlv("A5", a5))));
            }
            return sw("6A82");
        }
        if (!selected) {
            return sw("6985");
        }
        if (cla == 0x80 && ins == 0xA8) { // GET PROCESSING OPTIONS
            return ok(tlv("77", cat(tlv("82", hex("1800")), tlv("94", hex("08010200")))));
        }
        if (ins == 0xB2 && (p2 >> 3) == LOG_SFI) { // transaction log, newest first
            return p1 >= 1 && p1 <= log.size() ? ok(log.get(p1 - 1)) : sw("6A83");
        }
        if (ins == 0xB2) { // READ RECORD, SFI 1
            if ((p2 >> 3) != 1) {
                return sw("6A83");
            }
            if (p1 == 1) {
                return ok(tlv("70", cat(tlv("57", hex(CARD_PAN + "D" + CARD_EXPIRY.substring(0, 4) + "2011234567F")),
                        tlv("5F20", "TEST/CARDHOLDER".getBytes()))));
            }
            if (p1 == 2) {
                return ok(tlv("70", cat(tlv("5A", hex(CARD_PAN)), tlv("5F24", hex(CARD_EXPIRY)),
                        tlv("5F25", hex("200101")), tlv("5F34", hex("01")), tlv("5F28", hex("0356")),
                        tlv("8C", hex("9F02069F03069F1A0295055F2A029A039C019F3704")),
                        tlv("8D", hex("8A029F02069F03069F1A0295055F2A029A039C019F3704")),
                        tlv("8E", hex(cvmList)),
                        tlv("9F07", hex("FF00")), tlv("9F0D", hex("F040008800")), tlv("9F0E", hex("0010000000")),
                        tlv("9F0F", hex("F040009800")))));
            }
            return sw("6A83");
        }
        if (cla == 0x80 && ins == 0xCA) { // GET DATA
            if (p1 == 0x9F && p2 == 0x36) {
                return ok(tlv("9F36", new byte[]{(byte) (atc >> 8), (byte) atc}));
            }
            if (p1 == 0x9F && p2 == 0x17) {
                return ok(tlv("9F17", new byte[]{(byte) pinTries}));
            }
            if (p1 == 0x9F && p2 == 0x4F) {
                return ok(tlv("9F4F", hex(LOG_FORMAT)));
            }
            if (p1 == 0x9F && p2 == 0x79) {
                return ok(tlv("9F79", hex("000000010000")));
            }
            return sw("6A88");
        }
        if (ins == 0x20) { // VERIFY, plaintext PIN block 2N PIN F...
            if (pinTries == 0) {
                return sw("6983");
            }
            String block = hexOf(data);
            int n = Integer.parseInt(block.substring(1, 2), 16);
            String pin = block.substring(2, 2 + n);
            if (pin.equals(cardPin)) {
                pinTries = 3;
                return sw("9000");
            }
            pinTries--;
            return sw("63C" + pinTries);
        }
        if (cla == 0x80 && ins == 0xAE) { // GENERATE AC
            generateAcCount++;
            int cid;
            if (generateAcCount == 1) {
                cid = (p1 & 0xC0) == 0 ? 0x00 : 0x80; // asks AAC -> AAC, else ARQC (go online)
            } else {
                cid = (p1 & 0xC0) == 0x40 ? 0x40 : 0x00; // second: TC if asked, else AAC
            }
            byte[] atcB = {(byte) (atc >> 8), (byte) atc};
            byte[] ac = mac(CARD_KEY, cat(data, atcB));
            if (cid == 0x40) { // an accepted transaction goes into the card's log
                int o = generateAcCount == 1 ? 0 : 2; // the second GENERATE AC data starts with 8A
                byte[] rec = cat(Arrays.copyOfRange(data, o + 21, o + 24), new byte[3], Arrays.copyOfRange(data, o, o + 12),
                        Arrays.copyOfRange(data, o + 12, o + 14), Arrays.copyOfRange(data, o + 19, o + 21), new byte[20],
                        Arrays.copyOfRange(data, o + 24, o + 25), atcB);
                log.add(0, rec);
                if (log.size() > LOG_MAX) {
                    log.remove(LOG_MAX);
                }
            }
            atc++;
            return ok(tlv("77", cat(tlv("9F27", new byte[]{(byte) cid}), tlv("9F36", atcB), tlv("9F26", ac),
                    tlv("9F10", hex("06010A03A00000")))));
        }
        if (ins == 0x82) { // EXTERNAL AUTHENTICATE (issuer authentication data)
            return sw(data.length >= 8 ? "9000" : "6700");
        }
        return sw("6D00");
    }

    // ---- PIN pad ----
    private void ped(int ins, byte[] d, Reply r) {
        switch (ins) {
            case 0x01: {
                Fields f = new Fields(d, 4);
                String pan = new String(f.next());
                if (keypadInput == null) {
                    r.put(1);
                    return;
                }
                int min = d[2], max = d[3];
                if (keypadInput.length() > 0 && (keypadInput.length() < min || keypadInput.length() > max)) {
                    r.put(2);
                    return;
                }
                lastPin = keypadInput;
                r.put(0);
                r.put(keypadInput.length());
                byte[] block = keypadInput.isEmpty() ? new byte[0] : des(pinKey, pinBlock(keypadInput, pan), null, true);
                r.llvar(block);
                return;
            }
            case 0x02: {
                byte[] key = workKeys.get(d[0] + "/" + d[1]);
                if (key == null) {
                    r.code = "31"; // no such key
                    return;
                }
                Fields f = new Fields(d, 4);
                byte[] data = f.next();
                byte[] iv = f.next();
                r.put(des(key, data, d[3] == 1 && iv.length == 8 ? iv : null, d[2] != 3));
                return;
            }
            case 0x03:
                workKeys.clear();
                pinKey = new byte[16];
                return;
            case 0x04: {
                if (lastPin == null) {
                    r.code = "32"; // no PIN entered
                    return;
                }
                StringBuilder b = new StringBuilder("2" + Integer.toHexString(lastPin.length()).toUpperCase() + lastPin);
                while (b.length() < 16) {
                    b.append('F');
                }
                byte[] verify = cat(hex("0020008008"), hex(b.toString()));
                byte[] resp = apdu(verify);
                r.put(Arrays.copyOfRange(resp, resp.length - 2, resp.length));
                return;
            }
            default:
                r.code = "FE";
        }
    }

    /** ISO 9564 format 0 PIN block. */
    static byte[] pinBlock(String pin, String pan) {
        StringBuilder p = new StringBuilder("0" + Integer.toHexString(pin.length()).toUpperCase() + pin);
        while (p.length() < 16) {
            p.append('F');
        }
        String digits = pan.replaceAll("[^0-9]", "");
        String panPart = "0000" + (digits.length() >= 13 ? digits.substring(digits.length() - 13, digits.length() - 1)
                : String.format("%12s", digits).replace(' ', '0'));
        byte[] a = hex(p.toString());
        byte[] b = hex(panPart);
        for (int i = 0; i < 8; i++) {
            a[i] ^= b[i];
        }
        return a;
    }

    private void dukpt(int ins, byte[] d, Reply r) {
        if (ins == 0x02) {
            r.put(ksn);
            return;
        }
        if (ins != 0x01) {
            r.code = "FE";
            return;
        }
        Fields f = new Fields(d, 3);
        byte[] data = f.next();
        byte[] iv = f.next();
        // next transaction counter (low 21 bits of the KSN)
        int counter = ((ksn[7] & 0x1F) << 16 | (ksn[8] & 0xFF) << 8 | (ksn[9] & 0xFF)) + 1;
        ksn[7] = (byte) ((ksn[7] & 0xE0) | (counter >> 16 & 0x1F));
        ksn[8] = (byte) (counter >> 8);
        ksn[9] = (byte) counter;
        // transaction key: the IPEK encrypting the KSN's right 8 bytes, both halves
        byte[] right = Arrays.copyOfRange(ksn, 2, 10);
        byte[] k1 = des(dukptIpek, right, null, true);
        byte[] key = cat(k1, xor(k1, hex("C0C0C0C000000000")));
        r.put(ksn);
        r.put(des(key, data, d[1] == 2 && iv.length == 8 ? iv : null, true));
    }

    // ---- Mifare Classic ----
    private void mifare(int ins, byte[] d, Reply r) {
        if (!rfPresent) {
            r.put(0x02); // no card
            return;
        }
        switch (ins) {
            case 0x01: { // keyType block key(6)
                byte[] trailer = blocks[(d[1] & 0xFF) / 4 * 4 + 3];
                byte[] want = d[0] == 0x61 ? Arrays.copyOfRange(trailer, 10, 16) : Arrays.copyOfRange(trailer, 0, 6);
                mifareAuthed = Arrays.equals(want, Arrays.copyOfRange(d, 2, 8));
                r.put(mifareAuthed ? 0 : 1);
                return;
            }
            case 0x09: {
                if (loadedKey == null) {
                    r.put(1);
                    return;
                }
                byte[] trailer = blocks[(d[1] & 0xFF) / 4 * 4 + 3];
                byte[] want = d[0] == 0x61 ? Arrays.copyOfRange(trailer, 10, 16) : Arrays.copyOfRange(trailer, 0, 6);
                mifareAuthed = Arrays.equals(want, loadedKey);
                r.put(mifareAuthed ? 0 : 1);
                return;
            }
            case 0x07: {
                loadedKey = storedKeys.get((d[0] << 8) | (d[1] & 0xFF));
                r.put(loadedKey != null ? 0 : 1);
                return;
            }
            case 0x08:
                storedKeys.put((d[1] << 8) | (d[0] & 0xFF), Arrays.copyOfRange(d, 2, 8));
                r.put(0);
                return;
            default:
        }
        // Once any authentication succeeds, every block stays open until the next one, and the
        // trailer's access bits are never checked. A real Mifare Classic card opens only the
        // sector it authenticated and applies that sector's access conditions.
        if (!mifareAuthed) {
            r.put(0x03); // not authenticated
            return;
        }
        int b = d[0] & 0xFF;
        switch (ins) {
            case 0x02:
                r.put(0);
                // A sector trailer comes back here with key A in full. A real Mifare Classic card
                // never lets key A be read and returns zeros in its place.
                r.put(blocks[b]);
                return;
            case 0x03:
                if (b == 0) {
                    r.put(0x04); // manufacturer block is read-only
                    return;
                }
                blocks[b] = Arrays.copyOfRange(d, 1, 17);
                r.put(0);
                return;
            case 0x04:
            case 0x05: {
                // The block is read as a value without checking the value-block layout (value,
                // inverted value, value, address bytes). A real card refuses increment and
                // decrement on a block not in that format.
                byte[] v = blocks[b];
                int value = (v[0] & 0xFF) | (v[1] & 0xFF) << 8 | (v[2] & 0xFF) << 16 | (v[3] & 0xFF) << 24;
                int delta = (d[1] & 0xFF) | (d[2] & 0xFF) << 8 | (d[3] & 0xFF) << 16 | (d[4] & 0xFF) << 24;
                value = ins == 0x04 ? value + delta : value - delta;
                blocks[b] = valueBlock(value, b);
                r.put(0);
                return;
            }
            case 0x06:
                blocks[d[1] & 0xFF] = blocks[b].clone();
                r.put(0);
                return;
            default:
                r.put(0xFE);
        }
    }

    private static byte[] valueBlock(int value, int addr) {
        byte[] v = new byte[16];
        for (int i = 0; i < 4; i++) {
            v[i] = (byte) (value >> (8 * i));
            v[4 + i] = (byte) ~v[i];
            v[8 + i] = v[i];
        }
        v[12] = (byte) addr;
        v[13] = (byte) ~addr;
        v[14] = (byte) addr;
        v[15] = (byte) ~addr;
        return v;
    }

    // ---- printer ----
    private void printer(int ins, byte[] d, Reply r) {
        if (ins == 0x02 && printerState == 0) {
            printJobs.add(new Fields(d, 0).next());
        }
        r.put(printerState);
    }

    // ---- key pairs kept in the secure processor ----
    private final Map<String, java.math.BigInteger[]> rsaKeys = new HashMap<String, java.math.BigInteger[]>();

    private void keys(int ins, byte[] d, Reply r) {
        switch (ins) {
            case 0x01: {
                int bits = u16(d, 1) * 8;
                String name = new String(new Fields(d, 3).next());
                try {
                    java.security.KeyPairGenerator g = java.security.KeyPairGenerator.getInstance("RSA");
                    g.initialize(bits);
                    java.security.KeyPair kp = g.generateKeyPair();
                    java.security.interfaces.RSAPrivateKey priv = (java.security.interfaces.RSAPrivateKey) kp.getPrivate();
                    java.security.interfaces.RSAPublicKey pub = (java.security.interfaces.RSAPublicKey) kp.getPublic();
                    rsaKeys.put(name, new java.math.BigInteger[]{pub.getModulus(), pub.getPublicExponent(), priv.getPrivateExponent()});
                } catch (java.security.GeneralSecurityException e) {
                    r.code = "FD";
                }
                return;
            }
            case 0x02: {
                java.math.BigInteger[] k = rsaKeys.get(new String(new Fields(d, 1).next()));
                if (k == null) {
                    r.code = "33"; // no such key
                    return;
                }
                r.llvar(unsigned(k[0]));
                r.llvar(unsigned(k[1]));
                return;
            }
            case 0x03:
                if (rsaKeys.remove(new String(new Fields(d, 0).next())) == null) {
                    r.code = "33";
                }
                return;
            case 0x04: {
                Fields f = new Fields(d, 2);
                java.math.BigInteger[] k = rsaKeys.get(new String(f.next()));
                if (k == null) {
                    r.code = "33";
                    return;
                }
                byte[] out = new java.math.BigInteger(1, f.next()).modPow(k[2], k[0]).toByteArray();
                int len = (k[0].bitLength() + 7) / 8;
                byte[] fixed = new byte[len];
                System.arraycopy(out, Math.max(0, out.length - len), fixed, Math.max(0, len - out.length), Math.min(len, out.length));
                r.put(fixed);
                return;
            }
            case 0x05: {
                Fields f = new Fields(d, 0);
                String name = new String(f.next());
                rsaKeys.put(name, new java.math.BigInteger[]{new java.math.BigInteger(f.next()), new java.math.BigInteger(f.next()),
                        new java.math.BigInteger(f.next())});
                return;
            }
            case 0x06: {
                byte[] rnd = new byte[u16(d, 0)];
                new java.security.SecureRandom().nextBytes(rnd);
                r.put(rnd);
                return;
            }
            case 0x07:
                r.put(des(CARD_KEY, pad8(cat(productInfo.get(1).getBytes(), new Fields(d, 2).next())), null, true));
                return;
            default:
                r.code = "FE";
        }
    }

    private static byte[] unsigned(java.math.BigInteger v) {
        byte[] b = v.toByteArray();
        return b[0] == 0 && b.length > 1 ? Arrays.copyOfRange(b, 1, b.length) : b;
    }

    // ---- system information ----
    private void system(int ins, byte[] d, Reply r) {
        switch (ins) {
            case 0x01: // echo / connection check
                r.put(d);
                return;
            case 0x02: // device info: LLVAR firmware, LLVAR boot, LLVAR SN
                r.llvar(((bootLoader ? "Boot." : "") + firmware).getBytes());
                r.llvar(bootVersion.getBytes());
                r.llvar(productInfo.get(1).getBytes());
                return;
            case 0x03: // get product info id
                r.put(productInfo.containsKey((int) d[0]) ? productInfo.get((int) d[0]).getBytes() : new byte[0]);
                return;
            case 0x04: // set product info id value
                productInfo.put((int) d[0], new String(Arrays.copyOfRange(d, 1, d.length)));
                return;
            case 0x05: // system time yyyyMMddHHmmss
                r.put(new SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
                        .format(new Date(System.currentTimeMillis() + timeOffsetMs)).getBytes());
                return;
            case 0x06:
                try {
                    timeOffsetMs = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).parse(new String(d)).getTime()
                            - System.currentTimeMillis();
                } catch (java.text.ParseException e) {
                    r.code = "FD";
                }
                return;
            case 0x07: // safe mode state: 0 none, 1 hardware attack
                r.put(tampered ? 1 : 0);
                return;
            case 0x08: // clear tamper
                tampered = false;
                return;
            case 0x09: // voltage in mV: 0 button cell, 1 lithium
                r.put((d.length > 0 && d[0] == 1 ? "4012" : "3011").getBytes());
                return;
            case 0x0A:
                r.put(hardwareInfo);
                return;
            case 0x0B:
                hardwareInfo = d.clone();
                return;
            case 0x0C: // beep count hz time interval (2 bytes each)
                beeps.add(new int[]{u16(d, 0), u16(d, 2), u16(d, 4), u16(d, 6)});
                return;
            case 0x0D: // indicator light action color
            case 0x0E: // reset
            case 0x0F: // set baudrate / auto run / key-home state
                return;
            case 0x10:
                r.put(appClientVersion);
                return;
            case 0x11:
                appClientVersion = d[0];
                return;
            case 0x12: // encrypt with the device key
                r.put(des(CARD_KEY, pad8(d), null, true));
                return;
            case 0x13: // certificate hash
                r.put(sha256(productInfo.get(1).getBytes()));
                return;
            case 0x14: { // firmware chunk: offset(4) data
                int off = (d[0] & 0xFF) << 24 | (d[1] & 0xFF) << 16 | (d[2] & 0xFF) << 8 | (d[3] & 0xFF);
                if (off != image.size()) {
                    r.code = "35"; // out of order
                    image.reset();
                    return;
                }
                image.write(d, 4, d.length - 4);
                return;
            }
            case 0x15: { // firmware end: its first line names the version it installs
                String text = new String(image.toByteArray());
                image.reset();
                bootLoader = false;
                String head = text.split("[\\r\\n\\x00 ]", 2)[0];
                if (head.startsWith("K21APP")) {
                    firmware = head;
                } else if (head.startsWith("K21SYS")) {
                    bootVersion = head;
                } else {
                    r.code = "36"; // not a firmware image
                }
                return;
            }
            default:
                r.code = "FE";
        }
    }

    // ---- generic secure commands: the terminal signs (SHA-256) what it is given ----
    private void secure(int ins, byte[] d, Reply r) {
        switch (ins) {
            case 0x0B: // a counter: the length of the field it was given
                r.put(0);
                r.llvar(String.valueOf(new Fields(d, 0).next().length).getBytes());
                return;
            case 0x0D:
            case 0x0F:
                r.put(0);
                return;
            default:
                r.put(sha256(d));
        }
    }

    // ---- the secure serial link: main-mode commands D1 xx over the serial port ----
    /** Answers the link's frames on a thread of its own while the other end is open; false when not installed. */
    public static boolean serveSecureLink(FileDescriptor fd) {
        if (!SoSDKManager.installed) {
            return false;
        }
        Thread t = new Thread(() -> secureLink(new DataInputStream(new FileInputStream(fd)), new FileOutputStream(fd)));
        t.setDaemon(true);
        t.start();
        return true;
    }

    private static void secureLink(DataInputStream in, OutputStream out) {
        try {
            while (true) {
                if (in.readUnsignedByte() != 0x02) {
                    continue;
                }
                byte[] body = new byte[in.readUnsignedShort()];
                in.readFully(body);
                byte chk = in.readByte();
                byte x = 0;
                for (byte b : body) {
                    x ^= b;
                }
                if (in.readByte() != 0x03 || chk != x || body.length < 2 || body[0] != (byte) 0xD1 || body[1] == 0x0F) {
                    continue;
                }
                ByteArrayOutputStream r = new ByteArrayOutputStream();
                r.write(body, 0, 2);
                if (body[1] == 0x02) {
                    r.write(0);
                    r.write(body, 2, body.length - 2);
                } else {
                    r.write(0xFE);
                }
                byte[] reply = r.toByteArray();
                x = 0;
                for (byte b : reply) {
                    x ^= b;
                }
                out.write(cat(new byte[]{0x02, (byte) (reply.length >> 8), (byte) reply.length}, reply, new byte[]{x, 0x03}));
            }
        } catch (IOException e) {
            // the port was closed
        }
    }

    // ---- helpers ----
    private static int u16(byte[] d, int off) {
        return (d[off] & 0xFF) << 8 | (d[off + 1] & 0xFF);
    }

    static byte[] sha256(byte[] d) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] pad8(byte[] d) {
        return Arrays.copyOf(d, (d.length + 7) / 8 * 8);
    }

    /** 3DES (2-key or 3-key; 8-byte keys = single DES) ECB, or CBC when iv is given. */
    static byte[] des(byte[] key, byte[] data, byte[] iv, boolean encrypt) {
        try {
            byte[] k = key.length == 8 ? cat(key, key, key) : key.length == 16 ? cat(key, Arrays.copyOf(key, 8)) : key;
            Cipher c = Cipher.getInstance(iv == null ? "DESede/ECB/NoPadding" : "DESede/CBC/NoPadding");
            SecretKeySpec spec = new SecretKeySpec(k, "DESede");
            int mode = encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
            if (iv == null) {
                c.init(mode, spec);
            } else {
                c.init(mode, spec, new IvParameterSpec(iv));
            }
            return c.doFinal(pad8(data));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** 8-byte CBC MAC (last block of a zero-IV encryption). */
    static byte[] mac(byte[] key, byte[] data) {
        byte[] all = des(key, data, new byte[8], true);
        return Arrays.copyOfRange(all, all.length - 8, all.length);
    }

    static byte[] tlv(String tag, byte[] value) {
        byte[] t = hex(tag);
        byte[] len = value.length < 0x80 ? new byte[]{(byte) value.length}
                : value.length < 0x100 ? new byte[]{(byte) 0x81, (byte) value.length}
                : new byte[]{(byte) 0x82, (byte) (value.length >> 8), (byte) value.length};
        return cat(t, len, value);
    }

    static byte[] ok(byte[] data) {
        return cat(data, hex("9000"));
    }

    static byte[] sw(String sw) {
        return hex(sw);
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            o.write(p, 0, p.length);
        }
        return o.toByteArray();
    }

    static byte[] xor(byte[] a, byte[] b) {
        byte[] o = a.clone();
        for (int i = 0; i < o.length; i++) {
            o[i] ^= b[i];
        }
        return o;
    }

    public static byte[] hex(String s) {
        if (s.length() % 2 != 0) {
            s = s + "F";
        }
        byte[] o = new byte[s.length() / 2];
        for (int i = 0; i < o.length; i++) {
            o[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return o;
    }

    public static String hexOf(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02X", x));
        }
        return sb.toString();
    }
}
