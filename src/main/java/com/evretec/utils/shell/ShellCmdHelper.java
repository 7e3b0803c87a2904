package com.evretec.utils.shell;

import java.io.File;

/** File permission helper. */
public class ShellCmdHelper {

    private static final ShellCmdHelper INSTANCE = new ShellCmdHelper();

    public static ShellCmdHelper getInstance() {
        return INSTANCE;
    }

    /** Makes the file readable, writable and executable by all. */
    public boolean chmod777(String path) {
        File f = new File(path);
        // ownerOnly false grants each right to everyone; stops at the first failure and returns
        // false, also for a missing file.
        return f.exists() && f.setReadable(true, false) && f.setWritable(true, false) && f.setExecutable(true, false);
    }
}
