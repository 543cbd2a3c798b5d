package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.apps.restore.osmigration.export.ExportService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The service that moves this phone's data out to a device on another OS, and the screen that starts and binds it. */
@RunWith(RobolectricTestRunner.class)
public class ExportServiceTest {
    private static final int CONTAINER = 2131428086;

    /** Created as Android creates it, the service builds its peer and answers a bind with the peer's binder. */
    @Test
    public void createdServiceAnswersBind() {
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        IBinder binder = service.onBind(new Intent(service, ExportService.class));
        assertNotNull(binder);
    }

    /**
     * The screen binds the app's own ExportService (Robolectric hands it the created service's binder, as Android
     * would) and shows the idle state's start screen in its container.
     */
    @Test
    public void activityBindsServiceAndShowsStartScreen() {
        ExportActivity activity = startScreen().get();
        List<String> texts = new ArrayList<>();
        collect(activity.findViewById(CONTAINER), texts, null);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.export_start_title)));
    }

    /** Start with no Wi-Fi network: the service's check moves it to WifiNotConnected and the screen asks to connect. */
    @Test
    public void startWithoutWifiNetworkAsksToConnect() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ExportActivity activity = startScreen().get();
        collect(activity.findViewById(CONTAINER), new ArrayList<>(), activity.getString(R.string.export_start_button));
        // The state travels from the service's scope to the screen's collector on the app's executors.
        long deadline = System.currentTimeMillis() + 5000;
        while (activity.bE().findFragmentByTag("ConnectToWifiDialogFragment") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull(activity.bE().findFragmentByTag("ConnectToWifiDialogFragment"));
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
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportService.class),
                service.onBind(new Intent(service, ExportService.class)));
        ActivityController<ExportActivity> screen = Robolectric.buildActivity(ExportActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Gathers the visible texts under view; clicks the button whose text is click. */
    private static void collect(View view, List<String> texts, String click) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
            if (((TextView) view).getText().toString().equals(click)) {
                view.performClick();
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, click);
            }
        }
    }
}
