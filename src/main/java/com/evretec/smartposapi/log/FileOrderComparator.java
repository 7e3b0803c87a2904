package com.evretec.smartposapi.log;

import java.io.File;
import java.util.Comparator;

/**
 * Orders log files by the yyyyMMdd date at characters 10..17 of their names ("" when shorter),
 * ascending, or descending when order is "desc".
 */
public class FileOrderComparator implements Comparator<File> {

    private final boolean desc;

    public FileOrderComparator(LogArranger arranger, String order) {
        this.desc = "desc".equalsIgnoreCase(order);
    }

    private static String date(File f) {
        String n = f.getName();
        return n.length() >= 18 ? n.substring(10, 18) : "";
    }

    @Override
    public int compare(File a, File b) {
        int c = date(a).compareTo(date(b));
        return desc ? -c : c;
    }
}
