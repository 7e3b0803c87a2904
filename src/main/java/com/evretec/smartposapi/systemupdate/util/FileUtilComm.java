/*
 * Two static text-file helpers: mergeFiles concatenates files byte for byte into a target, and
 * read loads a file's lines as UTF-8. Neither throws; trouble shows up as false, or as a list that
 * is empty or only partly filled.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/** Reading and merging text files. */
public class FileUtilComm {

    /** Appends the files, in order, into target; false when one cannot be read. */
    public static boolean mergeFiles(String target, String[] files) {
        try {
            // The target is truncated first, so a failure halfway leaves it holding only the files
            // copied before the error.
            OutputStream out = new FileOutputStream(target);
            try {
                // One buffer is reused for all the source files.
                byte[] buf = new byte[8192];
                for (String f : files) {
                    InputStream in = new FileInputStream(f);
                    try {
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    } finally {
                        in.close();
                    }
                }
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The lines of dir/name; empty when it cannot be read. */
    public static List<String> read(String dir, String name) {
        List<String> lines = new ArrayList<String>();
        File f = new File(dir, name);
        if (!f.exists()) {
            return lines;
        }
        try {
            // Lines are decoded as UTF-8 whatever the platform default is, and readLine drops the
            // line terminators.
            BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), "UTF-8"));
            try {
                String line;
                while ((line = r.readLine()) != null) {
                    lines.add(line);
                }
            } finally {
                r.close();
            }
        } catch (IOException e) {
            // A read error partway through returns the lines gathered before it, not an empty
            // list.
            return lines;
        }
        return lines;
    }
}
