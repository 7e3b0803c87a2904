package com.welbera.middleware.emvl2lib;

import com.evretec.smartposapi.magcard.CardInfo;

/**
 * Callbacks the kernel calls during a VI218-mode transaction to select an application, run
 * encryption, read a PIN and read the magnetic stripe.
 */
public interface Vi218ModeCallBack {
    /**
     * Description  ：VI218模式选择app回调
     * arrAidDetail:aid的描述信息
     * return       ：需要接触选择app的ID号，0表示第一个APP,
     *              ：-1表示自动选择第一个APP，-2表示后台取消，-3表示前台取消
     */
    int aidSelect(String[] arrAidDetail);
    /**
     * Description  ：VI218模式获取密文回调
     * data:需要加密的数据，不足8位的数据，需要用0xFF补齐
     * return       ：返回加密后的数据（可能包含一些TLV标识）
     * 例如：加密后数据为E03220D1BBF2DFAF55A74C931BDBBE0065E54E7A47FF8AAB
     * 则需要返回的数据：DFDFDF2010E03220D1BBF2DFAF55A74C931BDBBE0065E54E7A47FF8AAB
     * 如果在返回的数据中测试接收不到,需要在data的DFDFDF20后面添加加密后的密文数据
     */
    byte[] Crypt_DESCBC(byte[] data, byte[] key);
    /**
     * Description  ：VI218模式获取密文回调
     * data:需要加密的数据，不足8位的数据，需要用0xFF补齐
     * return       ：返回加密后的数据（可能包含一些TLV标识）
     * 例如：加密后数据为E03220D1BBF2DFAF55A74C931BDBBE0065E54E7A47FF8AAB
     * 则需要返回的数据：DFDFDF2010E03220D1BBF2DFAF55A74C931BDBBE0065E54E7A47FF8AAB
     * 如果在返回的数据中测试接收不到,需要在data的DFDFDF20后面添加加密后的密文数据
     */
    byte[] Crypt_DESECB(byte[] data, byte[] key);
    /**
     * Description  ：VI218模式获取加密算法和加密方式回调
     * return       ：返回加密方式
     * 固定返回值：40 2F 00 12 84
     *              40：TDES()
     *              80：普通密钥，00：24bytes,01：(待定)，02：(待定)，03：(待定)
     *              -----------------------------------------------------------------------
     *              2F：(待定)，10：CBC ,2F：(待定)，30:(待定)，40：(待定)，50：(待定)，60：(待定)
     *              -----------------------------------------------------------------------
     *              00：银联TDES输入密文方式
     *              -----------------------------------------------------------------------
     *              12：加密数据长度18
     *              -----------------------------------------------------------------------
     *              84：PIN PAD
     */
    int getEncryptionMode(byte[] key);
    /**
     * Description  ：VI218模式获取输入pin回调
     * type:pin类型
     * waitTime:等待时间
     * panBlock:主账号数据
     * return       ：返回pin
     */
    EmvCallbackGetPinResult getPin(int type, int waitTime, byte[] panBlock);
    /**
     * Description  ：VI218模式获取磁道回调
     * return       ：返回磁道信息
     */
    CardInfo readMC();
}
