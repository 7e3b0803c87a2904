package com.evretec.smartposapi.systemupdate.util;

import java.util.Comparator;

/**
 * Installation order of update tasks: secure-processor system, then its application, then the
 * ROM, then OEM packages; same kinds by program id.
 */
public class ComparatorStrategy implements Comparator<Strategy> {

    private static int rank(String pid) {
        // Null ids sort last (9), after ids of unknown kinds (4).
        if (pid == null) {
            return 9;
        }
        if (pid.startsWith("K21SYS")) {
            return 0;
        }
        if (pid.startsWith("K21APP")) {
            return 1;
        }
        if (pid.startsWith("ROM")) {
            return 2;
        }
        if (pid.startsWith("OEM")) {
            return 3;
        }
        return 4;
    }

    @Override
    public int compare(Strategy a, Strategy b) {
        // Ranks lie between 0 and 9, so the subtraction cannot overflow.
        int c = rank(a.getProgramid()) - rank(b.getProgramid());
        if (c != 0) {
            return c;
        }
        // String.valueOf turns null into "null", so two null ids compare equal instead of
        // throwing.
        return String.valueOf(a.getProgramid()).compareTo(String.valueOf(b.getProgramid()));
    }
}
