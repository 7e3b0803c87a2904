/*
 * Supplies the serial number and brand the TMS identifies this terminal by, read from
 * TerminalManager and the product-number query; both lookups turn any exception into an empty
 * string, so callers get "" instead of a failure.
 */
package com.evretec.smartposapi.systemupdate;

import android.content.Context;

import com.evretec.command.system.SystemInfo;
import com.evretec.smartposapi.terminal.TerminalManager;

/** The terminal's identity as the TMS knows it. */
public class DevFactory {

    /** Serial number and brand of a terminal. */
    public interface IBaseSysDev {
        String getTmSerialNum(Context context);

        String getBandNum();
    }

    private static final IBaseSysDev DEV = new IBaseSysDev() {
        @Override
        public String getTmSerialNum(Context context) {
            try {
                return TerminalManager.getInstance().getSN();
            } catch (Exception e) {
                return "";
            }
        }

        @Override
        public String getBandNum() {
            try {
                return SystemInfo.getInstance().getProductCmd(TerminalManager.PRODUCT_PN);
            } catch (Exception e) {
                return "";
            }
        }
    };

    /**
     * The context is not used; every call returns the same shared instance.
     */
    public static IBaseSysDev getIBaseSysDev(Context context) {
        return DEV;
    }
}
