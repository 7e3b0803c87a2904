package com.evretec.smartposapi.icc;

import com.evretec.command.BaseCommand;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.card.RFSearchResult;

/**
 * Card slots of the terminal: slot 0 = contact IC, 4 = contactless. Commands A1 xx:
 * 01 power on (ATR), 02 power off, 03 APDU, 04 contact slot state, 05 contactless search.
 */
public class Icc {

    public static final byte SLOT_IC = 0;
    public static final byte SLOT_RF = 4;
    /** Response code of a power-on when no card is there. */
    public static final String RSP_NO_CARD = "01";

    private static Icc instance;

    private Icc() {
    }

    public static synchronized Icc getInstance() {
        if (instance == null) {
            instance = new Icc();
        }
        return instance;
    }

    /** Powers the card on; its ATR, or null when the slot holds no card. */
    public byte[] init(byte slot) throws SDKException {
        try {
            return BaseCommand.exchange(0xA1, 0x01, new byte[]{slot}, 5000);
        } catch (SDKException e) {
            if (RSP_NO_CARD.equals(e.getErrCode())) {
                return null;
            }
            throw e;
        }
    }

    public void iccInit(byte slot) throws SDKException {
        init(slot);
    }

    public boolean close(byte slot) throws SDKException {
        BaseCommand.exchange(0xA1, 0x02, new byte[]{slot}, 2000);
        return true;
    }

    /** Sends one APDU; the card's answer with SW1 SW2. */
    public byte[] IsoCommand(byte slot, byte[] apdu) throws SDKException {
        if (apdu == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        return BaseCommand.exchange(0xA1, 0x03, BaseCommand.join(new byte[]{slot}, BaseCommand.llvar(apdu)), 10000);
    }

    /** Contact slot: 0 empty, 2 card inserted, 8 card powered. */
    public int Icc_Ready() throws SDKException {
        byte[] d = BaseCommand.exchange(0xA1, 0x04, new byte[]{SLOT_IC}, 2000);
        return d.length > 0 ? d[0] & 0xFF : 0;
    }

    /** Searches the contactless field once. */
    public RFSearchResult RF_Ready() throws SDKException {
        return RFSearchResult.parse(BaseCommand.exchange(0xA1, 0x05, new byte[0], 2000));
    }
}
