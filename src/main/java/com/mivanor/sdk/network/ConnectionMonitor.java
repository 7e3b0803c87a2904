/*
 * Holds a single shared gateway connection state and a list of listeners. setState changes the
 * state under the lock and takes a copy of the listener list there too. It then posts one
 * main-thread runnable that calls the matching callback on each listener in that copy. Listeners
 * added or removed after the copy do not change that delivery.
 */
package com.mivanor.sdk.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Keeps the gateway connection state and tells every registered listener when it changes; every
 * request marks the state Connecting when it starts and Connected or disConnect when it ends.
 */
public class ConnectionMonitor {

    public enum State { CONNECTING, CONNECTED, DISCONNECTED }

    private static ConnectionMonitor instance;
    private final ArrayList<MSGatewayConnectionListener> listeners = new ArrayList<MSGatewayConnectionListener>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private State state = State.DISCONNECTED;

    /**
     * Created on first use; the method is synchronized on the class, so concurrent first calls
     * still share one instance.
     */
    public static synchronized ConnectionMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectionMonitor();
        }
        return instance;
    }

    public synchronized void addConnectionListener(MSGatewayConnectionListener listener) {
        // Null and repeat registrations are ignored, so each listener gets at most one callback
        // per state change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeConnectionListener(MSGatewayConnectionListener listener) {
        listeners.remove(listener);
    }

    public synchronized void removeAllListeners() {
        listeners.clear();
    }

    public State getState() {
        return state;
    }

    /** Records a new state and tells each listener on the main thread. */
    public void setState(final State newState, final String message) {
        final ArrayList<MSGatewayConnectionListener> copy;
        synchronized (this) {
            state = newState;
            // The copy is taken inside the lock, so the posted loop walks a fixed list even if
            // listeners are added or removed on the main thread while it runs.
            copy = new ArrayList<MSGatewayConnectionListener>(listeners);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (MSGatewayConnectionListener l : copy) {
                    // Any state other than CONNECTED or CONNECTING, that is DISCONNECTED, goes to
                    // disConnect.
                    if (newState == State.CONNECTED) {
                        l.Connected(message);
                    } else if (newState == State.CONNECTING) {
                        l.Connecting(message);
                    } else {
                        l.disConnect(message);
                    }
                }
            }
        });
    }
}
