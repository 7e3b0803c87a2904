/*
 * Drives the update managers against TmsServer and StandInTerminal: upTermInfos sends the
 * terminal's versions and gets back the apps on offer, downloadAndUpdate fetches and installs
 * them, and updateSystem installs a local nested-zip package. The managers answer through
 * callbacks on threads of their own, so each helper hands the result back through a blocking queue
 * polled with a timeout. Every callback records its thread in worker, and every helper first joins
 * the last such thread, since a manager turns away a run started before that thread has cleared
 * its running flag. Firmware versions are read back from StandInTerminal, which starts at
 * K21APP_V2.3.1 after reset.
 */
package com.evretec.smartposapi.systemupdate;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evretec.SoSDKManager;
import com.evretec.StandInTerminal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubserver.tms.TmsServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 37: a TMS update moves through its states against the TMS stand-in: terminal information
 * upload (the update offered), download (MD5 checked), installation into the secure processor; and a
 * local update package written to the secure processor when its version is another one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SysUpdateManagerTest {

    @Test
    public void offeredFirmwareIsDownloadedAndInstalled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        TmsServer tms = new TmsServer();
        // The image's first line is the version the terminal reports once it is installed; the
        // whole image is 28 bytes, so progress should reach "K21APP 28/28".
        byte[] image = "K21APP_V2.3.2\nfirmware image".getBytes();
        tms.publish("K21APP", "2.3.2", image);

        SysUpdateManager manager = SysUpdateManager.getInstance(context);
        // upload gives a List of offers, an "error <code>" string or null on timeout;
        // String.valueOf in the message shows which came back.
        Object up = upload(manager, tms);
        assertTrue(String.valueOf(up), up instanceof List);
        UpdateAppInfo app = (UpdateAppInfo) ((List<?>) up).get(0);
        assertEquals("K21APP", app.getProgramid());
        assertEquals("K21APP_V2.3.1", app.getOldVer());
        assertEquals("2.3.2", app.getNewVer());
        // Nothing has been downloaded yet, so the size left equals the whole image.
        assertEquals(image.length, (int) app.getDownloadSize());
        // The server keys what each terminal reported by its serial number.
        assertEquals("K21APP_V2.3.1", tms.reported("SN20261214001").get("K21APP"));

        List<String> progress = new ArrayList<String>();
        BlockingQueue<Object> end = downloadAndUpdate(manager, progress);
        // The first end queued must be TRUE; an error would arrive as an "error <code>" string and
        // fail the comparison.
        assertEquals(Boolean.TRUE, end.poll(60, TimeUnit.SECONDS));
        assertEquals("K21APP_V2.3.2", StandInTerminal.get().getFirmware());
        assertTrue(progress.contains("K21APP " + image.length + "/" + image.length));
        // The server counts one heartbeat over the whole upload, download and install.
        assertEquals(1, tms.heartbeats());
        tms.close();
    }

    @Test
    public void uploadWithoutAnActiveNetworkStillOffersTheUpdate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        TmsServer tms = new TmsServer();
        tms.publish("K21APP", "2.3.2", "K21APP_V2.3.2\nfirmware image".getBytes());
        SysUpdateManager manager = SysUpdateManager.getInstance(context);
        // The connectivity service is taken from the manager's own context so the shadowed null
        // network is the one it sees; the previous value is put back in finally.
        ConnectivityManager cm = (ConnectivityManager) SysUpdateManager.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            Object up = upload(manager, tms);
            assertTrue(String.valueOf(up), up instanceof List);
            assertEquals("2.3.2", ((UpdateAppInfo) ((List<?>) up).get(0)).getNewVer());
        } finally {
            shadowOf(cm).setActiveNetworkInfo(active);
            tms.close();
        }
    }

    @Test
    public void firmwareThatFailsToInstallStaysPending() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        TmsServer tms = new TmsServer();
        // These 20 bytes carry no version line, so installing them fails and the firmware stays at
        // 2.3.1.
        tms.publish("K21APP", "2.3.3", "not a firmware image".getBytes());
        SysUpdateManager manager = SysUpdateManager.getInstance(context);
        Object up = upload(manager, tms);
        assertTrue(String.valueOf(up), up instanceof List);

        BlockingQueue<Object> end = downloadAndUpdate(manager, new ArrayList<String>());
        assertEquals(Boolean.FALSE, end.poll(90, TimeUnit.SECONDS));
        // the download run ends on the task still waiting, not as if everything were installed
        assertEquals(Boolean.FALSE, end.poll(20, TimeUnit.SECONDS));
        assertEquals("K21APP_V2.3.1", StandInTerminal.get().getFirmware());
        // the next upload lists the failed update again, its package kept (nothing left to download)
        Object again = upload(manager, tms);
        assertTrue(String.valueOf(again), again instanceof List);
        UpdateAppInfo app = (UpdateAppInfo) ((List<?>) again).get(0);
        assertEquals("2.3.3", app.getNewVer());
        // 0 rather than the 20 bytes of the package.
        assertEquals(0, (int) app.getDownloadSize());
        tms.close();
    }

    @Test
    public void localPackageOfANewVersionIsWrittenToTheSecureProcessor() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        // Local packages go through SystemUpdateManager, a different singleton from the TMS
        // manager above.
        SystemUpdateManager manager = SystemUpdateManager.getInstance(context);

        // contains compares whole list entries, so "end true " means success with an empty
        // message; the first call moves the firmware from 2.3.1 to 2.6.0.
        assertTrue(update(manager, context, "2.6.0").contains("end true "));
        assertEquals("K21APP_V2.6.0", StandInTerminal.get().getFirmware());
        List<String> events = update(manager, context, "2.7.0");
        assertTrue(events.toString(), events.contains("end true "));
        assertEquals("K21APP_V2.7.0", StandInTerminal.get().getFirmware());
        // the version the processor already runs is not written again
        events = update(manager, context, "2.7.0");
        assertTrue(events.toString(), events.contains("K21APP版本一致，不更新") && events.contains("end true "));
        // Progress of a write is reported as "done/total", so no entry with a slash means nothing
        // was sent to the processor.
        assertTrue(events.toString(), events.stream().noneMatch(e -> e.contains("/")));
    }

    /** The thread that gave the last run's end; it clears the manager's running flag only after that. */
    private static volatile Thread worker;

    /** Waits for the last run's thread to end, as a run started before it is turned away. */
    private static void awaitLastRun() throws InterruptedException {
        // worker is null until the first callback in this JVM, and volatile so the test thread
        // sees a callback thread's write; if a run never called back, the join is on an older
        // thread.
        if (worker != null) {
            worker.join();
        }
    }

    /** Sends the terminal's versions to the TMS and waits for its answer: the offered apps, or "error <code>". */
    private static Object upload(SysUpdateManager manager, TmsServer tms) throws Exception {
        awaitLastRun();
        // Capacity one: a second answer from the same run would make add throw on the callback's
        // thread.
        final BlockingQueue<Object> info = new ArrayBlockingQueue<Object>(1);
        // upTermInfos returns false when it refuses to start a run.
        assertTrue(manager.upTermInfos(new OnUpInfoCallback() {
            @Override
            public void onError(String code, String message) {
                worker = Thread.currentThread();
                info.add("error " + code);
            }

            @Override
            public void onUpEnd(boolean hasTask, List<UpdateAppInfo> apps, boolean isMobile, int estimate) {
                worker = Thread.currentThread();
                info.add(apps);
            }
        }, tms.address()));
        // Returns null when nothing arrives within 20 s.
        return info.poll(20, TimeUnit.SECONDS);
    }

    /** Starts the download and install of what was offered; progress goes to progress, each end (or "error <code>") to the queue. */
    private static BlockingQueue<Object> downloadAndUpdate(SysUpdateManager manager, final List<String> progress) throws InterruptedException {
        awaitLastRun();
        // Unbounded, because a download run can report more than one end, as the failing-install
        // test reads two.
        final BlockingQueue<Object> end = new LinkedBlockingQueue<Object>();
        assertTrue(manager.downloadAndUpdate(new OnSysUpdateCallback() {
            @Override
            public void onProgressMessage(String message) {
                progress.add(message);
            }

            @Override
            public void onError(String code, String message) {
                worker = Thread.currentThread();
                end.add("error " + code);
            }

            @Override
            public void onEndUpdate(boolean success) {
                worker = Thread.currentThread();
                end.add(success);
            }
        }));
        return end;
    }

    /** Gives updateSystem a package (a zip holding K21APP.zip: softwares.xml and the image) and waits for its end. */
    private static List<String> update(SystemUpdateManager manager, Context context, String version) throws Exception {
        // The inner zip names the file and version in softwares.xml, and the image's first line
        // repeats the version the terminal reports after install.
        awaitLastRun();
        ByteArrayOutputStream inner = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(inner)) {
            zip.putNextEntry(new ZipEntry("softwares.xml"));
            zip.write(("<softwares><software name=\"K21APP\" file=\"k21app.bin\" version=\"" + version + "\"/></softwares>").getBytes());
            zip.putNextEntry(new ZipEntry("k21app.bin"));
            zip.write(("K21APP_V" + version + "\nfirmware image").getBytes());
        }
        // One file per version, under the app's cache directory.
        File file = new File(context.getCacheDir(), "update-" + version + ".zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("K21APP.zip"));
            zip.write(inner.toByteArray());
        }
        final List<String> events = new CopyOnWriteArrayList<String>();
        final BlockingQueue<Boolean> end = new ArrayBlockingQueue<Boolean>(1);
        assertTrue(manager.updateSystem(file.getPath(), "pid-" + version, new SystemUpdateListener() {
            @Override
            public void onProgressMessage(String message) {
                events.add(message);
            }

            @Override
            public void onEndUpdate(boolean success, String message) {
                worker = Thread.currentThread();
                events.add("end " + success + " " + message);
                end.add(success);
            }

            @Override
            public void onWaitResult(String message) {
                Thread.currentThread().interrupt();     // the restart it waits 30 s for: none here
            }
        }));
        // The poll result is not checked; callers assert on the returned events, which also hold
        // the end entry if it came.
        end.poll(60, TimeUnit.SECONDS);
        return events;
    }
}
