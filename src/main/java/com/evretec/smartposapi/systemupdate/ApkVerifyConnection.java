/*
 * Binding callback that publishes the verifier interface in the shared static
 * SystemUpdateManager.apkVerifyService on connect and resets it to null on disconnect, so readers
 * must check for null before each use; the manager argument is not kept.
 */
package com.evretec.smartposapi.systemupdate;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import evretec.middleware.apkverify.ApkVerifier;

/** Keeps the APK verification service for OEM installs while it is bound. */
class ApkVerifyConnection implements ServiceConnection {

    ApkVerifyConnection(SystemUpdateManager manager) {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        SystemUpdateManager.apkVerifyService = ApkVerifier.Stub.asInterface(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        SystemUpdateManager.apkVerifyService = null;
    }
}
