/*
 * Stand-in for the POS terminal's system service manager com.evretec.SoSDKManager (outside code: the
 * terminal firmware hands it out as getSystemService("SoSDKService")). Its command service is the
 * plain terminal StandInTerminal. install() registers the service name for every Context of this
 * process (Robolectric has no such service): tests and the start call it once.
 */
package com.evretec;

import android.os.RemoteException;

import com.evretec.aidl.command.CommandTransfer;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

public class SoSDKManager {

    public static final String SERVICE_NAME = "SoSDKService";
    private static final SoSDKManager INSTANCE = new SoSDKManager();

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

    /** Makes Context.getSystemService("SoSDKService") answer this manager. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void install() {
        try {
            Class<?> registry = Class.forName("android.app.SystemServiceRegistry");
            Field f = registry.getDeclaredField("SYSTEM_SERVICE_FETCHERS");
            f.setAccessible(true);
            Map fetchers = (Map) f.get(null);
            if (fetchers.containsKey(SERVICE_NAME)) {
                return;
            }
            Class<?> fetcherType = Class.forName("android.app.SystemServiceRegistry$ServiceFetcher");
            Object fetcher = Proxy.newProxyInstance(fetcherType.getClassLoader(), new Class<?>[]{fetcherType},
                    (proxy, method, args) -> {
                        if (method.getName().equals("getService")) {
                            return INSTANCE;
                        }
                        if (method.getName().equals("hashCode")) {
                            return System.identityHashCode(proxy);
                        }
                        if (method.getName().equals("equals")) {
                            return proxy == args[0];
                        }
                        return null;
                    });
            fetchers.put(SERVICE_NAME, fetcher);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot register " + SERVICE_NAME, e);
        }
    }
}
