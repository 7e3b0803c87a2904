package com.bbpos.simplyprint;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The GATT link to one SimplyPrint printer: a sender thread writes queued packets to the write
 * characteristic (20 bytes per write), a reader thread hands the packets that GattCallback cuts
 * out of the notifications to the ResponseHandler.
 */
final class BluetoothPrinter {

	static final UUID serviceUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
	static final UUID notifyCharacteristicUuid = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
	static final UUID writeCharacteristicUuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
	/** Older printers: paced writes and length-prefixed packets. */
	static final UUID altWriteCharacteristicUuid = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
	/** Client characteristic configuration descriptor. */
	static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
	static final Object lock = new Object();
	private static final int WRITE_SIZE = 20;

	final SimplyPrintController controller;
	final Object disconnectLock = new Object();
	volatile BluetoothGatt bluetoothGatt;
	volatile BluetoothGattCharacteristic writeCharacteristic;
	volatile boolean connectionActive;
	volatile boolean lengthPrefixedFraming;
	volatile boolean usingAltWriteCharacteristic;
	volatile boolean writePending;
	volatile Thread readerThread;
	volatile Thread senderThread;
	volatile int connectionState;
	volatile int printState;
	volatile int printResult;
	volatile boolean notifying;

	private final Context context;
	private BluetoothDevice device;
	private final ResponseHandler responseHandler;
	private final LinkedBlockingQueue<byte[]> outgoing = new LinkedBlockingQueue<byte[]>();
	private final LinkedBlockingQueue<Packet> incoming = new LinkedBlockingQueue<Packet>();

	BluetoothPrinter(Context context, SimplyPrintController controller) {
		this.context = context;
		this.controller = controller;
		this.responseHandler = new ResponseHandler(controller);
	}

	void connect(BluetoothDevice device) {
		this.device = device;
		setBluetoothGatt(this, device.connectGatt(context, false, new GattCallback(this)));
	}

	void disconnect() {
		BluetoothGatt gatt = bluetoothGatt;
		if (gatt != null) {
			gatt.disconnect();
		}
	}

	void send(Packet packet) {
		outgoing.offer(packet.encode(lengthPrefixedFraming));
	}

	static void handlePacket(BluetoothPrinter p, byte[] packet) {
		p.incoming.offer(Packet.parse(packet, p.lengthPrefixedFraming));
	}

	static void setConnectionState(BluetoothPrinter p, int state) {
		p.connectionState = state;
	}

	static void setBluetoothGatt(BluetoothPrinter p, BluetoothGatt gatt) {
		p.bluetoothGatt = gatt;
	}

	static void setPrintState(BluetoothPrinter p, int state) {
		p.printState = state;
	}

	static void setPrintResult(BluetoothPrinter p, int result) {
		p.printResult = result;
	}

	/** Notifications are on: the link is ready for commands. */
	static void setNotifying(BluetoothPrinter p, boolean notifying) {
		p.notifying = notifying;
		p.lengthPrefixedFraming = p.usingAltWriteCharacteristic;
		if (notifying) {
			p.controller.onConnected();
		}
	}

	/** Reconnects once after the link failed while reading. */
	final class RetryTask implements Runnable {
		@Override
		public void run() {
			BluetoothGatt gatt = bluetoothGatt;
			if (gatt != null) {
				gatt.disconnect();
				gatt.close();
				setBluetoothGatt(BluetoothPrinter.this, null);
			}
			if (device != null) {
				connect(device);
			}
		}
	}

	/** Writes each queued packet in pieces of at most 20 bytes. */
	final class CommandSenderThread extends Thread {
		@Override
		public void run() {
			while (senderThread == this && bluetoothGatt != null) {
				byte[] frame;
				try {
					frame = outgoing.poll(100, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					return;
				}
				if (frame == null) {
					continue;
				}
				for (int off = 0; off < frame.length; off += WRITE_SIZE) {
					byte[] piece = new byte[Math.min(WRITE_SIZE, frame.length - off)];
					System.arraycopy(frame, off, piece, 0, piece.length);
					BluetoothGatt gatt = bluetoothGatt;
					if (gatt == null || writeCharacteristic == null) {
						return;
					}
					writePending = usingAltWriteCharacteristic;
					writeCharacteristic.setValue(piece);
					gatt.writeCharacteristic(writeCharacteristic);
					synchronized (lock) {
						if (writePending) {
							try {
								lock.wait(1000);
							} catch (InterruptedException e) {
								return;
							}
						}
					}
				}
			}
		}
	}

	/** Hands each received packet to the ResponseHandler in arrival order. */
	final class ReaderThread extends Thread {
		@Override
		public void run() {
			while (readerThread == this) {
				Packet packet;
				try {
					packet = incoming.poll(100, TimeUnit.MILLISECONDS);
				} catch (InterruptedException e) {
					return;
				}
				if (packet != null) {
					responseHandler.dispatch(packet);
				}
			}
		}
	}
}
