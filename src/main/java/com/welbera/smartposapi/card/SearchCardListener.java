package com.welbera.smartposapi.card;

/**
 * Empty default handlers, so a subclass overrides only the events it needs.
 */
public class SearchCardListener {

    /**
     * 刷卡状态
     *
     * @param state 状态
     */
    public void onSwipeCardFinish(int state) {
    }

    /**
     * 接触式IC卡插卡状态
     *
     * @param state 状态
     */
    public void onFindICFinish(int state) {

    }

    /**
     * 非接卡状态
     *
     * @param state   状态
     * @param typeInt 卡片类型
     */
    public void onFindRFFinish(int state, int typeInt, byte[] byUid) {
    }

}
