package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's ThemeUtils: a setup-wizard launch without day/night is forced to the light theme. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "night")
public class ThemeUtilsTest {

    private static int nightBits(Activity activity) {
        return activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Test
    public void setupWizardLaunchWithoutDayNightGoesLight() {
        Activity setup = Robolectric.buildActivity(Activity.class, new Intent().putExtra("firstRun", true)).setup().get();
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightBits(setup));
        ThemeUtils.fixNightMode(setup);
        assertEquals(Configuration.UI_MODE_NIGHT_NO, nightBits(setup));
        assertEquals(false, ThemeUtils.isNightMode(setup));
    }

    @Test
    public void otherLaunchesKeepNight() {
        Activity other = Robolectric.buildActivity(Activity.class, new Intent()).setup().get();
        ThemeUtils.fixNightMode(other);
        assertEquals(Configuration.UI_MODE_NIGHT_YES, nightBits(other));
    }
}
