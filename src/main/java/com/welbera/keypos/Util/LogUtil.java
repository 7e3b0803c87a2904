package com.welbera.keypos.Util;

import android.util.Log;

/**
 * Logcat under one tag, switched on or off when made.
 */
public class LogUtil {
	private final String tag;
	private final boolean enabled;

	public LogUtil(String tag, boolean enabled) {
		this.tag = tag;
		this.enabled = enabled;
	}

	/**
	 * Drops the message when logging was switched off at construction.
	 */
	public void i(String msg) {
		if (enabled) {
			Log.i(tag, msg);
		}
	}
}
