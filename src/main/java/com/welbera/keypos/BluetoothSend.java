/*
 * Wraps a payload in a transport frame and unwraps received frames. A frame is the header bytes
 * 0xAA 0x55, a two-byte payload length, the payload, then a two-byte CRC over the payload only.
 * OnSend builds the frame. parseData checks the minimum size, the declared length and the CRC
 * before returning the payload, and throws CommException(0xFFFF) on any mismatch.
 */
package com.welbera.keypos;

import android.util.Log;

import com.welbera.keypos.Util.Util;
import com.welbera.keypos.exception.CommException;

public class BluetoothSend {

	/**
	 * Runs a bit-reflected CRC-16 over the first msg_len bytes, using polynomial 0x8408, an
	 * all-ones start and no final XOR. It returns the value with its two bytes swapped, so an
	 * internal 0x1234 comes back as 0x3412.
	 */
	private static int CalculateCRC(byte[] message, int msg_len) {

		int i, j;
		int current;
		int crc = -1;
		int polynomial = 0x8408;

		for (j = 0; j < msg_len; j++) {
			// Maps negative Java bytes to 0..255 so that sign bits don't leak into the CRC.
			current = (message[j] < 0) ? (message[j] & 0xFF) : message[j];
			crc = (short) (current ^ crc);
			for (i = 0; i < 8; i++) {
				// Masking with 0x7FFF clears the bit that an arithmetic shift would copy in from a
				// negative value.
				crc = (((crc >> 1) & 0x7FFF) ^ ((crc & 1) == 1 ? polynomial
						: 0));
			}
			crc &= 0xFFFF;
		}

		return ((short) (crc % 256) << 8) | ((short) (crc / 256));
	}

	public static byte[] OnSend(byte[] sendData) {

		byte[] ret_data = null;

		if (sendData != null) {

			// Frame size is payload plus six bytes: a 3-byte payload gives a 9-byte frame.
			ret_data = new byte[2 + 2 + sendData.length + 2];

			ret_data[0] = (byte) 0xAA;
			ret_data[1] = (byte) 0x55;

			int len = ret_data.length - 2 - 2 - 2;
			ret_data[2] = Util.getNumLow(len);
			ret_data[3] = Util.getNumHigh(len);

			System.arraycopy(sendData, 0, ret_data, 4, sendData.length);

			// 计算CRC校验和
			int CrcValue = CalculateCRC(sendData, sendData.length);

			ret_data[ret_data.length - 2] = Util.getNumLow(CrcValue);
			ret_data[ret_data.length - 1] = Util.getNumHigh(CrcValue);

			Log.i("BluetoothSend", "onSend frame bluetooth " + Util.BytesToString(ret_data));
		}

		return ret_data;
	}

	public static byte[] parseData(byte[] recvData) throws CommException {

		// 得到用户自定义数据
		Log.i("BluetoothSend", "onreceive frame " + Util.BytesToString(recvData));
		// Anything shorter than header, length and CRC (six bytes) cannot hold a frame.
		if (recvData == null || recvData.length < 2 + 2 + 2) {
			throw new CommException(0xFFFF);
		}
		byte[] data = null;
		// 数据域长度（低字节在前）
		int lenBit = Util.getInteger(recvData[3], recvData[2]);
		Log.i("BluetoothSend", ":" + lenBit);
		// 去除数据域以外的字节
		if (lenBit < 0 || lenBit > recvData.length - 2 - 2 - 2) {
			throw new CommException(0xFFFF);
		}

		data = new byte[lenBit];
		try {
			System.arraycopy(recvData, 4, data, 0, data.length);
		} catch (Exception e) {
			throw new CommException(0xFFFF);
		}

		// The CRC is read from the last two bytes of the whole buffer, not from right after the
		// declared payload.
		int CRC = Util.getInteger(recvData[recvData.length - 1],
				recvData[recvData.length - 2]);

		if (CRC != CalculateCRC(data, data.length)) {
			Log.i("BluetoothSend", "crc \u93cd\uffe0\u7359\u9351\u6d2a\u654a\u951b\u4f8a\u7d12");
			throw new CommException(0xFFFF);
		}

		return data;
	}
}
