package com.evretec.smartposapi.printer;

/** Printer state / result of a print job (the printer's state byte in order). */
public enum PrintRespCode {
    Print_Success, Printer_PaperLack, Printre_TooHot, Printer_Vol_TooLow, Printer_Busy, Printer_Other_Error;

    public static PrintRespCode of(int state) {
        PrintRespCode[] v = values();
        return state >= 0 && state < v.length ? v[state] : Printer_Other_Error;
    }
}
