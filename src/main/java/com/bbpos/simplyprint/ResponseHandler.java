/*
 * Decodes printer response packets by command code, reads their tagged fields and reports the
 * results to a SimplyPrintController. In each handled packet the first data byte's low nibble
 * gives the number of tag bytes that follow it, and its high nibble, if nonzero, means an
 * acknowledgement is expected. Bits of the first tag byte then select which fields follow, in a
 * fixed order from the highest bit down. acknowledge records the command code, which getCommand
 * returns until clearCommand sets it back to 0. Codes matching no branch are dropped without any
 * callback.
 */
package com.bbpos.simplyprint;

import java.util.Hashtable;

final class ResponseHandler {

	static {
		byte[] bytes = {-60, 29, 69, 113};
	}

	private SimplyPrintController controller;
	/**
	 * Command code of the last packet passed to acknowledge; 0 before any, and after clearCommand.
	 */
	private byte command;

	protected ResponseHandler(SimplyPrintController controller) {
		this.controller = controller;
	}

	protected final void dispatch(Packet packet) {
		// Serializes dispatch calls on this handler, so i and the command field are updated by one
		// packet at a time.
		synchronized (this) {
			byte command = packet.getCommandCode();
			int i = 0;
	
			try {
				if (command == (byte) 0x09) { // device info
					byte[] data = packet.getData();
	
					/**
					 * ACK, notification
					 */
					boolean expectingACK = (data[0] & 0xF0) != 0;
	
					// For example, data[0] = 0x11 means an ACK is expected and one tag byte sits
					// at data[1], so the fields start at index 2; only tags[0] is ever tested.
					byte[] tags = new byte[data[0] & 0x0F];
					System.arraycopy(data, 0+1, tags, 0, tags.length);
					i += 1+tags.length;
	
					String bootloaderVersion = "", firmwareVersion = "", hardwareVersion = "", productId = "", isUsbConnected = "", isCharging = "", batteryLevel = "";
					// Each present field advances i, so a missing field shifts every later field
					// forward.
					if (tags.length > 0 && (tags[0] & 0x80) != 0) {
						isUsbConnected = ""+(data[i] == 0x01);
						i++;
					}
					if (tags.length > 0 && (tags[0] & 0x40) != 0) {
						isCharging = ""+(data[i] == 0x01);
						i++;
					}
					if (tags.length > 0 && (tags[0] & 0x20) != 0)
					{
						byte[] batteryLevelBytes = new byte[2];
						System.arraycopy(data, i, batteryLevelBytes, 0, batteryLevelBytes.length);
	        			// The two bytes are read as one unsigned big-endian number through their
	        			// hex text.
	        			int volt = Integer.parseInt(HexUtils.toHex(batteryLevelBytes), 16);
	        			// For example, raw 0x1000 = 4096 gives 4096/47*69/5*3.3/4.096 ≈ 968.9,
	        			// rounded to 969, so batteryLevel becomes "0.969".
	        			volt = (int)Math.round(((double)volt)/47.0*69.0/5.0*3.3/4.096);
	        			batteryLevel = ""+(double)volt/1000.0;
	        			i += 2;
					}
					if (tags.length > 0 && (tags[0] & 0x10) != 0) {
						// Version and product id fields are length-prefixed; the length byte is
						// signed, so a value above 0x7F gives a negative array size, which throws
						// and ends in onUnknownCommand.
						byte[] bootloaderVersionBytes = new byte[data[i]];
						i++;
						System.arraycopy(data, i, bootloaderVersionBytes, 0, bootloaderVersionBytes.length);
						bootloaderVersion = new String(bootloaderVersionBytes);
						i += bootloaderVersionBytes.length;
					}
					if (tags.length > 0 && (tags[0] & 0x08) != 0) {
						byte[] firmwareVersionBytes = new byte[data[i]];
						i++;
						System.arraycopy(data, i, firmwareVersionBytes, 0, firmwareVersionBytes.length);
						firmwareVersion = new String(firmwareVersionBytes);
						i += firmwareVersionBytes.length;
					}
					if (tags.length > 0 && (tags[0] & 0x04) != 0) {
						byte[] hardwareVersionBytes = new byte[data[i]];
						i++;
						System.arraycopy(data, i, hardwareVersionBytes, 0, hardwareVersionBytes.length);
						hardwareVersion = new String(hardwareVersionBytes);
						i += hardwareVersionBytes.length;
					}
					if (tags.length > 0 && (tags[0] & 0x02) != 0) {
						byte[] productIdBytes = new byte[data[i]];
						i++;
						System.arraycopy(data, i, productIdBytes, 0, productIdBytes.length);
						productId = HexUtils.toHex(productIdBytes);
						i += productIdBytes.length;
					}
		        	Hashtable<String, String> info = new Hashtable<String, String>();
		        	info.put("productId", productId);
		        	info.put("firmwareVersion", firmwareVersion);
		        	info.put("bootloaderVersion", bootloaderVersion);
		        	info.put("hardwareVersion", hardwareVersion);
		        	info.put("isUsbConnected", isUsbConnected);
		        	info.put("isCharging", isCharging);
		        	info.put("batteryLevel", batteryLevel);
					acknowledge(packet, expectingACK);
					controller.onDeviceInfo(info);
				}
	
				else if (command == (byte) 0x5F) { // printer result
					byte[] data = packet.getData();
					
					/**
					 * ACK, notification
					 */
					boolean expectingACK = (data[0] & 0xF0) != 0;
					
					byte[] tags = new byte[data[0] & 0x0F];
					System.arraycopy(data, 0+1, tags, 0, tags.length);
					i += 1+tags.length;
					
					int tearStatus = -1, lowBattery = -1, printerResult = -1;
					if (tags.length > 0 && (tags[0] & 0x80) != 0) {
						tearStatus = data[i]&0xFF;
						i++;
					}
					if (tags.length > 0 && (tags[0] & 0x40) != 0) {
						lowBattery = data[i]&0xFF;
						i++;
					}
					if (tags.length > 0 && (tags[0] & 0x20) != 0) {
						// Kept as a signed byte, so only 0x00 to 0x03 reach a callback in the
						// switch below; -1 (absent) or any other value reports nothing.
						printerResult = data[i];
					}
					
					acknowledge(packet, expectingACK);
					
					switch (printerResult) {
					case 0x00:
						controller.onPrinterResult(SimplyPrintController.PrinterResult.SUCCESS);
						break;
					case 0x01:
						controller.onPrinterResult(SimplyPrintController.PrinterResult.NO_PAPER);
						break;
					case 0x02:
						controller.onPrinterResult(SimplyPrintController.PrinterResult.WRONG_CMD);
						break;
					case 0x03:
						controller.onPrinterResult(SimplyPrintController.PrinterResult.OVERHEAT);
						break;
					}
				}
	
				else if (command == (byte) 0x59) {
					byte[] data = packet.getData();
					
					/**
					 * ACK, notification
					 */
					boolean expectingACK = (data[0] & 0xF0) != 0;
					
					byte[] tags = new byte[data[0] & 0x0F];
					System.arraycopy(data, 0+1, tags, 0, tags.length);
					i += 1+tags.length;
					
					int currentIndex = -1;
					boolean completed = false;
					if (tags.length > 0 && (tags[0] & 0x80) != 0) {
						currentIndex = data[i]&0xFF;
						i++;
					}
					if (tags.length > 0 && (tags[0] & 0x40) != 0) {
						completed = data[i] != (byte)0x00;
					}
					
					// Without the index field the packet is reported as unknown and is not
					// acknowledged.
					if (currentIndex < 0) {
						controller.onUnknownCommand(command);
					}
					else {
						acknowledge(packet, expectingACK);
						// The received index is shifted down by one, so a byte of 1 reports index
						// 0.
						controller.onIndexedResult(currentIndex-1, completed);
					}
				}
	
				else if (command == (byte) 0x5B) {
					byte[] data = packet.getData();
					
					/**
					 * ACK, notification
					 */
					boolean expectingACK = (data[0] & 0xF0) != 0;
					
					byte[] tags = new byte[data[0] & 0x0F];
					System.arraycopy(data, 0+1, tags, 0, tags.length);
					i += 1+tags.length;
					
					acknowledge(packet, expectingACK);
					controller.onSignal();
				}
	
				else if (command == (byte) 0x65) {
					byte[] data = packet.getData();
					
					/**
					 * ACK, notification
					 */
					boolean expectingACK = (data[0] & 0xF0) != 0;
					
					byte[] tags = new byte[data[0] & 0x0F];
					System.arraycopy(data, 0+1, tags, 0, tags.length);
					i += 1+tags.length;
					
					int tearStatus = -1;
					if (tags.length > 0 && (tags[0] & 0x80) != 0) {
						tearStatus = data[i]&0xFF;
					}
					
					acknowledge(packet, expectingACK);
					controller.onIntResult(tearStatus);
				}
	
				else if (command == (byte) 0x63) {
					byte[] data = packet.getData();
					
					/**
					 * ACK, notification
					 */
					boolean expectingACK = (data[0] & 0xF0) != 0;
					
					byte[] tags = new byte[data[0] & 0x0F];
					System.arraycopy(data, 0+1, tags, 0, tags.length);
					i += 1+tags.length;
					
					boolean lowBattery = false;
					if (tags.length > 0 && (tags[0] & 0x80) != 0) {
						// Low battery is reported when the byte is 0x00; any other value, or a
						// missing field, gives false.
						lowBattery = data[i] == 0x00;
					}
					
					acknowledge(packet, expectingACK);
					controller.onBooleanResult(lowBattery);
				}
			}
			catch (Exception e1) {
				e1.printStackTrace();
				// Reached when data is shorter than its tags claim, since the array reads then
				// throw; the packet's command code is reported as unknown.
				controller.onUnknownCommand(command);
			}
		}
	}

	protected final byte getCommand() {
		return command;
	}
	
	protected final void clearCommand() {
		command = 0;
	}

	/**
	 * Records the command code on every call, and calls onAcknowledged only when the packet asked
	 * for an ACK.
	 */
	private void acknowledge(Packet payload, boolean expectingACK) {
		command = payload.getCommandCode();
		byte[] data = payload.getData();
		if (expectingACK) {
			controller.onAcknowledged(command);
		}
	}
}
