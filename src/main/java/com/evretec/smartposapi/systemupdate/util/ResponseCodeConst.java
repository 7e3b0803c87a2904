package com.evretec.smartposapi.systemupdate.util;

import java.util.HashMap;
import java.util.Map;

/** Texts of the TMS answer codes and of the client's own codes. */
public class ResponseCodeConst {

    public static final Map<String, String> map = new HashMap<String, String>();

    static {
        map.put("00", "成功");
        map.put("01", "终端未登记");
        map.put("02", "终端已停用");
        map.put("03", "报文格式错误");
        map.put("NC", "网络连接失败");
        map.put("F1", "应答报文解析失败");
        map.put("F2", "无应答报文");
        map.put("F3", "下载文件校验失败");
        map.put("-1", "未知异常");
    }
}
