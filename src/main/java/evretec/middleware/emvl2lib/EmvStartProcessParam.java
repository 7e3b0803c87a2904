/*
 * Carries the inputs for starting one EMV transaction as public fields with no constructor or
 * checks: amounts, currency, date and time, terminal capabilities, channel and processing type,
 * and feature switches. The int constants name the values for the processing, channel and API
 * transaction-type settings. The byte constants list transaction kinds grouped by range: 0x00 to
 * 0x0C for ordinary transactions, 0x21 to 0x27 for electronic cash, and 0x31 to 0x38 for
 * Quickpass.
 */
package evretec.middleware.emvl2lib;

public class EmvStartProcessParam {
	/**
	 * Int values kept separate from the byte transaction kinds declared below, although both sets
	 * start at zero.
	 */
	public static final int EMV_API_TRANS_TYPE_NORMAL = 0;
	public static final int EMV_API_TRANS_TYPE_GET_EC = 1;
	public static final int EMV_API_TRANS_TYPE_ICC_LOG= 2;
	public static final int EMV_API_TRANS_TYPE_ICC_EC_LOADLOG = 3; //IC卡电子现金圈存日志
	/**
	 * 借记
	 */
	public static final byte EMV_TRANS_CONSUME = 0x00;
	
	/**
	 * 商品
	 */
	public static final byte EMV_TRANS_GOODS = 0x01;
	
	/**
	 * 服务
	 */
	public static final byte EMV_TRANS_SERVICES = 0x02;
	
	/**
	 * 现金
	 */
	public static final byte EMV_TRANS_CASH = 0x03;
	
	/**
	 * 返现
	 */
	public static final byte EMV_TRANS_CASHBACK = 0x04;
	
	/**
	 * 查询
	 */
	public static final byte EMV_TRANS_INQUIRY = 0x05;
	
	/**
	 * 转帐
	 */
	public static final byte EMV_TRANS_TRANFER = 0x06;
	
	/**
	 * 管理
	 */
	public static final byte EMV_TRANS_ADMIN = 0x07;
	
	/**
	 * 现存
	 */
	public static final byte EMV_TRANS_CASHDEPOSIT = 0x08;
	
	/**
	 * 支付
	 */
	public static final byte EMV_TRANS_PAYMENT = 0x09;
	
	/**
	 * PBOC日志
	 */
	public static final byte EMV_TRANS_PBOCLOG = 0x0A;
	
//-------------电子现金交易
	public static final byte EMV_TRANS_EC_BINDLOAD	= 0x21;		//电子现金绑定圈存
	public static final byte EMV_TRANS_EC_NOBINDLOAD = 0x22;	//电子现金非绑定圈存		
	
	public static final byte EMV_TRANS_EC_CASHLOAD	= 0x23;	//电子现金现金圈存
	
	public static final byte EMV_TRANS_EC_UPLOAD = 0X24;			//上传待充值金额
	public static final byte EMV_TRANS_EC_INQUIRE_AMOUNT = 0X25;			//查询待充值金额
	public static final byte EMV_TRANS_EC_CASHLOAD_VOID = 0X26;			//取消本次现金圈存
	public static final byte EMV_TRANS_EC_LOADLOG = 0X27;			//电子现金圈存日志

//--------------Quickpass交易
	public static final byte EMV_TRANS_RF_BINDLOAD = 0x31;		//Quickpass挥卡绑定圈存		
	public static final byte EMV_TRANS_RF_NOBINDLOAD = 0x32;	//Quickpass挥卡非绑定圈存
	
	/**
	 * Preauthorization is declared among the Quickpass codes but uses 0x0C, which is in the
	 * ordinary range; 0x0B and 0x37 are unassigned.
	 */
	public static final byte EMV_TRANS_PREAUTH = 0x0C; 			//预授权	

	public static final byte EMV_TRANS_RF_CASHLOAD = 0x33;	//Quickpass挥卡现金圈存
	
	/**
	 * Upload (0x35) is declared before inquire (0x34); only the values matter, not the order.
	 */
	public static final byte EMV_TRANS_RF_UPLOAD = 0X35;		//非接现金圈存，上传待充值金额
	public static final byte EMV_TRANS_RF_INQUIRE_AMOUNT = 0X34; //非接现金圈存，查询金额
	public static final byte EMV_TRANS_RF_CASHLOAD_VOID = 0X36; //非接现金圈存，取消本次现金圈存
	
	public static final byte EMV_TRANS_RF_UPTCARDINFO = 0x38;		//更新QuickPass脱机规避数据
	
	public static final int EMV_API_CHANNEL_FROM_ICC = 0;
	public static final int EMV_API_CHANNEL_FORM_PICC = 1;
	
	/**
	 * Because an unset int field is 0, a new instance defaults to EMV_API_PROC_PBOC_FULL and
	 * EMV_API_CHANNEL_FROM_ICC unless the caller changes them.
	 */
	public static final int EMV_API_PROC_PBOC_FULL = 0;
	public static final int EMV_API_PROC_PBOC_SIMPLE = 1;
	public static final int EMV_API_PROC_QPBOC = 2;
	
	
	public int mTransType;
	public int mProcType;  		//!<交易处理类型，取值范围EMV_API_PROC_PBOC_FULL，EMV_API_PROC_PBOC_SIMPLE，EMV_API_PROC_QPBOC*/
	public int mChannelType;	//!<交易渠道,支持EMV_API_CHANNEL_FROM_ICC，EMV_API_CHANNEL_FORM_PICC*/
	
	public long mTransAmt;		//!<交易金额，整形，单位为分
	public long mCashbackAmt; 	//!<返现金额， 整形，单位为分
	
	/**
	 * All byte-array fields start as null, and this class does not enforce the lengths stated
	 * beside them.
	 */
	public byte[] mTransCurrCode; 	//!<交易货币代码，BCD，LEN=2*/
	public byte[] mTermCountryCode;	//!<终端国家代码，BCD，LEN=2*/
	public byte[] mTransDate; 		//!<交易日期，BCD，LEN=3*/
	public byte[] mTransTime; 		//!<交易时间，BCD，LEN=3*/
	
	public byte[] mCap;				//!<终端能力, 遵循EMV标准，此部分为IC卡交易的内容，Quickpass交易请参考mAddCap部分。BCD，LEN=3;为0x00时表示使用SDK内部配置的终端能力，用户可根据实际情况进行修改*/
	public byte[] mAddCap;			//!<扩展终端能力，遵循EMV标准，BCD，LEN=5;为0x00时表示使用SDK内部配置的终端能力，用户可根据实际情况进行修改*/
	public boolean mIsPbocForceOnline; //由用户设定，是否PBOC需要强制联机（被黑名单，或怀疑卡片克隆)*/
	public boolean mIsQpbocForceOnline; //由用户设定，是否QPBOC需要强制联机（被黑名单，或怀疑卡片克隆)*/
	
	/**
	 * 是否支持电子现金
	 * 设置为不支持时，不支持PBOC日志，电子现金等命令*/
	public boolean mIsSupportEC; 	
	public byte   mTag9CValue;		//!<	E债交易时,LEN=1byte*/
	public int     mQpbocExceptionT2;
	/**
	 * 0-表示无国密算法
	 * 1-表示有国密算法，若检测到卡片支持国密算法，则优先使用国密算法
	 */
	public byte   mSupportSM;
	public byte[] mType;			//!<当mAddCap的Bit19=1时，如card有Bit17可用，且入参没有输入此参数，标准库会调用getnum，
									//显示列表选择支持的账户类型赋值给Tag5F57。LEN=1byte*/
	public byte[] mIfdSerialNum;	//!< 8bytes*/
	/**
	 * Defaults to 0 when left unset, which is neither -1 nor within 1 to 999999999, so it needs an
	 * explicit value.
	 */
	public int mSeqNo;				//!< 当业务有序列号时，传入流水号， -1表示无序列号，序列号范围在1 ~ 999999999之间
	
}
