package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.restore.onboarding.setupcompanion.SetupCompanionActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The setup companion, opened by the setup wizard through the gateway (SetupCompanionGatewayHandler): its start
 * work records the setup session in the migration log and logs the entry point with the wizard's trigger source.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupCompanionActivityTest {
    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        // No Play Store here: its setup service (the pause of app updates) can't be bound.
        shadowOf(app).declareActionUnbindable("com.android.vending.setup.IPlaySetupServiceV2.BIND");
        ShadowSystemProperties.override("setupwizard.feature.enable_setup_companion", "true");
    }

    /** The intent that the gateway's handler redirects the wizard's call to. */
    private static Intent gatewayIntent(Intent wizardIntent) throws Exception {
        AppComponent component = ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        Redirector redirector = ((SetupCompanionGatewayHandler) component.setupCompanionProvider.get())
                .getRedirector(new ContentGateway((Object) wizardIntent, (Object) "com.google.android.setupwizard", (char[]) null));
        RedirectResult result = (RedirectResult) redirector.getRedirectIntent(null).get();
        assertTrue(result.success);
        return result.intent;
    }

    /** Starts the companion with the wizard's trigger source and gives the entry points it logged. */
    private static List<String> start(String triggerSource) throws Exception {
        Intent wizardIntent = new Intent("com.google.android.apps.restore.onboarding.setupcompanion.SETUP_COMPANION_ACTION");
        if (triggerSource != null) {
            wizardIntent.putExtra("trigger_source", triggerSource);
        }
        SetupCompanionActivity activity = Robolectric.buildActivity(SetupCompanionActivity.class, gatewayIntent(wizardIntent)).setup().get();
        List<String> entryPoints = new ArrayList<>();
        for (int i = 0; i < 200 && entryPoints.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SetupCompanionActivityPeer")) {
                if (item.msg.startsWith("logEntryPoint: ")) {
                    entryPoints.add(item.msg.substring("logEntryPoint: ".length()));
                }
            }
        }
        assertFalse(activity.isFinishing());
        return entryPoints;
    }

    /** Two trigger sources are each logged as the entry point, after the setup session's id that the entry stored. */
    @Test
    public void logsTheEntryPointOfEachTriggerSource() throws Exception {
        assertEquals(List.of("notification"), start("notification"));
        ShadowLog.clear();
        assertEquals(List.of("settings_suggestion"), start("settings_suggestion"));

        AppComponent component = ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        CopiedDataMessage stored = (CopiedDataMessage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ((DeviceIdStore) component.deviceIdStoreProvider.get()).readStoredId(c));
        String sessionId = String.valueOf(stored.lastUpdatedMillis);
        assertTrue(stored.lastUpdatedMillis != 0);
        assertTrue(ShadowLog.getLogsForTag("SetupCompanionActivityPeer").stream().anyMatch(item ->
                item.msg.equals("logEntryPoint after update session ID(..." + sessionId.substring(sessionId.length() - 4) + ")")));
    }

    /** A wizard call without a trigger source reaches the companion with an empty one, which it logs as such. */
    @Test
    public void aMissingTriggerSourceIsLoggedEmpty() throws Exception {
        assertEquals(List.of(""), start(null));
    }
}
