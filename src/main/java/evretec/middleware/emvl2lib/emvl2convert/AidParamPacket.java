/*
 * Converts an EmvAid into a TLV blob for the kernel. The required fields are added unconditionally
 * and throw NullPointerException if unset. Optional arrays are added only when non-null, and
 * single-byte fields are wrapped in one-byte arrays. Each length comes from its array, so the
 * length and value of a unit always agree. packet() returns the encoding produced by Tlv.
 */
package evretec.middleware.emvl2lib.emvl2convert;

import evretec.middleware.emvl2lib.EmvAid;
import evretec.middleware.tlv.Tlv;
import evretec.middleware.tlv.TlvUnit;

public class AidParamPacket {
	private Tlv tlv = null;

	public AidParamPacket(EmvAid aid) {
		tlv = new Tlv();
		TlvUnit fTlv;

		// The AID, the app version, the TACs, the floor limit and the threshold must be non-null
		// here.
		fTlv = new TlvUnit(0x9f06, aid.getAid().length, aid.getAid());
		tlv.add(fTlv);

		// A lone byte becomes a one-byte array with length 1, for example selection indicator 0x01
		// gives DF01 with value 01.
		byte[] appindicator = { aid.getAppSelIndicator() };
		fTlv = new TlvUnit(0xdf01, 1, appindicator);
		tlv.add(fTlv);

		fTlv = new TlvUnit(0x9f09, aid.getAppVer().length, aid.getAppVer());
		tlv.add(fTlv);

		fTlv = new TlvUnit(0xdf11, aid.getTacDefault().length, aid.getTacDefault());
		tlv.add(fTlv);

		fTlv = new TlvUnit(0xdf12, aid.getTacOnline().length, aid.getTacOnline());
		tlv.add(fTlv);

		fTlv = new TlvUnit(0xdf13, aid.getTacDenial().length, aid.getTacDenial());
		tlv.add(fTlv);

		fTlv = new TlvUnit(0x9f1b, aid.getFloorLimit().length, aid.getFloorLimit());
		tlv.add(fTlv);

		fTlv = new TlvUnit(0xdf15, aid.getThresholdValue().length, aid.getThresholdValue());
		tlv.add(fTlv);

		// An optional limit that is null leaves its tag out. A 6-byte limit gives 9F7B with length
		// 6.
		if (aid.getEcLimit() != null) {
			fTlv = new TlvUnit(0x9f7b, aid.getEcLimit().length, aid.getEcLimit());
			tlv.add(fTlv);
		}

		if (aid.getClOfflineLimit() != null) {
			fTlv = new TlvUnit(0xdf19, aid.getClOfflineLimit().length, aid.getClOfflineLimit());
			tlv.add(fTlv);
		}

		if (aid.getClLimit() != null) {
			fTlv = new TlvUnit(0xdf20, aid.getClLimit().length, aid.getClLimit());
			tlv.add(fTlv);
		}

		if (aid.getCvmLimit() != null) {
			fTlv = new TlvUnit(0xdf21, aid.getCvmLimit().length, aid.getCvmLimit());
			tlv.add(fTlv);
		}

		if (aid.getTranscurrcode() != null) {
			fTlv = new TlvUnit(0x5f2a, aid.getTranscurrcode().length, aid.getTranscurrcode());
			tlv.add(fTlv);
		}

		if (aid.getTermcountrycode() != null) {
			fTlv = new TlvUnit(0x9f1a, aid.getTermcountrycode().length, aid.getTermcountrycode());
			tlv.add(fTlv);
		}

		if (aid.getCap() != null) {
			fTlv = new TlvUnit(0x9f33, aid.getCap().length, aid.getCap());
			tlv.add(fTlv);
		}

		if (aid.getAddcap() != null) {
			fTlv = new TlvUnit(0x9f40, aid.getAddcap().length, aid.getAddcap());
			tlv.add(fTlv);
		}

		if (aid.gettermTTQ() != null) {
			fTlv = new TlvUnit(0x9f66, aid.gettermTTQ().length, aid.gettermTTQ());
			tlv.add(fTlv);
		}

		// The terminal type is always sent, as 0 if it was never set.
		byte[] type = { aid.getType() };
		fTlv = new TlvUnit(0x9f35, type.length, type);
		tlv.add(fTlv);

		tlv.add(new TlvUnit(0xdf15, aid.getThresholdValue().length, aid.getThresholdValue()));

		tlv.add(new TlvUnit(0xdf16, 1, new byte[]{aid.getMaxTargetPercent()}));

		// Both percentages are sent as a single byte each.
		tlv.add(new TlvUnit(0xdf17, 1, new byte[]{aid.getTargetPercent()}));
		//DDOL
		tlv.add(new TlvUnit(0xdf14, aid.getDefaultDDOL().length, aid.getDefaultDDOL()));
		tlv.add(new TlvUnit(0xdf18, 1, new byte[]{aid.getIsSupportOnlinePin()}));
		// These three optional fields are added last, and only when set.
		if (aid.getRiskManaData() != null) {
			tlv.add(new TlvUnit(0x9f1d, aid.getRiskManaData().length, aid.getRiskManaData()));
		}
		if (aid.getDefaultTDOL() != null) {
			tlv.add(new TlvUnit(0x97, aid.getDefaultTDOL().length, aid.getDefaultTDOL()));
		}
		if (aid.getAcq_id() != null) {
			tlv.add(new TlvUnit(0x9f01, aid.getAcq_id().length, aid.getAcq_id()));
		}


	}

	/**
	 * Each call re-encodes the same unit list, which is fixed at construction.
	 */
	public byte[] packet() {
		return tlv.packet();
	}
}
