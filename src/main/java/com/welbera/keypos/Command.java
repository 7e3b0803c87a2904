package com.welbera.keypos;

import com.welbera.keypos.Util.LogUtil;
import com.welbera.keypos.Util.Util;
import com.welbera.keypos.exception.ContinueException;
import com.welbera.keypos.exception.InvalidFrameException;
import com.welbera.keypos.exception.MyCommandException;

import java.io.UnsupportedEncodingException;

/**
 * Base for device commands. Subclasses set the header bytes, the optional data and the expected
 * response length. onSend serializes these into an outgoing frame, and onReceive checks a response
 * and strips its trailing two-byte status. A status whose first byte is 0x61 is raised as
 * ContinueException with the data so far. Any status other than 0x9000 is raised as
 * MyCommandException, and a frame that fails validateFrame as InvalidFrameException. parseInfo
 * splits a tag-length-value payload into three strings.
 */
public class Command {

	protected static final LogUtil mLog = new LogUtil(Command.class.getSimpleName(), true);// 日志工具
	
	public final int FRAME_INVALID = -1;
	public final int STA_SUCCESS = 0x9000;

	protected byte cla;
	protected byte ins;
	protected byte p1;
	protected byte p2;
	/**
	 * Expected response data length. A value of 0 or less skips the exact-length check in
	 * validateFrame, and a negative value also drops the two trailing length bytes from onSend.
	 */
	protected int le;
	/**
	 * When null, onSend writes neither a data-length field nor data.
	 */
	protected byte[] sendData;


	/**
	 * Needs at least the two status bytes. When le is positive the frame must be exactly le plus
	 * two bytes, so le=8 accepts only 10 bytes.
	 */
	private boolean validateFrame(byte[] recvData) {
		if (recvData.length < 2) {
			return false;
		} else {
			if (le <= 0) {
				return true;
			} else if (recvData.length == le + 2) {
				return true;
			} else {
				return false;
			}
		}
	}

	public byte[] onReceive(byte[] recvData) throws MyCommandException,
			ContinueException {

		byte[] ret_data = null;
		
		mLog.i("onReceive frame " + Util.BytesToString(recvData));
		
		if (!validateFrame(recvData)) {
			throw new InvalidFrameException();
		} else {
			int status = Util.getInteger(recvData[recvData.length - 2],
					recvData[recvData.length - 1]);
			// A 0x61 first status byte is checked before the 0x9000 test, so it never reaches
			// MyCommandException; the second status byte travels with the exception.
			if (recvData[recvData.length - 2] == (byte) 0x61) {
				byte[] tempData = new byte[recvData.length - 2];
				System.arraycopy(recvData, 0, tempData, 0, tempData.length);
				throw new ContinueException(tempData,
						recvData[recvData.length - 1]);
			} else if (status != STA_SUCCESS) {
				throw new MyCommandException(status);
			} else {
				// A success response with only the status bytes yields null, not an empty array.
				if (recvData.length - 2 == 0) {
					return null;
				}

				ret_data = new byte[recvData.length - 2];
				System.arraycopy(recvData, 0, ret_data, 0, ret_data.length);
			}
		}
		return ret_data;
	}

	public byte[] onSend() {
		// Size is the 4 header bytes, plus 2 length bytes and the data when data exists, plus 2
		// when le is not negative. For 3 data bytes and le=0 that gives 4+2+3+2=11.
		byte[] ret_data = new byte[(sendData != null ? (2 + sendData.length + 4)
				: 4) + ((le >= 0) ? 2 : 0)];

		ret_data[0] = cla;
		ret_data[1] = ins;
		ret_data[2] = p1;
		ret_data[3] = p2;

		if (sendData != null) {
			// The data length goes at offsets 4 and 5 via getNumHigh then getNumLow, and the data
			// starts at offset 6.
			ret_data[4] = Util.getNumHigh(sendData.length);
			ret_data[5] = Util.getNumLow(sendData.length);
			System.arraycopy(sendData, 0, ret_data, 6, sendData.length);
		}

		if (le >= 0) {
			ret_data[ret_data.length - 2] = Util.getNumHigh(le);
			ret_data[ret_data.length - 1] = Util.getNumLow(le);
		}
		
		mLog.i("onSend frame " + Util.BytesToString(ret_data));
		return ret_data;
	}

	/**
	 * Each item is one tag byte, one length byte, then the value. Tags 0x01, 0x03 and 0x04 fill
	 * slots 0, 1 and 2 as GB2312 strings, other tags are skipped, and absent tags leave their slot
	 * null. For 01 02 41 42 03 01 43, slot 0 is "AB", slot 1 is "C", and i goes 4 then 7.
	 */
	public String[] parseInfo(byte[] recvData) {
		String[] ret_data = new String[3];

		int i = 0;
		// 每处理完一项，剩余数据前移到数组开头
		while (i < recvData.length) {
			// The tag is always read at index 0 because each handled item is shifted out; i only
			// counts consumed bytes to end the loop.
			switch (recvData[0]) {
			case 0x01:

				int len = recvData[1];

				mLog.i("parseInfo " + len);
				
				i += len + 2;
				
				mLog.i("parseInfo " + i);
				
				mLog.i("parseInfo " + recvData.length);
				
				byte[] info = new byte[len];
				System.arraycopy(recvData, 2, info, 0, len);

				try {
					ret_data[0] = new String(info, "GB2312");
					mLog.i("parseInfo " + ret_data[0]);
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}

				// Shifts the remaining bytes down inside the caller's array, so the caller's data
				// is overwritten.
				System.arraycopy(recvData, len + 2, recvData, 0,
						recvData.length - len - 2);
				
				mLog.i("parseInfo " + Util.BytesToString(recvData));
				
				break;
			case 0x03:

				len = recvData[1];

				mLog.i("parseInfo " + len);
				
				i += len + 2;
				
				mLog.i("parseInfo " + i);
				
				info = new byte[len];
				System.arraycopy(recvData, 2, info, 0, len);

				try {
					ret_data[1] = new String(info, "GB2312");
					mLog.i("parseInfo " + ret_data[1]);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				System.arraycopy(recvData, len + 2, recvData, 0,
						recvData.length - len - 2);
				
				mLog.i("parseInfo " + Util.BytesToString(recvData));
				
				break;
			case 0x04:

				len = recvData[1];

				mLog.i("parseInfo " + len);
				
				i += len + 2;
				
				mLog.i("parseInfo " + i);
				
				info = new byte[len];
				System.arraycopy(recvData, 2, info, 0, len);

				try {
					ret_data[2] = new String(info, "GB2312");
					mLog.i("parseInfo " + ret_data[2]);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				System.arraycopy(recvData, len + 2, recvData, 0,
						recvData.length - len - 2);
				
				mLog.i("parseInfo " + Util.BytesToString(recvData));
				
				break;
			default:

				len = recvData[1];

				mLog.i("parseInfo " + len);
				
				i += len + 2;
				
				mLog.i("parseInfo " + i);
				
				System.arraycopy(recvData, len + 2, recvData, 0,
						recvData.length - len - 2);
				
				mLog.i("parseInfo " + Util.BytesToString(recvData));
				mLog.i("parseInfo " + Util.BytesToString(recvData));
				
				break;
			}
		}

		return ret_data;
	}
}
