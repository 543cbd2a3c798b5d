package unnamed;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The restore survey: setup's end schedules the CSAT worker, whose notification's tap opens its screen, which the manifest
 * keeps to the app.
 */
@RunWith(RobolectricTestRunner.class)
public class RestoreCsatActivityTest {
    @Test
    public void notificationTapOpensTheSurveyScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Setup ends (its default lifecycle); the survey's own setting asks for its notification 1 ms later.
        Settings.Global.putInt(app.getContentResolver(), "restore_csat_delay_millis", 1);
        app.sendBroadcast(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED").putExtra("lifecycle", "default"));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 2000 && shadowOf(notifications).getNotification(2001) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Intent tap = shadowOf(shadowOf(notifications).getNotification(2001).contentIntent).getSavedIntent();

        ActivityInfo declared = app.getPackageManager().resolveActivity(tap, 0).activityInfo;
        assertFalse(declared.exported);
        Activity survey = Robolectric.buildActivity(Class.forName(declared.name).asSubclass(Activity.class), tap).setup().visible().get();
        assertFalse(survey.isFinishing());
    }
}
