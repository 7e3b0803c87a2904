/*
 * Defines the int result codes that an EMV level-2 kernel reports, grouped by stage. Each group's
 * base subtracts a multiple of one hundred from EMV_ERR_BASE, which is 0, and each code subtracts
 * a small offset from its base, so every code is negative. The bases are selection -1300,
 * initialization -1400, record reading -1500, security -1600, cardholder verification -1700,
 * generate AC -1800, electronic-cash script -1900, contactless -2100, file -2200, API -3300 and
 * buffer -1200. No offset reaches 100, so the ranges never overlap, and no two constants share a
 * value.
 */
package com.welbera.middleware.emvl2lib;

/**
 * Only static final int fields with constant initializers live here, so they are compile-time
 * constants that Java copies into each class that uses them; after changing a value, recompile
 * those classes too or they keep the old number.
 */
public class EmvErrorCode {
	/**
	 * Every base below subtracts from this value, so changing it would shift all codes at once;
	 * since it is 0, INITERR_BASE evaluates to -1400.
	 */
	public static final int EMV_ERR_BASE = 0x00000000;
	/**
	 * Initialization codes use offsets 1 to 16 for general GPO and data checks, giving -1401 to
	 * -1416, and offsets 31 to 44 for contactless checks, giving -1431 to -1444; offsets 17 to 30
	 * are unused.
	 */
	public static final int INITERR_BASE = EMV_ERR_BASE - 1400; // 初始化错误

	public static final int INITERR_DOLPACKET = INITERR_BASE - 1; // 导入FCI/DOL错误
	public static final int INITERR_RETURNSEL = INITERR_BASE - 2; // 选择返回值错误
	/**
	 * -1400 - 3 = -1403.
	 */
	public static final int INITERR_GPOCMD = INITERR_BASE - 3; // 初始化GPO命令错误
	public static final int INITERR_TLVDECODE = INITERR_BASE - 4; // TLV组包错误
	public static final int INITERR_80VALUELEN = INITERR_BASE - 5; // T80值长度错误
	public static final int INITERR_77NOAIP = INITERR_BASE - 6; // 读记录时无AIP标签
	public static final int INITERR_AIPLEN = INITERR_BASE - 7; // AIP长度错误
	public static final int INITERR_77NOAFL = INITERR_BASE - 8; // 读记录时无AFL标签
	public static final int INITERR_AFLLEN = INITERR_BASE - 9; // AFL长度错误
	public static final int INITERR_UNEXPECTTAG = INITERR_BASE - 10; // GPO返回存在非期望的tag
	public static final int INITERR_NOPDOL = INITERR_BASE - 11; // 电子现金的PDOL丢失或本笔PDOL数据错误
	public static final int INITERR_RETURNDATA = INITERR_BASE - 12; // 电子现金入账前返回应答码/脚本错误
	public static final int INITERR_CARDNOSUPPORT = INITERR_BASE - 13; // 内核不支持本卡
	public static final int INITERR_ECSELECT_QUIT = INITERR_BASE - 14; // 电子现金提前选择失败退出
	public static final int INITERR_ECONLY_DENIAL = INITERR_BASE - 15; // 电子现金不允许脱机
	public static final int INITERR_GET_AMOUNT = INITERR_BASE - 16; // 获取金额失败
	/**
	 * The contactless block starts here: -1400 - 31 = -1431.
	 */
	public static final int INITERR_RF_ATC = INITERR_BASE - 31; // RF, ATC缺失或 严格为0
	public static final int INITERR_RF_AC = INITERR_BASE - 32; // RF, AC缺失或长度不对
	public static final int INITERR_RF_9F10 = INITERR_BASE - 33; // rf data valid ff ,但传过来的app data 为0
	public static final int INITERR_RF_57 = INITERR_BASE - 34; // RF , 不包含磁道2等效数据
	/**
	 * These three are declared in reverse order of value: NO9F66 is -1437, 5F20 is -1436 and AFL
	 * is -1435. When adding a code, check the highest offset in use rather than the last line.
	 */
	public static final int INITERR_RF_NO9F66 = INITERR_BASE - 37; // RF 无9f66
	public static final int INITERR_RF_5F20 = INITERR_BASE - 36; // RF读卡返回持卡人姓名
	public static final int INITERR_RF_AFL = INITERR_BASE - 35; // RF卡返回AFL标签
	public static final int INITERR_RF_INSERTICC = INITERR_BASE - 38; // RF 卡不能做接触

	/**
	 * Offsets resume at 39 after INITERR_RF_INSERTICC at 38 and run to 44, so the next offset
	 * above the contactless block is 45.
	 */
	public static final int INITERR_RF_ATCPOS = INITERR_BASE - 39; // RF_ATC与PBOC卡重复
	public static final int INITERR_RF_APPNOSUPPORT = INITERR_BASE - 40; // RF_不支持的应用
	public static final int INITERR_RF_ECONLY_ONLINE = INITERR_BASE - 41; // RF_只支持电子现金联机
	public static final int INITERR_RF_ECONLY_CVM = INITERR_BASE - 42; // RF_只支持电子现金CVM
	public static final int INITERR_RF_MSD_NOSUPPORT = INITERR_BASE - 43; // RF_不支持MSD
	public static final int INITERR_RF_GPO_6985 = INITERR_BASE - 44; // RF_GPO返回 6985

	/**
	 * Record-reading codes use offsets 1 to 13 (-1501 to -1513), 21 and 22 for electronic-cash
	 * data, and 31 to 33 for card date and block checks.
	 */
	public static final int READRECERR_BASE = EMV_ERR_BASE - 1500; // 读记录错误
	/**
	 * -1500 - 1 = -1501, the first record-reading code.
	 */
	public static final int READREC_SFIERR = READRECERR_BASE - 1; // 读记录应用文件定位符错误
	public static final int READREC_FIRSTBE0 = READRECERR_BASE - 2; // 读记录第一条SFI，Record返回值中包括80标签，认为BE0底层问题，认为本卡不合法
	public static final int READREC_RECRANGEERR = READRECERR_BASE - 3; // AFL中记录范围错误
	public static final int READREC_CMDERR = READRECERR_BASE - 4; // 读记录命令错误
	public static final int READREC_TLVERR = READRECERR_BASE - 5; // 卡片返回数据 tlv组包错误
	public static final int READREC_NO5A = READRECERR_BASE - 6; // 读记录错误 –无5A或5F34
	public static final int READREC_NO8C = READRECERR_BASE - 7; // CDOL1 或 CDOL2 或 CRM CDOL丢失
	public static final int READREC_NO8D = READRECERR_BASE - 8; // CRM CDOL3丢失
	public static final int READREC_5F24ERR = READRECERR_BASE - 9; // 读记录, 有效期错误（5F24错误）
	public static final int READREC_5F25ERR = READRECERR_BASE - 10; // 读记录, 起始日期错误
	public static final int READREC_SAVEDATA = READRECERR_BASE - 11; // 读记录, 保存数据失败
	public static final int READREC_RET_TEMDATA = READRECERR_BASE - 12; // 电子现金读记录，暂存对象返回
	public static final int READREC_LASTCMDERR = READRECERR_BASE - 13; // 最后一条指令文件保存错误
	/**
	 * Card status results start at offset 31: -1500 - 31 = -1531 for an expired card, -1532 for a
	 * card not yet effective and -1533 for a blocked card.
	 */
	public static final int READREC_ERR_DATEEXPIRE = READRECERR_BASE - 31; // 卡片过期
	public static final int READREC_ERR_DATENOEFFECT = READRECERR_BASE - 32; // 卡片未生效
	public static final int READREC_ERR_BLKCARD = READRECERR_BASE - 33; // 被锁卡
	/**
	 * These are declared after offset 33 and in descending order: NO9F79 is -1522 and NO9F74 is
	 * -1521.
	 */
	public static final int READREC_NO9F79 = READRECERR_BASE - 22; // 电子现金余额数据缺失
	public static final int READREC_NO9F74 = READRECERR_BASE - 21; // 电子现金圈存数据缺失

	/**
	 * Security codes use every offset from 1 to 41, so they span -1601 to -1641 with no gaps,
	 * though not in declaration order.
	 */
	public static final int SECERR_BASE = EMV_ERR_BASE - 1600; // 安全处理错误
	public static final int SECERR_ICCDATAMISSING = SECERR_BASE - 1; // ICC公钥证书、发卡行公钥证书、CA公钥数据元素、应用版本号数据元素丢失
	/**
	 * RECOVERKEY takes offset 3 (-1603) and the next line takes offset 2 (-1602), so their values
	 * are swapped relative to their positions.
	 */
	public static final int SECERR_RECOVERKEY = SECERR_BASE - 3; // 解密公钥证书失败（ICC、issuer）
	public static final int SECERR_CERTLENGTH = SECERR_BASE - 2; // 证书长度错误（ICC、issuer）
	public static final int SECERR_DATAHEADER = SECERR_BASE - 4; // 数据头不等于0X6A
	public static final int SECERR_FORMATWRONG = SECERR_BASE - 5; // 证书格式错误（ICC、issuer）
	public static final int SECERR_DATATAILER = SECERR_BASE - 6; // 数据尾不等于0XBC
	public static final int SECERR_RECOVERHASH = SECERR_BASE - 7; // IC 卡公钥、发卡行公钥恢复数中的哈希和不等于数据计算的哈希
	public static final int SECERR_ALGORITHM = SECERR_BASE - 8; // 算法指标不等于01
	public static final int SECERR_MODULUSLENGTH = SECERR_BASE - 9; // CA公钥长度错误， 证书+剩余+模数+指数长度不等于Nca, 或者模数长度不等于公钥长度
	public static final int SECERR_CERTEXPIRED = SECERR_BASE - 10; // 证书过期
	public static final int SECERR_CERTREVOC = SECERR_BASE - 11; // 证书注销
	public static final int SECERR_SSADLEN = SECERR_BASE - 12; // SSAD签名数据和发卡行公钥的长度不等
	public static final int SECERR_RECOVERSSAD = SECERR_BASE - 13; // 解密SSAD数据错误
	public static final int SECERR_9F4AERR = SECERR_BASE - 14; // 9F4A标签错误
	public static final int SECERR_NONEDDOL = SECERR_BASE - 15; // GAC无9F37, 且无DDOL和9F49
	public static final int SECERR_NO9F37 = SECERR_BASE - 16; // 9F37缺失
	public static final int SECERR_DDOLPROCESS = SECERR_BASE - 17; // 按DDOL组包失败
	public static final int SECERR_SDADLEN = SECERR_BASE - 18; // 签名数据与IC卡公钥等长度
	public static final int SECERR_NOISSUERPK = SECERR_BASE - 19; // 缺少发卡行公钥/解密恢复错误
	public static final int SECERR_NOICCPK = SECERR_BASE - 20; // 缺少ICC公钥/解密恢复错误
	public static final int SECERR_GETCHALLENGE = SECERR_BASE - 21; // 获取随机数失败
	public static final int SECERR_RECOVERENCPIN = SECERR_BASE - 22; // 加密（恢复/校验）验证错误
	public static final int SECERR_NO9F4B = SECERR_BASE - 23; // 无9F4B标签
	public static final int SECERR_RECOVERSDAD = SECERR_BASE - 24; // SDAD解密恢复错误
	public static final int SECERR_SCDADLEN = SECERR_BASE - 25; // SDAD密文长度不IC卡模数长度一致
	public static final int SECERR_RECOVERSCDAD = SECERR_BASE - 26; // 二次解密错误
	public static final int SECERR_CIDNOTMATCHED = SECERR_BASE - 27; // 密文和CID不一致
	/**
	 * CDAHASH1 (-1628) and CDAHASH2 (-1629) carry the same description, so only the numeric value
	 * separates them.
	 */
	public static final int SECERR_CDAHASH1 = SECERR_BASE - 28; // 使用非期望产生的动态数
	public static final int SECERR_CDAHASH2 = SECERR_BASE - 29; // 使用非期望产生的动态数
	public static final int SECERR_FAILINREADREC = SECERR_BASE - 30; // 读记录各环节失败
	public static final int SECERR_PANNOTMATCH = SECERR_BASE - 31; // 发卡行证书PAN和IC卡证书PAN不一致
	public static final int SECERR_CAPKNOTFOUND = SECERR_BASE - 32; // 未找到CA公钥
	public static final int SECERR_NO9F36 = SECERR_BASE - 33; // 9F36缺失
	public static final int SECERR_GET_AMOUNT = SECERR_BASE - 34; // 金额查询错误
	public static final int SECERR_VERIFYSM = SECERR_BASE - 35; // SM签名验证失败
	public static final int SECERR_NO5F2A = SECERR_BASE - 36; // 无5F2A长度错误
	public static final int SECERR_NO9F02 = SECERR_BASE - 37; // 无9F02长度错误
	public static final int SECERR_CDASM3 = SECERR_BASE - 38; // CDASM3的ODA处理错误（SM）
	public static final int SECERR_ERR9F69 = SECERR_BASE - 39; // 9F69标签格式不对
	public static final int SECERR_ICCVER = SECERR_BASE - 40; // ICC版本号错误
	public static final int SECERR_FDDAVER = SECERR_BASE - 41; // 与SDA指标冲突

	/**
	 * Generate AC codes use offsets 1 to 15, giving -1801 to -1815. This base is declared before
	 * CVERR_BASE even though -1800 lies below -1700.
	 */
	public static final int GACERR_BASE = EMV_ERR_BASE - 1800; // GAC错误码
	public static final int GACERR_WRONGREQ = GACERR_BASE - 1; // 导入的GAC需求错误
	public static final int GACERR_CDOLPACKET = GACERR_BASE - 2; // 导入CDOL结构错误
	public static final int GACERR_GACCMD = GACERR_BASE - 3; // GACcmd命令错误
	public static final int GACERR_TLVDEOCDE = GACERR_BASE - 4; // GACtlv组包错误
	/**
	 * TAG80VALLEN is -1806 and CDAREQUIRE77 is -1805, declared in the opposite order.
	 */
	public static final int GACERR_TAG80VALLEN = GACERR_BASE - 6; // 80获取有符号长度错误
	public static final int GACERR_CDAREQUIRE77 = GACERR_BASE - 5; // 无77有需求或强制
	public static final int GACERR_77NO9F27 = GACERR_BASE - 7; // 77无9F27
	public static final int GACERR_77NO9F36 = GACERR_BASE - 8; // 77无9F36
	public static final int GACERR_77NO9F4B = GACERR_BASE - 9; // 77无9F4B
	public static final int GACERR_NOT77OR80 = GACERR_BASE - 10; // GAC返回不是77也不是80模版
	/**
	 * SPECIAL_PAD0 holds the largest GAC offset, 15 (-1815), though it sits between offsets 10 and
	 * 11.
	 */
	public static final int GACERR_SPECIAL_PAD0 = GACERR_BASE - 15; // 特殊填充是0
	public static final int GACERR_AARRET = GACERR_BASE - 11; // GAC2返回AAR
	public static final int GACERR_WRONGCID = GACERR_BASE - 12; // 错误的CID值
	public static final int GACERR_77NO9F26 = GACERR_BASE - 13; // 77无9F26
	public static final int GACERR_NO9F10 = GACERR_BASE - 14; // 80后sdad无9F10

	/**
	 * Cardholder verification has only four codes, -1701 to -1704.
	 */
	public static final int CVERR_BASE = EMV_ERR_BASE - 1700; // CVM错误码
	public static final int CVERR_8ELENWRONG = CVERR_BASE - 1; // 8E长度错误
	public static final int CVERR_OFFLINEPIN = CVERR_BASE - 2; // 明文离线PIN错误
	public static final int CVERR_ONLINEPIN = CVERR_BASE - 3; // 明文联机PIN错误
	public static final int CVERR_NOAMOUNT = CVERR_BASE - 4; // 获取金额失败

	/**
	 * Contactless preprocessing codes take offsets 1 to 6 (-2101 to -2106); card processing codes
	 * start again at offset 11.
	 */
	public static final int RFERR_BASE = EMV_ERR_BASE - 2100; // 非接触错误码
	public static final int RFERR_PREPROCESS_PARAFILE = RFERR_BASE - 1; // 非接预处理：初始化终端参数错误
	public static final int RFERR_PREPROCESS_AMTQUIT = RFERR_BASE - 2; // 非接预处理：输入金额退出
	public static final int RFERR_PREPROCESS_AMTTIMEOUT = RFERR_BASE - 3; // 非接预处理：输入金额超时
	public static final int RFERR_PREPROCESS_AMTFAIL = RFERR_BASE - 4; // 非接预处理：输入金额内部错误
	public static final int RFERR_PREPROCESS_AMTLIMITOVER = RFERR_BASE - 5; // 非接预处理：输入金额超出限额
	public static final int RFERR_PREPROCESS_REQONLINE = RFERR_BASE - 6; // 需要联机

	/**
	 * -2100 - 11 = -2111. Offsets 7 to 10 are unused, and this block runs through offset 24
	 * (-2124) for RFERR_FDDAFAIL.
	 */
	public static final int RFERR_ICCDEACTIVE = RFERR_BASE - 11; // 接口模块返回ICC DEACTIVE
	public static final int RFERR_ICCRETURNERROR = RFERR_BASE - 12; // 接口模块返回异常
	public static final int RFERR_READAPPDATA = RFERR_BASE - 13; // 加载参数或CA失败
	public static final int RFERR_BLKCARD = RFERR_BASE - 14; // 卡片锁定失败
	public static final int RFERR_ICCNOEFFECT = RFERR_BASE - 15; // 卡片未生效
	public static final int RFERR_ICCEXPIRE = RFERR_BASE - 16; // 应用过期
	public static final int RFERR_DATAAUTH = RFERR_BASE - 17; // 数据认证失败
	public static final int RFERR_TRACK2EDATA = RFERR_BASE - 18; // TRACK2等效数据缺失
	public static final int RFERR_ICCFCHECK = RFERR_BASE - 19; // FCI自检失败
	public static final int RFERR_ECPURE_CANNOT_ONLINE = RFERR_BASE - 20; // 电子现金循环返回要求联机
	public static final int RFERR_CARD_DENIAL = RFERR_BASE - 21; // 卡片拒绝
	public static final int RFERR_NOODA = RFERR_BASE - 22; // 无ODA方式使用
	public static final int RFERR_9F10CID = RFERR_BASE - 23; // application data , cryptogram information
																// data的问题

	public static final int RFERR_FDDAFAIL = RFERR_BASE - 24; // FDDA失败

	/**
	 * Selection codes use every offset from 1 to 33, giving -1301 to -1333, declared out of
	 * numeric order.
	 */
	public static final int SELERR_BASE = EMV_ERR_BASE - 1300; // 选择错误
	public static final int SEL_USE_AIDLIST = SELERR_BASE - 1; // 使用默认AIDLIST流程，POSAIDLIST无效或所有AID都不匹配
	public static final int SEL_QUIT = SELERR_BASE - 2; // 用户退出
	public static final int SEL_FCIFMTERR = SELERR_BASE - 3; // 返回FCI模版格式错误
	public static final int SEL_FCINO6F = SELERR_BASE - 4; // 返回FCI模版无6F
	public static final int SEL_FCINO84 = SELERR_BASE - 5; // 返回FCI模版无84
	public static final int SEL_FCINOA5 = SELERR_BASE - 6; // 返回FCI模版无A5
	/**
	 * TLV_ERR is -1312 and is declared before offsets 10, 11, 9, 7 and 8, in that order.
	 */
	public static final int SEL_TLV_ERR = SELERR_BASE - 12; // 选择 TLV组包错误
	public static final int SEL_FCI50DUP = SELERR_BASE - 10; // 返回FCI模版的50标签重复 -
	public static final int SEL_FCIDUP = SELERR_BASE - 11; // 返回FCI模版的A5标签重复
	public static final int SEL_FALLBACK = SELERR_BASE - 9; // 降级
	public static final int SEL_POSERR9F38 = SELERR_BASE - 7; // 返回FCI模版POS的9F38 POS的标签DFDF12和9F38
																// 的长度、内容不一致
	public static final int SEL_BF0CDUP = SELERR_BASE - 8; // 返回FCI模版BF0C重复一次的结果
	/**
	 * SEL_NO6F (-1313) and SEL_FCINO6F (-1304) are separate values with similar descriptions, as
	 * are the 84 and A5 pairs, so a check against one does not match the other.
	 */
	public static final int SEL_NO6F = SELERR_BASE - 13; // FCI模版不包含6F
	public static final int SEL_NO84 = SELERR_BASE - 14; // FCI模版不包含84
	public static final int SEL_NOA5 = SELERR_BASE - 15; // FCI模版不包含A5
	public static final int SEL_TAG_SEQERR = SELERR_BASE - 16; // 标签顺序异常
	public static final int SEL_NOBF0C = SELERR_BASE - 17; // BF0C重复 出现一次 并且 标签BF0C错误
	public static final int SEL_BFOC_DATAERR = SELERR_BASE - 18; // BFOC data and A5 data
																	// inconsistent
	public static final int SEL_AID_DIFF_DFNAME = SELERR_BASE - 19; // AID(9F06)和DFName(84)、ADF Name(4F)不一致
	public static final int SEL_ERR_TRANSTYPE = SELERR_BASE - 20; // 终端交易类型错误
	public static final int SEL_PPSE_ERROR = SELERR_BASE - 21;// PPSE选择错误
	public static final int SEL_NOAID_MATCH = SELERR_BASE - 22; // 没找到匹配的AID
	public static final int SEL_ICC_POWERUP = SELERR_BASE - 23; // ICC上电错误
	public static final int SEL_GET_AMOUNT = SELERR_BASE - 24; // 接口模块获取金额错误
	public static final int SEL_LCD_MSG = SELERR_BASE - 25; // LCD显示错误
	public static final int SEL_CANDIDATE_SELECT = SELERR_BASE - 26; // 候选表选择结果
	/**
	 * Offset 29 gives -1329; offsets 27, 28 and 30 appear further down, after 31 to 33.
	 */
	public static final int SEL_GET_FINAL_PARAM = SELERR_BASE - 29; // 获取FINAL参数文件失败
	public static final int SEL_GET_RF_BALANCE = SELERR_BASE - 31; // 非接获取当前应用日累计金额参数
	public static final int SEL_CARD_LOCK = SELERR_BASE - 32; // 卡片锁定
	/**
	 * Offset 33 (-1333) is the highest selection offset, though it is not the last one declared.
	 */
	public static final int SEL_APP_LOCK = SELERR_BASE - 33; // 应用锁死
	public static final int SEL_ACCTYPE_SELECT = SELERR_BASE - 30; // 账户类型选择
	public static final int SEL_GET_EC_BALANCE = SELERR_BASE - 27; // 获取电子现金余额错误
	public static final int SEL_NOAID_USABLE = SELERR_BASE - 28; // 给定的AID都不可用
	/**
	 * 电子现金发卡行脚本错误 错误码: -1900
	 */
	public static final int COMERR_BASE = EMV_ERR_BASE - 1900; // 电子现金发卡行脚本错误
	/**
	 * COMERR_BASE is -1900, so script codes run from -1901 to -1905.
	 */
	public static final int COMERR_BASE_SCRIPT = COMERR_BASE - 1; // 电子现金发卡行脚本交易结果错误
	public static final int COMERR_BASE_SCRIPTEMPTY = COMERR_BASE - 2; // 电子现金发卡行脚本,无脚本处理
	public static final int COMERR_BASE_ECLOADAMOUNT = COMERR_BASE - 3; // 脚本执行后查询余额和9F79不符
	public static final int COMERR_BASE_SCRIPTRET = COMERR_BASE - 4; // 脚本执行后未获取发卡行授权应答
	public static final int COMERR_BASE_SAVE_BALANCE = COMERR_BASE - 5; // 合成电子现金流水.获取DropCounter失败

	/**
	 * 缓存处理错误 错误码: -1200
	 */
	public static final int BUFERR_BASE = EMV_ERR_BASE - 1200; // 缓存处理错误
	/**
	 * BUFERR_BASE is -1200, the base closest to zero, giving -1201 and -1202.
	 */
	public static final int BUFERR_BUFOVER = BUFERR_BASE - 1; // 移动数据越界
	public static final int BUFERR_OBJDUP = BUFERR_BASE - 2; // 缓存数据对象重复

	/**
	 * 接口处理结果
	 */
	public static final int EMV_API_BASE = EMV_ERR_BASE - 3300; // 接口处理错误
	/**
	 * EMV_API_BASE is -3300, the most negative base, so these codes run from -3301 to -3312 with
	 * no gaps.
	 */
	public static final int EMV_API_BAD_PTR = EMV_API_BASE - 1; // 函数或回调错误
	public static final int EMV_API_LOAD_LIB_FAIL = EMV_API_BASE - 2; // 加载库错误
	public static final int EMV_API_BAD_PROC_TYPE = EMV_API_BASE - 3; // 错误的Icc接口处理模式设置
	public static final int EMV_API_PARAM_INIT_FAIL = EMV_API_BASE - 4; // 事务参数初始化错误
	public static final int EMV_API_TLV_INVALID_TAG = EMV_API_BASE - 5; // 不合法的tag
	public static final int EMV_API_TLV_INVALID_LEN = EMV_API_BASE - 6; // 不合法的len
	public static final int EMV_API_INVALID_ICCLOG_RECORDNUM = EMV_API_BASE - 7; // 不合法的日志数量
	public static final int EMV_API_INVALID_ICCLOG_FORMAT = EMV_API_BASE - 8; // 不合法的日志格式
	public static final int EMV_API_ICCLOG_READ_FAIL = EMV_API_BASE - 9; // 日志读取错误
	public static final int EMV_API_USER_CANCEL = EMV_API_BASE - 10; // 用户取消输入
	public static final int EMV_API_OUT_OF_MEM = EMV_API_BASE - 11; // 分配内存错误
	public static final int EMV_API_INVALID_SEQ = EMV_API_BASE - 12; // 无效解析流程

	/**
	 * 文件处理错误 错误码: -2200
	 * 
	 */
	public static final int FILEERR_BASE = EMV_ERR_BASE - 2200; // 文件处理错误。
	/**
	 * FILEERR_BASE is -2200, giving -2201 to -2206 for file operations.
	 */
	public static final int FILEERR_PARA = FILEERR_BASE - 1; // 参数错误：pPar为NULL
	public static final int FILEERR_STRUCT_LEN = FILEERR_BASE - 2; // 数据结构长度错误
	public static final int FILEERR_OPEN = FILEERR_BASE - 3; // 打开文件错误
	public static final int FILEERR_WRITE = FILEERR_BASE - 4; // 写文件错误
	public static final int FILEERR_READ = FILEERR_BASE - 5; // 读文件错误
	/**
	 * Offset 6 (-2206) is the last file code.
	 */
	public static final int FILEERR_NOFIND_STRUCT = FILEERR_BASE - 6; // 文件读出结构与数据不一致
}
