/*
 * Builds an EmvCapk from a TLV block that carries an algorithm byte, AID, index, rid, checksum,
 * modulus and exponent. CapkConvertEx checks these one at a time and returns at the first one that
 * is missing or invalid. That leaves capk unset, which is null on a fresh instance, so getCapk
 * reports failure only by returning null.
 */
package evretec.middleware.emvl2lib.emvl2convert;

import evretec.middleware.emvl2lib.EmvCapk;
import evretec.middleware.emvl2lib.EmvPubkey;
import evretec.middleware.emvl2lib.EmvRsaPubkey;
import evretec.middleware.emvl2lib.EmvSm2Pubkey;
import evretec.middleware.tlv.Tlv;
import evretec.middleware.tlv.TlvUnit;
import com.evretec.utils.HexDump;

public class CapkConvert {
    private EmvCapk capk = null;

    /**
     * The algorithm byte is checked first. A value of 1 builds an EmvRsaPubkey and 4 builds an
     * EmvSm2Pubkey, both from the 0xDF02 and 0xDF04 values. Any other value, or a zero-length
     * field, ends the conversion. The index is the first byte of its tag; the other values are
     * taken whole.
     */
    public void CapkConvertEx(byte[] source){
        byte[] rid  = null;
        byte index = 0;
        byte[] modulus = null;
        byte algorithms = 1;
        byte[] exponent = null;
        byte[] checkSum = null;
        byte[] aid = null;
        EmvPubkey key = null;

        Tlv tlv = new Tlv();
        tlv.parse(source);

        TlvUnit unit = null;
        //0xDF07: 1 - RSA, 4 - SM2, anything else is not supported
        unit = tlv.find(57095);
        if (unit == null || unit.getLen() < 1) {
            return;
        }
        algorithms = (unit.getValue())[0];
        if (algorithms != 1 && algorithms != 4) {
            return;
        }

        //0x9F06
        unit = tlv.find(40710);
        if (unit == null) {
            return;
        }
        aid = unit.getValue();

        //0x9F22
        unit = tlv.find(40738);
        if (unit == null || unit.getLen() < 1) {
            return;
        }
        index = unit.getValue()[0];

        //0xDF05
        unit = tlv.find(57093);
        if (unit == null) {
            return;
        }
        rid = unit.getValue();

        //0xDF03
        unit = tlv.find(57091);
        if (unit == null) {
            return;
        }
        checkSum = unit.getValue();

        //0xDF02
        unit = tlv.find(57090);
        if (unit == null) {
            return;
        }
        modulus = unit.getValue();

        //0xDF04
        unit = tlv.find(57092);
        if (unit == null) {
            return;
        }
        exponent = unit.getValue();

        if(algorithms == 1){
            key = new EmvRsaPubkey(modulus, exponent);
        }else{
            key = new EmvSm2Pubkey(modulus, exponent);
        }

        capk = new EmvCapk(rid, aid, index, key, checkSum);
    }

    public EmvCapk getCapk(){
        return capk;
    }

    public CapkConvert(byte[] buf){
        CapkConvertEx( buf);
    }

    public CapkConvert(String hexString){

        // This local array shadows the capk field; only CapkConvertEx assigns the field.
        byte[] capk = HexDump.hexStringToByteArray(hexString);
        CapkConvertEx(capk);
    }
}
