package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The device-to-device wizard: launches the cable flow, then moves from stage to stage on the flows' results. */
@RunWith(RobolectricTestRunner.class)
public class D2dWizardManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private D2dWizardManager start(Intent intent) {
        D2dWizardManager wizard = Robolectric.buildActivity(D2dWizardManager.class, intent.setClass(app, D2dWizardManager.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return wizard;
    }

    /** Hands the flow that the wizard started its result, and returns what the wizard starts next. */
    private Intent answer(D2dWizardManager wizard, Intent launched, int resultCode, Intent data) {
        ShadowActivity shadow = shadowOf(wizard);
        shadow.receiveResult(launched, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
        return shadow.getNextStartedActivity();
    }

    @Test
    public void freshStartLaunchesTheCableFlowAsDeferredSetup() {
        D2dWizardManager wizard = start(new Intent());

        Intent flow = shadowOf(wizard).getNextStartedActivity();
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW", flow.getAction());
        assertTrue(flow.getBooleanExtra("is_from_d2d_wizard_manager", false));
        assertTrue(flow.getBooleanExtra("deferredSetup", false));
        assertEquals(MigrationStage.D2D_INITIAL, wizard.state);
    }

    @Test
    public void afterTheAccountTheWifiWizardRunsTheWifiFlowThenItsFinalHold() {
        D2dWizardManager wizard = start(new Intent().putExtra("is_wifi_d2d", true));
        Intent initial = shadowOf(wizard).getNextStartedActivity();

        Intent afterAccount = answer(wizard, initial, 101, null);
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D", afterAccount.getAction());
        assertTrue(afterAccount.getBooleanExtra("after_account", false));

        Intent finalHold = answer(wizard, afterAccount, 101, null);
        assertTrue(finalHold.getBooleanExtra("final_hold", false));
        assertEquals(MigrationStage.D2D_FINAL_HOLD, wizard.state);

        // The final hold succeeds only when the flow says the migration succeeded.
        answer(wizard, finalHold, 101, new Intent().putExtra("d2d_migration_succeeded", true));
        assertTrue(wizard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());
    }

    @Test
    public void aCloudAnswerFromTheFirstFlowOpensCloudRestoreAndAnUnknownResultEndsTheWizard() {
        D2dWizardManager wizard = start(new Intent());
        Intent initial = shadowOf(wizard).getNextStartedActivity();

        Intent cloud = answer(wizard, initial, 102, null);
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_CLOUD_RESTORE_FLOW", cloud.getAction());
        assertTrue(cloud.getBooleanExtra("should_call_system_restore", false));

        answer(wizard, cloud, 1, null);
        assertTrue(wizard.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(wizard).getResultCode());
    }

    @Test
    public void finalHoldWithoutSuccessExtraEndsWithFirstUser() {
        D2dWizardManager wizard = start(new Intent());
        Intent initial = shadowOf(wizard).getNextStartedActivity();
        Intent afterAccount = answer(wizard, initial, 103, null);
        assertEquals("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW", afterAccount.getAction());
        Intent finalHold = answer(wizard, afterAccount, 101, null);

        answer(wizard, finalHold, 101, null);
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(wizard).getResultCode());
    }
}
