/*
 * MyCommandException subtype for invalid frame data, always with code -1.
 */
package com.welbera.keypos.exception;

/**
 * 无效的帧数据
 */
public class InvalidFrameException extends MyCommandException {
	private static final long serialVersionUID = 1L;

	/**
	 * 构造方法
	 */
	public InvalidFrameException() {
		super(-1);
	}
}
