/*
 * Accepts names ending in .zip in any letter case, such as UPDATE.ZIP; the directory is ignored.
 */
package com.evretec.smartposapi.systemupdate;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts zip files. */
class ZipFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.toLowerCase().endsWith(".zip");
    }
}
