/*
 * Checked exception holding a status code returned by the keypad for an abnormal result. Commands
 * throw it with one of these constants, and callers branch on getErrorCode.
 */
package com.welbera.keypos.exception;

/**
 * 命令错误类<br>
 * 该类用于各个命令触发, 该错误类用于表示由键盘返回回来的非正常状态
 */
public class CommandException extends Exception  {
	private static final long serialVersionUID = 1L;

	/** 和刷卡相关的错误 **/
	public static final int STA_READCARD_INVALID = 0x6500;
	/**
	 * Each code fits in 16 bits as a high byte then a low byte; for example, 0x6985 is 0x69
	 * followed by 0x85.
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
	 * Holds whatever code the constructor received, even one matching no constant.
	 */
	private int errorCode;
	
	/** 
	 * 构造方法 
	 * @param errorCode 错误代码
	 */
	public CommandException(int errorCode) {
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
