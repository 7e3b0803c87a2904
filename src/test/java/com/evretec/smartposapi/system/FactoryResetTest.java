/*
 * Checks that a factory reset removes the PIN pad's keys and then requests a system wipe, that the
 * log collector service writes only the lines its configuration selects, and that LogArranger
 * merges daily log files over a date range into one file. Every test runs on a terminal prepared
 * by terminal(): SDK installed, StandInTerminal reset and DeviceMaster initialised with the
 * application. Android side effects are read back through Robolectric shadows: started services
 * and broadcasts for the wipe, a resolvable service and a bound binder for the collector.
 */
package com.evretec.smartposapi.system;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.evretec.SoSDKManager;
import com.evretec.StandInLogCollector;
import com.evretec.StandInTerminal;
import com.evretec.aidl.logger.CollectorConfig;
import com.evretec.aidl.logger.LogConfig;
import com.evretec.exception.SDKException;
import com.evretec.smartposapi.DeviceMaster;
import com.evretec.smartposapi.log.LogArranger;
import com.evretec.smartposapi.log.LogConfigBundle;
import com.evretec.smartposapi.log.LogServiceClient;
import com.evretec.smartposapi.ped.Ped;
import com.evretec.smartposapi.systemupdate.util.FileOptUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Job 38: factory reset erases the PIN pad keys and asks the system to wipe; the log collector records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FactoryResetTest {
    Application app;

    @Before
    public void terminal() {
        app = RuntimeEnvironment.getApplication();
        SoSDKManager.install();
        StandInTerminal.reset();
        DeviceMaster.getInstance().init(app);
    }

    @Test
    public void resetErasesKeysAndAsksForTheWipe() throws Exception {
        // Encrypting with this work key must succeed before the reset, which shows the key exists;
        // afterwards the same call must throw with error code 31.
        Ped.getInstance().desEncByWKey((byte) 4, (byte) 1, (byte) 1, (byte) 0, new byte[8], null);
        assertEquals(0, FactoryResetUtil.resetFactory(app));
        try {
            Ped.getInstance().desEncByWKey((byte) 4, (byte) 1, (byte) 1, (byte) 0, new byte[8], null);
            fail("key still there");
        } catch (SDKException e) {
            assertEquals("31", e.getErrCode());
        }
        Intent wipe = shadowOf(app).getNextStartedService();
        Intent clear = shadowOf(app).getBroadcastIntents().isEmpty() ? null : shadowOf(app).getBroadcastIntents().get(0);
        // Either form of wipe request passes: a started service with the format-and-reset action,
        // or a first broadcast with MASTER_CLEAR.
        assertTrue((wipe != null && "com.android.internal.os.storage.FORMAT_AND_FACTORY_RESET".equals(wipe.getAction()))
                || (clear != null && "android.intent.action.MASTER_CLEAR".equals(clear.getAction())));
    }

    @Test
    public void logCollectorWritesTheConfiguredLog() throws Exception {
        StandInLogCollector collector = new StandInLogCollector();
        ComponentName cn = new ComponentName("com.evretec.logcollector", "com.evretec.logcollector.LogService");
        ResolveInfo ri = new ResolveInfo();
        ri.serviceInfo = new ServiceInfo();
        ri.serviceInfo.packageName = cn.getPackageName();
        ri.serviceInfo.name = cn.getClassName();
        // Makes the collector's action resolve to its service and routes the bind to collector, so
        // LogServiceClient connects without an installed app.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("com.evretec.logcollector"), ri);
        shadowOf(app).setComponentNameAndServiceForBindService(cn, collector);

        LogServiceClient client = new LogServiceClient(app);
        final int[] state = {0};
        // The callback stores the status it is given; idling the main looper delivers the
        // connection, after which the status must be 16.
        client.bind2(error -> state[0] = error);
        ShadowLooper.idleMainLooper();
        assertEquals(16, state[0]);
        File dir = new File(app.getFilesDir(), "logs/");
        // The directory goes with a trailing slash and a size of 1 << 20 = 1048576; pos.log takes
        // only lines containing PAY.
        client.setup2(new CollectorConfig(dir.getPath() + "/", 1 << 20), new LogConfigBundle().add(new LogConfig("pos.log", "PAY")));
        assertEquals(0, client.verifyStarted());
        // Of the two collected lines only the one matching PAY reaches pos.log, ended by a
        // newline.
        collector.collect("PAY 12.00 approved");
        collector.collect("other line");
        assertEquals(new File(dir, "pos.log").getPath(), client.getLogPath());
        assertEquals("PAY 12.00 approved\n", new String(Files.readAllBytes(new File(dir, "pos.log").toPath()), "UTF-8"));
        assertEquals(0, client.verifyStopped());
    }

    @Test
    public void logWithABlankLineIsArrangedByDate() throws Exception {
        File logs = new File("/sdcard/intllog/log");
        // mkdirs must succeed, so the directory must not exist beforehand; finally removes it and
        // the other trees so later runs start empty.
        assertTrue(logs.mkdirs());
        try {
            // The first file holds a blank line and lines on both sides of the range start, the
            // second lines on both sides of its end; only the lines dated inside the range reach
            // the output, the blank one dropped.
            Files.write(new File(logs, "posapplog_20261130.log").toPath(), "11-30 09:00 open\n\n12-01 10:00 sale 12.00\n".getBytes("UTF-8"));
            Files.write(new File(logs, "posapplog_20261214.log").toPath(), "12-14 18:00 close\n12-15 08:00 open\n".getBytes("UTF-8"));
            final BlockingQueue<String> done = new ArrayBlockingQueue<String>(1);
            assertTrue(LogArranger.getInstance().arrangeLogsAsync("20261201", "20261214", (res, path) -> done.add(res + " " + path)));
            // The callback reports success and output path as one string; poll waits up to 20
            // seconds for it.
            assertEquals("true /tmp/appLog.txt", done.poll(20, TimeUnit.SECONDS));
            assertEquals("12-01 10:00 sale 12.00\n12-14 18:00 close\n", new String(Files.readAllBytes(new File("/tmp/appLog.txt").toPath()), "UTF-8"));
        } finally {
            FileOptUtil.deleteDir("/sdcard/intllog");
            FileOptUtil.deleteDir("/sdcard/mtms_log");
            new File("/sdcard").delete();
            new File("/tmp/appLog.txt").delete();
        }
    }
}
