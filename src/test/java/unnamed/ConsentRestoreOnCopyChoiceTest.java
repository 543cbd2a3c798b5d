package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The copy-method screen of the multi flow shows with express chosen; its Next button persists the choices' download
 * status, starts the consent restore, which runs the consent precalculation (CONSENT_READY: the consent cache task asks
 * Play services for the consents), and starts the transfer (state 4).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentRestoreOnCopyChoiceTest {

    @After
    public void tearDown() {
        BaseMigrationState.reset();
        D2dMigrateState.clearInstance();
    }

    @Test
    public void expressNextWithConsentsStartsTheConsentRestoreAndTheTransfer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@gmail.com", "com.google"));
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        ShadowSystemProperties.override("D2d__express_consent_restore_enabled", "true");
        ShadowSystemProperties.override("ConsentCachePrecalculation__enabled", "true");
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                true, null, null, null, 42L, null, true, null, null, null));
        MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                intent.setClass(app, MultiD2dMigrateFlowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        MultiTransportD2dMigrateServiceV2 service =
                Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, serviceIntent).create().startCommand(0, 1).get();
        activity.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), service.onBind(serviceIntent));

        // The old phone's items are indexed: the consents are among the choices, and the flow asks how to copy.
        D2dMigrateState state = D2dMigrateState.requireInstance();
        await(() -> state.getState() == 19);
        RestoreChoice consents = new RestoreChoice(MigrationCategory2.CONSENT, List.of());
        consents.isChecked = true;
        state.setRestoreChoices(List.of(consents));
        state.setPhaseOptional(1, false);
        state.setState(3);
        shadowOf(Looper.getMainLooper()).idle();
        ChooseHowToCopyFragment screen = (ChooseHowToCopyFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        assertTrue(screen.getExpressItem().a);

        // Next in express mode: the choices' download status is persisted, the consent restore runs, and the transfer starts.
        screen.getFooterBarMixin().getPrimaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("", Settings.Secure.getString(app.getContentResolver(), "custom_backup_data_download_unavailable_or_unselected"));
        assertEquals(4, state.getState());
        await(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("Failed to fetch consents from onboardingconsent")));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
