package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cloud restore flow as the setup wizard starts it, on a phone without Google Play services. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreFlowActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        Account account = new Account("user@gmail.com", "com.google");
        shadowOf(AccountManager.get(app)).addAccount(account);
        // The account manager hands out the account's token; the cloud backup server is out of reach.
        AccountManager.get(app).setAuthToken(account, "android", "token-1");
        // No Play services: the factory-reset-protection service can't be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    /** When the account's backups can't be listed the picker says no device is available; Skip ends the flow. */
    @Test
    public void noBackupsShowsNoDeviceScreenAndSkipEndsFlow() throws Exception {
        Activity activity = Robolectric.buildActivity(CloudRestoreFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW").setClassName(app,
                        CloudRestoreFlowActivity.class.getName())).setup().get();
        View root = activity.getWindow().getDecorView();
        String noDevice = activity.getString(R.string.cloud_restore_no_device_available_title);
        // The backups are listed on the flow's background executor.
        for (int i = 0; i < 100 && find(root, noDevice) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(find(root, noDevice));
        View skip = find(root, activity.getString(R.string.skip_button_label));
        assertNotNull(skip);

        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    /** A work profile's restore with no backed-up devices can't go on: the flow ends with result 3 and no picker. */
    @Test
    public void workProfileWithoutDevicesQuits() throws Exception {
        Activity activity = Robolectric.buildActivity(CloudRestoreFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW").setClassName(app,
                        CloudRestoreFlowActivity.class.getName()).putExtra("is_work_profile", true)).setup().get();
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(activity.isFinishing());
        assertEquals(3, shadowOf(activity).getResultCode());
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
