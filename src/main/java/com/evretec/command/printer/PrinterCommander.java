/*
 * Reads the printer's state or sends it a print job through BaseCommand.exchange, and turns the
 * first answer byte into a PrintRespCode; a response code other than "00" throws SDKException
 * instead.
 */
package com.evretec.command.printer;

import com.evretec.command.BaseCommand;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.printer.PrintRespCode;

/** Printer commands, A6 xx: 01 state, 02 print a job; both answer the printer's state byte. */
public class PrinterCommander {

    private static PrinterCommander instance;

    public static synchronized PrinterCommander getInstance() {
        if (instance == null) {
            instance = new PrinterCommander();
        }
        return instance;
    }

    public PrintRespCode getPrintState() throws SDKException {
        byte[] d = BaseCommand.exchange(0xA6, 0x01, null, 3000);
        // An empty answer is mapped to -1 before PrintRespCode.of.
        return PrintRespCode.of(d.length > 0 ? d[0] : -1);
    }

    public PrintRespCode print(byte[] job) throws SDKException {
        byte[] d = BaseCommand.exchange(0xA6, 0x02, BaseCommand.llvar(job), 60000);
        return PrintRespCode.of(d.length > 0 ? d[0] : -1);
    }
}
