/*
 * Checks one payment application's parameters, held as hex strings, and packs them into the byte
 * payloads of add-AID and delete-AID commands. The setters only store strings. Each build method
 * first checks every field it uses for exact hex width, then copies the fields in a fixed order.
 * On any failed check it returns null and leaves a message in errorMessage. toAddAnAIDData and
 * toAddAnAIDDataOld need different widths for threshold and the two percentages, so one set of
 * values passes only one of them. toDeleteAnAIDData uses only the AID.
 */
package com.welbera.keypos.pojo;

import com.welbera.keypos.Util.Util;

public class AID {
	
	/**
	 * Only the build methods set this, and only on the path that returns null. Nothing clears it,
	 * so it holds the latest failure and is meaningful only right after a null return.
	 */
	private String errorMessage="";
	
	/**
	 * Every string field is hex: two characters become one byte in the payload. That is why the
	 * checks below count characters and each copy uses length()/2.
	 */
	private String aid="";
    private byte selFlag=0;
    private String defaultDDOL="";
    /**
     * No setter exists for this field, so the add command always carries these three bytes as its
     * TDOL, with a TDOL length byte of 3.
     */
    private String defaultTDOL="9f3704";
    private String terminalAIDVersion="";
    /**
     * This default and the three 12-character limit defaults already pass the width checks in
     * toAddAnAIDData. The fields that start empty must be set before either add method can
     * succeed.
     */
    private String terminalFloorLimit="00000001";
    private String threshold="";
    private String targetPer="";
    private String maxTargetPer="";
    private String TACDENIAL="";
    private String TACONLINE="";
    private String TACDEF="";
    private String CVMLimit="000001000000";
    private String contactlessFloorLimit="000001000000";
    private String transactionLimit="000005000000";
    
    /**
     * This raw byte is written only by toAddAnAIDData, right after the selection flag; the older
     * layout has no slot for it.
     */
    private byte terminalType=0;
    private String terminalCapability="";
    private String additionalTerminalCapability="";
    private String terminalTransactionQualifiers="";
    
    public String getErrorMessage() {
		return errorMessage;
	}
    
	public void setAID(String paramAID) {
		aid = paramAID;
	}


	public void setAdditionalTerminalCapability(
			String paramAdditionalTerminalCapability) {
		additionalTerminalCapability = paramAdditionalTerminalCapability;
	}


	public void setCVMLimit(String paramCVMLimit) {
		CVMLimit = paramCVMLimit;
	}


	public void setContactlessFloorLimit(String paramContactlessFloorLimit) {
		contactlessFloorLimit = paramContactlessFloorLimit;
	}


	public void setDefaultDDOL(String paramDefaultDDOL) {
		defaultDDOL = paramDefaultDDOL;
	}


	public void setMaxTargetPer(String paramMaxTargetPer) {
		maxTargetPer = paramMaxTargetPer;
	}


	public void setSelFlag(byte paramSelFlag) {
		selFlag = paramSelFlag;
	}


	public void setTACDEF(String paramTACDEF) {
		TACDEF = paramTACDEF;
	}


	public void setTACDENIAL(String paramTACDENIAL) {
		TACDENIAL = paramTACDENIAL;
	}


	public void setTACONLINE(String paramTACONLINE) {
		TACONLINE = paramTACONLINE;
	}


	public void setTargetPer(String paramTargetPer) {
		targetPer = paramTargetPer;
	}


	public void setTerminalAIDVersion(String paramTerminalAIDVersion) {
		terminalAIDVersion = paramTerminalAIDVersion;
	}


	public void setTerminalCapability(String paramTerminalCapability) {
		terminalCapability = paramTerminalCapability;
	}


	public void setTerminalFloorLimit(String paramTerminalFloorLimit) {
		terminalFloorLimit = paramTerminalFloorLimit;
	}


	public void setTerminalTransactionQualifiers(
			String paramTerminalTransactionQualifiers) {
		terminalTransactionQualifiers = paramTerminalTransactionQualifiers;
	}


	public void setTerminalType(byte paramTerminalType) {
		terminalType = paramTerminalType;
	}


	public void setThreshold(String paramThreshold) {
		threshold = paramThreshold;
	}


	public void setTransactionLimit(String paramTransactionLimit) {
		transactionLimit = paramTransactionLimit;
	}


	public AID() {
    }
    
    /**
     * Produces the AID length byte and the AID, the selection flag and terminal type, then the
     * DDOL and TDOL each behind a length byte. The version, floor limit, threshold, percentages,
     * three TACs, both capability fields, three limits and the qualifiers follow.
     */
    public byte[] toAddAnAIDData()
    {
    		/*
    		 * Builds the command data for adding an AID from the hex string fields.
    		 */
    		
    		int dataLen= aid.length()/2+65
					+defaultDDOL.length()/2;
    		// 65 is the fixed part. It covers five one-byte fields (AID length, selection flag,
    		// terminal type, DDOL length, TDOL length), the 3-byte TDOL and 57 bytes of
    		// fixed-width fields. Example: a 10-character AID and a 6-character DDOL give 5 + 65 +
    		// 3 = 73 bytes.
    		byte[] data=new byte[dataLen];
    		
    		// The checks run before any byte is written, and the first one that fails returns, so
    		// a call reports only one error. Empty or odd-length hex is rejected because it cannot
    		// split into whole bytes. Note that the DDOL may not be empty either.
    		if(aid.length()==0||aid.length()%2==1)
    		{
    			errorMessage="aid length error";
    			return null;
    		}
    		if(defaultDDOL.length()==0||defaultDDOL.length()%2==1)
    		{
    			errorMessage="default DDOL length error";
    			return null;
    		}
    		// From here on, each field is pinned to its exact width in hex characters. That is
    		// what keeps the copies below inside the array sized by the constant 65.
    		if(this.terminalCapability.length()!=6)
    		{
    			errorMessage="terminal capability length should be 6";
    			return null;
    		}
    		if(this.additionalTerminalCapability.length()!=10)
    		{
    			errorMessage="additional terminal capability length should be 10";
    			return null;
    		}
    		if(this.terminalAIDVersion.length()!=4)
    		{
    			errorMessage="terminal AID version length should be 4";
    			return null;
    		}
    		if(this.threshold.length()!=8)
    		{
    			errorMessage="biased random selection threshold value length should be 8";
    			return null;
    		}
    		if(this.targetPer.length()!=2)
    		{
    			errorMessage="target percentage length should be 2";
    			return null;
    		}
    		if(this.maxTargetPer.length()!=2)
    		{
    			errorMessage="maximum target percentage length should be 2";
    			return null;
    		}
    		if(this.TACDENIAL.length()!=10)
    		{
    			errorMessage="terminal TAC-DENIAL length should be 10";
    			return null;
    		}
    		if(this.TACONLINE.length()!=10)
    		{
    			errorMessage="terminal TAC-ONLINE legnth should be 10";
    			return null;
    		}
    		if(this.TACDEF.length()!=10)
    		{
    			errorMessage="terminal TAC-DEFAULT length should be 10";
    			return null;
    		}

    		if(terminalFloorLimit.length()!=8)
    		{
    			errorMessage="terminal Floor Limit length should be 8";
    			return null;
    		}
    		if(this.transactionLimit.length()!=12)
    		{
    			errorMessage="Contactless Transaction Limit length should be 12";
    			return null;
    		}
    		if(this.contactlessFloorLimit.length()!=12)
    		{
    			errorMessage="Contactless Floor Limit length should be 12";
    			return null;
    		}
    		if(this.CVMLimit.length()!=12)
    		{
    			errorMessage="CVM Limit length should be 12";
    			return null;
    		}
    		if(this.terminalTransactionQualifiers.length()!=8)
			{
				errorMessage="Terminal Transaction Qualifiers length should be 8";
				return null;
			}
    		
    		// i is the write offset. After each copy it moves on by that field's byte count, so
    		// the fields sit back to back with no padding.
    		int i=0;
    		// The length byte comes from Util.getNumLow applied to the AID's byte count, for
    		// example 5 for a 10-character AID.
    		data[i++]=Util.getNumLow(aid.length()/2);
    		System.arraycopy(Util.StringToBytes(aid), 0, data, i,aid.length()/2);
    		
    		i+=aid.length()/2;		
    		data[i++]=selFlag;
    		
    		data[i++]=terminalType;
    		data[i++]=Util.getNumLow(defaultDDOL.length()/2);
    		System.arraycopy(Util.StringToBytes(defaultDDOL),0,data,i,defaultDDOL.length()/2);
    		
    		i+=defaultDDOL.length()/2;
    		// The TDOL gets its own length byte, just as the AID and DDOL do, even though its
    		// value never changes.
    		data[i++]=Util.getNumLow(defaultTDOL.length()/2);
    		System.arraycopy(Util.StringToBytes(defaultTDOL),0,data,i,defaultTDOL.length()/2);
    		
    		i+=defaultTDOL.length()/2;
    		System.arraycopy(Util.StringToBytes(terminalAIDVersion),0,data,i,terminalAIDVersion.length()/2);
    		
    		i+=terminalAIDVersion.length()/2;
    		System.arraycopy(Util.StringToBytes(terminalFloorLimit),0,data,i,terminalFloorLimit.length()/2);
    		
    		i+=terminalFloorLimit.length()/2;
    		System.arraycopy(Util.StringToBytes(threshold),0,data,i,threshold.length()/2);
    		
    		i+=threshold.length()/2;
    		System.arraycopy(Util.StringToBytes(targetPer),0,data,i,targetPer.length()/2);
    		
    		i+=targetPer.length()/2;
    		System.arraycopy(Util.StringToBytes(maxTargetPer),0,data,i,maxTargetPer.length()/2);
    		
    		
    		i+=maxTargetPer.length()/2;
    		System.arraycopy(Util.StringToBytes(TACDENIAL),0,data,i,TACDENIAL.length()/2);
    		
    		i+=TACDENIAL.length()/2;
    		System.arraycopy(Util.StringToBytes(TACONLINE),0,data,i,TACONLINE.length()/2);	    		
    		
    		i+=TACONLINE.length()/2;
    		System.arraycopy(Util.StringToBytes(TACDEF),0,data,i,TACDEF.length()/2);
    		
    		i+=TACDEF.length()/2;
    		// The write order differs from the check order. The capabilities come after the three
    		// TACs, and the limits go CVM, contactless floor, transaction limit, with the
    		// qualifiers last.
    		System.arraycopy(Util.StringToBytes(terminalCapability),0,data,i,terminalCapability.length()/2);
    		
    		i+=terminalCapability.length()/2;
    		System.arraycopy(Util.StringToBytes(additionalTerminalCapability),0,data,i,additionalTerminalCapability.length()/2);
    		
    		i+=additionalTerminalCapability.length()/2;
    		System.arraycopy(Util.StringToBytes(CVMLimit),0,data,i,CVMLimit.length()/2);
    		
    		i+=CVMLimit.length()/2;
    		System.arraycopy(Util.StringToBytes(contactlessFloorLimit),0,data,i,contactlessFloorLimit.length()/2);
    		
    		i+=contactlessFloorLimit.length()/2;
    		System.arraycopy(Util.StringToBytes(transactionLimit),0,data,i,transactionLimit.length()/2);
    		
    		i+=transactionLimit.length()/2;
    		System.arraycopy(Util.StringToBytes(terminalTransactionQualifiers),0,data,i,terminalTransactionQualifiers.length()/2);
    		
    		i+=transactionLimit.length()/2;

    		return data;
    }
    
    
    /**
     * Lays out a shorter record than toAddAnAIDData. It has no terminal type and no TDOL, and it
     * puts the capabilities right after the DDOL. The floor limit, limits and qualifiers are
     * neither checked nor written.
     */
    public byte[] toAddAnAIDDataOld()
    {
    		/*
    		 * Older layout of the add-AID command data.
    		 */
    		
    		int dataLen= aid.length()/2+45
					+defaultDDOL.length()/2;
    		// There are 45 fixed bytes: AID length, selection flag and DDOL length (3),
    		// capabilities (8), version (2), threshold (11), percentages (3 and 3) and TACs (15).
    		// Example: a 10-character AID and a 6-character DDOL give 5 + 45 + 3 = 53.
    		byte[] data=new byte[dataLen];
    		
    		if(aid.length()==0||aid.length()%2==1)
    		{
    			errorMessage="aid length error";
    			return null;
    		}
    		if(defaultDDOL.length()==0||defaultDDOL.length()%2==1)
    		{
    			errorMessage="default DDOL length error";
    			return null;
    		}
    		if(this.terminalCapability.length()!=6)
    		{
    			errorMessage="terminal capability length should be 6";
    			return null;
    		}
    		if(this.additionalTerminalCapability.length()!=10)
    		{
    			errorMessage="additional terminal capability length should be 10";
    			return null;
    		}
    		if(this.terminalAIDVersion.length()!=4)
    		{
    			errorMessage="terminal AID version length should be 4";
    			return null;
    		}
    		// These widths are 22, 6 and 6 characters here, against 8, 2 and 2 in toAddAnAIDData.
    		// Values that satisfy this method therefore fail the other.
    		if(this.threshold.length()!=22)
    		{
    			errorMessage="biased random selection threshold value length should be 22";
    			return null;
    		}
    		if(this.targetPer.length()!=6)
    		{
    			errorMessage="target percentage length should be 6";
    			return null;
    		}
    		if(this.maxTargetPer.length()!=6)
    		{
    			errorMessage="maximum target percentage length should be 6";
    			return null;
    		}
    		if(this.TACDENIAL.length()!=10)
    		{
    			errorMessage="terminal TAC-DENIAL length should be 10";
    			return null;
    		}
    		if(this.TACONLINE.length()!=10)
    		{
    			errorMessage="terminal TAC-ONLINE legnth should be 10";
    			return null;
    		}
    		if(this.TACDEF.length()!=10)
    		{
    			errorMessage="terminal TAC-DEFAULT length should be 10";
    			return null;
    		}

    		int i=0;
    		data[i++]=Util.getNumLow(aid.length()/2);
    		System.arraycopy(Util.StringToBytes(aid), 0, data, i,aid.length()/2);
    		
    		i+=aid.length()/2;		
    		data[i++]=selFlag;
    		
    		data[i++]=Util.getNumLow(defaultDDOL.length()/2);
    		System.arraycopy(Util.StringToBytes(defaultDDOL),0,data,i,defaultDDOL.length()/2);
    		
    		i+=defaultDDOL.length()/2;
    		System.arraycopy(Util.StringToBytes(terminalCapability),0,data,i,terminalCapability.length()/2);
    		
    		i+=terminalCapability.length()/2;
    		System.arraycopy(Util.StringToBytes(additionalTerminalCapability),0,data,i,additionalTerminalCapability.length()/2);
    		
    		i+=additionalTerminalCapability.length()/2;
    		System.arraycopy(Util.StringToBytes(terminalAIDVersion),0,data,i,terminalAIDVersion.length()/2);
    		
    		i+=terminalAIDVersion.length()/2;
    		System.arraycopy(Util.StringToBytes(threshold),0,data,i,threshold.length()/2);
    		
    		i+=threshold.length()/2;
    		System.arraycopy(Util.StringToBytes(targetPer),0,data,i,targetPer.length()/2);
    		
    		i+=targetPer.length()/2;
    		System.arraycopy(Util.StringToBytes(maxTargetPer),0,data,i,maxTargetPer.length()/2);
    		
    		i+=maxTargetPer.length()/2;
    		System.arraycopy(Util.StringToBytes(TACDENIAL),0,data,i,TACDENIAL.length()/2);
    		
    		i+=TACDENIAL.length()/2;
    		System.arraycopy(Util.StringToBytes(TACONLINE),0,data,i,TACONLINE.length()/2);	    		
    		
    		i+=TACONLINE.length()/2;
    		System.arraycopy(Util.StringToBytes(TACDEF),0,data,i,TACDEF.length()/2);
    		
    		i+=TACDEF.length()/2;

    		// Given the widths checked above, every copy moves i by exactly the bytes it wrote, so
    		// i ends at dataLen. The check returns null if the layout and the size formula ever
    		// diverge.
    		if(i!=dataLen){
    			errorMessage="data length error";
    			return null;
    		}

    		return data;
    }
    
    
    /**
     * Only the AID field is read here; all other fields may be unset.
     */
    public byte[] toDeleteAnAIDData()
    {
    		/*
    		 * Builds the command data for deleting an AID: length byte followed by the AID.
    		 */
    		int dataLen=aid.length()/2+1;
    		byte[] data=new byte[dataLen];
    		
    		if(aid.length()==0||aid.length()%2==1)
    		{
    			errorMessage="aid length error";
    			return null;
    		}
    		
    		// Example: "A000000001" is 5 bytes, so data is 6 bytes long with data[0] built from 5.
    		data[0]=Util.getNumLow(aid.length()/2);
    		System.arraycopy(Util.StringToBytes(aid), 0, data, 1,aid.length()/2);
    		
    		if(1+aid.length()/2!=dataLen)
    		{
    			errorMessage="data length error";
    			return null;
    		}
    		
    		return data;
    }
}
