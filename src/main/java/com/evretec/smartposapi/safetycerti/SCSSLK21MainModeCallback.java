package com.evretec.smartposapi.safetycerti;

/** Requests the secure processor sends on its own while in main mode (e.g. a confirmation to show). */
public interface SCSSLK21MainModeCallback {

    void onK21Request(byte[] data);
}
