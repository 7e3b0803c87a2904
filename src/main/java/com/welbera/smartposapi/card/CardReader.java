/*
 * Polls a card terminal for magnetic-stripe swipes, inserted contact cards and contactless cards
 * on one background thread, and reports each outcome through a callback for that card type.
 * searchCard marks the requested types active, records a start time and a timeout for each, and
 * starts the thread if none is running. Each pass checks contactless first, then magnetic, then
 * inserted cards, and the thread sleeps 100 ms between passes. A found card ends every search at
 * once, while a timeout or an error switches off only its own type. The thread exits once no type
 * remains active. Callbacks should be set before searching, because a null callback gets no
 * result.
 */
package com.welbera.smartposapi.card;

import com.evretec.command.magcard.CmdMagcard;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.card.RFSearchResult;

/**
 * The constants from 2 to 7 are sums of the bits 0x01, 0x02 and 0x04 that searchCard and
 * stopSearch test; for example 6 = 0x04 | 0x02 selects contactless and inserted cards.
 */
public class CardReader {
    public static final int SUCCESS = 0;//成功
    public static final int OVERTIME = 1;//超时
    public static final int IC_CARD = 2;//接触IC卡
    public static final int MAGNETIC_AND_IC_CARD = 3;//接触IC卡和磁条卡
    public static final int NON_CONTACT_CARD = 4;//非接触卡
    public static final int NON_CONTACT_AND_MAGNETIC_CARD = 5;//磁条卡和非接触卡
    public static final int NON_CONTACT_AND_IC_CARD = 6;//非接触卡和接触IC卡
    public static final int NON_CONTACT_AND_MAGNETIC_AND_IC_CARD = 7;//接触IC卡和磁条卡和非接触卡
    public static final int FAIL = -1;//出错

    /**
     * The three open flags choose which types the thread polls. Timeouts, errors, stopSearch,
     * closeCardReader and endSearch clear them, and the thread exits on its next pass once all
     * three are false.
     */
    private boolean magcOpen = false; // 磁卡的支持状态
    private boolean icOpen = false; // IC卡插槽的支持状态
    private boolean rfOpen = false; // 非接触卡的支持状态
    /**
     * Keeps the thread loop running; only endSearch and the thread's own exit check clear it.
     */
    private boolean isStartSearch = false;

    /**
     * Held in milliseconds and compared with the time elapsed since the matching start time below.
     */
    private long magTimeout = 0; // 磁卡的超时时间
    private long icTimeout = 0; // IC卡的超时时间
    private long rfTimeout = 0; // 非接触卡的超时时间
    private long magStartTime = 0; // 开启磁卡读卡器时间
    private long icStartTime = 0; // 开启IC卡读卡器时间
    private long rfStartTime = 0; // 开启非接触卡搜索时间

    /**
     * Used when a caller passes timeout 0: the int searchCard turns it into 9999999000 ms, while
     * the long one uses 9999999 ms as it is.
     */
    private final long MAX_TIMEOUT = 9999999L;

    /**
     * Non-null while a search thread is live; searchCard starts a new thread only when this is
     * null.
     */
    private CardSearchThread searchCardThread = null; // 检卡线程

    private MagCardSearchCallback magCardSearchCallback = null;
    private IcCardSearchCallback icCardSearchCallback = null;
    private RfSearchCallback rfSearchCallback = null;

    private static CardReader self = null;

    /**
     * Bit 0x01 of cardBit; the inserted-card and contactless bits are tested as the literals 0x02
     * and 0x04.
     */
    public final int MAGNETIC_CARD = 0x01;//磁条卡
    /**
     * True during a thread's first pass, when contactless polling is repeated just before the
     * magnetic and inserted checks.
     */
    private boolean firstSearch = false;
    //-----------------------构造-----------------------

    private CardReader() {
    }

    //-----------------------私有的-----------------------

    /**
     * 结束搜索卡片
     */
    private void endSearch() {
        // Clears every type, not only the one that found a card, so a single card ends the whole
        // search. Dropping the thread reference lets the next searchCard start a fresh thread.
        icOpen = false;
        rfOpen = false;
        magcOpen = false;
        isStartSearch = false;
        searchCardThread = null;
    }

    /**
     * Gets an initialized instance of the CardReader Class,Responsible for
     * reading magcard
     *
     * @return Return the CardReader instance
     */
    public static CardReader getInstance() {
        // Creates the instance on the first call; later calls return the same object and its
        // shared search state.
        if (self == null) {
            self = new CardReader();
        }
        return self;
    }

    /**
     * 搜索插入的卡片
     *
     * @param nowTime 当前时间
     * @return true 搜索到卡片；false 未找到卡片
     */
    private boolean searchInsertCard(long nowTime) {
        // Time past icTimeout turns off only the inserted-card search and reports RESULT_TIMEOUT.
        // For example, with a start at 1000 ms and a timeout of 5000 ms, a pass at 6001 ms times
        // out.
        if (nowTime - icStartTime > icTimeout) {
            icOpen = false;
            if (icCardSearchCallback != null) {
                icCardSearchCallback.onSearchResult(IcCardSearchCallback.RESULT_TIMEOUT);
            }
            return false;
        }
        try {
            //判断IC卡插入状态和IC卡类型
            int cardType = CmdMagcard.getInstance().getInsertCardStatus();
            // The magnetic reader is closed and all searches end before the callback runs, so a
            // searchCard call made inside the callback starts a new thread.
            if (cardType == 0x02) {// 找到IC卡
                CmdMagcard.getInstance().colsedMagCardReader();
                endSearch();
                if (icCardSearchCallback != null) {
                    icCardSearchCallback.onSearchResult(IcCardSearchCallback.RESULT_SUCCESS);
                }
                return true;
            }
            // Status 0x04 from the insert check goes to the IC callback as RESULT_FIND_UNKONW_CARD
            // and, like a contact card, ends every search.
            if (cardType == 0x04) {//找到非接触卡
                CmdMagcard.getInstance().colsedMagCardReader();
                endSearch();
                if (icCardSearchCallback != null) {
                    icCardSearchCallback.onSearchResult(IcCardSearchCallback.RESULT_FIND_UNKONW_CARD);
                }
                return true;
            }
        } catch (Exception e) {
            // A failure disables only the inserted-card search; the method still returns false, so
            // the thread keeps polling the other active types.
            e.printStackTrace();
            icOpen = false;
            if (icCardSearchCallback != null) {
                icCardSearchCallback.onSearchResult(IcCardSearchCallback.RESULT_OTHER_ERROR);
            }
        }
        return false;
    }

    /**
     * 搜索磁条卡
     *
     * @param nowTime 当前时间
     * @return true 搜索到卡片；false 未找到卡片
     */
    private boolean searchMagCard(long nowTime) {
        // The reader is closed first; a failure to close is only printed, so the timeout is still
        // reported.
        if (nowTime - magStartTime > magTimeout) {
            try {
                CmdMagcard.getInstance().colsedMagCardReader();
            } catch (Exception e) {
                e.printStackTrace();
            }
            magcOpen = false;
            if (magCardSearchCallback != null) {
                magCardSearchCallback.onSearchResult(MagCardSearchCallback.RESULT_TIMEOUT);
            }
            return false;
        }
        try {
            //判断是否有刷磁条卡
            int cardType = CmdMagcard.getInstance().getSwipingCardStatus();
            // Either status counts as a swipe. The raw status goes to the callback, so 0x12
            // arrives as 18 rather than RESULT_SUCCESS.
            if (cardType == 0x00 || cardType == 0x12) {// 找到磁条卡
                CmdMagcard.getInstance().colsedMagCardReader();
                endSearch();
                if (magCardSearchCallback != null) {
                    magCardSearchCallback.onSearchResult(cardType);
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            magcOpen = false;
            if (magCardSearchCallback != null) {
                magCardSearchCallback.onSearchResult(MagCardSearchCallback.RESULT_OTHER_ERROR);
            }
        }
        return false;
    }

    /**
     * 搜索非接触卡
     *
     * @param nowTime 当前时间
     * @return true 搜索到卡片；false 未找到卡片
     */
    private boolean searchRFCard(long nowTime) {
        // A contactless timeout is reported with card type 0 and a null UID and ATQA.
        if (nowTime - rfStartTime > rfTimeout) {
            rfOpen = false;
            if (rfSearchCallback != null) {
                rfSearchCallback.onSearchResult(RfSearchCallback.RESULT_TIMEOUT, 0, null, null);
            }
            return false;
        }
        try {
            //搜索非接触式IC卡
            RFSearchResult result = CmdMagcard.getInstance().getRFCardStatus();
            // Any non-null result counts as a found card, and its type, SNR and ATQA are
            // forwarded; for example, type 0x44 equals RfSearchCallback.CARD_TYPE_M1.
            if (result != null) {
                CmdMagcard.getInstance().colsedMagCardReader();
                int type = result.getCaryType();
                endSearch();
                if (rfSearchCallback != null) {
                    rfSearchCallback.onSearchResult(RfSearchCallback.RESULT_SUCCESS, type, result.getSNR(), result.getATQA());
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            rfOpen = false;
            if (rfSearchCallback != null) {
                // CardReader.FAIL is -1, the same value as RfSearchCallback.RESULT_OTHER_ERROR.
                rfSearchCallback.onSearchResult(CardReader.FAIL, 0, null, null);
            }
        }
        return false;
    }

    //-----------------------公共的-----------------------

    /**
     * 关闭CardReader设备
     */
    public void closeCardReader() {
        // Clearing the flags makes the thread's exit check stop it on its next pass; that check
        // also clears isStartSearch and the thread reference.
        icOpen = false;
        rfOpen = false;
        magcOpen = false;
        try {
            CmdMagcard.getInstance().stopSearch();
        } catch (SDKException e) {
            e.printStackTrace();
        }
    }
    public boolean isMagOpen()
    {
        return magcOpen;
    }

    /**
     * 进行卡片搜索
     *
     * @param cardBit 需要搜索的卡的类型，CardReader.MAGNETIC_CARD表示磁条卡，CardReader.IC_CARD表示IC卡
     * @param timeout 搜索卡的超时时间，若为0，表示使用默认的超时时间 单位：秒
     */
    public synchronized void searchCard(int cardBit, int timeout) {
        //检测是否搜索非接触卡
        if ((cardBit & 0x04) == 0x04) {
            // The int timeout is in seconds: 30 becomes 30000 ms, and 0 becomes MAX_TIMEOUT times
            // 1000.
            rfOpen = true;
            rfTimeout = (timeout == 0) ? MAX_TIMEOUT : timeout;
            rfTimeout *= 1000;
            rfStartTime = System.currentTimeMillis();
        }
        if ((cardBit & MAGNETIC_CARD) == MAGNETIC_CARD) {
            try {
                // The reader is opened before polling starts. An open failure is only printed, and
                // magnetic polling is still enabled.
                CmdMagcard.getInstance().openMagCardReader();
            } catch (SDKException e) {
                e.printStackTrace();
            }
            magcOpen = true;
            magTimeout = (timeout == 0) ? MAX_TIMEOUT : timeout;
            magTimeout *= 1000;
            magStartTime = System.currentTimeMillis();
        }
        //检测是否搜索IC卡插槽
        if ((cardBit & 0x02) == 0x02) {
            icOpen = true;
            icTimeout = (timeout == 0) ? MAX_TIMEOUT : timeout;
            icTimeout *= 1000;
            icStartTime = System.currentTimeMillis();
        }
        // A call made while a thread runs only enables more types or restarts their clocks, and
        // the running thread picks them up on its next pass.
        if (searchCardThread == null) {
            isStartSearch = true;
            searchCardThread = new CardSearchThread();
            searchCardThread.start();
        }
    }

    /**
     * 设置接触式IC卡检卡回调
     *
     * @param icCardSearchCallback
     */
    public void setIcCardSearchCallback(IcCardSearchCallback icCardSearchCallback) {
        this.icCardSearchCallback = icCardSearchCallback;
    }

    /**
     * 设置磁卡检卡回调
     *
     * @param magCardSearchCallback
     */
    public void setMagCardSearchCallback(MagCardSearchCallback magCardSearchCallback) {
        this.magCardSearchCallback = magCardSearchCallback;
    }

    /**
     * 设置射频卡检卡回调
     *
     * @param rfSearchCallback
     */
    public void setRfSearchCallback(RfSearchCallback rfSearchCallback) {
        this.rfSearchCallback = rfSearchCallback;
    }

    /**
     * 停止指定的卡片搜索
     *
     * @param cardType 需要停止搜索的卡的类型，CardReader.MAGNETIC_CARD表示磁条卡，CardReader.IC_CARD表示IC卡插槽，CardReader.NON_CONTACT_CARD表示非接触卡
     */
    public void stopSearch(int cardType) {
        // Only the magnetic bit also closes the reader; the other bits just clear flags, and the
        // thread ends by itself once all three flags are off.
        if ((cardType & MAGNETIC_CARD) == MAGNETIC_CARD) {
            magcOpen = false;
            try {
                CmdMagcard.getInstance().colsedMagCardReader();
            } catch (SDKException e) {
                e.printStackTrace();
            }
        }
        if ((cardType & 0x02) == 0x02) {
            icOpen = false;
        }
        if ((cardType & 0x04) == 0x04) {
            rfOpen = false;
        }
    }

    /**
     * Reads and writes the outer reader's flags; its constructor sets firstSearch, so every new
     * thread begins with a first pass.
     */
    private class CardSearchThread extends Thread {
        public CardSearchThread() {
            super();
            firstSearch = true;
        }

        @Override
        public void run() {
            while (isStartSearch) {
                //判断是否要停止搜索卡片
                synchronized (CardReader.this) {
                    // This check runs under the same lock that searchCard holds. A searchCard call
                    // therefore cannot enable a type between this check and the clearing of
                    // searchCardThread, which would otherwise leave the type with no thread to
                    // poll it.
                    if (!(magcOpen || icOpen || rfOpen)) {
                        isStartSearch = false;
                        searchCardThread = null;
                        break;
                    }
                }
                boolean bRet = false;
                // One timestamp serves every check in a pass, so each type's timeout is judged
                // against the same instant.
                long now = System.currentTimeMillis();
                //如果搜索非接触卡
                if (rfOpen) {
                    bRet = searchRFCard(now);
                    if (bRet)
                        break;
                }
                if (magcOpen) {
                    // On the first pass, contactless is polled again right before the swipe check.
                    if (firstSearch && rfOpen) {
                        bRet = searchRFCard(now);
                        if (bRet) {
                            break;
                        }
                    }
                    bRet = searchMagCard(now);
                    if (bRet) {
                        break;
                    }
                }
                //如果搜索插入卡
                if (icOpen) {
                    if (firstSearch && rfOpen) {
                        bRet = searchRFCard(now);
                        if (bRet) {
                            break;
                        }
                    }
                    bRet = searchInsertCard(now);
                    if (bRet) {
                        break;
                    }
                }
                // After the first pass, contactless is polled once per pass. The 100 ms sleep sets
                // the polling rate, and an interrupt is only printed before the loop continues.
                firstSearch = false;
                try {
                    sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * This overload uses timeout directly as milliseconds: 5000 gives five seconds, and 0 gives
     * MAX_TIMEOUT ms. Otherwise it works like the int version.
     */
    public synchronized void searchCard(int cardBit, long timeout) {
        //检测是否搜索非接触卡
        if ((cardBit & 0x04) == 0x04) {
            rfOpen = true;
            rfTimeout = (timeout == 0) ? MAX_TIMEOUT : timeout;
            rfStartTime = System.currentTimeMillis();
        }
        if ((cardBit & MAGNETIC_CARD) == MAGNETIC_CARD) {
            try {
                CmdMagcard.getInstance().openMagCardReader();
            } catch (SDKException e) {
                e.printStackTrace();
            }
            magcOpen = true;
            magTimeout = (timeout == 0) ? MAX_TIMEOUT : timeout;
            magStartTime = System.currentTimeMillis();
        }
        //检测是否搜索IC卡插槽
        if ((cardBit & 0x02) == 0x02) {
            icOpen = true;
            icTimeout =(timeout == 0) ? MAX_TIMEOUT : timeout;
            icStartTime = System.currentTimeMillis();
        }
        if (searchCardThread == null) {
            isStartSearch = true;
            searchCardThread = new CardSearchThread();
            searchCardThread.start();
        }
    }
}
