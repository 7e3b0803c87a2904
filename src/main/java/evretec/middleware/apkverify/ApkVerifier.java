/*
 * Declares the APK verification call and its Binder plumbing. A service subclasses Stub and
 * implements verify. A client passes the service's IBinder to Stub.asInterface and calls verify on
 * the result. Inside one process that call goes straight to the Stub. Across processes the Proxy
 * packs the path into a Parcel, sends transaction code 1, and the Stub's onTransact unpacks it,
 * calls verify and writes the int back. The interface token written by the Proxy must match the
 * one the Stub enforces, which is DESCRIPTOR on both sides.
 */
package evretec.middleware.apkverify;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** AIDL interface of the APK verification service: verify(path) answers 0 when the signature is accepted. */
public interface ApkVerifier extends IInterface {

    String DESCRIPTOR = "evretec.middleware.apkverify.ApkVerifier";

    int verify(String apkPath) throws RemoteException;

    abstract class Stub extends Binder implements ApkVerifier {

        public Stub() {
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so callers
            // in the same process skip the Parcel round trip.
            attachInterface(this, DESCRIPTOR);
        }

        public static ApkVerifier asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            IInterface local = b.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ApkVerifier) {
                return (ApkVerifier) local;
            }
            // Only a remote binder reaches here, and its calls are marshalled by the Proxy.
            return new Proxy(b);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                // This checks the token the Proxy wrote with writeInterfaceToken and throws if it
                // differs.
                data.enforceInterface(DESCRIPTOR);
                int r = verify(data.readString());
                // The no-exception marker must come before the int, because the Proxy calls
                // readException before readInt.
                reply.writeNoException();
                reply.writeInt(r);
                return true;
            }
            // Any other code goes to Binder's default handling, which answers false for codes it
            // does not know.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ApkVerifier {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public int verify(String apkPath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(apkPath);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            }
        }
    }
}
