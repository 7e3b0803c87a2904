/*
 * Holds one application's parameters as raw bytes in public fields and fixed-size arrays, and
 * serializes them into add, delete and get payloads. Aid, DefaultDDOL and DefaultTDOL each pair
 * with a length byte, and their setters copy only that many bytes, so the length must be set
 * before the array. Add_AID reads all the fields, while Del_AID and Get_AID use only their
 * arguments. The getters return the internal arrays themselves, so writing through them changes
 * this object.
 */
package com.welbera.keypos.pojo;

import com.welbera.keypos.Util.Util;

public class AID_new {
    public byte Aid_len;
    public byte bAppSelIndicator;
    public byte DefaultDDOLLen;
    public byte DefaultTDOLLen;
    public byte TargetPercentage;
    public byte MaxTargetPercentage;


    /**
     * The array sizes bound the length fields. Aid_len above 16, or a DDOL or TDOL length above
     * 20, makes the copies in the setters and in Add_AID throw. The lengths are signed bytes, so a
     * value above 127 reads as negative and throws as well.
     */
    public byte[] Aid = new byte[16];
    public byte[] DefaultDDOL = new byte[20];
    public byte[] DefaultTDOL = new byte[20];
    public byte[] TerminalApplVersion = new byte[2];
    public byte[] TerminalFloorLimit = new byte[4];
    public byte[] ThresholdValue = new byte[4];
    public byte[] TAC_Denial = new byte[5];
    public byte[] TAC_Online = new byte[5];
    public byte[] TAC_Default = new byte[5];


    /**
     * Writes into a 500-byte scratch buffer while tracking the offset i, then returns a copy
     * trimmed to i bytes. The size is Aid_len + DefaultDDOLLen + DefaultTDOLLen + 59; for example,
     * lengths 7, 3 and 3 give 72 bytes.
     */
    public byte[] Add_AID()
    {
        byte buffer[] = new byte[500];

        int i = 0;
        buffer[i++]= Aid_len;
        System.arraycopy(Aid,0,buffer,i,Aid_len);

        i = i + Aid_len;
        buffer[i++]=bAppSelIndicator;

        buffer[i++]=DefaultDDOLLen;
        System.arraycopy(DefaultDDOL,0,buffer,i,DefaultDDOLLen);

        i = i + DefaultDDOLLen;
        buffer[i++]=DefaultTDOLLen;
        System.arraycopy(DefaultTDOL,0,buffer,i,DefaultTDOLLen);

        i = i + DefaultTDOLLen;
        // The fixed-width fields always go out at their full array widths. Any array that was
        // never set is sent as zeros, because Java zero-fills new arrays.
        System.arraycopy(TerminalApplVersion,0,buffer,i,2);

        i = i + 2;
        System.arraycopy(TerminalFloorLimit,0,buffer,i,4);

        i = i + 4;
        System.arraycopy(ThresholdValue,0,buffer,i,4);

        i = i + 4;
        // Each percentage is a single raw byte here, with no length byte and no conversion.
        buffer[i++] = TargetPercentage;

        buffer[i++] = MaxTargetPercentage;

        System.arraycopy(TAC_Denial,0,buffer,i,5);

        i = i + 5;
        System.arraycopy(TAC_Online,0,buffer,i,5);

        i = i + 5;
        System.arraycopy(TAC_Default,0,buffer,i,5);

        i = i + 5;
        // The tail is one 4-byte block and four 6-byte blocks, all zero, built from hex strings of
        // zeros. No field of this class feeds them.
        System.arraycopy(Util.StringToBytes("00000000"),0,buffer,i,4);

        i = i + 4;
        System.arraycopy(Util.StringToBytes("000000000000"),0,buffer,i,6);

        i = i + 6;
        System.arraycopy(Util.StringToBytes("000000000000"),0,buffer,i,6);

        i = i + 6;
        System.arraycopy(Util.StringToBytes("000000000000"),0,buffer,i,6);

        i = i + 6;
        System.arraycopy(Util.StringToBytes("000000000000"),0,buffer,i,6);

        i = i + 6;

        byte[] return_value = new byte[i];
        System.arraycopy(buffer, 0, return_value, 0, i);

        return return_value;
    }


    /**
     * Returns the length byte followed by aid_len bytes of aid, ignoring this object's fields. An
     * aid array shorter than aid_len makes the copy throw. Get_AID builds exactly the same layout.
     */
    public byte[] Del_AID(byte aid_len,byte aid[])
    {
        byte[] return_value = new byte[aid_len+1];

        int i = 0;
        return_value[i++]=aid_len;
        System.arraycopy(aid, 0, return_value, i,aid_len);

        return return_value;
    }


    public byte[] Get_AID(byte aid_len,byte aid[])
    {
        byte[] return_value = new byte[aid_len+1];
        int i = 0;

        return_value[i++]= aid_len;
        System.arraycopy(aid,0,return_value,i,aid_len);

        return return_value;
    }

    public byte[] getAid() {
        return Aid;
    }

    public byte getAid_len() {
        return Aid_len;
    }

    public byte[] getDefaultDDOL() {
        return DefaultDDOL;
    }

    public byte getDefaultDDOLLen() {
        return DefaultDDOLLen;
    }

    public byte[] getDefaultTDOL() {
        return DefaultTDOL;
    }

    public byte getDefaultTDOLLen() {
        return DefaultTDOLLen;
    }

    public byte getMaxTargetPercentage() {
        return MaxTargetPercentage;
    }

    public byte[] getTAC_Default() {
        return TAC_Default;
    }

    public byte[] getTAC_Denial() {
        return TAC_Denial;
    }

    public byte[] getTAC_Online() {
        return TAC_Online;
    }

    public byte getTargetPercentage() {
        return TargetPercentage;
    }

    public byte[] getTerminalApplVersion() {
        return TerminalApplVersion;
    }

    public byte[] getTerminalFloorLimit() {
        return TerminalFloorLimit;
    }

    public byte[] getThresholdValue() {
        return ThresholdValue;
    }

    public byte getbAppSelIndicator() {
        return bAppSelIndicator;
    }

    /**
     * Copies Aid_len bytes, so call setAid_len first. A source array shorter than that length
     * makes the copy throw.
     */
    public void setAid(byte[] aid) {
        System.arraycopy(aid,0,Aid,0,Aid_len);
    }

    public void setAid_len(byte aid_len) {
        Aid_len = aid_len;
    }

    /**
     * Copies DefaultDDOLLen bytes, so the length setter must run first; the TDOL setter below
     * follows the same rule.
     */
    public void setDefaultDDOL(byte[] defaultDDOL) {
        System.arraycopy(defaultDDOL,0,DefaultDDOL,0,DefaultDDOLLen);
    }

    public void setDefaultDDOLLen(byte defaultDDOLLen) {
        DefaultDDOLLen = defaultDDOLLen;
    }

    public void setDefaultTDOL(byte[] defaultTDOL) {
        System.arraycopy(defaultTDOL,0,DefaultTDOL,0,DefaultTDOLLen);
    }

    public void setDefaultTDOLLen(byte defaultTDOLLen) {
        DefaultTDOLLen = defaultTDOLLen;
    }

    public void setMaxTargetPercentage(byte maxTargetPercentage) {
        MaxTargetPercentage = maxTargetPercentage;
    }

    /**
     * The TAC, version, floor-limit and threshold setters always copy their full fixed width, so
     * each source array needs at least that many bytes.
     */
    public void setTAC_Default(byte[] TAC_Default) {
        System.arraycopy(TAC_Default,0,this.TAC_Default,0,5);
    }

    public void setTAC_Denial(byte[] TAC_Denial) {
        System.arraycopy(TAC_Denial,0,this.TAC_Denial,0,5);
    }

    public void setTAC_Online(byte[] TAC_Online) {
        System.arraycopy(TAC_Online,0,this.TAC_Online,0,5);
    }

    public void setTargetPercentage(byte targetPercentage) {
        TargetPercentage = targetPercentage;
    }

    public void setTerminalApplVersion(byte[] terminalApplVersion) {
        System.arraycopy(terminalApplVersion,0,TerminalApplVersion,0,2);
    }

    public void setTerminalFloorLimit(byte[] terminalFloorLimit) {
        System.arraycopy(terminalFloorLimit,0,TerminalFloorLimit,0,4);
    }

    public void setThresholdValue(byte[] thresholdValue) {
        System.arraycopy(thresholdValue,0,ThresholdValue,0,4);
    }

    public void setbAppSelIndicator(byte bAppSelIndicator) {
        this.bAppSelIndicator = bAppSelIndicator;
    }
}
