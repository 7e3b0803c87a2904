/*
 * Drives the EmvL2 kernel through card sales with the PIN pad answering its PIN requests, reads
 * the kernel's TLV data, completes online authorisation and reads the card's log and electronic
 * cash balance, then converts AID and CAPK parameters to TLV and back. Each test runs after
 * terminal() has installed the SDK, reset StandInTerminal and initialised DeviceMaster, and
 * kernel() then gives a kernel holding only the VISA AID. sale() bridges the asynchronous
 * callbacks to the test thread through a one-slot queue, and the PIN kind the kernel asks for is
 * kept in pinKind for the test to check. The abstract Host and LogReader classes answer every
 * kernel question with fixed values, so each test overrides only getPin, onOnlineProc and
 * processResult.
 */
package com.evretec.smartposapi.emv2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.aidl.pinservice.OperationPinListener;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.utils.StringUtil;
import com.evretec.utils.TlvUtil;
import com.welbera.smartposapi.emv2.EmvOnlineResult;
import com.welbera.smartposapi.emv2.ICCardLog;
import com.welbera.smartposapi.emv2.TwiceAuthorResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import evretec.middleware.emvl2lib.EmvAid;
import evretec.middleware.emvl2lib.EmvAidCandidate;
import evretec.middleware.emvl2lib.EmvCallbackGetPinResult;
import evretec.middleware.emvl2lib.EmvCapk;
import evretec.middleware.emvl2lib.EmvRiskManageResult;
import evretec.middleware.emvl2lib.EmvRsaPubkey;
import evretec.middleware.emvl2lib.EmvStartProcessParam;
import evretec.middleware.emvl2lib.emvl2convert.AidParamConvert;
import evretec.middleware.emvl2lib.emvl2convert.AidParamPacket;
import evretec.middleware.emvl2lib.emvl2convert.CapkConvert;
import evretec.middleware.emvl2lib.emvl2convert.CapkPacket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 32 (evretec): an EMV transaction through EmvL2 and the kernel stand-in reaches "go online"
 * with its TLV data, the host answer is applied; AID / CAPK conversions round-trip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EvretecEmvL2Test {
    /**
     * AID parameters as one hex TLV string, the form both addAids and AidParamConvert take.
     */
    static final String VISA = "9F0607A0000000031010DF0101009F09020140DF1105D84000A800DF1205D84004F800"
            + "DF130500100000009F1B0400000000DF150400000000DF160199DF170199DF14039F3704DF1801019F1D0100";
    Context context;
    /**
     * Last PIN kind getPin received during sale; written by the callback and read by the test
     * after sale returns.
     */
    int pinKind;

    @Before
    public void terminal() {
        context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(context);
    }

    /** A card sale of 123.45 in rupees. */
    private static EmvStartProcessParam saleParam() {
        EmvStartProcessParam param = new EmvStartProcessParam();
        param.mChannelType = EmvStartProcessParam.EMV_API_CHANNEL_FROM_ICC;
        // Amount in minor units: 12345 is 123.45, which the card log later returns as "123.45" and
        // tag 9F02 as "000000012345".
        param.mTransAmt = 12345;
        // Date and time are bytes packed from hex digit strings, two digits per byte.
        param.mTransDate = StringUtil.hexStr2Bytes("20261214");
        param.mTransTime = StringUtil.hexStr2Bytes("110500");
        // Currency and country take the same two bytes; the card log returns the currency as
        // "0356".
        param.mTransCurrCode = new byte[]{0x03, 0x56};
        param.mTermCountryCode = new byte[]{0x03, 0x56};
        return param;
    }

    /** Opens the PIN pad for the kernel's card, 4 to 6 digits. */
    private void enterPin(EmvL2 emv, boolean online, Pin pin) throws Exception {
        Bundle b = new Bundle();
        // The pad needs the PAN the kernel holds for the card in process; isOnline chooses online
        // or offline entry and pinLimit bounds the PIN to 4 through 6 digits.
        b.putString("pan", emv.getPanOfPinPad());
        b.putBoolean("isOnline", online);
        b.putIntArray("pinLimit", new int[]{4, 6});
        Ped.getInstance().startPinInput(context, 1, b, pin);
    }

    /** Starts a sale of 123.45 whose PIN entry goes to the PIN pad; the kernel's result. */
    private int sale(final EmvL2 emv, final byte[][] pinBlock) throws Exception {
        EmvStartProcessParam param = saleParam();
        // One slot suffices, as each sale ends with a single processResult.
        final BlockingQueue<Integer> result = new ArrayBlockingQueue<Integer>(1);
        emv.startProcess(param, new Host() {
            @Override
            public void getPin(int type, int leftTimes, final EmvL2.GetPinHandler handler) {
                pinKind = type;
                try {
                    // Kinds below 5 are entered as online PIN; kind 5, met in the enciphered
                    // offline test, goes to the pad as offline.
                    enterPin(emv, type < 5, new Pin() {
                        @Override
                        public void onConfirm(byte[] block, boolean online) {
                            // The block is kept for comparison with tag 99 and handed back with 0
                            // so the kernel continues.
                            pinBlock[0] = block;
                            handler.onGetPin(0, block);
                        }
                    });
                } catch (Exception e) {
                    // When opening the pad throws, the kernel is answered with -4 and no block.
                    handler.onGetPin(-4, null);
                }
            }

            @Override
            public void processResult(int r) {
                result.add(r);
            }
        });
        // Waits up to 30 seconds for the kernel's final result.
        return result.poll(30, TimeUnit.SECONDS);
    }

    private EmvL2 kernel() {
        EmvL2 emv = EmvL2.getInstance(context, context.getPackageName());
        // init must return 0; clearAids drops what an earlier test added so only the VISA AID is
        // configured.
        assertEquals(0, emv.init());
        emv.clearAids();
        assertEquals(0, emv.addAids(new String[]{VISA}));
        return emv;
    }

    @Test
    public void saleGoesOnlineWithItsDataAndHostApprovalIsAccepted() throws Exception {
        EmvL2 emv = kernel();
        byte[][] pinBlock = new byte[1][];
        // 3 is the result the sale stops with when it needs online authorisation.
        assertEquals(3, sale(emv, pinBlock));
        Map<String, String> data = TlvUtil.tlvToMap(emv.getTLVData(StringUtil.hexStr2Bytes("DF35099F279F025A9F2699")));
        // 9F27 is 80 before the host answers and 40 after approval; 9F26 must be 16 hex digits,
        // eight bytes, and 99 the very PIN block the pad returned.
        assertEquals("80", data.get("9F27"));
        assertEquals("000000012345", data.get("9F02"));
        assertEquals(StandInTerminal.CARD_PAN, data.get("5A"));
        assertEquals(16, data.get("9F26").length());
        assertEquals(StringUtil.byte2HexStr(pinBlock[0]), data.get("99"));

        // The host answer is response code "00" plus issuer data holding tag 8A; status "01" marks
        // the approval.
        TwiceAuthorResult approved = emv.twiceAuthorization("00", "8A023030");
        assertEquals("01", approved.getStatus());
        assertEquals("40", TlvUtil.tlvToMap(emv.getTag(new byte[]{(byte) 0x9F, 0x27}, 1)).get("9F27"));

        // the card logged the accepted sale
        final BlockingQueue<Integer> logRead = new ArrayBlockingQueue<Integer>(1);
        // The log is read as a separate process whose result arrives on processResult; 0 means it
        // was read.
        emv.startGetIccLogProcess(0, EmvStartProcessParam.EMV_API_TRANS_TYPE_ICC_LOG, new LogReader() {
            @Override
            public void processResult(int r) {
                logRead.add(r);
            }
        });
        assertEquals(Integer.valueOf(0), logRead.poll(10, TimeUnit.SECONDS));
        // One record, the approved sale: amount with two decimals, the date shortened to six
        // digits, no merchant name.
        assertEquals(1, emv.getIccLogNumber(0));
        ICCardLog log = emv.getICCardMedelWithIndex(0, 0);
        assertEquals("123.45", log.getTransAmount());
        assertEquals("261214", log.getTransDate());
        assertEquals("0356", log.getTransCurrencyCode());
        assertEquals("", log.getMerchantName());

        final BlockingQueue<Integer> ec = new ArrayBlockingQueue<Integer>(1);
        // The balance query follows the same pattern; getECBalance(false) then returns 10000.
        emv.startQueryECBalanceProcess(0, new LogReader() {
            @Override
            public void processResult(int r) {
                ec.add(r);
            }
        });
        assertEquals(Integer.valueOf(0), ec.poll(10, TimeUnit.SECONDS));
        assertEquals(10000L, emv.getECBalance(false));
    }

    @Test
    public void offlinePinIsVerifiedByTheCardAndAWrongOneIsRecorded() throws Exception {
        EmvL2 emv = kernel();
        // The card's CVM list asks for offline PIN with code 01; 9F34 then returns that code first
        // and 02 last once the card has verified the PIN.
        StandInTerminal.get().setCvmList("000000000000000001031F00");
        assertEquals(3, sale(emv, new byte[1][]));
        assertEquals("010002", TlvUtil.tlvToMap(emv.getTag(new byte[]{(byte) 0x9F, 0x34}, 1)).get("9F34"));
        // Ends the finished sale before the next one starts on the same kernel.
        emv.resetProcess();

        // A PIN the card rejects: 9F34 ends in 01 instead of 02 and the top bit of the third TVR
        // byte, tag 95, is set, yet the sale still stops with 3.
        StandInTerminal.get().setKeypadInput("9999");
        assertEquals(3, sale(emv, new byte[1][]));
        Map<String, String> data = TlvUtil.tlvToMap(emv.getTag(new byte[]{(byte) 0x9F, 0x34, (byte) 0x95}, 1));
        assertEquals("010001", data.get("9F34"));
        assertEquals(0x80, StringUtil.hexStr2Bytes(data.get("95"))[2] & 0x80);
    }

    @Test
    public void encipheredOfflinePinIsAskedAsKindFive() throws Exception {
        EmvL2 emv = kernel();
        // CVM code 04 makes the kernel ask for PIN kind 5, and 9F34 starts with 04.
        StandInTerminal.get().setCvmList("000000000000000004031F00");
        assertEquals(3, sale(emv, new byte[1][]));
        assertEquals(5, pinKind);
        assertEquals("040002", TlvUtil.tlvToMap(emv.getTag(new byte[]{(byte) 0x9F, 0x34}, 1)).get("9F34"));
        emv.resetProcess();
    }

    @Test
    public void offlinePinOfASynchronousSaleIsAskedOfItsOwnCallback() throws Exception {
        final EmvL2 emv = kernel();
        StandInTerminal.get().setCvmList("000000000000000001031F00");
        EmvStartProcessParam param = saleParam();
        final int[] asked = {-1};
        // In this form getPin must return the PIN result itself, so it blocks on a queue until the
        // pad confirms; the kind it is asked for, 6 here, is recorded in asked.
        emv.startProcess(param, new LogReader() {
            @Override
            public EmvCallbackGetPinResult getPin(int type, int leftTimes) {
                asked[0] = type;
                final BlockingQueue<byte[]> entered = new ArrayBlockingQueue<byte[]>(1);
                try {
                    enterPin(emv, false, new Pin() {
                        @Override
                        public void onConfirm(byte[] block, boolean online) {
                            entered.add(block);
                        }
                    });
                    // poll gives null after 30 seconds without a confirmation, which becomes -4; a
                    // confirmed entry answers 0.
                    return new EmvCallbackGetPinResult(entered.poll(30, TimeUnit.SECONDS) == null ? -4 : 0, null);
                } catch (Exception e) {
                    return new EmvCallbackGetPinResult(-4, null);
                }
            }

            @Override
            public EmvOnlineResult onOnlineProc() {
                EmvOnlineResult answer = new EmvOnlineResult();
                // Host answer for this form: field 55 holding tag 8A, the same data
                // twiceAuthorization takes.
                answer.setField55(StringUtil.hexStr2Bytes("8A023030"));
                return answer;
            }

            @Override
            public void processResult(int r) {
            }
        });
        // The assertions follow startProcess directly, relying on it returning only after getPin
        // has been called.
        assertEquals(6, asked[0]);
        assertEquals("010002", TlvUtil.tlvToMap(emv.getTag(new byte[]{(byte) 0x9F, 0x34}, 1)).get("9F34"));
        emv.resetProcess();
    }

    @Test
    public void aidAndCapkRoundTripThroughTheirTlvForm() {
        EmvAid aid = new AidParamConvert(VISA).getData();
        // Parses the VISA string, packs the result to bytes, hex-encodes them and parses again;
        // each field compared must survive that trip.
        EmvAid back = new AidParamConvert(StringUtil.byte2HexStr(new AidParamPacket(aid).packet())).getData();
        assertArrayEquals(aid.getAid(), back.getAid());
        assertArrayEquals(StringUtil.hexStr2Bytes("D84004F800"), back.getTacOnline());
        assertArrayEquals(StringUtil.hexStr2Bytes("0010000000"), back.getTacDenial());
        // Risk management data comes back as a single zero byte.
        assertArrayEquals(new byte[]{0}, back.getRiskManaData());

        String capkTlv = "9F0605A0000000039F220199DF050420301231DF060101DF070101"
                + "DF0210" + "C696034213D7D8546984579D1D0F0EA5" + "DF040103"
                + "DF0314" + "4ABFFD6B1C51212D05552E431C5B17007D2F5E6D";
        // getCapk must not give null; the index checked next is the byte given under tag 9F22.
        EmvCapk capk = new CapkConvert(capkTlv).getCapk();
        assertNotNull(capk);
        assertEquals((byte) 0x99, capk.getIndex());
        // Packing and parsing again must keep the RSA modulus byte for byte; the casts take both
        // public keys to be EmvRsaPubkey.
        EmvCapk again = new CapkConvert(StringUtil.byte2HexStr(new CapkPacket(capk).packet())).getCapk();
        assertArrayEquals(((EmvRsaPubkey) capk.getPubkey()).getPubkeyModulus(), ((EmvRsaPubkey) again.getPubkey()).getPubkeyModulus());
        assertTrue(again.toString().length() > 0);
    }

    /** The PIN listener parts a test does not use. */
    abstract static class Pin implements OperationPinListener {
        @Override
        public void onInput(int len, int key) {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(int errorCode) {
        }
    }

    /** Reading the card's log or balance asks no questions. */
    abstract static class LogReader implements SyncEmvCallback {
        public int panCofirm(byte[] pan) { return 0; }
        public EmvCallbackGetPinResult getPin(int type, int leftTimes) { return null; }
        public EmvRiskManageResult termRiskManager(byte[] pan, int panSn) { return null; }
        public int accountTypeSelect() { return 0; }
        public int aidSelect(EmvAidCandidate[] c, int size) { return 0; }
        public int certConfirm(int type, byte[] info) { return 0; }
        public int confirmEC() { return 0; }
        public int issuerReference(byte[] data) { return 0; }
        public int lcdMsg(byte[] msg, byte[] lang, boolean auto, int timeout) { return 0; }
        public EmvOnlineResult onOnlineProc() { return null; }
    }

    /** A host app that confirms every question. */
    abstract static class Host implements AsyncEmvCallback {
        @Override
        public void panCofirm(byte[] pan, EmvL2.PanConfirmHandler h) {
            h.onPanConfirm(0);
        }

        @Override
        public void termRiskManager(byte[] pan, int panSn, EmvL2.TermRiskManageHandler h) {
            h.onTermRiskManager(0, 0);
        }

        @Override
        public void confirmTransType(byte[] name, int type, EmvL2.ConfirmTransTypeHandler h) {
            h.onConfirmTransType(0);
        }

        @Override
        public void aidSelect(EmvAidCandidate[] c, int size, EmvL2.AidSelectHandler h) {
            h.onAidSelect(0);
        }

        @Override
        public void certConfirm(int type, byte[] info, EmvL2.CertConfirmHandler h) {
            h.onCertConfirm(0);
        }

        @Override
        public void accountTypeSelect(EmvL2.AccountTypeSelectHandler h) {
            h.onAccountType(0);
        }

        @Override
        public void issuerReference(byte[] data, EmvL2.IssuerReferenceHandler h) {
            h.onIssuerReference(0);
        }

        @Override
        public void lcdMsg(byte[] msg, byte[] lang, boolean auto, int timeout, EmvL2.LcdMsgHandler h) {
            h.onLcdMsg(0);
        }

        @Override
        public void confirmEC(EmvL2.ConfirmEcHandler h) {
            h.onConfirmEc(0);
        }
    }
}
