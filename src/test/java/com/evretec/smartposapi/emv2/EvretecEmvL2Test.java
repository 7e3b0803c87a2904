package com.evretec.smartposapi.emv2;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;
import com.evretec.aidl.pinservice.OperationPinListener;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.emv.emvl2.TwiceAuthorResult;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.utils.StringUtil;
import com.evretec.utils.TlvUtil;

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
import evretec.middleware.emvl2lib.EmvCapk;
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
    static final String VISA = "9F0607A0000000031010DF0101009F09020140DF1105D84000A800DF1205D84004F800"
            + "DF130500100000009F1B0400000000DF150400000000DF160199DF170199DF14039F3704DF1801019F1D0100";
    Context context;

    @Before
    public void terminal() {
        context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(context);
    }

    @Test
    public void saleGoesOnlineWithItsDataAndHostApprovalIsAccepted() throws Exception {
        final EmvL2 emv = EmvL2.getInstance(context, context.getPackageName());
        assertEquals(0, emv.init());
        emv.clearAids();
        assertEquals(0, emv.addAids(new String[]{VISA}));
        EmvStartProcessParam param = new EmvStartProcessParam();
        param.mChannelType = EmvStartProcessParam.EMV_API_CHANNEL_FROM_ICC;
        param.mTransAmt = 12345;
        param.mTransDate = StringUtil.hexStr2Bytes("20261214");
        param.mTransTime = StringUtil.hexStr2Bytes("110500");
        param.mTransCurrCode = new byte[]{0x03, 0x56};
        param.mTermCountryCode = new byte[]{0x03, 0x56};
        final BlockingQueue<Integer> result = new ArrayBlockingQueue<Integer>(1);
        final byte[][] pinBlock = new byte[1][];
        emv.startProcess(param, new Host() {
            @Override
            public void getPin(int type, int leftTimes, final EmvL2.GetPinHandler handler) {
                Bundle b = new Bundle();
                b.putString("pan", emv.getPanOfPinPad());
                b.putBoolean("isOnline", true);
                b.putIntArray("pinLimit", new int[]{4, 6});
                try {
                    Ped.getInstance().startPinInput(context, 1, b, new Pin() {
                        @Override
                        public void onConfirm(byte[] block, boolean online) {
                            pinBlock[0] = block;
                            handler.onGetPin(0, block);
                        }
                    });
                } catch (Exception e) {
                    handler.onGetPin(-4, null);
                }
            }

            @Override
            public void processResult(int r) {
                result.add(r);
            }
        });
        assertEquals(Integer.valueOf(3), result.poll(30, TimeUnit.SECONDS));
        Map<String, String> data = TlvUtil.tlvToMap(emv.getTLVData(StringUtil.hexStr2Bytes("DF35099F279F025A9F2699")));
        assertEquals("80", data.get("9F27"));
        assertEquals("000000012345", data.get("9F02"));
        assertEquals(StandInTerminal.CARD_PAN, data.get("5A"));
        assertEquals(16, data.get("9F26").length());
        assertEquals(StringUtil.byte2HexStr(pinBlock[0]), data.get("99"));

        TwiceAuthorResult approved = emv.twiceAuthorization("00", "8A023030");
        assertEquals("01", approved.getStatus());
        assertEquals("40", TlvUtil.tlvToMap(emv.getTag(new byte[]{(byte) 0x9F, 0x27}, 1)).get("9F27"));
    }

    @Test
    public void aidAndCapkRoundTripThroughTheirTlvForm() {
        EmvAid aid = new AidParamConvert(VISA).getData();
        EmvAid back = new AidParamConvert(StringUtil.byte2HexStr(new AidParamPacket(aid).packet())).getData();
        assertArrayEquals(aid.getAid(), back.getAid());
        assertArrayEquals(StringUtil.hexStr2Bytes("D84004F800"), back.getTacOnline());
        assertArrayEquals(StringUtil.hexStr2Bytes("0010000000"), back.getTacDenial());
        assertArrayEquals(new byte[]{0}, back.getRiskManaData());

        String capkTlv = "9F0605A0000000039F220199DF050420301231DF060101DF070101"
                + "DF0210" + "C696034213D7D8546984579D1D0F0EA5" + "DF040103"
                + "DF0314" + "4ABFFD6B1C51212D05552E431C5B17007D2F5E6D";
        EmvCapk capk = new CapkConvert(capkTlv).getCapk();
        assertNotNull(capk);
        assertEquals((byte) 0x99, capk.getIndex());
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
