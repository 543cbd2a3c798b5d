package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.android.libraries.onboarding.stableenvironment.autoremoval.DefaultStableEnvironmentAutoRemovalWorker;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The stable environment (each test sets its own reason: the app's one environment store outlives a test's application): setting it pauses app updates at the Play Store and schedules its removal; the removal
 * worker resumes them and forgets the reason.
 */
@RunWith(RobolectricTestRunner.class)
public class StableEnvironmentAutoRemovalWorkerTest {
    private static final String PLAY_SETUP_BIND = "com.android.vending.setup.IPlaySetupServiceV2.BIND";
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayStoreUpdatePauseServiceStandIn playStore = new PlayStoreUpdatePauseServiceStandIn();
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @Before
    public void installPlayStore() {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(PLAY_SETUP_BIND).setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "PlaySetupService"), playStore);
    }

    @After
    public void stop() {
        background.shutdownNow();
    }

    /** Runs call off the main thread (it waits for the Play Store's bind), idling the main looper until it is done. */
    private <T> T offMain(Callable<T> call) throws Exception {
        Future<T> done = background.submit(call);
        while (!done.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return done.get();
    }

    /**
     * Sets the stable environment for reason as the app's post-setup refresher does. No app start reaches a refresh in a
     * test: the migrate services' periodic refresher (BaseD2dMigrateService) is switched off (AppComponent's
     * refreshEnabledProvider) and would first refresh after 270 s, and the screens that take a refresher never call it;
     * so this class is a rule test of the refresh and its removal worker.
     */
    private StableEnvironmentResult set(String reason) throws Exception {
        StableEnvironmentRefresh refresh = AppComponents.requireComponent(app).environmentRefresher().environment;
        return offMain(() -> (StableEnvironmentResult) CoroutineContexts.runBlocking(
                (Function2) (scope, continuation) -> refresh.refresh(reason, (Continuation) continuation)));
    }

    /** Runs the removal worker as WorkManager does, with reason as its input (none when null). */
    private ListenableWorker.Result runWorker(String reason) throws Exception {
        Data input = reason == null ? Data.EMPTY : new Data.Builder().putString("reason", reason).build();
        DefaultStableEnvironmentAutoRemovalWorker worker =
                new DefaultStableEnvironmentAutoRemovalWorker(app, new WorkerParameters(UUID.randomUUID(), input, 0));
        return offMain(() -> worker.startWork().get());
    }

    /** Two reasons pause the updates; each one's worker forgets its reason, and the updates resume with the last. */
    @Test
    public void settingPausesUpdatesAndTheWorkerResumesThem() throws Exception {
        assertEquals(StableEnvironmentResult.SUCCESS, set("periodic"));
        assertEquals(StableEnvironmentResult.SUCCESS, set("cable_copy"));
        assertTrue(playStore.pausedCallers.containsKey(app.getPackageName()));
        assertTrue(StableEnvironmentStoreProvider.get(app).isSet("periodic"));
        // The refresher's reason is a critical interaction: Play services are told it started, and then that it ended.
        assertTrue(AdvisorClient.ongoing.contains(1));

        assertTrue(runWorker("periodic") instanceof ListenableWorker.Result.Success);
        assertFalse(AdvisorClient.ongoing.contains(1));
        assertTrue(playStore.pausedCallers.containsKey(app.getPackageName()));
        assertFalse(StableEnvironmentStoreProvider.get(app).isSet("periodic"));

        assertTrue(runWorker("cable_copy") instanceof ListenableWorker.Result.Success);
        assertFalse(playStore.pausedCallers.containsKey(app.getPackageName()));
        assertFalse(StableEnvironmentStoreProvider.get(app).isSet("cable_copy"));
    }

    /** With the Play Store gone when it runs, the worker asks to run again and keeps the reason. */
    @Test
    public void withoutThePlayStoreTheWorkerRetries() throws Exception {
        assertEquals(StableEnvironmentResult.SUCCESS, set("wifi_copy"));
        shadowOf(app).declareActionUnbindable(PLAY_SETUP_BIND);

        assertTrue(runWorker("wifi_copy") instanceof ListenableWorker.Result.Retry);
        assertTrue(StableEnvironmentStoreProvider.get(app).isSet("wifi_copy"));
        assertTrue(playStore.pausedCallers.containsKey(app.getPackageName()));
    }

    /**
     * A worker without a reason fails; one for a reason that was never set succeeds and leaves the pause alone. A reason
     * that names no interaction is reported unsupported, and updates are paused all the same.
     */
    @Test
    public void aWorkerWithoutAReasonFailsAndOneForAnUnsetReasonDoesNothing() throws Exception {
        assertTrue(runWorker(null) instanceof ListenableWorker.Result.Failure);
        ShadowLog.clear();
        assertEquals(StableEnvironmentResult.SUCCESS, set("cloud_restore"));
        assertTrue(ShadowLog.getLogsForTag("AndroidOnboarding").stream()
                .anyMatch(line -> line.msg.contains("Critical user interaction is not supported")));

        assertTrue(runWorker("never_set") instanceof ListenableWorker.Result.Success);
        assertTrue(playStore.pausedCallers.containsKey(app.getPackageName()));
    }
}
