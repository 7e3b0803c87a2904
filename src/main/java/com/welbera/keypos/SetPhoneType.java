package com.welbera.keypos;

/**
 * Command with class 0x70, instruction 0x86 and zero parameters, whose data is the single byte of
 * the chosen phone type.
 */
public class SetPhoneType extends Command {

	/**
	 * Maps each phone type to its data byte: Android 0x01, iOS 0x02.
	 */
	public enum PhoneType {
		Android((byte) 0x01), iOS((byte) 0x02);

		private PhoneType(byte value) {
			this.value = value;
		}

		public byte value() {
			return value;
		}

		private byte value;
	}

	public SetPhoneType(PhoneType phoneType) {
		this.cla = (byte) 0x70;
		this.ins = (byte) 0x86;
		this.p1 = 0x00;
		this.p2 = 0x00;
		this.sendData = new byte[] { phoneType.value() };
		this.le = 0;
	}
}
