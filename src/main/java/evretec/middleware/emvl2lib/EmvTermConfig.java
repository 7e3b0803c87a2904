/*
 * Holds terminal configuration values, such as capabilities, country and currency codes, merchant
 * and terminal identifiers, and risk-management and data-authentication switches, behind plain
 * getters and setters. Setters store the given array reference and getters return that same
 * reference, so the caller and this object share one array, and later changes made through either
 * are visible to both. No field is validated or defaulted beyond Java's zero and null.
 */
package evretec.middleware.emvl2lib;

import java.util.Arrays;

public class EmvTermConfig {
	/**
	 * Byte-array fields hold encoded values exactly as supplied; their lengths are not checked
	 * against any format.
	 */
	private byte[] capability;
	private byte[] countryCode;
	private byte[] extCapability;
	private byte[] merchCateCode;
	private byte[] merchId;
	private byte[] merchName;
	private byte[] referCurrCode;
	/**
	 * The conversion value is a long while its exponent is an int; both pass through unchanged.
	 */
	private long referCurrCon;
	private int referCurrExp;
	private byte[] termId;
	private int termType;
	private byte[] transCurrCode;
	private int transCurrExp;
	
	/**
	 * These switches are ints rather than booleans; this class stores them without giving meaning
	 * to any particular value.
	 */
	private int is_TRM_Support_FloorLimit;
	private int is_TRM_Support_RandomSelect;
	private int is_TRM_Support_VelocityCheck;
	private int is_DA_Support_CAPK_Checksum;
	/**
	 * The ics array and the isOfflinePinSafe flag are the last two fields written by toString.
	 */
	private byte[] ics;
	private int isOfflinePinSafe;
	
	
	public byte[] getCapability() {
		return capability;
	}
	public byte[] getCountryCode() {
		return countryCode;
	}
	public byte[] getExtCapability() {
		return extCapability;
	}
	public byte[] getIcs() {
		return ics;
	}
	public int getIsOfflinePinSafe() {
		return isOfflinePinSafe;
	}
	public int getIs_DA_Support_CAPK_Checksum() {
		return is_DA_Support_CAPK_Checksum;
	}
	public int getIs_TRM_Support_FloorLimit() {
		return is_TRM_Support_FloorLimit;
	}
	public int getIs_TRM_Support_RandomSelect() {
		return is_TRM_Support_RandomSelect;
	}
	public int getIs_TRM_Support_VelocityCheck() {
		return is_TRM_Support_VelocityCheck;
	}
	public byte[] getMerchCateCode() {
		return merchCateCode;
	}
	public byte[] getMerchId() {
		return merchId;
	}
	public byte[] getMerchName() {
		return merchName;
	}
	public byte[] getReferCurrCode() {
		return referCurrCode;
	}
	public long getReferCurrCon() {
		return referCurrCon;
	}
	public int getReferCurrExp() {
		return referCurrExp;
	}
	public byte[] getTermId() {
		return termId;
	}
	public int getTermType() {
		return termType;
	}
	public byte[] getTransCurrCode() {
		return transCurrCode;
	}
	public int getTransCurrExp() {
		return transCurrExp;
	}
	/**
	 * Assigns the reference directly, so passing null clears the field and getCapability then
	 * returns null.
	 */
	public void setCapability(byte[] capability) {
		this.capability = capability;
	}
	public void setCountryCode(byte[] countryCode) {
		this.countryCode = countryCode;
	}
	public void setExtCapability(byte[] extCapability) {
		this.extCapability = extCapability;
	}
	public void setIcs(byte[] ics) {
		this.ics = ics;
	}
	public void setIsOfflinePinSafe(int isOfflinePinSafe) {
		this.isOfflinePinSafe = isOfflinePinSafe;
	}
	public void setIs_DA_Support_CAPK_Checksum(int is_DA_Support_CAPK_Checksum) {
		this.is_DA_Support_CAPK_Checksum = is_DA_Support_CAPK_Checksum;
	}
	public void setIs_TRM_Support_FloorLimit(int is_TRM_Support_FloorLimit) {
		this.is_TRM_Support_FloorLimit = is_TRM_Support_FloorLimit;
	}
	public void setIs_TRM_Support_RandomSelect(int is_TRM_Support_RandomSelect) {
		this.is_TRM_Support_RandomSelect = is_TRM_Support_RandomSelect;
	}
	public void setIs_TRM_Support_VelocityCheck(int is_TRM_Support_VelocityCheck) {
		this.is_TRM_Support_VelocityCheck = is_TRM_Support_VelocityCheck;
	}
	public void setMerchCateCode(byte[] merchCateCode) {
		this.merchCateCode = merchCateCode;
	}
	public void setMerchId(byte[] merchId) {
		this.merchId = merchId;
	}
	public void setMerchName(byte[] merchName) {
		this.merchName = merchName;
	}
	public void setReferCurrCode(byte[] referCurrCode) {
		this.referCurrCode = referCurrCode;
	}
	public void setReferCurrCon(long referCurrCon) {
		this.referCurrCon = referCurrCon;
	}
	public void setReferCurrExp(int referCurrExp) {
		this.referCurrExp = referCurrExp;
	}
	public void setTermId(byte[] termId) {
		this.termId = termId;
	}
	public void setTermType(int termType) {
		this.termType = termType;
	}
	public void setTransCurrCode(byte[] transCurrCode) {
		this.transCurrCode = transCurrCode;
	}
	public void setTransCurrExp(int transCurrExp) {
		this.transCurrExp = transCurrExp;
	}
	/**
	 * Arrays.toString prints each byte as a signed decimal, so a stored 0xE0 appears as -32 and a
	 * null array as null; the four is_TRM_ and is_DA_ switches are not included in the output.
	 */
	@Override
	public String toString() {
		return "EmvTermConfig{" +
				"capability=" + Arrays.toString(capability) +
				", countryCode=" + Arrays.toString(countryCode) +
				", extCapability=" + Arrays.toString(extCapability) +
				", merchCateCode=" + Arrays.toString(merchCateCode) +
				", merchId=" + Arrays.toString(merchId) +
				", merchName=" + Arrays.toString(merchName) +
				", referCurrCode=" + Arrays.toString(referCurrCode) +
				", referCurrCon=" + referCurrCon +
				", referCurrExp=" + referCurrExp +
				", termId=" + Arrays.toString(termId) +
				", termType=" + termType +
				", transCurrCode=" + Arrays.toString(transCurrCode) +
				", transCurrExp=" + transCurrExp +
				", ics=" + Arrays.toString(ics) +
				", isOfflinePinSafe=" + isOfflinePinSafe;
	}
}
