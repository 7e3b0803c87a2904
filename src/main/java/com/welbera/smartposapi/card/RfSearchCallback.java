package com.welbera.smartposapi.card;

/**
 * Result codes and card types for the contactless search.
 */
public interface RfSearchCallback {
	/** 搜索成功 */
	public static final int RESULT_SUCCESS = 0;
	/** 搜索失败（搜索超时） */
	public static final int RESULT_TIMEOUT = 1;
	/** 搜索失败（其它错误） */
	public static final int RESULT_OTHER_ERROR = -1;

	/** A类卡 */
	public static final int CARD_TYPE_A = 0x14;
	/** B类卡 */
	public static final int CARD_TYPE_B = 0x24;
	/** M1类卡 */
	public static final int CARD_TYPE_M1 = 0x44;
	/** 未知卡 */
	public static final int CARD_TYPE_UNKNOWN = 0xff;

	/**
	 * 搜索卡片的回调
	 *
	 * @param searchResult 搜索卡片的状态：1-超时，0-成功寻到卡 其他值-寻卡失败
	 * @param cardType     卡片类型，若未找到卡片，则值为0
	 *                     ；
	 * @param pbyUid       卡号
	 * @param atsBuff      ATQA;
	 */
	public void onSearchResult(int searchResult, int cardType, byte[] pbyUid,
							   byte[] atsBuff);
}
