/*
 * Stand-in for the POS terminal's system service manager com.evretec.SoSDKManager (outside code: the
 * terminal firmware hands it out as getSystemService("SoSDKService")). Its command service is the
 * plain terminal StandInTerminal. install() registers it with the Robolectric application's
 * context (Robolectric has no such service): tests and the start call it once per application.
 */
package com.evretec;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.RemoteException;

import com.evretec.aidl.command.CommandTransfer;

public class SoSDKManager {

    public static final String SERVICE_NAME = "SoSDKService";
    private static final SoSDKManager INSTANCE = new SoSDKManager();
    /** Set by install(): the terminal stand-in is there (StandInTerminal also answers its serial link). */
    static boolean installed;

    public String getSoSDKApiVersion() {
        return "0.9.6";
    }

    public CommandTransfer getK21CommandService() throws RemoteException {
        return StandInTerminal.get();
    }

    /** True when the secure processor reports a tamper. */
    public boolean getK21SecurityStatus() throws RemoteException {
        return StandInTerminal.get().isTampered();
    }

    /**
     * Makes getSystemService("SoSDKService") of the running Robolectric application's contexts
     * answer this manager (Robolectric's context shadow keeps it until the next test's application).
     */
    public static synchronized void install() {
        try {
            Object app = Class.forName("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
            install((Context) app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no Robolectric application", e);
        }
    }

    /** As install(), for the given context's base context. */
    public static void install(Context context) {
        Context base = context;
        while (base instanceof ContextWrapper && ((ContextWrapper) base).getBaseContext() != null) {
            base = ((ContextWrapper) base).getBaseContext();
        }
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, base);
            shadow.getClass().getMethod("setSystemService", String.class, Object.class).invoke(shadow, SERVICE_NAME, INSTANCE);
            installed = true;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot register " + SERVICE_NAME, e);
        }
    }
}
