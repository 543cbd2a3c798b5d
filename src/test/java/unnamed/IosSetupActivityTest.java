package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import com.google.android.apps.pixelmigrate.common.component.IosSetupActivity;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The iPhone welcome screen: Next ends it with RESULT_OK; a Pixel shows the truly-wireless description. */
@RunWith(RobolectricTestRunner.class)
public class IosSetupActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void nextFinishesWithOk() {
        IosSetupActivity activity = Robolectric.buildActivity(IosSetupActivity.class, new Intent().setClass(app, IosSetupActivity.class)).setup().get();
        ArrayList<View> next = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, next.size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_description_text_android).getVisibility());

        ((Button) next.get(0)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void pixelShowsTheTrulyWirelessDescription() {
        shadowOf(app.getPackageManager()).setSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE", true);
        IosSetupActivity activity = Robolectric.buildActivity(IosSetupActivity.class, new Intent().setClass(app, IosSetupActivity.class)).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.welcome_description_text_android).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.welcome_truly_wireless_description).getVisibility());
    }
}
