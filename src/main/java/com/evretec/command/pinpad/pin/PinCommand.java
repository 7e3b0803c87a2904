package com.evretec.command.pinpad.pin;

import com.evretec.command.BaseCommand;
import com.evretec.exception.SDKException;

/** PIN pad commands of the EMV kernel: A3 04 offline PIN verification. */
public class PinCommand {

    private static PinCommand instance;

    public static synchronized PinCommand getInstance() {
        if (instance == null) {
            instance = new PinCommand();
        }
        return instance;
    }

    /**
     * Sends the PIN last entered on the PED to the card in the contact slot (VERIFY).
     * @param mode 0 plaintext PIN, 1 enciphered with the card's ICC PIN key (exp, mod)
     * @return the card's SW1 SW2 (90 00 = PIN correct, 63 Cx = wrong, x tries left)
     */
    public byte[] verifyOfflinePin(byte mode, byte[] exp, byte[] mod) throws SDKException {
        // exp and mod each go as an LLVAR, so null ones are sent as a 00 00 length. Up to 10 s is
        // allowed for the answer.
        return BaseCommand.exchange(0xA3, 0x04, BaseCommand.join(new byte[]{mode},
                BaseCommand.llvar(exp), BaseCommand.llvar(mod)), 10000);
    }
}
