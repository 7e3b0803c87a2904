/*
 * Stand-in for the terminal system service's AIDL interface com.evretec.aidl.command.CommandTransfer
 * (outside code): the command channel to the terminal's secure processor.
 */
package com.evretec.aidl.command;

import android.os.RemoteException;

public interface CommandTransfer {

    boolean connectK21(int baudrate) throws RemoteException;

    void setCustomBaudrateModel() throws RemoteException;

    void setNormalBaudrateModel() throws RemoteException;

    TransferResult translate(byte[] claIns, byte[] data, int timeout, int type) throws RemoteException;

    TransferResult translateForEcho(byte[] claIns, byte[] data, int timeout) throws RemoteException;

    void write(byte[] data) throws RemoteException;
}
