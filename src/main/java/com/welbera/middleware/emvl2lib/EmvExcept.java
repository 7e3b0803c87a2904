/*
 * Mutable holder of a PAN byte array, a one-byte PAN sequence number and a flag to ignore that
 * number. The array reference is stored and returned without copying.
 */
package com.welbera.middleware.emvl2lib;

public class EmvExcept 
{
	private boolean isIgnorePanSn;
	private byte[] pan;
	private byte panSn;
	public byte[] getPan() {
		return pan;
	}

	public byte getPanSn() {
		return panSn;
	}

	public boolean isIgnorePanSn() {
		return isIgnorePanSn;
	}

	public void setIgnorePanSn(boolean isIgnorePanSn) {
		this.isIgnorePanSn = isIgnorePanSn;
	}

	public void setPan(byte[] pan) {
		this.pan = pan;
	}

	public void setPanSn(byte panSn) {
		this.panSn = panSn;
	}

}
