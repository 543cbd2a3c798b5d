package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The proactive assistance (dynamic consent) screen that the onboarding flow starts for its result. */
@RunWith(RobolectricTestRunner.class)
public class ProactiveAssistanceActivityTest {
    /** On a device whose dynamic consent UI is off, the screen leaves at once with result 105 and shows nothing. */
    @Test
    public void leavesWith105WhenTheConsentUiIsOff() {
        // The host has no Google Play services: binding its FRP service fails as on a phone without them.
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", ProactiveAssistanceActivity.class.getName());
        Activity activity = Robolectric.buildActivity(ProactiveAssistanceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(105, shadowOf(activity).getResultCode());
        assertNull(activity.findViewById(2131427972));
    }
}
