package com.bbpos.simplyprint;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.io.ByteArrayOutputStream;

// Bluetooth Smart GATT callback class
final class GattCallback extends BluetoothGattCallback {

	BluetoothPrinter printer;
	private ByteArrayOutputStream buffer = new ByteArrayOutputStream();

	GattCallback(BluetoothPrinter bluetoothPrinter) {
		printer = bluetoothPrinter;
	}

	@Override
	public final void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		try {

			/**
			 * Check the packet size and its header
			 * If the data is not enough for the packet format AA xx BB or there is no valid packet format header AA xx BB in the data
			 * , we will put the data to the buffer for later concatenation.
			 */
			byte[] data = characteristic.getValue();
			// Each notification is appended to whatever partial data earlier notifications left,
			// so a packet split across several notifications is put back together before parsing.
			buffer.write(data, 0, data.length);
			data = buffer.toByteArray();
			// Two framings are supported: marker-delimited packets (AA header, BB footer) and
			// packets whose length is given in byte 1.
			if (!printer.lengthPrefixedFraming) {
				while (true) {
					if (data == null) {
						break;
					}
					else if (data.length >= 6) {
						int index = 0;
						for (index = 0; index < data.length; index++) {
							if (data[index] == ((byte) 0xAA)) {
								break;
							}
						}
						// If no AA appears at all, index equals data.length and the whole buffer
						// is cleared.
						if (index > 0) {
							// erase the packet data before the header
							buffer.reset();
							buffer.write(data, index, data.length - index);
							data = buffer.toByteArray();
						}

						// check the packet footer BB; a footer preceded by an odd number of CC bytes does not end the packet
						boolean valid = false;
						// The scan starts at 1 so the AA header at position 0 is never taken as a
						// footer.
						for (int e = 1; e < data.length; e++) {
							if (data[e] == (byte) 0xBB) {
								int numBS = 0;
								for (int i = e - 1; i >= 0 && data[i] == (byte) 0xCC; i--) {
									numBS++;
								}
								// An even count of CC bytes, zero included, means the BB is a real
								// footer. For example, CC BB is an escaped byte, while CC CC BB
								// ends the packet.
								if (numBS % 2 == 0) {

									byte[] packet = new byte[e + 1];
									System.arraycopy(data, 0, packet, 0, packet.length);
									BluetoothPrinter.handlePacket(printer, packet);

									// A fresh stream replaces the buffer, so it keeps only the
									// bytes after the packet just handled.
									buffer = new ByteArrayOutputStream();
									if (data.length == packet.length) {
										data = null;
									}
									else {
										buffer.write(data, packet.length, data.length - packet.length);
										data = buffer.toByteArray();
									}
									valid = true;
									break;
								}
							}
						}
						// With no footer yet, the partial packet stays in the buffer and the loop
						// waits for more data.
						if (!valid) {
							break;
						}
					}
					else {
						break;
					}
				}
			}
			else {
				// Byte 1 holds the length; a packet is that many bytes plus 3
				while (data != null && data.length > 1) {
					// Example: if byte 1 is 0x05, the packet is 8 bytes long. Masking with 0xFF
					// makes byte values of 0x80 and above count as lengths 128 to 255, not as
					// negatives.
					int length = (data[1] & 0xFF) + 3;
					if (length > data.length) {
						break;
					}

					byte[] packet = new byte[length];
					System.arraycopy(data, 0, packet, 0, packet.length);
					BluetoothPrinter.handlePacket(printer, packet);

					buffer = new ByteArrayOutputStream();
					if (data.length == packet.length) {
						// When the data held exactly one packet, the buffer has already been
						// emptied, so nothing carries over.
						break;
					}
					buffer.write(data, packet.length, data.length - packet.length);
					data = buffer.toByteArray();
				}
			}
		}
        catch (Exception e) {
			/**
			 * If an exception occurs while the connection flag is set, we clear the flag
			 * and start the retry task on a separate thread, so this happens only once.
			 */
	        if (printer.connectionActive) {
	            printer.connectionActive = false;
	            new Thread(printer.new RetryTask()).start();
	        }
        }
	}

	@Override
	public final void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		// Writes to the alternate characteristic are paced: the sender waits on lock until this
		// callback reports that the previous write finished.
		if (printer.usingAltWriteCharacteristic) {
			printer.writePending = false;
			synchronized (BluetoothPrinter.lock) {
				BluetoothPrinter.lock.notify();
			}
		}
	}

	@Override
	public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

		// When the printer is connected, start our service discovering by gatt.discoverServices()
		if (newState == BluetoothProfile.STATE_CONNECTED) {
			printer.connectionActive = true;
			BluetoothPrinter.setConnectionState(printer, 5);
			// Services must be discovered before any characteristic can be looked up; the results
			// arrive in onServicesDiscovered.
			gatt.discoverServices();
		}

		// When the printer is disconnected, we close the connection and release the resources for printing
		else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			if (printer.bluetoothGatt != null) {
				printer.bluetoothGatt.disconnect();
				printer.bluetoothGatt.close();
				BluetoothPrinter.setBluetoothGatt(printer, null);
			}
			printer.connectionActive = false;
			// Threads waiting on lock or disconnectLock are woken so they do not block forever on
			// a link that is gone.
			synchronized (BluetoothPrinter.lock) {
				BluetoothPrinter.lock.notify();
			}
			synchronized (printer.disconnectLock) {
				printer.disconnectLock.notify();
			}
			printer.readerThread = null;
			printer.controller.reset();
		}
	}

	/**
	 * This is reached only after notifications are enabled, so the printer's replies to the
	 * initial command cannot be lost.
	 */
	@Override
	public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
			int status) {

		// Reset the print state and the print result
		BluetoothPrinter.setPrintState(printer, 0);
		BluetoothPrinter.setPrintResult(printer, -1);

		// Start the command sender and the reader threads
		printer.senderThread = printer.new CommandSenderThread();
		printer.senderThread.start();
		printer.readerThread = printer.new ReaderThread();
		printer.readerThread.start();
		BluetoothPrinter.setNotifying(printer, true);

		// Send the initial command to the printer
		printer.writeCharacteristic.setValue(HexUtils.fromHex("5507003F0000000101B8"));
		gatt.writeCharacteristic(printer.writeCharacteristic);
	}

	@Override
	public final void onServicesDiscovered(BluetoothGatt gatt, int status) {

		// Look up the printer service
		BluetoothGattService service = gatt.getService(BluetoothPrinter.serviceUuid);
		// Every failure below takes the same path: the mode is set to NONE, the error is reported,
		// and the gatt is released so a later connect starts clean.
		if (service == null) {
			printer.controller.setConnectionMode(SimplyPrintController.ConnectionMode.NONE);
			printer.controller.onError(SimplyPrintController.Error.FAIL_TO_START_BTV4);
			if (printer.bluetoothGatt != null) {
				printer.bluetoothGatt.disconnect();
				printer.bluetoothGatt.close();
				BluetoothPrinter.setBluetoothGatt(printer, null);
			}
			return;
		}

		// Look up the characteristic whose notifications carry the printer's data
		BluetoothGattCharacteristic characteristic = service.getCharacteristic(BluetoothPrinter.notifyCharacteristicUuid);
		if (characteristic == null) {
			printer.controller.setConnectionMode(SimplyPrintController.ConnectionMode.NONE);
			printer.controller.onError(SimplyPrintController.Error.FAIL_TO_START_BTV4);
			if (printer.bluetoothGatt != null) {
				printer.bluetoothGatt.disconnect();
				printer.bluetoothGatt.close();
				BluetoothPrinter.setBluetoothGatt(printer, null);
			}
			return;
		}

		// Try to get the write characteristic, falling back to the alternate one
		printer.writeCharacteristic = service.getCharacteristic(BluetoothPrinter.writeCharacteristicUuid);
		if (printer.writeCharacteristic != null) {
			printer.usingAltWriteCharacteristic = false;
		}
		else {
			// If the alternate characteristic is also missing, the connection is released.
			printer.writeCharacteristic = service.getCharacteristic(BluetoothPrinter.altWriteCharacteristicUuid);
			printer.usingAltWriteCharacteristic = true;
			if (printer.writeCharacteristic == null) {
				printer.controller.setConnectionMode(SimplyPrintController.ConnectionMode.NONE);
				printer.controller.onError(SimplyPrintController.Error.FAIL_TO_START_BTV4);
				if (printer.bluetoothGatt != null) {
					gatt.disconnect();
					gatt.close();
					BluetoothPrinter.setBluetoothGatt(printer, null);
				}
				return;
			}
		}

		// Enable notifications through the descriptor
		BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BluetoothPrinter.descriptorUuid);
		if (descriptor == null) {
			printer.controller.setConnectionMode(SimplyPrintController.ConnectionMode.NONE);
			printer.controller.onError(SimplyPrintController.Error.FAIL_TO_START_BTV4);
			if (printer.bluetoothGatt != null) {
				printer.bluetoothGatt.disconnect();
				printer.bluetoothGatt.close();
				BluetoothPrinter.setBluetoothGatt(printer, null);
			}
			return;
		}
        // Notifications need both the local registration and the CCC descriptor write on the
        // device.
        gatt.setCharacteristicNotification(characteristic, true);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (!gatt.writeDescriptor(descriptor)) {
			printer.controller.setConnectionMode(SimplyPrintController.ConnectionMode.NONE);
			printer.controller.onError(SimplyPrintController.Error.FAIL_TO_START_BTV4);
			if (printer.bluetoothGatt != null) {
				printer.bluetoothGatt.disconnect();
				printer.bluetoothGatt.close();
				BluetoothPrinter.setBluetoothGatt(printer, null);
			}
        }
	}

	@Override
	public final void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
	}

	@Override
	public final void onDescriptorRead(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
	}

	@Override
	public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
	}

	@Override
	public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
	}
}
