/*
 * Runs the EMV level-2 path on Robolectric against StandInTerminal. One test waits on a queue for
 * the result that CardReader hands to its RfSearchCallback. The other configures one AID and runs
 * EmvL2.startProcess, with Sync answering the kernel. It reads what onOnlineProc and processResult
 * stored as soon as startProcess returns, so both callbacks must have run by then.
 */
package com.welbera.smartposapi.emv2;

import android.app.Application;
import android.content.Context;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.command.Transfer;
import com.welbera.keypos.Util.Util;
import com.welbera.middleware.emvl2lib.EmvCallbackGetPinResult;
import com.welbera.middleware.emvl2lib.EmvRiskManageResult;
import com.welbera.middleware.emvl2lib.EmvStartProcessParam;
import com.welbera.middleware.tlv.Tlv;
import com.welbera.smartposapi.card.CardReader;
import com.welbera.smartposapi.card.RfSearchCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

/**
 * Jobs 32 and 33: the welbera EMV kernel (JNI stand-in) runs a transaction against the card the terminal
 * stand-in holds, through Icc; the card reader finds that card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmvL2Test {
    static final String VISA = "9F0607A0000000031010DF0101009F09020140DF1105D84000A800DF1205D84004F800"
            + "DF130500100000009F1B0400000000DF150400000000DF160199DF170199DF14039F3704DF180101";
    Context context;

    @Before
    public void terminal() {
        // Before each test the SDK manager is installed, the terminal is reset and Transfer is
        // bound, in that order. The reset is needed because tests change the terminal's state, as
        // setRfCardPresent does.
        context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        Transfer.getInstance().bindService(context);
    }

    @Test
    public void cardSearchReportsTheCardInTheField() throws Exception {
        // Puts a card in the field before the search, so searchCard has something to report.
        StandInTerminal.get().setRfCardPresent(true);
        // A one-slot queue carries the result out of the callback. add throws if a second result
        // arrives before poll takes the first. poll gives null after 6 seconds, which fails the
        // assertion instead of hanging.
        BlockingQueue<String> found = new ArrayBlockingQueue<>(1);
        CardReader reader = CardReader.getInstance();
        reader.setRfSearchCallback(new RfSearchCallback() {
            @Override
            public void onSearchResult(int code, int type, byte[] uid, byte[] atqa) {
                found.add(code + " " + Integer.toHexString(type) + " " + Util.BytesToString(uid) + " " + Util.BytesToString(atqa));
            }
        });
        reader.searchCard(0x04, 5);
        // Expected: code 0, type 0x44 printed in hex without a prefix, the four-byte UID A1B2C3D4
        // and the two-byte ATQA 0400.
        assertEquals("0 44 A1B2C3D4 0400", found.poll(6, TimeUnit.SECONDS));
    }

    @Test
    public void transactionGoesOnlineAndIsApproved() {
        EmvL2 emv = EmvL2.getInstance(context, context.getPackageName());
        // Clearing first leaves the VISA entry as the only AID the kernel holds; addAids must
        // return 0 for this one-entry array.
        emv.clearAids();
        assertEquals(0, emv.addAids(new String[]{VISA}));
        EmvStartProcessParam param = new EmvStartProcessParam();
        param.mTransAmt = 12345;
        param.mTransDate = new byte[]{0x26, 0x12, 0x14};
        param.mTransTime = new byte[]{0x11, 0x05, 0x00};
        param.mTransCurrCode = new byte[]{0x03, 0x56};
        param.mTermCountryCode = new byte[]{0x03, 0x56};
        // One-element arrays let the anonymous callbacks store results the test reads afterwards.
        // Integer.MIN_VALUE marks processResult as not yet called, so a 0 there can only come from
        // the callback.
        byte[][] online = new byte[1][];
        int[] result = {Integer.MIN_VALUE};
        emv.startProcess(param, new Sync() {
            @Override
            public EmvOnlineResult onOnlineProc() {
                // The tag list splits into 9F27, 9F02, 9F26 and 5A. getTLVData answers with those
                // tags as TLV, which is parsed once startProcess returns.
                online[0] = emv.getTLVData(Util.StringToBytes("9F279F029F265A"));
                EmvOnlineResult r = new EmvOnlineResult();
                r.setResultCode(0);
                // Field 55 holds 8A 02 3030, the authorisation response code "00" in ASCII.
                r.setField55(Util.StringToBytes("8A023030"));
                return r;
            }

            @Override
            public void processResult(int code) {
                result[0] = code;
            }
        });
        Tlv tlv = new Tlv();
        tlv.parse(online[0]);
        assertEquals("80", Util.BytesToString(tlv.find(0x9F27).getValue()));       // ARQC: go online
        // 9F02 is six BCD bytes, so the amount 12345 becomes twelve digits: 000000012345.
        assertEquals("000000012345", Util.BytesToString(tlv.find(0x9F02).getValue()));
        // The application cryptogram 9F26 is eight bytes long.
        assertEquals(8, tlv.find(0x9F26).getLen());
        assertEquals(StandInTerminal.CARD_PAN, Util.BytesToString(tlv.find(0x5A).getValue()));
        assertEquals(0, result[0]);                                                  // TC after the host's 00
        emv.resetProcess();
    }

    /** Accepts every choice, bypasses the PIN. */
    abstract static class Sync implements SyncEmvCallback {
        /**
         * Answers index 0, the first entry of appList.
         */
        public int aidSelect(String[] appList) {
            return 0;
        }

        public int accountTypeSelect() {
            return 1;
        }

        public int panCofirm(byte[] track2) {
            return 0;
        }

        public int certConfirm(byte[] issuerCert, byte[] certRecovery) {
            return 0;
        }

        public int lcdMsg(byte[] msg, byte[] promptString, boolean isInput, int timeout) {
            return 1;
        }

        public EmvCallbackGetPinResult getPin(int tag, int ecFlag) {
            return new EmvCallbackGetPinResult(EmvCallbackGetPinResult.CV_PIN_BYPASS, null);
        }

        public int confirmEC() {
            return 0;
        }

        public int issuerReference(byte[] field55) {
            return 0;
        }

        public EmvRiskManageResult termRiskManager(byte[] track2, int random) {
            return new EmvRiskManageResult(0, 0);
        }
    }
}
