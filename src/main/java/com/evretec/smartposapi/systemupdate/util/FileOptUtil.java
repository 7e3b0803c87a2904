/*
 * Static helpers that copy and delete files and directory trees, reporting failure as a boolean
 * instead of throwing. copyDir walks a tree through recursive calls and copyFile, and the delete
 * methods walk it through deleteDir. The File and String overloads only convert their argument.
 */
package com.evretec.smartposapi.systemupdate.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** File and directory operations. */
public class FileOptUtil {

    public static boolean copyFile(String from, String to) {
        try {
            File dest = new File(to);
            // Creates any missing parent directories of the destination. A bare file name has no
            // parent, so nothing is created.
            if (dest.getParentFile() != null) {
                dest.getParentFile().mkdirs();
            }
            // An existing destination file is overwritten, not appended to.
            InputStream in = new FileInputStream(from);
            OutputStream out = new FileOutputStream(dest);
            try {
                byte[] buf = new byte[8192];
                int n;
                // read returns -1 at the end of the file, so > 0 ends the loop there.
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyFile(File from, File to) {
        return copyFile(from.getPath(), to.getPath());
    }

    public static boolean copyDir(String from, String to) {
        File src = new File(from);
        File[] files = src.listFiles();
        // listFiles gives null when the source is not a directory or cannot be listed.
        if (files == null) {
            return false;
        }
        new File(to).mkdirs();
        boolean ok = true;
        for (File f : files) {
            String dest = to + File.separator + f.getName();
            // A failing entry does not stop the walk. The remaining entries are still copied and
            // the overall result becomes false.
            ok &= f.isDirectory() ? copyDir(f.getPath(), dest) : copyFile(f.getPath(), dest);
        }
        return ok;
    }

    /** Deletes the directory and everything in it; true when it is gone. */
    public static boolean deleteDir(File dir) {
        // A missing directory, or null, counts as already deleted.
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    // Results of the inner deletions are ignored. A child that stays behind makes
                    // the final dir.delete fail, and that is what the caller sees.
                    deleteDir(f);
                } else {
                    f.delete();
                }
            }
        }
        return dir.delete();
    }

    public static boolean deleteDir(String dir) {
        return deleteDir(new File(dir));
    }

    /** Deletes what the directory holds, and the directory itself when deleteSelf. */
    public static boolean deleteDirFile(File dir, boolean deleteSelf) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] files = dir.listFiles();
        boolean ok = true;
        if (files != null) {
            for (File f : files) {
                ok &= f.isDirectory() ? deleteDir(f) : f.delete();
            }
        }
        // With deleteSelf the directory is still tried even when a child failed, and the result is
        // true only if both succeeded. For example, one stuck file with deleteSelf true gives
        // false.
        return deleteSelf ? dir.delete() && ok : ok;
    }

    public static boolean deleteDirFile(String dir, boolean deleteSelf) {
        return dir != null && deleteDirFile(new File(dir), deleteSelf);
    }

    public static boolean deleteFile(File f) {
        // An absent file counts as success, and a null argument as failure.
        return f != null && (!f.exists() || f.delete());
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }
}
