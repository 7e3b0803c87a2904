package com.evretec.smartposapi.systemupdate.util;

import android.content.Context;
import android.os.RecoverySystem;

import com.evretec.smartposapi.systemupdate.SystemUpdateListener;

import java.io.File;

/**
 * Where the TMS is: "ip" or "ip:port" given to refresh (default port 9011), kept as parameter
 * tmsaddress so later runs find it; and the ROM installation through the recovery.
 */
public class CommonConfig {

    public static final int DEFAULT_PORT = 9011;
    private static Context context;
    /**
     * Empty until a refresh sets an address.
     */
    private static String ip = "";
    private static int port = DEFAULT_PORT;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    /** Loads the TMS address kept by an earlier refresh(ctx, ip). */
    public static void refresh(Context ctx) {
        context = ctx;
        MtmsConfigDaoImpl dao = new MtmsConfigDaoImpl(ctx);
        String saved = dao.get("tmsaddress");
        // With no saved address, the current ip and port stay as they are.
        if (saved != null && saved.length() > 0) {
            parse(saved);
        }
        dao.update("reserve5", "1");
    }

    public static void refresh(Context ctx, String address) {
        context = ctx;
        parse(address);
        MtmsConfigDaoImpl dao = new MtmsConfigDaoImpl(ctx);
        // The raw text is kept, port included, so the next refresh(ctx) parses it the same way.
        dao.update("tmsaddress", address);
        dao.update("reserve5", "1");
    }

    private static void parse(String address) {
        String[] p = address.trim().split(":");
        ip = p[0];
        port = DEFAULT_PORT;
        if (p.length > 1) {
            try {
                port = Integer.parseInt(p[1]);
            } catch (NumberFormatException e) {
                port = DEFAULT_PORT;
            }
        }
    }

    public static String getIp() {
        return ip;
    }

    public static int getPort() {
        return port;
    }

    /**
     * Copies the OTA package to the external storage and hands it to the recovery, which installs
     * it at the next boot (the result is checked then).
     */
    public static boolean updateOTA(String path, boolean wipe, SystemUpdateListener listener) {
        File src = new File(path);
        // A fixed name, so each copy replaces the previous package.
        File dest = new File(android.os.Environment.getExternalStorageDirectory(), "updateOTA.zip");
        if (!src.exists() || !FileOptUtil.copyFile(src, dest)) {
            return false;
        }
        try {
            if (listener != null) {
                // Called first, because installPackage reboots into the recovery and normally does
                // not return.
                listener.onWaitResult("ROM");
            }
            // context must already be set by setContext or refresh.
            RecoverySystem.installPackage(context, dest);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
