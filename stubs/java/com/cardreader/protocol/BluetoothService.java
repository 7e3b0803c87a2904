/*
 * Stand-in for the Bluetooth card-reader vendor SDK (com.cardreader.*): only the members the project calls.
 * Sends each request over the link that com.a.bluetooth.BluetoothClient holds (which frames it AA 55 ... CRC)
 * and maps the reply: 9000 gives the data, 61xx an IncompleteFrameException, any other status word a
 * CardReadException; no reply a DeviceException.
 * The link is written and read from the service's own I/O thread, one for all calls: a caller's thread may end
 * after its call, and a piped link (as Robolectric's Bluetooth socket is) refuses the reader's next reply once
 * the thread that read from it last has ended.
 */
package com.cardreader.protocol;

import android.content.Context;

import com.a.bluetooth.BluetoothClient;
import com.cardreader.bluetooth.exceptions.CommunicationException;
import com.cardreader.bluetooth.exceptions.DeviceException;
import com.cardreader.protocol.exceptions.CardReadException;
import com.cardreader.protocol.exceptions.IncompleteFrameException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BluetoothService {
    private final Context context;
    private boolean busy;
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "card-reader-io");
        t.setDaemon(true);
        return t;
    });

    public BluetoothService(Context context) {
        this.context = context;
    }

    public byte[] execute(Request request, int timeoutS)
            throws CommunicationException, DeviceException, IncompleteFrameException, CardReadException {
        if (request == null) {
            throw new CommunicationException("no request");
        }
        BluetoothClient client = BluetoothClient.getInstance(context);
        if (!client.isConnected()) {
            throw new DeviceException(-701, "Bluetooth disconnected");
        }
        synchronized (this) {
            if (busy) {
                throw new DeviceException(-201, "busy");
            }
            busy = true;
        }
        byte[] reply;
        try {
            reply = io.submit(new Callable<byte[]>() {
                @Override
                public byte[] call() throws CommunicationException {
                    if (!client.send(request.toBytes())) {
                        throw new CommunicationException(client.getErrorMessage());
                    }
                    return client.receive(timeoutS);
                }
            }).get();
        } catch (ExecutionException e) {
            if (e.getCause() instanceof CommunicationException) {
                throw (CommunicationException) e.getCause();
            }
            throw new CommunicationException(String.valueOf(e.getCause()));
        } catch (InterruptedException e) {
            throw new CommunicationException("interrupted");
        } finally {
            busy = false;
        }
        if (reply == null) {
            throw new DeviceException("parse receive data fail".equals(client.getErrorMessage()) ? 65535 : -601,
                    client.getErrorMessage());
        }
        if (reply.length < 2) {
            throw new DeviceException(65535, "reply too short");
        }
        byte[] data = new byte[reply.length - 2];
        System.arraycopy(reply, 0, data, 0, data.length);
        int sw = ((reply[reply.length - 2] & 0xFF) << 8) | (reply[reply.length - 1] & 0xFF);
        if ((sw >> 8) == 0x61) {
            throw new IncompleteFrameException(data);
        }
        if (sw != 0x9000) {
            throw new CardReadException(sw);
        }
        return data;
    }
}
