package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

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

    /**
     * On a device whose dynamic consent UI flag is on, the screen stays: it shows its consent layout and puts the
     * host of the consent screens' graph, with the intent's extras, into its container.
     */
    @Test
    public void showsTheConsentScreensWhereTheDeviceAllowsThem() {
        ShadowSystemProperties.override("AcePrecalculation__dynamic_consent_ui_enabled", "true");
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", ProactiveAssistanceActivity.class.getName())
                .putExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID", 77);
        ProactiveAssistanceActivity activity = Robolectric.buildActivity(ProactiveAssistanceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(2131427972));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(2131427972);
        assertTrue(host instanceof arn);
        assertEquals(2131820546, host.getArguments().getInt("android-support-nav:fragment:graphId"));
        assertEquals(77, host.getArguments().getBundle("android-support-nav:fragment:startDestinationArgs").getInt("EXTRA_CONSENT_PRODUCT_SURFACE_ID"));
    }
}
