package com.welbera.smartposapi.card;

/**
 * Result codes for the contact IC slot search.
 */
public interface IcCardSearchCallback {
	/** 搜索成功（找到IC卡） */
	public static final int RESULT_SUCCESS = 0;
	/** 搜索失败（搜索超时） */
	public static final int RESULT_TIMEOUT = 1;
	/** 搜索到非接触式IC卡 */
	public static final int RESULT_FIND_UNKONW_CARD = 2;//找到非接触卡
	/** 搜索失败（其它错误） */
	public static final int RESULT_OTHER_ERROR = -1;

	/** 搜索结果
	 * @param searchResult 搜索结果  1-超时 2-找到非接触卡，0-找到IC卡，-1-其它错误
	 */
	public void onSearchResult(int searchResult);
}
