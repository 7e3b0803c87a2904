/*
 * Checked exception carrying an integer code for link-level failures such as a CRC mismatch, a
 * busy state, a send or receive failure, a timeout or a stopped channel. Subclasses fix the code
 * in their constructors, and callers read it back with getErrorCode.
 */
package com.welbera.keypos.exception;

/**
 * 通讯接口类错误对象错误<br>
 * 该对象自定义于接口类,当前问题错误已经不同一般的命令错误<br>
 * 如数据解析失败,接收超时失败等问题
 */
public class CommException extends Exception {
	private static final long serialVersionUID = 1L;

	/** 返回数据CRC校验不通过错误 **/
	public static final int CRC_IS_NOT_RIGHT = -101;
	
	/** 连接状态错误 **/
	public static final int BLUETOOTH_STATE_BUSY = -201;
	/** 命令为空时错误 **/
	public static final int COMMAND_IS_NULL = -301;
	/** 发送错误 **/
	public static final int BLUETOOTH_SEND_FAIL = -401;
	/** 接收错误 **/
	public static final int BLUETOOTH_RECEIVE_FAIL = -501;
	/** 接收超时错误 **/
	public static final int BLUETOOTH_IS_TIMEOUT = -601;
	/** 蓝牙通道停止错误 **/
	public static final int BLUETOOTH_IS_STOP = -701;
	
	/** 数据解析失败 **/
	public static final int DATA_PARSE_FAIL = 0xFFFF;
	
	/** 错误代码 **/
	private int errorCode;
	
	/**
	 * 构造函数
	 * @param errorCode
	 */
	public CommException(int errorCode) {
		// Stores the code as given, so any int is accepted, not only the constants here.
		this.errorCode = errorCode;
	}
	
	/**
	 * 获取错误代码
	 * @return
	 */
	public int getErrorCode() {
		return this.errorCode;
	}
}
