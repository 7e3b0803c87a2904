package com.evretec.smartposapi.terminal;

/** Progress and end of a firmware transfer to the secure processor. */
public interface OnUpdateCallback {

    void onProgress(int sent, int total);

    /** success, and the file name or the error. */
    void onResult(boolean success, String message);
}
