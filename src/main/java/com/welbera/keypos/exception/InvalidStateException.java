/*
 * MyCommandException subtype for an invalid state, always with code -2.
 */
package com.welbera.keypos.exception;

/**
 * 状态错误异常类
 */
public class InvalidStateException extends MyCommandException {
	private static final long serialVersionUID = 1L;
	
	/**
	 * 构造函数
	 */
	public InvalidStateException() {
		super(-2);
	}
}
