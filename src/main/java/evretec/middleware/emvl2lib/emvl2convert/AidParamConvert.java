/*
 * Decodes a TLV-encoded parameter block, given as bytes or as a hex string, into an EmvAid.
 * AidParamConvertEx parses the block once and builds the EmvAid from the identifier, version and
 * name tags. It then hands the same parsed Tlv to the private set helpers, which look up more tags
 * and push the values into that EmvAid through its setters. The helpers dereference the aid field,
 * so they can only run after it is created; getData returns the result.
 */
package evretec.middleware.emvl2lib.emvl2convert;

import evretec.middleware.emvl2lib.EmvAid;
import evretec.middleware.tlv.Tlv;
import evretec.middleware.tlv.TlvUnit;
import com.evretec.utils.HexDump;

public class AidParamConvert {

    private EmvAid aid = null;

    /**
     * Tags are matched against the int that Tlv builds from the tag bytes in big-endian order, so
     * the bytes 9F 1B match 40731. A missing tag passes null for that limit. The setter takes the
     * capped limit before the uncapped one, which is the reverse of the lookup order here.
     */
    private void setLimit(Tlv tlv){
        byte[] RFFloorLimit = null;
        byte[] RFTransLimit = null;
        byte[] RFCVMLimit = null;
        byte[] TransLimitNoCap = null;
        byte[] TransLimitCap = null;

        TlvUnit unit = null;
        //0x9f1b
        unit = tlv.find(40731);
        RFFloorLimit = (unit != null) ? unit.getValue() : null;

        //0x9f7b
        unit = tlv.find(40827);
        RFTransLimit = (unit != null) ? unit.getValue() : null;

        //0xdf19
        unit = tlv.find(57113);
        TransLimitNoCap = (unit != null) ? unit.getValue() : null;

        //0xdf20
        unit = tlv.find(57120);
        TransLimitCap = (unit != null) ? unit.getValue() : null;

        //0xdf21
        unit = tlv.find(57121);
        RFCVMLimit = (unit != null) ? unit.getValue() : null;

        aid.setLimit(RFFloorLimit, RFTransLimit, TransLimitCap, TransLimitNoCap, RFCVMLimit);
    }

    /**
     * An absent tag gives null for the first value and 0 for each single-byte value. A present but
     * empty value also gives 0, because the length check guards the [0] read; any bytes after the
     * first are ignored.
     */
    private void setRandomTransactionParam(Tlv tlv){
        //0xDF15
        byte[] randTransSelectTargetPer = null;
        byte randTransSelectPer = 0;
        byte randTransSelectMax = 0;

        TlvUnit unit = null;

        unit = tlv.find(57109);
        randTransSelectTargetPer = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(57110);
        randTransSelectPer = (unit != null && unit.getLen() >= 1) ? unit.getValue()[0] : 0;//1 byte

        unit = tlv.find(57111);
        randTransSelectMax = (unit != null && unit.getLen() >= 1) ? unit.getValue()[0] : 0;//1 byte

        aid.setRandomTransactionParam(randTransSelectTargetPer, randTransSelectPer, randTransSelectMax);
    }

    private void setTac(Tlv tlv){
        //0xDF11
        byte[] tacDefault = null;
        byte[] tacDenial = null;
        byte[] tacOnline = null;

        TlvUnit unit = null;

        unit = tlv.find(57105);
        tacDefault = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(57106);
        tacDenial = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(57107);
        tacOnline = (unit != null)? unit.getValue() : null;
        aid.setTac(tacDefault, tacDenial, tacOnline);
    }

    /**
     * These tags are written in hex, not decimal. Only the 0x9F35 value is cut to its first byte,
     * with 0 as the default; the others pass through whole, or as null when absent.
     */
    private void setTermAbilities(Tlv tlv){
        //0x5F2A
        byte[] Terminal_currency = null;
        byte[] Terminal_country = null;
        byte Terminal_type = 0;
        byte[] Terminal_capabilities = null;
        byte[] Append_terminal_capabilities = null;
        byte[] Card_data_input_capabilities = null;

        TlvUnit unit = null;

        unit = tlv.find(0x5f2a);
        Terminal_currency = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(0x9f1a);
        Terminal_country = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(0x9f33);
        Terminal_capabilities = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(0x9f35);
        Terminal_type = (unit != null && unit.getLen() >= 1) ? unit.getValue()[0] : 0;  //1 byte

        unit = tlv.find(0x9f40);
        Append_terminal_capabilities = (unit != null) ? unit.getValue() : null;

        unit = tlv.find(0x9f66);
        Card_data_input_capabilities = (unit != null) ? unit.getValue() : null;
        aid.setTermAbilities(Terminal_currency, Terminal_country, Terminal_capabilities, Append_terminal_capabilities, Terminal_type, Card_data_input_capabilities);
    }

    /**
     * Parses source and rebuilds the aid field from it, so a second call replaces the earlier
     * EmvAid. If Tlv.parse stops at a malformed unit, every tag after that point is treated as
     * absent.
     */
    public void AidParamConvertEx(byte[] source){
        byte appVersion = 0;
        byte[] acq_id = {0x00, 0x00, 0x00, 0x10, 0x00, 0x00};

        //terminal will check pin or not
        byte tmpCheckPinbyTerminalFlag = 1;
        byte[] tmpPinDLOL = null;
        byte[] tmpRandomDataLen = null;
        byte[] tmpAidName = null;

        Tlv tlv = new Tlv();
        tlv.parse(source);

        TlvUnit unit = null;
        //0x9F06: Application Identifier (AID) - terminal
        unit = tlv.find(40710);
        byte[] aidValue = (unit != null) ? unit.getValue() : null;

        //0xDF01
        unit = tlv.find(57089);
        appVersion = (unit != null && unit.getLen() >= 1) ? unit.getValue()[0] : 0;

        //0x9F09
        unit = tlv.find(40713);
        tmpAidName = (unit != null) ? unit.getValue() : null;

        //new AID
        aid = new EmvAid(aidValue, appVersion, tmpAidName);

        // The helpers below write into aid, so they must follow its creation. A missing AID or
        // name reaches the EmvAid constructor as null, and a missing or empty version reaches it
        // as 0.
        setLimit(tlv);

        setTac(tlv);

        setRandomTransactionParam(tlv);

        setTermAbilities(tlv);

        unit = tlv.find(57108);
        tmpPinDLOL = (unit != null) ? unit.getValue() : null;
        if (unit != null) {
            aid.setDDOL(tmpPinDLOL);
        }

        unit = tlv.find(57112);
        // Unlike the other single-byte fields, this one defaults to 1. The setter is called in
        // every case, so an absent or empty tag still sets the flag to 1.
        tmpCheckPinbyTerminalFlag = (unit != null && unit.getLen() >= 1) ? unit.getValue()[0] : 1;   //1 byte
        aid.setIsSupportOnlinePin(tmpCheckPinbyTerminalFlag);

        //0x9F1D risk management data
        unit = tlv.find(40733);
        // The risk data, default TDOL and setAcq_id setters are each called only when their tag
        // exists. tmpRandomDataLen just holds each value in turn.
        if (unit != null) {
            tmpRandomDataLen = unit.getValue();
            aid.setRiskManaData(tmpRandomDataLen);
        }

        //0x97 - default TDOL
        unit =  tlv.find(0x97);
        if (unit != null) {
            tmpRandomDataLen = unit.getValue();
            aid.setDefaultTDOL(tmpRandomDataLen);
        }

        unit = tlv.find(40705);
        if (unit != null) {
            tmpRandomDataLen = unit.getValue();
            aid.setAcq_id(tmpRandomDataLen);
        }
    }


    /**
     * Returns the EmvAid from the last conversion. It is never null once a constructor has
     * returned, because AidParamConvertEx assigns it before finishing.
     */
    public EmvAid getData(){
        return aid;
    }

    /**
     * The text is turned into bytes by HexDump before parsing; what bad hex text yields depends on
     * that helper.
     */
    public AidParamConvert(String hexString){
        byte[]aidparameter = HexDump.hexStringToByteArray(hexString);
        AidParamConvertEx(aidparameter);
    }

    public AidParamConvert(byte[] buf){
        AidParamConvertEx(buf);
    }

}
