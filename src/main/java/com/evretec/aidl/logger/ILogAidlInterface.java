package com.evretec.aidl.logger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * AIDL interface of the log collector service (action com.evretec.logcollector): it records the
 * configured logs under its log path. startSync/stopSync answer 0 when started, 0x100 when stopped.
 */
public interface ILogAidlInterface extends IInterface {

    String DESCRIPTOR = "com.evretec.aidl.logger.ILogAidlInterface";

    CollectorConfig getCollectorConfig() throws RemoteException;

    List<LogConfig> getLogConfigs() throws RemoteException;

    void setup(CollectorConfig config, List<LogConfig> logConfigs) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    int startSync() throws RemoteException;

    int stopSync() throws RemoteException;

    boolean getStatus() throws RemoteException;

    void clear() throws RemoteException;

    void setCallback(ILogCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements ILogAidlInterface {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILogAidlInterface asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface local = b.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILogAidlInterface) {
                return (ILogAidlInterface) local;
            }
            return new Proxy(b);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 1: {
                    CollectorConfig c = getCollectorConfig();
                    reply.writeNoException();
                    if (c != null) {
                        reply.writeInt(1);
                        c.writeToParcel(reply, 0);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case 2: {
                    List<LogConfig> l = getLogConfigs();
                    reply.writeNoException();
                    reply.writeTypedList(l);
                    return true;
                }
                case 3: {
                    CollectorConfig c = data.readInt() != 0 ? CollectorConfig.CREATOR.createFromParcel(data) : null;
                    setup(c, data.createTypedArrayList(LogConfig.CREATOR));
                    break;
                }
                case 4:
                    start();
                    break;
                case 5:
                    stop();
                    break;
                case 6: {
                    int r = startSync();
                    reply.writeNoException();
                    reply.writeInt(r);
                    return true;
                }
                case 7: {
                    int r = stopSync();
                    reply.writeNoException();
                    reply.writeInt(r);
                    return true;
                }
                case 8: {
                    boolean r = getStatus();
                    reply.writeNoException();
                    reply.writeInt(r ? 1 : 0);
                    return true;
                }
                case 9:
                    clear();
                    break;
                case 10:
                    setCallback(ILogCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ILogAidlInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                remote.transact(code, data, reply, 0);
                data.recycle();
                reply.readException();
                return reply;
            }

            @Override
            public CollectorConfig getCollectorConfig() throws RemoteException {
                Parcel r = call(1, start0());
                CollectorConfig c = r.readInt() != 0 ? CollectorConfig.CREATOR.createFromParcel(r) : null;
                r.recycle();
                return c;
            }

            @Override
            public List<LogConfig> getLogConfigs() throws RemoteException {
                Parcel r = call(2, start0());
                List<LogConfig> l = r.createTypedArrayList(LogConfig.CREATOR);
                r.recycle();
                return l;
            }

            @Override
            public void setup(CollectorConfig config, List<LogConfig> logConfigs) throws RemoteException {
                Parcel p = start0();
                if (config != null) {
                    p.writeInt(1);
                    config.writeToParcel(p, 0);
                } else {
                    p.writeInt(0);
                }
                p.writeTypedList(logConfigs);
                call(3, p).recycle();
            }

            @Override
            public void start() throws RemoteException {
                call(4, start0()).recycle();
            }

            private Parcel start0() {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(DESCRIPTOR);
                return p;
            }

            @Override
            public void stop() throws RemoteException {
                call(5, start0()).recycle();
            }

            @Override
            public int startSync() throws RemoteException {
                Parcel r = call(6, start0());
                int v = r.readInt();
                r.recycle();
                return v;
            }

            @Override
            public int stopSync() throws RemoteException {
                Parcel r = call(7, start0());
                int v = r.readInt();
                r.recycle();
                return v;
            }

            @Override
            public boolean getStatus() throws RemoteException {
                Parcel r = call(8, start0());
                boolean v = r.readInt() != 0;
                r.recycle();
                return v;
            }

            @Override
            public void clear() throws RemoteException {
                call(9, start0()).recycle();
            }

            @Override
            public void setCallback(ILogCallback callback) throws RemoteException {
                Parcel p = start0();
                p.writeStrongBinder(callback == null ? null : callback.asBinder());
                call(10, p).recycle();
            }
        }
    }
}
