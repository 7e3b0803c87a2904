/*
 * CommException subtype that always carries BLUETOOTH_IS_TIMEOUT (-601), so callers can catch a
 * timeout either by type or by code.
 */
package com.welbera.keypos.exception;

/**
 * 通讯接口类错误对象错误<br>
 * 该对象自定义于接口类,当前问题错误已经不同一般的命令错误<br>
 * 如数据解析失败,接收超时失败等问题
 */
public class TimeoutException extends CommException {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 构造方法
	 */
	public TimeoutException() {
		super(CommException.BLUETOOTH_IS_TIMEOUT);
	}
}
