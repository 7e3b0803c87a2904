package com.evretec.aidl.logger;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/** AIDL callback the log collector service reports through. */
public interface ILogCallback extends IInterface {

    String DESCRIPTOR = "com.evretec.aidl.logger.ILogCallback";

    void onStatus(int status) throws RemoteException;

    void onConfig(int configType, CollectorConfig config, List<LogConfig> logConfigs) throws RemoteException;

    void onStartFailed(int errorCode) throws RemoteException;

    void onStopFailed(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements ILogCallback {

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ILogCallback asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface local = b.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ILogCallback) {
                return (ILogCallback) local;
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
                case 1:
                    onStatus(data.readInt());
                    break;
                case 2:
                    int type = data.readInt();
                    CollectorConfig c = data.readInt() != 0 ? CollectorConfig.CREATOR.createFromParcel(data) : null;
                    onConfig(type, c, data.createTypedArrayList(LogConfig.CREATOR));
                    break;
                case 3:
                    onStartFailed(data.readInt());
                    break;
                case 4:
                    onStopFailed(data.readInt());
                    break;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ILogCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel p = Parcel.obtain();
                p.writeInterfaceToken(DESCRIPTOR);
                return p;
            }

            @Override
            public void onStatus(int status) throws RemoteException {
                Parcel p = start();
                p.writeInt(status);
                call(1, p);
            }

            @Override
            public void onConfig(int configType, CollectorConfig config, List<LogConfig> logConfigs) throws RemoteException {
                Parcel p = start();
                p.writeInt(configType);
                if (config != null) {
                    p.writeInt(1);
                    config.writeToParcel(p, 0);
                } else {
                    p.writeInt(0);
                }
                p.writeTypedList(logConfigs);
                call(2, p);
            }

            @Override
            public void onStartFailed(int errorCode) throws RemoteException {
                Parcel p = start();
                p.writeInt(errorCode);
                call(3, p);
            }

            @Override
            public void onStopFailed(int errorCode) throws RemoteException {
                Parcel p = start();
                p.writeInt(errorCode);
                call(4, p);
            }
        }
    }
}
