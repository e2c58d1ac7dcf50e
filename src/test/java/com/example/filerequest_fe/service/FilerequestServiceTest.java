/*
 * Runs FilerequestService under Robolectric the way the launcher does. MainActivity is set up, the
 * service intent it sends is captured, and that intent is replayed into a built service.
 * nativeLibraryDir decides where the service looks for libfilerequest_be.so, so a libDir of
 * "stubs" needs that file in a stubs folder under the working directory. The server is a real
 * child process of the test JVM, so the tests inspect it through ProcessHandle, and the lines the
 * service logs are read from the captured System.out. Each test starts with a fresh capture, and
 * restoreOutput destroys any leftover child so the next test's child counts start from zero.
 */
package com.example.filerequest_fe.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;

import com.example.filerequest_fe.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FilerequestServiceTest {
    /**
     * Written to by the capture stream and read by awaitOutput while the server runs;
     * ByteArrayOutputStream synchronizes both sides.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Taken when the instance is built, before captureOutput replaces System.out. JUnit builds a
     * new instance for each test, so this always holds the stream to restore.
     */
    private final PrintStream stdout = System.out;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void captureOutput() {
        // Autoflush pushes each println into out at once, so awaitOutput sees a line as soon as it
        // is printed.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(stdout);
        // destroy only asks each child to end and does not wait for it.
        ProcessHandle.current().children().forEach(ProcessHandle::destroy);
    }

    // The service as MainActivity asks for it, with nativeLibraryDir at libDir.
    private ServiceController<FilerequestService> startFromLauncher(String libDir) {
        // Must be set before the activity starts anything, because the service resolves its binary
        // as libDir/libfilerequest_be.so.
        app.getApplicationInfo().nativeLibraryDir = libDir;
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric records the intent that MainActivity sent but does not run the service, so
        // the next line builds the service from that intent. Flags are 0 and the startId is 1.
        Intent intent = shadowOf(app).getNextStartedService();
        return Robolectric.buildService(FilerequestService.class, intent).create().startCommand(0, 1);
    }

    private String notificationText() {
        // Id 1 is the foreground notification id that startRunsTheServerInTheForegroundOnce
        // asserts.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("FilerequestServiceChannel", notification.getChannelId());
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    private String awaitOutput(String expected) throws InterruptedException {
        // Polls for at most 100 × 50 ms, about 5 seconds. The buffer is returned even if the text
        // never appears, so callers pass it as the failure message.
        for (int i = 0; i < 100 && !out.toString().contains(expected); i++) {
            Thread.sleep(50);
        }
        return out.toString();
    }

    @Test
    public void startRunsTheServerInTheForegroundOnce() throws Exception {
        String stubs = new File("stubs").getAbsolutePath();
        ServiceController<FilerequestService> controller = startFromLauncher(stubs);
        assertEquals(1, shadowOf(controller.get()).getLastForegroundNotificationId());
        assertEquals("Server starting...", notificationText());

        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Filerequest");
        // Only the output-directory line is waited for. The database and address lines must
        // already be in the log by then.
        String log = awaitOutput("Filerequest: output directory");
        assertTrue(log, log.contains("Filerequest: database: " + new File(app.getFilesDir(), "filerequest.db")));
        assertTrue(log, log.contains("Filerequest: address: 0.0.0.0:50051"));
        assertTrue(log, log.contains("Filerequest: output directory: " + outputDir));
        assertTrue(outputDir.isDirectory());

        // A second start with startId 2 must not launch another server while the first is still
        // running, so exactly one child remains.
        controller.startCommand(0, 2);
        assertEquals(1, ProcessHandle.current().children().count());
    }

    @Test
    public void serverThatExitedIsStartedAgain() throws Exception {
        ServiceController<FilerequestService> controller = startFromLauncher(new File("stubs").getAbsolutePath());
        ProcessHandle exited = ProcessHandle.current().children().findFirst().orElseThrow();
        exited.destroy();
        // Waits up to 5 seconds so that the next start command finds the server dead. A timeout
        // throws and fails the test.
        exited.onExit().get(5, TimeUnit.SECONDS);

        controller.startCommand(0, 2);
        ProcessHandle server = ProcessHandle.current().children().findFirst().orElseThrow();
        // The child found after the new start must be alive, which shows the service launched a
        // replacement.
        assertTrue(server.isAlive());
    }

    @Test
    public void missingBinaryIsReportedAndStopsTheService() {
        // The cache lib folder is never created, so the binary cannot be found there.
        File missing = new File(app.getCacheDir(), "lib");
        ServiceController<FilerequestService> controller = startFromLauncher(missing.getPath());
        assertEquals("Binary not found at " + new File(missing, "libfilerequest_be.so"), notificationText());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // The service must stop itself without spawning a child.
        assertEquals(0, ProcessHandle.current().children().count());
    }

    @Test
    public void destroyEndsTheServer() throws Exception {
        ServiceController<FilerequestService> controller = startFromLauncher(new File("stubs").getAbsolutePath());
        ProcessHandle server = ProcessHandle.current().children().findFirst().orElseThrow();
        controller.destroy();
        // onExit fails with a TimeoutException if destroy left the server running for 5 seconds.
        server.onExit().get(5, TimeUnit.SECONDS);
        assertTrue(!server.isAlive());
    }
}
