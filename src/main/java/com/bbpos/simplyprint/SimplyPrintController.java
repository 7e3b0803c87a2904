package com.bbpos.simplyprint;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.Hashtable;

/**
 * Drives a SimplyPrint receipt printer over Bluetooth Low Energy.
 * <p>
 * {@link #startBTv4} connects; when notifications are on the listener gets onBTv4Connected.
 * {@link #startPrinting} announces a job of n receipts; the printer asks for each receipt in turn
 * (onRequestPrinterData), answered with {@link #sendPrinterData}; at the end it reports the
 * printer result, then onPrinterOperationEnd follows.
 * Commands sent: 08 device info, 58 start printing (count, timeout seconds), 5A receipt data,
 * 06 acknowledgement (the command acknowledged).
 */
public class SimplyPrintController {

	public enum Error {
		UNKNOWN, CMD_NOT_AVAILABLE, TIMEOUT, DEVICE_BUSY, INPUT_OUT_OF_RANGE, INPUT_INVALID, CRC_ERROR,
		FAIL_TO_START_BTV2, FAIL_TO_START_BTV4, COMM_LINK_UNINITIALIZED, BTV2_ALREADY_STARTED
	}

	public enum PrinterResult {
		SUCCESS, NO_PAPER, WRONG_CMD, OVERHEAT
	}

	public enum BatteryStatus {
		LOW, CRITICALLY_LOW
	}

	public enum ConnectionMode {
		NONE, BLUETOOTH_4
	}

	/**
	 * Callbacks; they run on the printer's reader or GATT thread.
	 */
	public interface SimplyPrintControllerListener {
		void onBTv4Connected();

		void onBTv4Disconnected();

		void onReturnDeviceInfo(Hashtable<String, String> deviceInfo);

		/** Receipt index (from 0) the printer asks for next. */
		void onRequestPrinterData(int index);

		void onReturnPrinterResult(PrinterResult result);

		void onPrinterOperationEnd();

		void onBatteryLow(BatteryStatus status);

		void onError(Error error);
	}

	private final SimplyPrintControllerListener listener;
	private final BluetoothPrinter printer;
	private ConnectionMode connectionMode = ConnectionMode.NONE;

	public SimplyPrintController(Context context, SimplyPrintControllerListener listener) {
		this.listener = listener;
		this.printer = new BluetoothPrinter(context, this);
	}

	public void startBTv4(BluetoothDevice device) {
		if (connectionMode != ConnectionMode.NONE) {
			listener.onError(Error.DEVICE_BUSY);
			return;
		}
		setConnectionMode(ConnectionMode.BLUETOOTH_4);
		printer.connect(device);
	}

	public void stopBTv4() {
		printer.disconnect();
	}

	public void getDeviceInfo() {
		send((byte) 0x08, new byte[0]);
	}

	/**
	 * @param numOfData number of receipts, 1 to 255
	 * @param timeout   seconds the printer waits for each receipt
	 */
	public void startPrinting(int numOfData, int timeout) {
		if (numOfData < 1 || numOfData > 255 || timeout < 1 || timeout > 255) {
			listener.onError(Error.INPUT_OUT_OF_RANGE);
			return;
		}
		send((byte) 0x58, new byte[]{(byte) numOfData, (byte) timeout});
	}

	public void sendPrinterData(byte[] data) {
		if (data == null || data.length == 0) {
			listener.onError(Error.INPUT_INVALID);
			return;
		}
		send((byte) 0x5A, data);
	}

	private void send(byte command, byte[] data) {
		if (!printer.notifying) {
			listener.onError(Error.COMM_LINK_UNINITIALIZED);
			return;
		}
		printer.send(new Packet(command, data));
	}

	void onConnected() {
		listener.onBTv4Connected();
	}

	void reset() {
		printer.notifying = false;
		setConnectionMode(ConnectionMode.NONE);
		listener.onBTv4Disconnected();
	}

	void setConnectionMode(ConnectionMode mode) {
		connectionMode = mode;
	}

	void onError(Error error) {
		listener.onError(error);
	}

	void onDeviceInfo(Hashtable<String, String> info) {
		listener.onReturnDeviceInfo(info);
	}

	void onPrinterResult(PrinterResult result) {
		listener.onReturnPrinterResult(result);
		listener.onPrinterOperationEnd();
	}

	void onPrinterStatusMismatch() {
		listener.onError(Error.UNKNOWN);
	}

	void onUnknownCommand(byte command) {
		listener.onError(Error.CMD_NOT_AVAILABLE);
	}

	void onIndexedResult(int index, boolean completed) {
		if (!completed) {
			listener.onRequestPrinterData(index);
		}
	}

	void onSignal() {
	}

	void onIntResult(int tearStatus) {
	}

	void onBooleanResult(boolean lowBattery) {
		if (lowBattery) {
			listener.onBatteryLow(BatteryStatus.LOW);
		}
	}

	void onAcknowledged(byte command) {
		printer.send(new Packet((byte) 0x06, new byte[]{command}));
	}
}
