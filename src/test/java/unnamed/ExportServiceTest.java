package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.restore.osmigration.export.ExportActivity;
import com.google.android.apps.restore.osmigration.export.ExportService;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    /**
     * The screen binds the app's own ExportService (Robolectric hands it the created service's binder, as Android
     * would) and shows the idle state's start screen in its container.
     */
    @Test
    public void activityBindsServiceAndShowsStartScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ExportService service = Robolectric.buildService(ExportService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ExportService.class),
                service.onBind(new Intent(service, ExportService.class)));
        ExportActivity activity = Robolectric.buildActivity(ExportActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collectTexts(activity.findViewById(2131428086), texts);
        assertTrue(texts.toString(), texts.contains(activity.getString(com.google.android.apps.restore.R.string.export_start_title)));
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
