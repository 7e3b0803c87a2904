/*
 * Fills buf with length samples of a sine wave repeating every diff samples, so x=0 gives 127 and
 * the trough's 254 wraps to byte -2.
 */
package com.evretec.smartposapi.device.beeper;

public class SinWave {
	public final static int HEIGHT = 0x7F;
	public final static double TWOPI = 6.283;

	public static byte[] sin(byte[] buf, int diff, int length) {
		for (int x = 0; x < length; ++x) {
			double sin = Math.sin((x % diff) * 1.0 / diff * TWOPI);
			double js = (1.0 - sin) * HEIGHT;
			byte jsb = (byte) js;
			buf[x] = jsb;
		}
		return buf;
	}
}
