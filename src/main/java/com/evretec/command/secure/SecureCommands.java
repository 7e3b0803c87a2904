/*
 * Builds request bodies for a family of terminal commands that share class byte 0xF1 and differ by
 * instruction byte, sends each through the Transfer singleton, and turns the terminal's reply into
 * data, a status number or an SDKException. Every public method follows the same path. It rejects
 * null mandatory input, then sizes a byte array for optional leading header bytes and the fields,
 * written in order through the BaseCommand append helpers. It then calls translate with a fixed
 * timeout and compares the response code with the first OK code. Any other response code becomes
 * an SDKException carrying that code. Callers reach the class through its lazily created single
 * instance.
 */
package com.evretec.command.secure;

import com.evretec.command.BaseCommand;
import com.evretec.command.CommandResponse;
import com.evretec.command.Transfer;
import com.evretec.exception.SDKException;
import com.evretec.utils.StringUtil;

public class SecureCommands extends BaseCommand {
    /**
     * Shared instance, created on the first getInstance call and never replaced by this class.
     */
    private static SecureCommands mInstance = null;

    private SecureCommands() {
    }

    /**
     * Checks the field before and after taking the class lock, so concurrent first calls create
     * one instance and later calls skip the lock.
     */
    public static SecureCommands getInstance() {
        if (SecureCommands.mInstance == null) {
            synchronized (SecureCommands.class) {
                if (SecureCommands.mInstance == null)
                    SecureCommands.mInstance = new SecureCommands();
            }
        }
        return mInstance;
    }

    /** 0x0a
     * 执行命令
     * @param cmdId  指令ID
     * @param data   数据
     * @param out_data 附加数据，可为空
     * @return 终端返回的数据
     * @throws SDKException
     */
    public byte[] sendCommandWithData(byte cmdId, byte[] data, byte[] out_data) throws SDKException {
        // data is mandatory; out_data may be null.
        if (data == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        int outLen = out_data != null ? out_data.length : 0;
        // Size is the command byte, plus a two-byte length prefix per field, plus the contents;
        // e.g. 10 data bytes and a null out_data give 1+2+10+2+0 = 15, so a two-byte slot for
        // out_data is reserved even when it is absent.
        byte[] buffer = new byte[1 + 2 + data.length + 2 + outLen];
        buffer[0] = cmdId;
        int offset = 1;
        // Each append returns the next free offset, which chains the fields one after another in
        // call order.
        offset = appendLLVARBuffer(buffer, offset, data);
        offset = appendLLVARBuffer(buffer, offset, out_data);

        // Class byte 0xF1 with instruction 0x0A selects this command; translate gets a 15000
        // timeout.
        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x0a};
        int timeout = 15000;
        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        // Calling equals on the constant means a null response code is simply unmatched and goes
        // to the exception branch.
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return rsp.getData();
        } else {
            throw new SDKException(rsp.getResponseCode());
        }

    }
    /** 0x08
     * 执行命令 带 FIX参数
     * @param cmdId 指令ID
     * @param fix	固定2字节
     * @param data	数据
     * @return 终端返回的数据
     * @throws SDKException
     */
    public byte[] sendCommandWithBuffer(byte cmdId,byte[] fix, byte[] data) throws SDKException {
        if (data == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }

        // Layout is the command byte, two bytes for fix, then data with its two-byte length
        // prefix; e.g. 4 data bytes give 1+2+4+2 = 9. fix is not length-checked here; the buffer
        // only reserves the two bytes its documentation states.
        byte [] buffer = new byte[1 + 2 + data.length + 2];
        buffer[0] = cmdId;
        int offset = 1;
        offset = appandFIXEDBuffer(buffer, offset, fix);
        offset = appendLLVARBuffer(buffer, offset, data);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x08};
        // 30000 is the longest timeout among these commands.
        int timeout = 30000;
        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return rsp.getData();
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }
    /** 0x0e
     * 执行命令
     * @param cmdId  指令ID
     * @param data   数据
     * @return 终端返回的数据
     * @throws SDKException
     */
    public byte[] sendSimpleCommand(byte cmdId, byte[] data) throws SDKException {
        if (data == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }

        // Only the command byte and one length-prefixed field, with the short 5000 timeout.
        byte [] buffer = new byte[1 + 2 + data.length ];
        buffer[0] = cmdId;
        int offset = 1;
        offset = appendLLVARBuffer(buffer, offset, data);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x0e};
        int timeout = 5000;
        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return rsp.getData();
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }

    /** 0x0d
     * 执行命令，成功时返回true
     * @param data   数据
     * @return 成功返回true
     * @throws SDKException
     */
    public boolean sendCommandAck(byte[] data) throws SDKException {
        if (data == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }

        // No command byte here: the body is just the length-prefixed data, e.g. 3 data bytes give
        // a 5-byte buffer.
        byte[] buffer = new byte[2 + data.length];
        int offset = 0;
        offset = appendLLVARBuffer(buffer, offset, data);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x0d};
        int timeout = 15000;

        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);

        // Returns true only for the OK code; every other code throws, so the method never returns
        // false.
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return true;
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }

    /** 0x09
     * 执行命令
     * @param sKey 不可为空，最长2048字节
     * @return 终端返回的数据
     * @throws SDKException
     */
    public byte[] sendCommandWithTwoParams(byte cmdId, byte subCmd, byte[] data, byte[] sKey) throws SDKException {
        if (data == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        // sKey must be present and at most 2048 bytes; data may be empty but not null.
        if ((sKey == null) || (sKey.length > 2048)) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }

        // cmdId and subCmd occupy the first two bytes, so the two length-prefixed fields start at
        // offset 2.
        byte[] buffer = new byte[2 + 2 + data.length + 2 + sKey.length];
        buffer[0] = cmdId;
        buffer[1] = subCmd;
        int offset = 2;
        offset = appendLLVARBuffer(buffer, offset, data);
        offset = appendLLVARBuffer(buffer, offset, sKey);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 9};
        int timeout = 15000;

        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);

        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return rsp.getData();
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }

    /** 0x0b
     * 执行命令 获取int值结果
     * @param data
     * @return	int <br>
     *             状态0x00：返回数据中解析出的数值<br>
     *             -2：状态0xF2 <br>
     *             -3：状态0xF3 <br>
     *             -4：状态0xFA <br>
     *             -1：其它状态或无返回数据
     * @throws SDKException
     */
    public int readIntResult(byte[] data) throws SDKException {
        if (data == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        byte[] buffer = new byte[2 + data.length];
        int offset = 0;
        offset = appendLLVARBuffer(buffer, offset, data);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x0b};
        // 2000 is the shortest timeout in this class.
        int timeout = 2000;

        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        if(SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())){
            byte[] out_data = rsp.getData();
            // An OK reply with no data skips every branch and ends at the final return -1.
            if ((out_data != null) && (out_data.length > 0)) {
                if (out_data[0] == 0) {
                    // After the status byte, the length-prefixed field read from offset 1 is
                    // decoded as GBK text and parsed as a decimal int; text that is not a number
                    // makes Integer.valueOf throw NumberFormatException, not SDKException.
                    return Integer.valueOf(StringUtil.byteToGBK(getLLVARBuffer(out_data, 1).value));
                } else {
                    // Non-zero status bytes map to fixed negatives: 0xF2 to -2, 0xF3 to -3, 0xFA
                    // to -4, any other byte to -1.
                    if (out_data[0] == (byte) 0xf2) {
                        return -2;
                    }
                    if (out_data[0] == (byte) 0xf3) {
                        return -3;
                    }
                    if (out_data[0] == (byte) 0xfa)
                        return -4;
                    else
                        return -1;
                }
            }
        } else {
            throw new SDKException(rsp.getResponseCode());
        }

        return -1;
    }


    /** 0x0c
     * 执行命令，带类型参数
     * @param data	类型
     * @param secData	数据
	 * @return 终端返回的数据
	 * @throws SDKException
	 */
    public byte[] sendCommandWithType(byte data, byte[] secData) throws SDKException {
        if (secData == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        // The single leading byte is the type parameter, followed by the length-prefixed secData.
        byte[] buffer = new byte[1 + 2 + secData.length];
        buffer[0] = data;
        int offset = 1;
        offset = appendLLVARBuffer(buffer, offset, secData);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x0c};
        int timeout = 5000;

        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return rsp.getData();
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }


    /** 0x0f
     * 执行命令
     * 仅当cmdId为2时追加data3的长度字段及data3至data9
     * @return 0：状态0x00；-2：0xF1；-3：0xF2；-4：0xF3；-5：0xF6；-1：其它状态或无返回数据
     * @throws SDKException
     */
    public int sendMultiFieldCommand(byte cmdId, byte[] data1, byte[] data2, byte[] data3, byte[] data4, byte[] data5, byte[] data6, byte[] data7, byte[] data8, byte[] data9) throws SDKException {
        // Space reserved for the decimal-length field that precedes data3: two bytes when data3 is
        // null, otherwise the digit count plus two.
        int mark_out_len = 2;
        if ((data1 == null) || (data2 == null)) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }

        int sum = data2.length;

        // Adds data2's two-byte length prefix; data1's prefix is counted in the final allocation.
        sum += 2;
        if (data3 != null) {
            // e.g. a 150-byte data3 formats as "150", three characters, so mark_out_len becomes 5.
            String str = String.format("%d", new Object[]{Integer.valueOf(data3.length)});
            mark_out_len = str.length() + 2;
        }
        sum += mark_out_len;

        // Each optional field costs its two-byte prefix plus its content, or just two bytes when
        // null.
        sum += (data3 == null ? 2 : data3.length + 2);

        sum += (data4 == null ? 2 : data4.length + 2);

        sum += (data5 == null ? 2 : data5.length + 2);

        sum += (data6 == null ? 2 : data6.length + 2);

        sum += (data7 == null ? 2 : data7.length + 2);

        sum += (data8 == null ? 2 : data8.length + 2);

        sum += (data9 == null ? 2 : data9.length + 2);

        // The allocation includes room for data3 through data9 for every cmdId, though only cmdId
        // 2 writes them.
        byte[] buffer = new byte[1 + 2 + data1.length + sum];
        buffer[0] = cmdId;

        int offset = 1;
        offset = appendLLVARBuffer(buffer, offset, data1);
        offset = appendLLVARBuffer(buffer, offset, data2);

        if (cmdId == 2) {
            // For cmdId 2 the decimal ASCII text of data3's length is sent as its own field before
            // data3; a null or empty data3 sends an empty string instead.
            offset = appendLLVARBuffer(buffer, offset,
                    data3 != null && data3.length > 0 ? String.format("%d", new Object[]{Integer.valueOf(data3.length)}).getBytes() : "".getBytes());
            offset = appendLLVARBuffer(buffer, offset, data3);
            offset = appendLLVARBuffer(buffer, offset, data4);
            offset = appendLLVARBuffer(buffer, offset, data5);
            offset = appendLLVARBuffer(buffer, offset, data6);
            offset = appendLLVARBuffer(buffer, offset, data7);
            offset = appendLLVARBuffer(buffer, offset, data8);
            offset = appendLLVARBuffer(buffer, offset, data9);
        }

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x0f};
        int timeout = 5000;
        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        // Status bytes map to 0x00 → 0, 0xF1 → -2, 0xF2 → -3, 0xF3 → -4, 0xF6 → -5, else -1; note
        // 0xF2 gives -3 here but -2 in readIntResult.
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            byte[] out_data = rsp.getData();
            if ((out_data != null) && (out_data.length > 0)) {
                if (out_data[0] == 0)
                    return 0;
                if (out_data[0] == (byte) 0xf1)
                    return -2;
                if (out_data[0] == (byte) 0xf2)
                    return -3;
                if (out_data[0] == (byte) 0xf3)
                    return -4;
                if (out_data[0] == (byte) 0xf6)
                    return -5;
                else
                    return -1;
            } else {
                return -1;
            }
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }


    /** 0x11
     * 执行指令，带子功能码参数
     * @param cmdId 指令ID
     * @param subCmd 子功能码
     * @param param 数据
     * @return 终端返回的数据
     * @throws SDKException
     */
    public byte[] sendCommandWithSubtype(byte cmdId, byte subCmd, byte[] param) throws SDKException {
        if (param == null) {
            throw new SDKException(SDKException.SDK_CMD_ERROR_PARAM);
        }
        // Two header bytes, then the length-prefixed param; e.g. 6 param bytes give 2+2+6 = 10.
        byte[] buffer = new byte[2 + 2 + param.length];
        buffer[0] = cmdId;
        buffer[1] = subCmd;
        int offset = 2;
        offset = appendLLVARBuffer(buffer, offset, param);

        byte[] cla_ins = new byte[]{(byte) 0xf1, 0x11};
        int timeout = 5000;

        CommandResponse rsp = Transfer.getInstance().translate(cla_ins, buffer, timeout, 0);
        if (SDKException.TERMINAL_CMD_RSP_CODE_OK[0].equals(rsp.getResponseCode())) {
            return rsp.getData();
        } else {
            throw new SDKException(rsp.getResponseCode());
        }
    }
}
