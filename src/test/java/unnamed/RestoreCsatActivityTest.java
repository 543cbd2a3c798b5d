package unnamed;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The restore survey: the tap on the CSAT worker's notification opens its screen, which the manifest keeps to the app. */
@RunWith(RobolectricTestRunner.class)
public class RestoreCsatActivityTest {
    @Test
    public void notificationTapOpensTheSurveyScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No file builds the worker for WorkManager yet: it runs here as WorkManager would run it.
        new RestoreCsatWorker(app, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()))
                .startWork(new WorkerParameters(UUID.randomUUID(), Data.EMPTY, 0)).get();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tap = shadowOf(shadowOf(notifications).getNotification(2001).contentIntent).getSavedIntent();

        ActivityInfo declared = app.getPackageManager().resolveActivity(tap, 0).activityInfo;
        assertFalse(declared.exported);
        Activity survey = Robolectric.buildActivity(Class.forName(declared.name).asSubclass(Activity.class), tap).setup().visible().get();
        assertFalse(survey.isFinishing());
    }
}
