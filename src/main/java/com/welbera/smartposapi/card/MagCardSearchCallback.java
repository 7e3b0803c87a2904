/*
 * Receives magnetic-stripe search outcomes from CardReader: a timeout, an error, or on a swipe the
 * raw swipe status.
 */
package com.welbera.smartposapi.card;

public interface MagCardSearchCallback {
	/** 搜索成功（找到磁条卡） */
	public static final int RESULT_SUCCESS = 0;
	/** 搜索失败（搜索超时） */
	public static final int RESULT_TIMEOUT = 1;
	/** 搜索失败（其它错误） */
	public static final int RESULT_OTHER_ERROR = -1;

	/** 搜索结果
	 * @param searchResult 搜索结果：1-超时，-1-其它错误，找到磁条卡时为底层返回的刷卡状态
	 */
	public void onSearchResult(int searchResult);
}
