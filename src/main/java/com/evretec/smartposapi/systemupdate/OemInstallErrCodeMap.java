/*
 * Maps each installOem result code, "0" to "3", to its display text; the manager argument is not
 * used.
 */
package com.evretec.smartposapi.systemupdate;

import java.util.HashMap;

/** Texts of OemUpdateUtils.installOem's results. */
class OemInstallErrCodeMap extends HashMap<String, String> {

    OemInstallErrCodeMap(SystemUpdateManager manager) {
        put("0", "OEM升级成功");
        put("1", "OEM升级包无效");
        put("2", "OEM应用验签失败");
        put("3", "OEM应用安装失败");
    }
}
