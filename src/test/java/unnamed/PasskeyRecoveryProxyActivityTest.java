package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The passkey recovery proxy: it opens the screen-lock setup (or GmsCore's recovery) and imports once it succeeds. */
@RunWith(RobolectricTestRunner.class)
public class PasskeyRecoveryProxyActivityTest {
    private static Intent setLockIntent() {
        return new Intent().putExtra("extra_action_type", "action_set_lskf").putExtra("extra_account_email", "user@gmail.com");
    }

    @Test
    public void setLockFlowOpensPasswordSetupAndStopsWhenNoLockWasSet() {
        PasskeyRecoveryProxyActivity activity = Robolectric.buildActivity(PasskeyRecoveryProxyActivity.class, setLockIntent()).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, started.intent.getAction());

        shadow.receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertFalse(new File(activity.getFilesDir(), "passkey_recovery_notification_shown").exists());
    }

    @Test
    public void recreatedProxyDoesNotOpenPasswordSetupAgain() {
        ActivityController<PasskeyRecoveryProxyActivity> controller = Robolectric.buildActivity(PasskeyRecoveryProxyActivity.class, setLockIntent()).setup();
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());

        // A rotation while the password setup is open recreates the proxy; the open screen still answers it.
        controller.recreate();
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivityForResult());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void recoveryFlowWithoutResolutionIntentFinishesAtOnce() {
        PasskeyRecoveryProxyActivity activity = Robolectric.buildActivity(PasskeyRecoveryProxyActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void recoveryFlowLaunchesTheResolutionAndStopsWhenItIsNotCompleted() {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("com.example.RECOVER"), PendingIntent.FLAG_IMMUTABLE);
        PasskeyRecoveryProxyActivity activity = Robolectric.buildActivity(PasskeyRecoveryProxyActivity.class,
                new Intent().putExtra("extra_resolution_intent", resolution)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentSenderRequest request = shadow.getLastIntentSenderRequest();
        assertEquals(resolution.getIntentSender(), request.intentSender);
        assertFalse(activity.isFinishing());

        shadow.callOnActivityResult(request.requestCode, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
        assertFalse(new File(activity.getFilesDir(), "passkey_recovery_notification_shown").exists());
    }

    @Test
    public void completedRecoveryAsksForThePasswordManagerAndClosesWhenPlayServicesLacksIt() {
        Context context = RuntimeEnvironment.getApplication();
        PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("com.example.RECOVER"), PendingIntent.FLAG_IMMUTABLE);
        PasskeyRecoveryProxyActivity activity = Robolectric.buildActivity(PasskeyRecoveryProxyActivity.class,
                new Intent().putExtra("extra_resolution_intent", resolution).putExtra("extra_account_email", "user@gmail.com")).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        shadow.callOnActivityResult(shadow.getLastIntentSenderRequest().requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(activity.getFilesDir(), "passkey_recovery_notification_shown").exists());
        assertTrue(activity.isFinishing());
    }
}
