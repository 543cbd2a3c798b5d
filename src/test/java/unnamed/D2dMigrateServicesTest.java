package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;
import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateService;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The migrate services that the copy flows start: each runs in the foreground and, for the Wi-Fi flow, begins the
 * handshake with an Android source, its flow waiting for the other phone (where the other phone would answer).
 */
@RunWith(RobolectricTestRunner.class)
public class D2dMigrateServicesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The host has no Google Play services: its migrate helper and FRP services cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    @After
    public void tearDown() {
        BaseMigrationState.reset();
        D2dMigrateState.clearInstance();
    }

    private androidx.fragment.app.FragmentActivity flow;

    /** Starts the flow activity as setup does and returns the service intent it started. */
    private Intent startFlow(Class<? extends androidx.fragment.app.FragmentActivity> flowClass, String action) {
        flow = Robolectric.buildActivity(flowClass, new Intent(action).setClass(app, flowClass)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedService();
    }

    /**
     * The multi-transport service, started by its intent with its setup deferred to the first start command (the
     * device's d2d_defer_service_initialization setting): it takes the migration state from the intent (Wi-Fi by
     * default), builds its copy manager over the app graph's bindings, runs in the foreground and serves its binder.
     */
    @Test
    public void multiTransportServiceBuildsItsCopyManagerAndServesItsBinder() {
        ShadowSystemProperties.override("d2d_defer_service_initialization", "true");
        Intent intent = new Intent().setClass(app, MultiTransportD2dMigrateServiceV2.class);
        MultiTransportD2dMigrateServiceV2 service =
                Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, intent).create().startCommand(0, 1).get();

        assertTrue(service.migrateController instanceof MultiTransportTargetManagerV2);
        assertEquals(2, D2dMigrateState.getInstanceConnectionMode());
        assertEquals("pixelmigrate_notification_channel", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertTrue(service.onBind(intent) instanceof MigrationBinder);
    }

    @Test
    public void usbServiceRunsInTheForegroundAndServesTheFlow() {
        Intent intent = startFlow(UsbD2dMigrateFlowActivity.class, "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
        UsbD2dMigrateService service = Robolectric.buildService(UsbD2dMigrateService.class, intent).create().startCommand(0, 1).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("pixelmigrate_notification_channel", notification.getChannelId());
        assertNotNull(service.serviceDelegate);
        assertNotNull(service.onBind(intent));
    }

    @Test
    public void wifiServiceStartsTheHandshakeWithAnAndroidSource() throws Exception {
        // The service's link listens at the flow's Wi-Fi port (a setting), pointed at a free port of this machine.
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:IosWifiD2dFeature__backup_ios_wifi_d2d_server_socket_port", String.valueOf(free.getLocalPort()));
        }
        Intent intent = startFlow(WifiD2dMigrateFlowActivity.class, "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D");
        WifiD2dMigrateService service = Robolectric.buildService(WifiD2dMigrateService.class, intent).create().startCommand(0, 1).get();

        assertTrue(service.activeService instanceof LegacyWifiController);
        assertEquals("pixelmigrate_notification_channel", shadowOf(service).getLastForegroundNotification().getChannelId());
        // The start command's connect task runs on the service's executor: it moves the flow to the handshake step and
        // starts the session (the transfer shows as in progress), so none of it runs on into a later test.
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!SettingsUtils.isMigrationInProgress(app) && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(201, BaseMigrationState.getInstance().getStep());
        // The flow, told on its main thread, keeps waiting for the other phone (the iPhone's connecting texts are not shown).
        shadowOf(Looper.getMainLooper()).idle();
        Object screen = flow.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        assertTrue(screen instanceof OtherDeviceScreenFragment);
        assertEquals(ScreenType.DEFAULT, ((OtherDeviceScreenFragment) screen).readScreenType());
    }

    @Test
    public void wifiFlowReachesItsControllerThroughTheServiceBinder() throws Exception {
        // A deferred setup (after the setup wizard) starts the flow; once bound, the flow passes that on to the service.
        flow = Robolectric.buildActivity(WifiD2dMigrateFlowActivity.class, new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D")
            .setClass(app, WifiD2dMigrateFlowActivity.class).putExtra("deferredSetup", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        WifiD2dMigrateService service = Robolectric.buildService(WifiD2dMigrateService.class, intent).create().get();
        ((BaseMigrationActivity) flow).onServiceConnected(new android.content.ComponentName(app, WifiD2dMigrateService.class), service.onBind(intent));

        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!service.activeService.isDeferred && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(service.activeService.isDeferred);
    }
}
