package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import java.nio.charset.StandardCharsets;
import android.provider.Settings;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.setupdesign.GlifLoadingLayout;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemProperties;

/** The import on the new phone: the multi-transport service's OS-migration branch. */
@RunWith(RobolectricTestRunner.class)
public class OsMigrationTargetImportTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    @After
    public void tearDown() {
        BaseMigrationState.reset();
        PostSetupService.reset();
        D2dMigrateState.clearInstance();
    }

    /**
     * The multi-transport service started for an import from another OS (is_os_migration_import) builds the OS-migration
     * manager over the app graph, and the manager its import controller, with itself as the controller's listener; the
     * import advertises and accepts the old phone that connects, imports what it sends and, started in setup's final
     * hold, ends once setup's account step is done.
     */
    @Test
    public void osMigrationBranchCreatesTheImportController() throws InterruptedException {
        ShadowSystemProperties.override("d2d_defer_service_initialization", "true");
        Intent intent = new Intent().setClass(app, MultiTransportD2dMigrateServiceV2.class).putExtra("is_os_migration_import", true)
                .putExtra("final_hold", true);
        ServiceController<MultiTransportD2dMigrateServiceV2> started =
                Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, intent).create().startCommand(0, 1);
        MultiTransportD2dMigrateServiceV2 service = started.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(D2dMigrateState.requireInstance().isOsMigration());
        assertTrue(String.valueOf(service.migrateController), service.migrateController instanceof OsMigrationTargetManager);
        OsMigrationTargetManager manager = (OsMigrationTargetManager) service.migrateController;
        assertTrue(manager.migrationController instanceof ImportControllerImpl);
        ImportControllerImpl controller = (ImportControllerImpl) manager.migrationController;
        assertSame(manager, controller.controllerCallback);
        // The controller's requests go to the nearby handler that the graph builds for it.
        assertTrue(String.valueOf(controller.contentRequester), controller.contentRequester instanceof ImportNearbyHandler);
        // The import advertises as the target device, with the setup session's password (SmartSetup's post-setup info).
        ImportNearbyHandler handler = (ImportNearbyHandler) controller.contentRequester;
        for (int i = 0; i < 100 && advertisingOf(handler) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        jsy advertising = advertisingOf(handler);
        assertEquals("TargetDevice", new String(advertising.b, StandardCharsets.UTF_8));
        assertEquals(PostSetupService.session().j, ((V3AdvertisingOptions) advertising.d).o);
        // An old phone that asks the advertising for a connection is accepted.
        // The app is installed as a system app on the phone; only then may it add networks.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SYSTEM;
        // It carries two Wi-Fi networks and its accessibility settings (mono audio and night mode on).
        Map<ResourceType, byte[]> items = new LinkedHashMap<>();
        items.put(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifiPayload("HomeNet", "OfficeNet"));
        items.put(ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS, accessibilityPayload());
        NearbySourcePeer source = NearbySourcePeer.connect("source-1", "iPhone15,2", items);
        WifiManager wifi = app.getSystemService(WifiManager.class);
        for (int i = 0; i < 200 && (wifi.getConfiguredNetworks().size() < 2 || Settings.System.getInt(app.getContentResolver(), "master_mono", 0) == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each request that went through completes its resource node; with all nodes done (and no app data), the import
        // waits for the target manager.
        ImportCompletedState waiting = new ImportCompletedState(true, true, false, false);
        for (int i = 0; i < 200 && !waiting.equals(controller.importCompletedState.get()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(waiting, controller.importCompletedState.get());
        assertEquals(2, controller.estimatorSource.getResourceNodes().size());
        for (ResourceNode node : controller.estimatorSource.getResourceNodes()) {
            assertEquals(node.getResourceType().name(), CompletionStatus.SUCCESS, node.getImportStatus());
        }
        assertEquals(2, source.received.size());
        // Setup's account step ends: the manager starts the transfer and, in the final hold, allows completion, so the
        // import ends: the source gets the transfer summary, and the manager's state is that of a completed transfer.
        app.sendBroadcast(new Intent("com.google.android.apps.restore.ACCOUNT_SETUP_COMPLETED").setPackage(app.getPackageName()));
        for (int i = 0; i < 200 && D2dMigrateState.requireInstance().getState() != 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(5, D2dMigrateState.requireInstance().getState());
        assertEquals(3, source.received.size());
        DctRequest summary = ((DctPayload) source.received.get(2)).request;
        assertEquals("/communications", summary.uri.getPath());
        assertEquals("application/vnd.os-migration.control+proto", summary.contentType);
        source.leave();
        started.destroy();
        assertTrue(source.accepted);
        assertEquals(items.keySet(), new HashSet<>(source.requested));
        List<WifiConfiguration> saved = wifi.getConfiguredNetworks();
        assertEquals(2, saved.size());
        assertEquals("\"HomeNet\"", saved.get(0).SSID);
        assertEquals("\"OfficeNet\"", saved.get(1).SSID);
        // The accessibility settings importer wrote the old phone's settings.
        assertEquals(1, Settings.System.getInt(app.getContentResolver(), "master_mono", 0));
        assertEquals(2, Settings.Secure.getInt(app.getContentResolver(), "ui_night_mode", 0));
    }

    /**
     * Setup opens the import from another OS through MultiD2dContract: the flow, in setup's final hold, shows the
     * finishing touches with their progress bar and starts the multi-transport service for the import.
     */
    @Test
    public void contractOpensTheImportFlowAndStartsItsService() {
        MultiD2dMigrateFlowActivity flow = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                MultiD2dContract.INSTANCE.createIntent(app, new MultiD2dRequest(SuwInfoMessage.DEFAULT_INSTANCE, false, true, false))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GlifLoadingLayout screen = (GlifLoadingLayout) flow.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals(android.view.View.VISIBLE, screen.getProgressBar().getVisibility());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(MultiTransportD2dMigrateServiceV2.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("is_os_migration_import", false));
    }

    /** A request whose OS-migration flag is false opens the flow as no import from another OS. */
    @Test
    public void contractKeepsAFalseImportFlagFalse() {
        Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                MultiD2dContract.INSTANCE.createIntent(app, new MultiD2dRequest(SuwInfoMessage.DEFAULT_INSTANCE, false, false, false))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(D2dMigrateState.getInstance().isAborted());
    }

    /** The old phone's Wi-Fi export: one payload with a WPA network for each SSID (its passphrase the SSID's). */
    private static byte[] wifiPayload(String... ssids) {
        ProtoBuilder payload = WifiImportPayload.DEFAULT_INSTANCE.createBuilder();
        payload.copyOnWrite();
        WifiImportPayload networks = (WifiImportPayload) payload.instance;
        networks.entries = GeneratedMessageLite.mutableCopy(networks.entries);
        for (String ssid : ssids) {
            ProtoBuilder credential = WifiCredentialProto.DEFAULT_INSTANCE.createBuilder();
            credential.copyOnWrite();
            WifiCredentialProto network = (WifiCredentialProto) credential.instance;
            network.ssid = qou.s(ssid.getBytes(StandardCharsets.UTF_8));
            network.passphrase = ssid + "-pass";
            network.securityTypeValue = WifiSecurityTypeProto.WIFI_SECURITY_TYPE_PSK.getNumber();
            networks.entries.add(network);
        }
        return networks.toByteArray();
    }

    /** The old phone's accessibility settings export: mono audio and night mode on. */
    private static byte[] accessibilityPayload() {
        ProtoBuilder payload = AccessibilitySettings.DEFAULT_INSTANCE.createBuilder();
        payload.copyOnWrite();
        AccessibilitySettings settings = (AccessibilitySettings) payload.instance;
        settings.monoAudio = true;
        settings.nightMode = true;
        return settings.toByteArray();
    }

    /** The advertising that the handler's Nearby client started, if any. */
    private static jsy advertisingOf(ImportNearbyHandler handler) {
        for (jsy advertising : jte.advertising()) {
            if (handler.client != null && advertising.a == handler.client) {
                return advertising;
            }
        }
        return null;
    }
}
