package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.apps.restore.osmigration.export.ExportService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The service that moves this phone's data out to a device on another OS, and the screen that starts and binds it. */
@RunWith(RobolectricTestRunner.class)
public class ExportServiceTest {
    /** Created as Android creates it, the service builds its peer and answers a bind with the peer's binder. */
    @Test
    public void createdServiceAnswersBind() {
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        IBinder binder = service.onBind(new Intent(service, ExportService.class));
        assertNotNull(binder);
    }

    /** Leaving the screen while the export is still idle stops the service (the view model's onCleared rule). */
    @Test
    public void leavingIdleScreenStopsService() {
        startScreen().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(ExportService.class.getName(), stopped.getComponent().getClassName());
    }

    private static ActivityController<ExportActivity> startScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The application's start work (posted to the main thread) runs before the service and the screen.
        shadowOf(Looper.getMainLooper()).idle();
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportService.class),
                service.onBind(new Intent(service, ExportService.class)));
        ActivityController<ExportActivity> screen = Robolectric.buildActivity(ExportActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
