/*
 * Connects to a log collector service found through the com.evretec.logcollector action and
 * forwards calls to its AIDL interface. bind2 resolves the action to one explicit service and
 * binds to it. onServiceConnected then stores the proxy, sets bound, registers any stored
 * LogCallback and reports code 16 through StateCallback. Most calls check bound first; when it is
 * not set they return null or false, do nothing, report code 48, or, in setup2, throw.
 * RemoteExceptions are printed and swallowed.
 */
package com.evretec.smartposapi.log;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.evretec.aidl.logger.CollectorConfig;
import com.evretec.aidl.logger.ILogAidlInterface;
import com.evretec.aidl.logger.LogConfig;
import com.evretec.utils.Log;

import java.util.List;

public class LogServiceClient {
    private static final String ACTION_LOG_COLLECTOR = "com.evretec.logcollector";
    // returned by startSync()/stopSync() when the remote call fails
    public static final int ERR_REMOTE = 0x11111111;
    public static final int ERR_BASE = -22000;
    public static final int ERR_BIND = -22001;
    public static final int ERR_SERVICE_NOT_STARTED = -22002;
    public static final int ERR_SERVICE_NOT_STOPPED = -22003;
    public static final int ERR_SETUP = -22004;
    public static final int ERR_UNKNOWN = -22999;
    private ILogAidlInterface service;
    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected and unbind(); it is volatile
     * so other threads read the current value. The guarded calls take it as the sign that service
     * holds a live proxy.
     */
    private volatile boolean bound;
    private ServiceConnection connection;
    private Context context;
    LogCallback logCallback;
    private StateCallback stateCallback;

    public LogServiceClient(Context context) {
        this.context = context;
        connection = new LogServiceConnection();
    }

    public CollectorConfig getCollectorConfig() {
        if (!bound) {
            return null;
        }

        try {
            return service.getCollectorConfig();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void stop() {
        if (!bound) {
            if (logCallback != null) {
                // Code 48 is reported when start or stop is requested without a connection, and no
                // exception is thrown.
                logCallback.onStopFailed(48);
            }
            return;
        }
        try {
            Log.e("LogService", "SDK停止服务");
            service.stop();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void setCallback(LogCallback callback) {
        // Before the connection is made only the local callback is stored; it is registered with
        // the service when the connection is made.
        this.logCallback = callback;
        if (!bound) {
            return;
        }
        try {
            // The service is given a LogCollectorCallback built on this client, not logCallback
            // itself.
            service.setCallback(new LogCollectorCallback(this));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void unbind() {
        if (!bound) {
            return;
        }
        // bound is cleared here because Android does not call onServiceDisconnected when the
        // client itself unbinds.
        context.unbindService(connection);
        bound = false;
    }

    public void clear() {
        if (!bound) {
            return;
        }
        try {
            service.clear();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no bound check here; verifyStarted and verifyStopped check bound before they call
     * startSync or stopSync.
     */
    public int stopSync() {
        try {
            return service.stopSync();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ERR_REMOTE;
    }

    /**
     * Preconditions are checked in order: a non-null config, a non-empty configBundle, then a made
     * connection. Each failure throws, while a RemoteException is only printed.
     */
    public void setup2(CollectorConfig config, LogConfigBundle configBundle) {
        if (config == null) {
            throw new IllegalArgumentException("Collector is null!");
        }

        if (configBundle.size() <= 0) {
            throw new IllegalArgumentException("LogConfig's size is less than or equals to zero!");
        }

        if (!bound) {
            throw new IllegalStateException("Please invoke bind() before setup()," +
                    "and make sure service has been connected");
        }

        List<LogConfig> configs = configBundle.getConfigs();
        try {
            Log.d("LogService", "SDK给的配置：" + config + "," + configs);
            service.setup(config, configs);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public void start() {
        if (!bound) {
            if (logCallback != null) {
                logCallback.onStartFailed(48);
            }
            return;
        }
        try {
            service.start();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    public boolean queryStatus() {
        if (!bound) {
            return false;
        }
        try {
            return service.getStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    public int startSync() {
        try {
            return service.startSync();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return ERR_REMOTE;
    }

    public void bind2(StateCallback callback) {
        this.stateCallback = callback;
        // Zero or several matching services lead to onBindFailed(64), and a false bindService
        // result leads to onBindFailed(32); success is reported later from onServiceConnected.
        Intent explicitIntent = new Intent(ACTION_LOG_COLLECTOR);
        Intent wrappedIntent = resolveService(context, explicitIntent);
        if (wrappedIntent == null && callback != null) {
            callback.onBindFailed(64);
            return;
        }
        // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive while bound.
        boolean res = context.bindService(new Intent(wrappedIntent), connection, Context.BIND_AUTO_CREATE);
        if (!res && callback != null) {
            callback.onBindFailed(32);
        }
    }

    public int verifyStopped() {
        // The && short-circuits, so no remote call is made when unbound. Stopped means stopSync
        // returned 0x100; started, below, means startSync returned 0.
        return bound && stopSync() == 0x100 ? 0 : ERR_SERVICE_NOT_STOPPED;
    }

    public int verifyStarted() {
        return bound && startSync() == 0x0000 ? 0 : ERR_SERVICE_NOT_STARTED;
    }

    private Intent resolveService(Context context, Intent implicitIntent) {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);
        // Exactly one match is required so that the intent names a single component; Android
        // rejects implicit intents for bindService from API 21 onward.
        if (resolveInfo == null || resolveInfo.size() != 1) {
            return null;
        }


        ResolveInfo info = resolveInfo.get(0);
        String packageName = info.serviceInfo.packageName;
        String className = info.serviceInfo.name;
        android.content.ComponentName component = new android.content.ComponentName(packageName, className);

        // The copy keeps the action and extras of the implicit intent and adds the resolved
        // component.
        Intent explicitIn = new Intent(implicitIntent);
        explicitIn.setComponent(component);
        return explicitIn;
    }

    public boolean isBound() {
        return bound;
    }

    /**
     * Joins the collector's log path and the first LogConfig's path with no separator added.
     * Returns "" when unbound, when there is no collector config or log config, or when either
     * part is empty.
     */
    public String getLogPath() {
        String logPath = "";
        if (bound) {
            CollectorConfig collectorConfig = getCollectorConfig();
            List<LogConfig> logConfigs = getLogConfigs();
            if (collectorConfig != null && logConfigs.size() != 0) {
                LogConfig logConfig = logConfigs.get(0);
                if (!TextUtils.isEmpty(collectorConfig.getLogPath()) && !TextUtils.isEmpty(logConfig.getPath())) {
                    String logFilePath = collectorConfig.getLogPath() + logConfig.getPath();
                    logPath = logFilePath;
                }
            }
        }
        return logPath;
    }

    public List<LogConfig> getLogConfigs() {
        if (!bound) {
            return null;
        }

        try {
            return service.getLogConfigs();
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface LogCallback {
        void onStatus(int status);

        void onConfig(int configType, CollectorConfig config, List<LogConfig> logConfigs);

        void onStartFailed(int errorCode);

        void onStopFailed(int errorCode);
    }

    public interface StateCallback {
        void onBindFailed(int error);
    }

    private class LogServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // bound is set before setCallback is called, because setCallback only registers with
            // the service while bound is true.
            service = ILogAidlInterface.Stub.asInterface(iBinder);
            bound = true;
            if (logCallback != null) {
                setCallback(logCallback);
            }
            // A successful connection is reported through onBindFailed with code 16 (1 << 4), when
            // a stateCallback was given.
            if (stateCallback != null) {
                stateCallback.onBindFailed(1 << 4);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Called when the service connection is lost. service keeps the old proxy, but the
            // bound checks stop the guarded calls from using it.
            bound = false;
            Log.d("", "LogService disconnected");
        }
    }

}
