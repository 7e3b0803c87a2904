/*
 * Wraps a serial-connected secure processor behind one shared object, passing each call on to the
 * `SecureCommand` singleton. Commands that are refused or confirmed (`consume`,
 * `passthroughToK21`, `pinTest`, `setPwdRequest`, `sign`) send `confirm` only after the first
 * command returns true. Some methods catch `SDKException` and return false or null, while others
 * let it propagate to the caller. `getInstance` opens the serial port before handing out the
 * object, and `changeBaudrate` reopens that port at a custom rate.
 */
package com.evretec.smartposapi.safetycerti;

import android.util.Log;

import com.evretec.command.secure.SecureCommand;
import com.evretec.command.serial.SecureSerialPort;
import com.evretec.exception.SDKException;
import com.evretec.utils.ByteUtil;
import com.evretec.utils.HexUtil;
import com.evretec.utils.StringUtil;

public class SCSSL {
	private static SCSSL self;
	
	
	/**
	 * Closes the port, pauses 150 ms, sets the custom-rate fields on the port singleton while it
	 * is closed, then calls `openPort` again; the boolean result of that reopen is not checked
	 * here.
	 */
	public static void changeBaudrate(int baudrate){
		SecureSerialPort.getInstance().closeSerialPort();
		try {
			Thread.sleep(150);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		SecureSerialPort.getInstance().customBaudrateEnabled = true;
		SecureSerialPort.getInstance().customBaudrate = baudrate;
		SecureSerialPort.getInstance().openPort();
	}
	
	
	/**
	 * Calls `openPort` on every call and returns null when it reports false, so callers must
	 * null-check; the shared instance is created lazily on the first successful open.
	 */
	public static SCSSL getInstance(){
		if(SecureSerialPort.getInstance().openPort()){
			if(self == null){
				self = new SCSSL();
			}
			return self;
		}
		return null;
	}
	
	public byte[] clearAttacksta() throws SDKException {
		byte[] ephemeralKey = SecureCommand.getInstance().clearAttackState();

		return ephemeralKey;

	}

	/**
	 * An `SDKException` from either `consume` or `confirm` becomes false, so a refused amount and
	 * a communication error look the same to the caller.
	 */
	public boolean consume(String amount) {
		try {
			if(SecureCommand.getInstance().consume(amount)){
				SecureCommand.getInstance().confirm();
				return true;
			}else{
				return false;
			}
		} catch (SDKException e) {
			e.printStackTrace();
			return false;
		}
	}

	public byte[] echo(byte[] send) throws SDKException {
		return SecureCommand.getInstance().echo(send);
	}

	public boolean exitK21MainPro() throws SDKException {
		return SecureCommand.getInstance().exitK21MainMode();
	}

	public byte[] getAttacksta() throws SDKException {
		byte[] stat = SecureCommand.getInstance().getAttackState();
		return stat;
	}

	public byte[] getRandom(byte len) throws SDKException {

		byte[] random = SecureCommand.getInstance().getRandom(len);

		return random;

	}

	/**
	 * Logs the hex form of `len`, then requests `len` random bytes from `SecureCommand`.
	 */
	public byte[] getRandom2(int len) throws SDKException {
		byte[] len2 = ByteUtil.intToHexBytes(len);
		Log.i("xx",StringUtil.byte2HexStr(len2));
		byte[] random = SecureCommand.getInstance().getRandom(len);
		return random;

	}


	/**
	 * Returns null instead of throwing when the command fails.
	 */
	public String getTerminalInfo(byte type) {
		try {
			return StringUtil.byteToStr(SecureCommand.getInstance().getTerminalInfo(type));
		} catch (SDKException e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * A null command returns false without sending anything; otherwise the string is BCD-encoded
	 * first, and unlike `consume` any `SDKException` propagates.
	 */
	public boolean passthroughToK21(String command, byte[] data)
			throws SDKException {
		if (command == null) {
			return false;
		}

		byte[] cmd = HexUtil.toBCD(command);
		if(SecureCommand.getInstance().passthrough(cmd, data)){
			SecureCommand.getInstance().confirm();
			return true;
		}else{
			return false;
		}
	}

	public boolean pinTest(String pin) throws SDKException {
		try {
			if(SecureCommand.getInstance().pinTest(pin)){
				SecureCommand.getInstance().confirm();
				return true;
			}else {
				return false;
			}
		} catch (SDKException e) {
			e.printStackTrace();
			return false;
		}
	}


	public boolean readyACKToK21() throws SDKException {
		return SecureCommand.getInstance().readyACK();
	}

	public void setCallback(SCSSLK21MainModeCallback callback) {
		SecureCommand.getInstance().setCallback(callback);
	}

	public boolean setPwdRequest(byte pwdtype) throws SDKException {
		if(SecureCommand.getInstance().setPwdRequest(pwdtype)){
			SecureCommand.getInstance().confirm();
			return true;
		}else{
			return false;
		}
	}

	public boolean sign(){
		try {
			if(SecureCommand.getInstance().sign()){
				SecureCommand.getInstance().confirm();
				return true;
			}else {
				return false;
			}
		} catch (SDKException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns null without sending when `value` is empty or longer than 50 characters; `getBytes`
	 * uses the platform default charset.
	 */
	public byte[] testK21SPOOM(String value) throws SDKException {

		if(StringUtil.isEmpty(value) || value.length()>50){
			return null;
		}
		byte[] result = SecureCommand.getInstance().sendTestData(value.getBytes());
		return result;

	}

	/**
	 * Sends only `confirm`, so it returns true whenever that call does not throw.
	 */
	public boolean toDealK21MainMode() throws SDKException {
		SecureCommand.getInstance().confirm();// 确认
		return true;

	}
}
