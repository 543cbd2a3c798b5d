package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The restore choice after an iPhone was picked, as the setup wizard starts it on a phone without Play services. */
@RunWith(RobolectricTestRunner.class)
public class RestoreChoiceActivityTest {
    @Before
    public void setUp() {
        // No Play services: the factory-reset-protection service can't be bound.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    private static Activity start() {
        return start(new Intent("com.google.android.apps.pixelmigrate.ACTION_RESTORE_CHOICE"));
    }

    private static Activity start(Intent intent) {
        // The application's start work (its setup state is posted to the main thread) runs before the activity.
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = Robolectric.buildActivity(RestoreChoiceActivity.class,
                intent.setClassName(RuntimeEnvironment.getApplication(), RestoreChoiceActivity.class.getName())).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The Wi-Fi choice screen shows its buttons; Continue ends the choice with the iPhone restore's result. */
    @Test
    public void continueChoosesRestoreWithIphone() {
        RestoreChoiceActivity activity = (RestoreChoiceActivity) start();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof WifiRestoreChoiceFragment);
        assertNotNull(find(activity.getWindow().getDecorView(), activity.getString(R.string.cancel_action)));

        find(activity.getWindow().getDecorView(), activity.getString(R.string.continue_action)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(SetupOutcome.RESTORE_WITH_IOS.resultCode, shadowOf(activity).getResultCode());
    }

    /** The secondary button leaves the iPhone path for the cloud restore. */
    @Test
    public void cancelChoosesCloudRestore() {
        Activity activity = start();
        find(activity.getWindow().getDecorView(), activity.getString(R.string.cancel_action)).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(SetupOutcome.CLOUD_RESTORE.resultCode, shadowOf(activity).getResultCode());
    }

    /**
     * The other-way row asks for the Wi-Fi transfer again (the confirm screen) when the setup wizard says the phone
     * supports it, and otherwise ends the choice with the iPhone restore's result.
     */
    @Test
    public void otherWayRowRetriesOnlyWhenWifiTransferIsSupported() {
        RestoreChoiceActivity supported = (RestoreChoiceActivity) start(
                new Intent("com.google.android.apps.pixelmigrate.ACTION_RESTORE_CHOICE").putExtra("supports_ios_wifi_d2d", true));
        // The row is seen by its text under the page's header and description.
        View root = supported.getWindow().getDecorView();
        assertNotNull(find(root, supported.getString(R.string.wifi_restore_choice_title)));
        assertNotNull(find(root, supported.getString(R.string.wifi_restore_choice_description)));
        assertEquals(supported.findViewById(R.id.cloud_restore_option), find(root, supported.getString(R.string.other_ways_button)));
        find(root, supported.getString(R.string.other_ways_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(supported.isFinishing());
        assertTrue(supported.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof ConfirmFragment);

        Activity unsupported = start();
        unsupported.findViewById(R.id.cloud_restore_option).performClick();
        assertTrue(unsupported.isFinishing());
        assertEquals(SetupOutcome.RESTORE_WITH_IOS.resultCode, shadowOf(unsupported).getResultCode());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView
                && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
