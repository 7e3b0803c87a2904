/*
 * Unpacks the zip at the given path into an "oem" folder in the app's cache directory, collects
 * the top-level files ending in ".apk", and installs them in the order the directory lists them.
 * If a verifier is given, each APK goes to it first. The APK is then streamed into its own
 * PackageInstaller session and committed. The loop stops at the first APK that is refused or
 * fails, so APKs handled before it stay committed.
 */
package com.evretec.smartposapi.systemupdate.util.oem;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.evretec.utils.ZipUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import evretec.middleware.apkverify.ApkVerifier;

/**
 * Installs an OEM package: a zip of APKs. Each APK is verified by the verification service (when
 * given) and installed through the PackageInstaller.
 * installOem results: 0 done, 1 not a package, 2 verification refused, 3 install failed.
 */
public class OemUpdateUtils {

    private final String path;

    public OemUpdateUtils(String path) {
        this.path = path;
    }

    public boolean installOem(Context context) throws IOException {
        // Passes no verifier, so verification is skipped; every code other than 0 becomes false.
        return installOem(context, null) == 0;
    }

    public int installOem(Context context, ApkVerifier verifier) throws IOException {
        File dir = new File(context.getCacheDir(), "oem");
        ZipUtils.unzip(path, dir.getPath());
        List<File> apks = new ArrayList<File>();
        File[] files = dir.listFiles();
        // listFiles returns null if the folder is missing or unreadable; that is treated like an
        // empty folder and yields 1.
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(".apk")) {
                    apks.add(f);
                }
            }
        }
        if (apks.isEmpty()) {
            return 1;
        }
        for (File apk : apks) {
            if (verifier != null) {
                try {
                    // Any non-zero verifier result refuses the APK, and a RemoteException from the
                    // service is counted as a refusal too.
                    if (verifier.verify(apk.getPath()) != 0) {
                        return 2;
                    }
                } catch (android.os.RemoteException e) {
                    return 2;
                }
            }
            if (!install(context, apk)) {
                return 3;
            }
        }
        return 0;
    }

    private static boolean install(Context context, File apk) {
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            // The session id is also the PendingIntent request code below, so each session gets
            // its own broadcast.
            int id = installer.createSession(new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = installer.openSession(id);
            InputStream in = new FileInputStream(apk);
            OutputStream out = session.openWrite(apk.getName(), 0, apk.length());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            session.fsync(out);
            out.close();
            in.close();
            // The status broadcast goes only to this app's package. commit returns before
            // installation ends, so true means the session was committed, not that the APK
            // installed.
            Intent status = new Intent().setPackage(context.getPackageName());
            // From Android 12 a PendingIntent must state its mutability; mutable lets the
            // installer add the status extras.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
            session.commit(PendingIntent.getBroadcast(context, id, status, flags).getIntentSender());
            session.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
