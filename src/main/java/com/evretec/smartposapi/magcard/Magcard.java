package com.evretec.smartposapi.magcard;

import com.evretec.command.BaseCommand;
import com.evretec.command.magcard.CmdMagcard;
import com.evretec.exception.SDKException;

/** Magnetic stripe reader. */
public class Magcard {

    private static Magcard instance;
    private final BaseCommand fields = new BaseCommand();

    public static synchronized Magcard getInstance() {
        if (instance == null) {
            instance = new Magcard();
        }
        return instance;
    }

    /** The tracks of the last swipe in clear, with PAN, expiry and service code from track 2. */
    public CardInfo readUnEncryptTrack() throws SDKException {
        byte[] d = CmdMagcard.getInstance().readTracks();
        CardInfo info = new CardInfo();
        BaseCommand.LLVar t = fields.getLLVARBuffer(d, 0);
        info.setTk1(new String(t.value));
        t = fields.getLLVARBuffer(d, t.offset);
        info.setTk2(new String(t.value));
        t = fields.getLLVARBuffer(d, t.offset);
        info.setTk3(new String(t.value));
        String tk2 = info.getTk2();
        int sep = tk2.indexOf('=');
        if (sep < 0) {
            sep = tk2.indexOf('D');
        }
        if (sep > 0) {
            info.setCardNo(tk2.substring(0, sep));
            if (tk2.length() >= sep + 8) {
                info.setExpiredDate(tk2.substring(sep + 1, sep + 5));
                info.setServiceCode(tk2.substring(sep + 5, sep + 8));
            }
        }
        return info;
    }
}
