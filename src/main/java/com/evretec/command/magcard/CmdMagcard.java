package com.evretec.command.magcard;

import com.evretec.command.BaseCommand;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.card.RFSearchResult;

/**
 * Card readers of the terminal, commands A2 xx: 01 open, 02 close, 03 swipe state, 04 slot state,
 * 05 contactless search, 06 stop search, 07 read tracks.
 */
public class CmdMagcard {

    /**
     * Created lazily, under the class lock, by getInstance.
     */
    private static CmdMagcard instance;

    public static synchronized CmdMagcard getInstance() {
        if (instance == null) {
            instance = new CmdMagcard();
        }
        return instance;
    }

    public void openMagCardReader() throws SDKException {
        // Every reader command waits at most 2000 ms for its answer.
        BaseCommand.exchange(0xA2, 0x01, null, 2000);
    }

    public void colsedMagCardReader() throws SDKException {
        BaseCommand.exchange(0xA2, 0x02, null, 2000);
    }

    /** 0x00 or 0x12 = a card was swiped, 0x01 = none yet. */
    public int getSwipingCardStatus() throws SDKException {
        byte[] d = BaseCommand.exchange(0xA2, 0x03, null, 2000);
        // An empty answer is read as 0x01, no card swiped yet.
        return d.length > 0 ? d[0] & 0xFF : 0x01;
    }

    /** 0x02 = contact card inserted, 0x04 = contactless card in the field, 0x00 = none. */
    public int getInsertCardStatus() throws SDKException {
        byte[] d = BaseCommand.exchange(0xA2, 0x04, null, 2000);
        // An empty answer counts as no card.
        return d.length > 0 ? d[0] & 0xFF : 0;
    }

    /** The card in the contactless field, or null. */
    public RFSearchResult getRFCardStatus() throws SDKException {
        RFSearchResult r = RFSearchResult.parse(BaseCommand.exchange(0xA2, 0x05, null, 2000));
        // Any non-zero search code means no card and gives null.
        return r.getCode() == 0 ? r : null;
    }

    public void stopSearch() throws SDKException {
        BaseCommand.exchange(0xA2, 0x06, null, 2000);
    }

    /** Tracks 1..3 of the last swipe, each an LLVAR of ASCII (empty when absent). */
    public byte[] readTracks() throws SDKException {
        return BaseCommand.exchange(0xA2, 0x07, null, 2000);
    }
}
