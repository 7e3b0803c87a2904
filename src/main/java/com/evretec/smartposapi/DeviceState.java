package com.evretec.smartposapi;

/** State of one device of the terminal: code "00" = working, its message and the device type. */
public class DeviceState {
    private String stateCode;
    private String stateMsg;
    private int stateType;

    public String getStateCode() {
        return stateCode;
    }

    /**
     * Setters return this so a state can be built in one chained expression.
     */
    public DeviceState setStateCode(String stateCode) {
        this.stateCode = stateCode;
        return this;
    }

    public String getStateMsg() {
        return stateMsg;
    }

    public DeviceState setStateMsg(String stateMsg) {
        this.stateMsg = stateMsg;
        return this;
    }

    /** One of the DeviceMaster device constants (0x11 printer...). */
    public int getStateType() {
        return stateType;
    }

    public DeviceState setStateType(int stateType) {
        this.stateType = stateType;
        return this;
    }

    @Override
    public String toString() {
        return "DeviceState{type=" + stateType + ", code=" + stateCode + ", msg=" + stateMsg + "}";
    }
}
