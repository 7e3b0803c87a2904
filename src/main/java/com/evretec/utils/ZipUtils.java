/*
 * Unpacks a zip archive into a directory, streaming each entry through one 8 KB buffer. An entry
 * whose resolved path would fall outside the target directory is skipped rather than written.
 */
package com.evretec.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Zip extraction. */
public class ZipUtils {

    /** Extracts every entry of zipPath under dir (created when missing). */
    public static void unzip(String zipPath, String dir) throws IOException {
        File root = new File(dir);
        root.mkdirs();
        // The trailing separator makes the prefix test exact: with a root of /data/out, an entry
        // resolving to /data/outside does not match /data/out/.
        String rootPath = root.getCanonicalPath() + File.separator;
        InputStream in = new FileInputStream(zipPath);
        try {
            ZipInputStream zin = new ZipInputStream(in);
            ZipEntry e;
            byte[] buf = new byte[8192];
            while ((e = zin.getNextEntry()) != null) {
                File f = new File(root, e.getName());
                // Canonical paths resolve .. segments, so an entry named ../x lands outside
                // rootPath and is passed over.
                if (!f.getCanonicalPath().startsWith(rootPath)) {
                    continue;
                }
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                OutputStream out = new FileOutputStream(f);
                try {
                    int n;
                    while ((n = zin.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    out.close();
                }
            }
        } finally {
            in.close();
        }
    }
}
