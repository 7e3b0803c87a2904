/*
 * Defines the Binder contract through which a remote PIN pad reports key input, confirmation,
 * cancellation and errors. A receiver subclasses Stub and implements the four callbacks, and a
 * sender wraps the receiver's IBinder with asInterface and calls the same methods on what it gets
 * back. Each proxy method writes the interface token and its arguments into a Parcel, makes a
 * blocking transact call with one of four transaction codes, and rethrows any exception recorded
 * in the reply. onTransact reads the same fields in the same order and dispatches to the local
 * implementation, so codes and field order must change together on both sides.
 */
package com.evretec.aidl.pinservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PinPadInputListener extends IInterface {

    /**
     * The two integers travel unchanged, written and read in the order uid then uidLen.
     */
    void onInput(int uid, int uidLen) throws RemoteException;

    /**
     * pinBlock travels as a length-prefixed byte array and isNonePin as an int, 1 for true and 0
     * for false.
     */
    void onConfirm(byte[] pinBlock, boolean isNonePin) throws RemoteException;

    void onCancel() throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    public static abstract class Stub extends Binder implements PinPadInputListener {

        /**
         * Written first into every request and checked by enforceInterface on receipt; it is also
         * the key for queryLocalInterface, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.evretec.aidl.pinservice.PinPadInputListener";

        /**
         * Codes start at FIRST_CALL_TRANSACTION; stub and proxy share these constants, so
         * renumbering one changes the wire protocol for both.
         */
        static final int TRANSACTION_onInput = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onConfirm = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onCancel = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 3;

        /**
         * Registering this object under DESCRIPTOR lets asInterface in the same process return it
         * directly instead of wrapping it in a proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local object when the binder lives in this process
         * and implements this interface, and otherwise a proxy that marshals each call through
         * transact.
         */
        public static PinPadInputListener asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            final IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof PinPadInputListener))) {
                return (PinPadInputListener) iin;
            }
            return new PinPadInputListenerProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // INTERFACE_TRANSACTION answers with the descriptor so a caller can ask which
            // interface this binder implements; codes not listed fall through to Binder's default
            // handling.
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(PinPadInputListener.Stub.DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onInput:
                    data.enforceInterface(PinPadInputListener.Stub.DESCRIPTOR);
                    onInput(data.readInt(), data.readInt());
                    // writeNoException marks the reply as successful, so the proxy's readException
                    // returns without throwing.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onConfirm:
                    data.enforceInterface(PinPadInputListener.Stub.DESCRIPTOR);
                    // Reads follow the proxy's write order: the byte array first, then the int
                    // flag, where any non-zero value means true.
                    byte[] pinBlock = data.createByteArray();
                    boolean isNonePin = (0 != data.readInt());
                    onConfirm(pinBlock, isNonePin);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onCancel:
                    data.enforceInterface(PinPadInputListener.Stub.DESCRIPTOR);
                    onCancel();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(PinPadInputListener.Stub.DESCRIPTOR);
                    onError(data.readInt());
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class PinPadInputListenerProxy implements PinPadInputListener {

            private IBinder mRemote;

            PinPadInputListenerProxy(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Returns the remote binder rather than this, so handing the proxy on passes along the
             * original connection.
             */
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onInput(int uid, int uidLen) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadInputListener.Stub.DESCRIPTOR);
                    data.writeInt(uid);
                    data.writeInt(uidLen);
                    // Flag 0 makes the call synchronous: it blocks until the remote onInput
                    // returns, and readException then rethrows any exception the remote side
                    // reported.
                    mRemote.transact(TRANSACTION_onInput, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void onConfirm(byte[] pinBlock, boolean isNonePin) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadInputListener.Stub.DESCRIPTOR);
                    data.writeByteArray(pinBlock);
                    data.writeInt((isNonePin ? 1 : 0));
                    mRemote.transact(TRANSACTION_onConfirm, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onCancel() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadInputListener.Stub.DESCRIPTOR);
                    mRemote.transact(TRANSACTION_onCancel, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode) throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(PinPadInputListener.Stub.DESCRIPTOR);
                    data.writeInt(errorCode);
                    mRemote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();

                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }

    }

}
