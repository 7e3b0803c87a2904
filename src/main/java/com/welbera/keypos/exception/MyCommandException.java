/*
 * Checked exception for command parsing errors, with an integer code read back through
 * getErrorCode. InvalidFrameException and InvalidStateException extend it with the fixed codes -1
 * and -2, which lie outside the constants listed here.
 */
package com.welbera.keypos.exception;

/**
 * 命令解析错误
 */
public class MyCommandException extends Exception  {
	private static final long serialVersionUID = 1L;

	/** 和刷卡相关的错误 **/
	public static final int STA_READCARD_INVALID = 0x6500;
	/**
	 * Codes are 16-bit values; for example, 0x6700 splits into the high byte 0x67 and the low byte
	 * 0x00.
	 */
	public static final int STA_DATALEN_INVALID = 0x6700;
	public static final int STA_CONDITION_INVALID = 0x6985;
	public static final int STA_READCARD_FAIL = 0x9300;
	public static final int STA_READCARD_TIMEOUT = 0x9200;
	
	/** INS和CLA错误 **/
	public static final int STA_CLA_INVALID = 0x6E00;
	public static final int STA_INS_INVALID = 0x6D00;
	
	/** 参数错误 **/
	public static final int STA_PARAM_INVALID = 0x6A86;
	
	/** 其他问题 **/
	public static final int STA_DOC_DUPLICATE = 0x6A80;
	public static final int STA_FUNC_UNAVAILABLE = 0x6A81;
	public static final int STA_STATUS_INVALID = 0x6901;
	
	public static final int STA_UNKNOWN_ERROR = 0x6F00;
	
	public static final int STA_UPATEKEY_FAIL = 0x9401;
	public static final int STA_KEY_UNAVAILABLE = 0x9403;
	
	/**
	 * Set only in the constructor and never checked against the constants.
	 */
	private int errorCode;
	
	/** 
	 * 构造方法 
	 * @param errorCode 错误代码
	 */
	public MyCommandException(int errorCode) {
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
