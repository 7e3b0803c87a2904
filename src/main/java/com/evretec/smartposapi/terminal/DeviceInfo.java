package com.evretec.smartposapi.terminal;

/** Versions and serial number reported by the secure processor. */
public class DeviceInfo {
    private final String firmwareVersion;
    private final String bootVersion;
    private final String sn;

    public DeviceInfo(String firmwareVersion, String bootVersion, String sn) {
        this.firmwareVersion = firmwareVersion;
        this.bootVersion = bootVersion;
        this.sn = sn;
    }

    /** Starts with "Boot." while the processor runs its boot loader. */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getBootVersion() {
        return bootVersion;
    }

    public String getSn() {
        return sn;
    }
}
