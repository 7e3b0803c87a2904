/*
 * Carries the settings for starting a transaction: int and byte code constants, plus public
 * mutable fields that callers assign directly. There is no constructor or validation, so each
 * field starts at 0, false or null. An unset int or byte field therefore equals
 * EMV_API_TRANS_TYPE_NORMAL, EMV_API_PROC_PBOC_FULL, EMV_API_CHANNEL_FROM_ICC or
 * EMV_TRANS_CONSUME, which all have the value 0.
 */
package com.welbera.middleware.emvl2lib;

public class EmvStartProcessParam {
	/** 正常交易流程 */
	public static final int EMV_API_TRANS_TYPE_NORMAL = 0;
	/** 获取电子现金余额 */
	public static final int EMV_API_TRANS_TYPE_GET_EC = 1;
	/** 电子现金交易日志 */
	public static final int EMV_API_TRANS_TYPE_ICC_LOG = 2;
	/** 加载日志 */
	public static final int EMV_API_TRANS_TYPE_ICC_EC_LOADLOG = 3;
	
	/** 借记/贷记完整流程*/
	public static final int EMV_API_PROC_PBOC_FULL = 0;
	/** 借记/贷记简化流程*/
	public static final int EMV_API_PROC_PBOC_SIMPLE = 1;
	/** 快速借记/贷记流程*/
	public static final int EMV_API_PROC_QPBOC = 2;
	
	/**接触交易来源*/
	public static final int EMV_API_CHANNEL_FROM_ICC=0;
	/**非接触交易*/
	public static final int EMV_API_CHANNEL_FORM_PICC=1;
	
	

	// 交易类型
	public static final byte EMV_TRANS_CONSUME = (byte) 0x00;		
	/**
	 * Basic transaction codes run from 0x01 to 0x0A and then jump to 0x0C; no constant here uses
	 * 0x0B.
	 */
	public static final byte EMV_TRANS_GOODS =   (byte)0x01;	
	public static final byte EMV_TRANS_SERVICES = (byte)0x02;
	public static final byte EMV_TRANS_CASH = 	(byte)0x03; 
	public static final byte EMV_TRANS_CASHBACK = 	(byte)0x04; 
	public static final byte EMV_TRANS_INQUIRY = (byte)0x05; 
	public static final byte EMV_TRANS_TRANFER =  (byte)0x06; 
	public static final byte EMV_TRANS_ADMIN =  (byte)0x07; 
	public static final byte EMV_TRANS_CASHDEPOSIT =  (byte)0x08; 
	public static final byte EMV_TRANS_PAYMENT =  (byte)0x09; 
	public static final byte EMV_TRANS_PBOCLOG =  (byte)0x0A; 
	public static final byte EMV_TRANS_PREAUTH =  (byte)0x0C; 
	
	/**
	 * Contact electronic-cash load and account codes occupy 0x21 to 0x27.
	 */
	public static final byte EMV_TRANS_EC_BINDLOAD = (byte)0x21;     //绑定卡快速圈存
	public static final byte EMV_TRANS_EC_NOBINDLOAD = (byte)0x22;	  //非绑定卡快速圈存
	public static final byte EMV_TRANS_EC_CASHLOAD = (byte)0x23;   //现金圈存
	public static final byte EMV_TRANS_EC_UPLOAD = (byte)0x24;	  //电子现金账户信息上载请求
	public static final byte EMV_TRANS_EC_INQUIRE_AMOUNT = (byte)0x25;	     //电子现金当前单笔限额查询
	public static final byte EMV_TRANS_EC_CASHLOAD_VOID = (byte)0x26;     //电子现金账户现金的圈存撤销
	public static final byte EMV_TRANS_EC_LOADLOG = (byte)0x27; 
	
	/**
	 * Contactless counterparts use 0x31 to 0x36 and 0x38. Upload and single-limit query pair as
	 * 0x24 with 0x35 and 0x25 with 0x34, so a contactless code is not always the contact code plus
	 * 0x10. The other pairs, such as 0x21 and 0x31, do follow that pattern.
	 */
	public static final byte EMV_TRANS_RF_BINDLOAD = (byte)0x31;     //绑定卡快速圈存
	public static final byte EMV_TRANS_RF_NOBINDLOAD = (byte)0x32;	  //非绑定卡快速圈存
	public static final byte EMV_TRANS_RF_CASHLOAD = (byte)0x33;   //现金圈存
	public static final byte EMV_TRANS_RF_UPLOAD = (byte)0x35;	  //电子现金账户信息上载请求
	public static final byte EMV_TRANS_RF_INQUIRE_AMOUNT = (byte)0x34;	//电子现金当前单笔限额查询
	public static final byte EMV_TRANS_RF_CASHLOAD_VOID = (byte)0x36;     //电子现金账户现金的圈存撤销
	public static final byte EMV_TRANS_RF_UPTCARDINFO = (byte)0x38; 
	
	
	
	/** 交易类型 */
	public int mTransType;
	/** 终端支持电子现金，搭载电子现金通知 */
	public boolean mIsSupportEC;
	/** 终端编号 */
	public byte[] mIfdSerialNum;
	/** 交易金额 */
	public long mTransAmt;
	/** 返现金额 */
	public long mCashbackAmt;
	/** 交易日期 */
	public byte[] mTransDate;
	/** 交易时间 */
	public byte[] mTransTime;
	/** 交易序列号 */
	public int mSeqNo;
	/** 标签9C对应的发送的数据 */
	public byte mTag9CValue;
	/** 强制联机标志，PBOC流程 */
	public boolean mIsPbocForceOnline;
	/** 快速流程强制联机标志 */
	public boolean mIsQpbocForceOnline;
	/** 快速流程EXCEPTIONT2 */
	public int mQpbocExceptionT2;
	/** 终端所在国家、地区代码 */
	public byte[] mTermCountryCode;
	/** 交易货币代码 */
	public byte[] mTransCurrCode;
	/** 终端能力 */
	public byte[] mCap;
	/** 终端扩展能力 */
	public byte[] mAddCap;
	/** 终端支持SM算法 */
	public byte mSupportSM;
	/** 终端类型 */
	public byte[] mType;
	/** 交易处理方式 */
	public int mProcType;
	/** 交易来源 */
	public int mChannelType;
}
