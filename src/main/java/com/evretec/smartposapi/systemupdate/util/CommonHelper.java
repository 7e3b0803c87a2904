package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.os.PowerManager;
import android.provider.Settings;

import com.evretec.command.system.SystemInfo;
import com.evretec.smartposapi.terminal.DeviceInfo;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Versions of the terminal's programs, system properties, wake lock and power-key state. */
public class CommonHelper {

    private static final String KEY_POWER_STATE = "evretec_key_power_state";
    private static CommonHelper instance;
    /** The power-key state before an update changed it, restored afterwards. */
    public static boolean oldKeyPowerState = true;
    private PowerManager.WakeLock wakeLock;

    public static synchronized CommonHelper getInstance() {
        if (instance == null) {
            instance = new CommonHelper();
        }
        return instance;
    }

    /** Writes buffered file data to storage (after each database change). */
    public static void flush() {
        try {
            // waitFor blocks until sync ends, so the data is on storage when flush returns.
            Runtime.getRuntime().exec("sync").waitFor();
        } catch (Exception e) {
            // no sync command: the data stays in the page cache until the system writes it
        }
    }

    /**
     * Versions of the programs the TMS manages: K21APP / K21SYS from the secure processor, ROM
     * (ro.build.display.id) and OEM (persist.sys.oem.version).
     */
    public static Map<String, String> getFixAppVersion() {
        Map<String, String> map = new HashMap<String, String>();
        try {
            DeviceInfo info = SystemInfo.getInstance().getDeviceInfo();
            map.put("K21APP", info.getFirmwareVersion());
            map.put("K21SYS", info.getBootVersion());
        } catch (Exception e) {
            map.put("K21APP", "");
            map.put("K21SYS", "");
        }
        map.put("ROM", getprop("ro.build.display.id", ""));
        map.put("OEM", getprop("persist.sys.oem.version", ""));
        return map;
    }

    private static String find(String regex, String s) {
        if (s == null) {
            return "";
        }
        Matcher m = Pattern.compile(regex).matcher(s);
        // No match gives the trimmed input; null gives an empty string.
        return m.find() ? m.group(1) : s.trim();
    }

    /** The 12-digit build time of a ROM version ("V1.1.1.201806011031 UMS" gives "201806011031"). */
    public static String getRomVer(String ver) {
        // Takes the first 12 digits in a row; a longer run of digits gives its first 12.
        return find("(\\d{12})", ver);
    }

    /** The version number of an OEM package ("OEM_V1.2.3" gives "1.2.3"). */
    public static String getOemVer(String ver) {
        // Only the first V followed by digits counts; "V2" alone gives "2".
        return find("[Vv](\\d+(\\.\\d+)*)", ver);
    }

    /** The version number of the secure processor's application ("Boot.K21APP_V2.3.1" gives "2.3.1"). */
    public static String getK21AppVer(String ver) {
        return find("[Vv](\\d+(\\.\\d+)*)", ver);
    }

    /**
     * Same pattern as getK21AppVer: "K21SYS_V1.0.4" gives "1.0.4".
     */
    public static String getK21SysVer(String ver) {
        return find("[Vv](\\d+(\\.\\d+)*)", ver);
    }

    public static String getprop(String key, String def) {
        try {
            // Reached by reflection because SystemProperties is hidden from the public SDK; any
            // failure returns def.
            Class<?> sp = Class.forName("android.os.SystemProperties");
            Method get = sp.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }

    public static void setprop(String key, String value) {
        try {
            Class<?> sp = Class.forName("android.os.SystemProperties");
            // Failures, such as lacking the rights to set the property, are only logged.
            sp.getMethod("set", String.class, String.class).invoke(null, key, value);
        } catch (Exception e) {
            com.evretec.utils.Log.e("CommonHelper", "setprop " + key + ": " + e);
        }
    }

    /** Reads (and remembers in oldKeyPowerState) whether the power key is enabled. */
    public static boolean getKeyPowerState(Context context) {
        // A missing setting counts as enabled. Each call overwrites the saved state, so read it
        // before disabling the key.
        oldKeyPowerState = Settings.System.getInt(context.getContentResolver(), KEY_POWER_STATE, 1) == 1;
        return oldKeyPowerState;
    }

    public static void setKeyPowerState(Context context, boolean enabled) {
        // Leaves oldKeyPowerState unchanged; restore with setKeyPowerState(context,
        // oldKeyPowerState).
        Settings.System.putInt(context.getContentResolver(), KEY_POWER_STATE, enabled ? 1 : 0);
    }

    public void acquireWakeLock(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            // PARTIAL keeps the CPU running while the screen may turn off; the lock is created
            // once and reused.
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "mtms:update");
        }
        // Wake locks are reference-counted by default, so acquiring only when not held keeps a
        // single release enough.
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
    }

    public void releaseWakeLock() {
        // Releasing a lock that is not held throws, hence the isHeld check.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
