/*
 * Starts the app under Robolectric the way a launch would and prints the text of the service's
 * notification. Robolectric does not run services on its own, so the test takes the start intent
 * the activity sent from the shadow application and builds the service from it by hand. The
 * service must be created and started before its notification is read, and destroyed last.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.example.filerequest_fe.MainActivity;
import com.example.filerequest_fe.service.FilerequestService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

// Starts the app in Robolectric as a user would: the launcher opens MainActivity, which asks for the
// server service; the host runs it with the stand-in server in stubs/ as its native library.
@RunWith(RobolectricTestRunner.class)
public class AppRun {
    @Test
    public void run() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Must be set before anything starts, so that the service finds the stubs directory as the
        // app's native library directory.
        app.getApplicationInfo().nativeLibraryDir = new File("stubs").getAbsolutePath();
        Robolectric.buildActivity(MainActivity.class).setup();
        // This is the intent MainActivity passed to startForegroundService, or null if it started
        // nothing.
        Intent intent = shadowOf(app).getNextStartedService();
        ServiceController<FilerequestService> service = Robolectric.buildService(FilerequestService.class, intent).create().startCommand(0, 1);
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        System.out.println("Notification: " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        Thread.sleep(1000);
        service.destroy();
    }
}
