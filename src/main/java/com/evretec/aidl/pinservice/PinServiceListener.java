/*
 * Defines the Binder contract for a PIN service callback that encrypts PIN data and lends the
 * touch screen to a caller and takes it back. A receiver subclasses Stub, and a caller obtains a
 * proxy through asInterface. Each proxy call writes the descriptor token and its arguments, blocks
 * in transact, checks for a remote exception and then reads a single return value. onTransact
 * reads the arguments in the proxy's write order, invokes the local method, and writes the
 * exception marker before the result. Transaction codes and field order are shared by both ends
 * and must change together.
 */
package com.evretec.aidl.pinservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinServiceListener extends IInterface {

    /**
     * pinpad input
     *
     * @return encrypted PIN
     */
    String encryptPIN(int pinFlagStr,  int convertType, int convertKeyIndx, byte[] keyInfo, String mUID) throws RemoteException;

    /**
     * get touch screen state
     */
    byte[] getTouchScreenState() throws RemoteException;

    /**
     * take over the touch screen
     *
     * @return  success or fail
     */
    boolean takeoverTouchScreen(byte[] screenBuff, int buffSize, byte timeOutSec) throws RemoteException;

    /**
     * release touch screen
     *
     * @return release success or fail
     */
    boolean releaseTouchScreen() throws RemoteException;

    public static abstract class Stub extends Binder implements PinServiceListener {

        private static final String DESCRIPTOR = "com.evretec.aidl.pinservice.PinServiceListener";

        /**
         * Codes are numbered in the reverse of the method declaration order; only the shared
         * constants matter, since proxy and stub both refer to them by name.
         */
        static final int TRANSACTION_releaseTouchScreen = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_takeoverTouchScreen = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_getTouchScreenState = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_encryptPIN = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same lookup as any Binder interface: null stays null, a same-process implementation is
         * returned as is, and any other binder is wrapped in a proxy.
         */
        public static PinServiceListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof PinServiceListener))) {
                return (PinServiceListener) iin;
            }
            return new PinServiceListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(PinServiceListener.Stub.DESCRIPTOR);
                    return true;
                }
                // The reply carries the no-exception marker followed by the boolean encoded as 1
                // or 0, which the proxy decodes with 0 != readInt.
                case TRANSACTION_releaseTouchScreen:
                    data.enforceInterface(PinServiceListener.Stub.DESCRIPTOR);
                    boolean isOk = releaseTouchScreen();
                    reply.writeNoException();
                    reply.writeInt((isOk ? 1 : 0));
                    return true;
                case TRANSACTION_takeoverTouchScreen:
                    data.enforceInterface(PinServiceListener.Stub.DESCRIPTOR);
                    // Java evaluates arguments left to right, so the parcel is read as byte array,
                    // int, then byte, matching the proxy's write order; reordering these arguments
                    // would misread the data.
                    boolean isOk1 = takeoverTouchScreen(data.createByteArray(), data.readInt(), data.readByte());
                    reply.writeNoException();
                    reply.writeInt((isOk1 ? 1 : 0));
                    return true;
                case TRANSACTION_getTouchScreenState:
                    data.enforceInterface(PinServiceListener.Stub.DESCRIPTOR);
                    byte[] status = getTouchScreenState();
                    reply.writeNoException();
                    // A null array from the implementation is still written, as length -1, and the
                    // proxy's createByteArray turns it back into null.
                    reply.writeByteArray(status);
                    return true;
                case TRANSACTION_encryptPIN:
                    data.enforceInterface(PinServiceListener.Stub.DESCRIPTOR);
                    // Three ints, the byte array and the string are read in the order the proxy
                    // writes them; the result string, which may be null, follows the exception
                    // marker.
                    String pin = encryptPIN(data.readInt(), data.readInt(),
                            data.readInt(), data.createByteArray(), data.readString());
                    reply.writeNoException();
                    reply.writeString(pin);
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class PinServiceListenerProxy implements PinServiceListener {

            private IBinder mRemote;

            PinServiceListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String encryptPIN(int pinFlagStr, int convertType, int convertKeyIndx, byte[] keyInfo, String mUID) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                // res is set only after readException succeeds; if transact or readException
                // throws, the exception leaves the method once both parcels are recycled.
                String res;
                try {
                    data.writeInterfaceToken(PinServiceListener.Stub.DESCRIPTOR);
                    data.writeInt(pinFlagStr);
                    data.writeInt( convertType);
                    data.writeInt( convertKeyIndx);
                    // The array is length-prefixed, so the stub can rebuild it without a separate
                    // size field.
                    data.writeByteArray(keyInfo);
                    data.writeString(mUID);
                    mRemote.transact(TRANSACTION_encryptPIN, data, reply, 0);
                    reply.readException();
                    res = reply.readString();

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return res;
            }

            @Override
            public byte[] getTouchScreenState() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                byte[] state;
                try {
                    data.writeInterfaceToken(PinServiceListener.Stub.DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getTouchScreenState, data, reply, 0);
                    reply.readException();
                    // createByteArray allocates a fresh array from the reply, so the returned
                    // state stays valid after the reply parcel is recycled below.
                    state = reply.createByteArray();

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return state;
            }

            @Override
            public boolean takeoverTouchScreen(byte[] screenBuff, int buffSize, byte timeOutSec) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean isOk;
                try {
                    data.writeInterfaceToken(PinServiceListener.Stub.DESCRIPTOR);
                    data.writeByteArray(screenBuff);
                    // buffSize travels as its own int next to the length-prefixed array, and
                    // timeOutSec as a single byte, which the stub reads back with readByte.
                    data.writeInt( buffSize);
                    data.writeByte( timeOutSec);
                    mRemote.transact(TRANSACTION_takeoverTouchScreen, data, reply, 0);
                    reply.readException();
                    isOk = (0 != reply.readInt());

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return isOk;
            }

            @Override
            public boolean releaseTouchScreen() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                boolean isOk;
                try {
                    data.writeInterfaceToken(PinServiceListener.Stub.DESCRIPTOR);
                    mRemote.transact(TRANSACTION_releaseTouchScreen, data, reply, 0);
                    reply.readException();
                    // Any non-zero int in the reply counts as success.
                    isOk = (0 != reply.readInt());

                } finally {
                    reply.recycle();
                    data.recycle();
                }


                return isOk;
            }

        }

    }

}
