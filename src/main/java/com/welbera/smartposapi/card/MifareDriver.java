/*
 * Wraps the lower-level MifareDriver singleton in the rf package and adds an NFC tag inspection
 * for M1 cards. Most public methods pass calls straight through. appandData, the byte[]
 * authWithExternalKey, reductionData and writeData turn any exception into -1 instead. getTagInfo
 * checks whether blocks 0 and 4 accept two fixed keys; if so, it gathers version, read/write state
 * and life cycle into a 10-byte array. The private helpers authenticate a block with a hex-string
 * key before each read they make.
 */
package com.welbera.smartposapi.card;

import android.util.Log;

import com.evretec.exception.MifareDriverException;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.icc.Icc;
import com.evretec.utils.StringUtil;

public class MifareDriver {
	public static final String TAG = "MifareDriver";
	private static MifareDriver self = null;

	// -------------------------------构造函数-------------------------------
	private MifareDriver() {
	}

	/**
	 * Synchronized, so concurrent first calls create only one instance.
	 */
	public static synchronized MifareDriver getInstance() {
		if (self == null) {
			self = new MifareDriver();
		}

		return self;
	}

	/**
	 * Returns -1 for a type outside 0 to 15 and 0 for type 0, so getTagInfo, which passes 0,
	 * always gets 0. Other types first have their 2-byte entry in block 1 or block 2 checked
	 * against a fixed value, then their sector's trailer and first block examined.
	 */
	private byte getNdefLifeCycle(int type, byte[] sak) {
		if (type > 15 || type < 0) {
			return -1;
		}
		byte[] map = null;
		String map1 = "";
		String map2 = "";
		int addr;
		int BYTE_TRAILER;// 控制字节的地址
		/********************** 读取设备开始运作状态 ****************************/
		if (type == 0) {
			return 0;
		} else {
			// Each type owns 4 hex characters, that is 2 bytes, of the block it reads: type 3
			// takes characters 12 to 16 of block 1, and type 10 takes characters 8 to 12 of block
			// 2.
			if (type > 0 && type <= 7) {
				/*********** 执行认证操作 *********/
				authWithExternalKey((byte) 0x60, sak, (byte) 3,
						"a0a1a2a3a4a5");
				try {
					map = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read((byte) 1);
				} catch (SDKException e) {
					e.printStackTrace();
				} catch (MifareDriverException e) {
					e.printStackTrace();
				}
				map1 = StringUtil.byte2HexStr(map);
				Log.i(TAG, "map1=" + map1 + ";");
				map2 = map1.substring(type * 4, type * 4 + 4);
				Log.i(TAG, "map2=" + map2 + ";");
				// A mismatching entry stops the check here and returns 0.
				if (!map2.equalsIgnoreCase("03e1"))
					return 0;
			} else {
				/*********** 执行认证操作 *********/
				authWithExternalKey((byte) 0x60, sak, (byte) 3,
						"a0a1a2a3a4a5");
				try {
					map = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read((byte) 2);
				} catch (SDKException e) {
					e.printStackTrace();
				} catch (MifareDriverException e) {
					e.printStackTrace();
				}
				map1 = StringUtil.byte2HexStr(map);
				Log.i(TAG, "map1=" + map1 + ";");
				map2 = map1.substring((type - 8) * 4, (type - 8) * 4 + 4);
				Log.i(TAG, "map2=" + map2 + ";");
				if (!map2.equalsIgnoreCase("03e1"))
					return 0;
			}
		}
		/********************** 读取设备读/写/只读状态 ****************************/
		addr = type * 4;
		// Sector type starts at block type*4, and its trailer is 3 blocks later; type 5 gives data
		// block 20 and trailer 23.
		BYTE_TRAILER = addr + 3;// 控制字节的地址
		/********************** 验证控制字段A密钥 ****************************/
		/*********** 执行认证操作 *********/
		authWithExternalKey((byte) 0x60, sak, (byte) BYTE_TRAILER,
				"d3f7d3f7d3f7");
		try {
			map = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read((byte) BYTE_TRAILER);
		} catch (SDKException e1) {
			e1.printStackTrace();
		} catch (MifareDriverException e1) {
			e1.printStackTrace();
		}
		// Only the low nibble of trailer byte 9 is kept; the states below accept only 0 or 3.
		byte gpbAccBit = (byte) (map[9] & 0x0F); // 先将要用的数据取出来再进行判断
		Log.i(TAG, "gpbAccBit=" + gpbAccBit);
		/**************** *******执行认证操作 */
		authWithExternalKey((byte) 0x60, sak, (byte) addr, "d3f7d3f7d3f7");
		try {
			map = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read((byte) addr);
		} catch (SDKException e) {
			e.printStackTrace();
		} catch (MifareDriverException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "TLV=" + StringUtil.bytesToHexString(map));
		int i;
		// Skips leading zero bytes, leaving i at the first non-zero byte, or at map.length for an
		// all-zero block, which returns 0.
		for (i = 0; i < map.length; i++) {
			if (map[i] != (byte) 0)
				break;
		}
		Log.i(TAG, "firstTagIndex=" + i);
		if (i == map.length)
			return 0;
		else {
			// Returns 1 for 0x03 followed by 0 with nibble 0, 2 for 0x03 followed by a non-zero
			// byte with nibble 0, 3 for the same with nibble 3, and 0 otherwise.
			if (gpbAccBit == (byte) 0 && map[i] == 0x03 && map[i + 1] == 0) {
				Log.i(TAG, "Initialised=1");
				return 1;
			} else if (gpbAccBit == (byte) 0 && map[i] == 0x03
					&& map[i + 1] != 0) {
				Log.i(TAG, "read/write=2");
				return 2;
			} else if (gpbAccBit == (byte) 3 && map[i] == 0x03
					&& map[i + 1] != 0) {
				Log.i(TAG, "read-only=3");
				return 3; // read-only
			}
		}
		Log.i(TAG, "Invalid=0");
		return 0;
	}

	/**
	 * Reads the trailer of sector type, using the first key for sector 0 and the second key
	 * otherwise; a failed read returns 0.
	 */
	private byte getNfcTagVersion(int type, byte[] sak) {
		byte version; // 版本号
		// 读控制字节中的 TAG version
		byte[] bytesBuff = null;
		if (type == 0)
			authWithExternalKey((byte) 0x60, sak, (byte) (type * 4 + 3),
					"a0a1a2a3a4a5");
		else
			authWithExternalKey((byte) 0x60, sak, (byte) (type * 4 + 3),
					"d3f7d3f7d3f7");
		try {
			bytesBuff = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read((byte) (type * 4 + 3));
		} catch (SDKException e) {
			e.printStackTrace();
		} catch (MifareDriverException e) {
			e.printStackTrace();
		}
		if (bytesBuff == null)
			return 0;
		Log.i(TAG, "bytesBuff=" + StringUtil.byte2HexStr(bytesBuff));
		// The top two bits of byte 9 move to bits 4 and 5, and the next two move to bits 0 and 1.
		// For example, 0xE0 gives (0xC0>>>2)|(0x20>>>4) = 0x30|0x02 = 0x32, and masking after int
		// promotion removes any sign bits.
		version = (byte) (((bytesBuff[9] & 0xC0) >>> 2) | ((bytesBuff[9] & 0x30) >>> 4));
		Log.i(TAG, "TagVersion=" + version);
		return version;
	}

	/**
	 * Authenticates and reads the same trailer as getNfcTagVersion, returning 0 if the read fails.
	 */
	private byte getTagRWState(int type, byte[] sak) {
		if (type == 0)
			authWithExternalKey((byte) 0x60, sak, (byte) (type * 4 + 3),
					"a0a1a2a3a4a5");
		else
			authWithExternalKey((byte) 0x60, sak, (byte) (type * 4 + 3),
					"d3f7d3f7d3f7");
		byte[] bytesBuff = null;
		try {
			bytesBuff = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read((byte) (type * 4 + 3));
		} catch (SDKException e) {
			e.printStackTrace();
		} catch (MifareDriverException e) {
			e.printStackTrace();
		}
		if (bytesBuff == null)
			return 0;
		Log.i(TAG, "bytesBuff=" + StringUtil.byte2HexStr(bytesBuff));
		// Hex characters 12 to 18 are trailer bytes 6, 7 and 8. Sector 0 and the other sectors are
		// compared with different literals; only the read/write match returns 1, and every other
		// value returns 0.
		String accBit = StringUtil.byte2HexStr(bytesBuff).substring(12, 18);
		Log.i(TAG, "accBit=" + accBit + ";");
		if (type == 0) {
			if (accBit.equalsIgnoreCase("787788"))
				return 1;// read/write
			else if (accBit.equalsIgnoreCase("F780F0"))
				;// read-only
			return 0;
		} else {
			if (accBit.equalsIgnoreCase("7F0788"))
				return 1;// read/write
			else if (accBit.equalsIgnoreCase("F780F0"))
				;// read-only
			return 0;
		}
	}

	/**
	 * True only if block 0 accepts the first key and block 4 accepts the second; the second key is
	 * not tried when the first fails.
	 */
	private boolean isNdefFormat(byte[] sak) {
		if (!authWithExternalKey((byte) 0x60, sak, (byte) 0, "a0a1a2a3a4a5")) {
			return false;
		}
		if (!authWithExternalKey((byte) 0x60, sak, (byte) 4, "d3f7d3f7d3f7")) {
			return false;
		}
		return true;

	}

	// -------------------------------公共函数-------------------------------
	/**
	 * 对指定块执行 appand 操作
	 * @throws MifareDriverException 
	 * @throws SDKException 
	 */
	public void appand(byte blockNo, byte[] sak) throws SDKException, MifareDriverException
	{
		// Exceptions from the lower driver reach the caller unchanged.
		com.evretec.smartposapi.card.rf.MifareDriver.getInstance().appand(blockNo, sak);
	}
	
	/**
	 * 从卡片某一块的起始位置或已有数据的结尾处开始写入一串数据，如果已有数据不足十六字节，自动完成十六字节
	 * @param blockNo 块号
	 * @param data 所写的数据
	 * @return 0-成功			-1-其他错误
	 * 		   1-块号有误		2-外部认证失败		
	 * 		   3-执行过程中出错(钱包不存在、钱包不完整)
	 */
	public byte appandData(byte blockNo, byte[] data) throws SDKException
	{
		try {
			// Any exception is printed and turned into -1, so the SDKException named in the throws
			// clause never leaves this call.
			return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().appandData(blockNo, data);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * 通过keyA或keyB認證管理扇區的某個BLOCK
	 * @param keyType keyA密钥-0x60 keyB密钥-0x61
	 * @param sak 序列号
	 * @param blockNo blockNo
	 * @param keyData 密钥
	 * @return 0-验证成功				-1-其他错误
	 * 		   1-块号（管理块）有误	2-外部认证失败		
	 * 		   3-key类型有误 
	 */
	public byte authWithExternalKey(byte keyType, byte[] sak, byte blockNo, byte[] keyData) throws SDKException, MifareDriverException
	{
		try {
			// Maps exceptions to -1 the same way as appandData.
			return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().authWithExternalKey(keyType, sak, blockNo, keyData);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	
	/**
	 * 读出备份寄存器内容到数据寄存器
	 * @param blockNo Zblock:0~13 Yblock:1~14
	 * @param sak 序列号
	 */
	public void backup(byte blockNo, byte sak) throws SDKException, MifareDriverException
	{
		com.evretec.smartposapi.card.rf.MifareDriver.getInstance().backup(blockNo, sak);
	}
	
	public void certificationSector(byte keyType, byte[] sak, byte blockNo, byte[] keyData) throws SDKException, MifareDriverException
	{
		try {
			// Only SDKException is caught here; MifareDriverException still reaches the caller.
			com.evretec.smartposapi.card.rf.MifareDriver.getInstance().certificationSector(keyType, sak, blockNo, keyData);
		} catch (SDKException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 外部密钥进行认证(和内部的密钥没有关系,密码对应的 A,B ,抄读进来一起展示)
	 * @param keyType keyA密钥-0x60 keyB密钥-0x61
	 * @param sak 序列号
	 * @param blockNo blockNo
	 * @param keyData 密钥
	 */
	public void certificationWithExternalKey(byte keyType, byte[] sak, byte blockNo, byte[] keyData) throws SDKException, MifareDriverException
	{
		com.evretec.smartposapi.card.rf.MifareDriver.getInstance().certificationWithExternalKey(keyType, sak, blockNo, keyData);
	}
	
	/**
	 * 通过keyA或keyB認證管理扇區的某個BLOCK
	 * @param keyType keyA密钥-0x60 keyB密钥-0x61
	 * @param sak 序列号
	 * @param blockNo blockNo
	 */
	public boolean certificationWithLoadKey(byte keyType, byte[] sak, byte blockNo) throws SDKException
	{
		return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().certificationWithLoadKey(keyType, sak, blockNo);
	}
	
	/**
	 * Only type 0x44, RfSearchCallback.CARD_TYPE_M1, whose ATQA hex string equals the literal is
	 * inspected; any other card yields all-zero fields.
	 */
	public byte[] getTagInfo(int type, byte[] uid, byte[] atqa)
	{
		int iccType = 0;
		int tagType = 0;
		byte ncycle = 0;
		byte rwstat = 0;
		byte version = 0;
		boolean isNDEF = false;

		/********************** 判断卡片是否为NDEF ****************************/
		if ((type == 0x44) && StringUtil.byte2HexStr(atqa).equalsIgnoreCase("0400")) {// M1卡
			// The uid is passed as the sak argument to every authentication.
			if (isNdefFormat(uid)) {
				isNDEF = true;
				iccType = 2;// NDEF
				tagType = 0x41;
				/********************** 读取 TAG 版本号 ****************************/
				version = getNfcTagVersion(0, uid);

				/********************** 读/写//只读 ****************************/
				rwstat = getTagRWState(0, uid);

				/********************** 生命周期 ****************************/
				ncycle = getNdefLifeCycle(0, uid);
			} else {
				try {
					// When the key checks fail, slot 0x04 is closed and initialised again. The tag
					// is still reported as iccType 2 with tag type 0x41, with zero version, state
					// and cycle.
					Icc.getInstance().close((byte) 0x04);
					Icc.getInstance().iccInit((byte) 0x04);
				} catch (SDKException e) {
					e.printStackTrace();
				}
				isNDEF = true;
				iccType = 2;
				tagType = 0x41;
			}
		} else {
			isNDEF = false;
			iccType = 0;
			tagType = 0;
			version = 0;
			rwstat = 0;
			ncycle = 0;
		}
		// Layout: byte 0 is iccType, 1 version, 2 tagType, 3 read/write state, 4 life cycle and 9
		// the NDEF flag; bytes 5 to 8 stay 0.
		byte[] tagInfo = new byte[10];
		tagInfo[0] = (byte) iccType;
		tagInfo[1] = version;
		tagInfo[2] = (byte) tagType;
		tagInfo[3] = rwstat;
		tagInfo[4] = ncycle;
		tagInfo[9] = (byte) (isNDEF?1:0);
		return tagInfo;
	}
	
	/**
	 * 将数据寄存器的所有32位整型数据写入到指定的密钥块中
	 * @param blockSize 32位块(即4字节)
	 * @param type 密钥类型  0-A； 1-B
	 */
	public boolean loadKey(byte type, byte blockSize) throws SDKException
	{
		return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().loadKey(type, blockSize);
	}
	
	/**
	 * 读
	 * @param blockNo 块号
	 * @return 16字节的数据
	 */
	public byte[] read(byte blockNo) throws SDKException, MifareDriverException
	{
		return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().read(blockNo);
		
	}
	
	/**
	 * 减
	 * @param blockNo 钱包块
	 * @param data 数值，有符号整数，共4字节
	 */
	public void reduction(byte blockNo, byte[] data) throws SDKException, MifareDriverException
	{
		com.evretec.smartposapi.card.rf.MifareDriver.getInstance().reduction(blockNo, data);
	}
	
	/**
	 * 钱包数据减法 备份管理 转义
	 * @param blockNo 块号n
	 * @param data 数值
	 * @return 0-成功			-1-其他错误
	 * 		   1-块号有误		2-外部认证失败		
	 * 		   3-执行过程中出错(钱包不存在、钱包不完整)
	 */
	public byte reductionData(byte blockNo, byte[] data) throws SDKException
	{
		try {
			// Maps exceptions to -1 the same way as appandData.
			return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().reductionData(blockNo, data);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	/**
	 * @param keyIndex 1关键密钥 0配置密钥
	 * @param blockSize 32位块(即4字节)
	 * @param keyData 密钥数据
	 */
	public boolean saveKey(byte keyIndex, byte blockSize, byte[] keyData) throws SDKException
	{
		return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().saveKey(keyIndex, blockSize, keyData);
	}
	
	/**
	 * 写(外部认证)
	 * @param blockNo 块号
	 * @param data 数据
	 */
	public void write(byte blockNo, byte[] data) throws SDKException, MifareDriverException
	{
		// Straight pass-through; exceptions from the lower driver propagate.
		com.evretec.smartposapi.card.rf.MifareDriver.getInstance().write(blockNo, data);
	}
	
	/**
	 * 写16字节数据到已忽略的块中  写转义
	 * @param blockNo 块号
	 * @param data 数据
	 * @return 0-成功			-1-其他错误
	 * 		   1-块号有误		2-外部认证失败		
	 * 		   3-执行过程中出错
	 */
	public byte writeData(byte blockNo, byte[] data) throws SDKException
	{
		try {
			// Maps exceptions to -1 the same way as appandData.
			return com.evretec.smartposapi.card.rf.MifareDriver.getInstance().writeData(blockNo, data);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
	
	
	// -------------------------------辅助函数-------------------------------
	/**
	 * 通过keyA或keyB認證管理扇區的某個BLOCK
	 * @param keyType keyA密钥-0x60 keyB密钥-0x61
	 * @param sak 序列号
	 * @param blockNo blockNo
	 * @param keyData 密钥
	 */
	private boolean authWithExternalKey(byte keyType, byte[] sak, byte blockNo, String keyData)
	{
		// Stays -1 when the call throws, and as a byte -1 equals 0xff, so a thrown exception and a
		// 0xff status take the same branch and return false.
		byte status = -1;
		try {
			status = com.evretec.smartposapi.card.rf.MifareDriver.getInstance().authWithExternalKey(keyType, sak, blockNo, StringUtil.hexStr2Bytes(keyData));
		} catch (SDKException e) {
			e.printStackTrace();
		} catch (MifareDriverException e) {
			e.printStackTrace();
		}
		switch (status)
		{
		// Only status 0 counts as success; every other status is logged and returns false.
		case 0x00:
			Log.i(TAG, "认证成功");
			return true;
		case 0x01:
			Log.i(TAG, "块号有误");
			break;
		case 0x02:
			Log.i(TAG, "外部认证失败");
			break;
		case 0x03:
			Log.i(TAG, "key类型有误");
			break;
		case (byte) 0xff:
			Log.i(TAG, "其他错误");
			break;
		default:
			Log.i(TAG, "");
			break;
		}
			
		return false;
	}
}
