/*
 * Checked exception reporting a partial receive: it holds a copy of the bytes received so far and
 * the count still to come, so a caller can resume reading.
 */
package com.welbera.keypos.exception;

/**
 * 该类用于续传判断
 */
public class ContinueException extends Exception {
	private static final long serialVersionUID = 1L;
	
	/** 剩余接收数据长度 **/
	private int continueLength;
	/** 已接收到的数据 **/
	private byte[] receivedData;
	
	/**
	 * 构造函数
	 * @param continueLength 剩余接收数据长度
	 * @param receivedData 已接收到的数据
	 */
	public ContinueException(byte[] receivedData, int continueLength) {
		// An empty array is not copied, so getReceivedData then returns null; a null argument
		// throws NullPointerException here.
		if(receivedData.length > 0) {
			this.receivedData = new byte[receivedData.length];
			System.arraycopy(receivedData, 0, this.receivedData, 0, 
					receivedData.length);
		}
		this.continueLength = continueLength;
	}
	
	/**
	 * 获取续传长度
	 * @return
	 */
	public int getContinueLength() {
		return this.continueLength;
	}
	
	/**
	 * 获取已收到的数据
	 * @return
	 */
	public byte[] getReceivedData() {
		// Returns the stored copy itself, so changes made by the caller show up in this exception.
		return this.receivedData;
	}
}
