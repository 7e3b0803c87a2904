package com.bbpos.simplyprint;

import java.io.ByteArrayOutputStream;

/**
 * One printer packet: a command code and its data.
 * <p>
 * Marker framing: AA, command, data, BB; inside, a CC escapes the byte after it (AA, BB or CC).
 * Length-prefixed framing: 55, length n, command, n-1 data bytes, then the XOR of all bytes before it.
 */
final class Packet {
	private final byte commandCode;
	private final byte[] data;

	Packet(byte commandCode, byte[] data) {
		this.commandCode = commandCode;
		this.data = data;
	}

	byte getCommandCode() {
		return commandCode;
	}

	byte[] getData() {
		return data;
	}

	static Packet parse(byte[] raw, boolean lengthPrefixed) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		if (lengthPrefixed) {
			body.write(raw, 2, raw.length - 3);
		} else {
			for (int i = 1; i < raw.length - 1; i++) {
				if (raw[i] == (byte) 0xCC && i + 1 < raw.length - 1) {
					i++;
				}
				body.write(raw[i]);
			}
		}
		byte[] b = body.toByteArray();
		byte[] data = new byte[b.length - 1];
		System.arraycopy(b, 1, data, 0, data.length);
		return new Packet(b[0], data);
	}

	byte[] encode(boolean lengthPrefixed) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (lengthPrefixed) {
			out.write(0x55);
			out.write(data.length + 1);
			out.write(commandCode);
			out.write(data, 0, data.length);
			byte x = 0;
			for (byte b : out.toByteArray()) {
				x ^= b;
			}
			out.write(x);
		} else {
			out.write(0xAA);
			byte[] body = new byte[data.length + 1];
			body[0] = commandCode;
			System.arraycopy(data, 0, body, 1, data.length);
			for (byte b : body) {
				if (b == (byte) 0xAA || b == (byte) 0xBB || b == (byte) 0xCC) {
					out.write(0xCC);
				}
				out.write(b);
			}
			out.write(0xBB);
		}
		return out.toByteArray();
	}
}
