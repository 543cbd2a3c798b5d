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
import java.nio.charset.StandardCharsets;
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

    /**
     * A copy over the cable through the multi-transport service's binder, as its flow calls it: after the handshake the
     * flow asks for indexing, the old phone's summary arrives, the flow sends the user's choice, and the two items
     * come over and are written where the app writes them.
     */
    @Test
    public void multiTransportCableCopiesTwoItemsFromTheOldPhoneThroughTheBinder() throws Exception {
        ShadowSystemProperties.override("d2d_defer_service_initialization", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:WifiD2dFeature__should_use_connection_type_from_intent", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_enable_tcp_transport_in_d2d_for_e2e_testing", "true");
        try (OldPhoneStandIn phone = new OldPhoneStandIn()) {
            phone.offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8))
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/snow.jpg", 4), "snow".getBytes(StandardCharsets.UTF_8));
            Intent intent = new Intent().setClass(app, MultiTransportD2dMigrateServiceV2.class).putExtra("connection_type", 1);
            org.robolectric.android.controller.ServiceController<MultiTransportD2dMigrateServiceV2> controller =
                    Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, intent).create().startCommand(0, 1);
            MultiTransportD2dMigrateServiceV2 service = controller.get();
            MigrationBinder binder = (MigrationBinder) service.onBind(intent);
            shadowOf(Looper.getMainLooper()).idle();
            app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST")
                    .putExtra("e2e_tcp_target_port", phone.port()));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(phone.handshakeAnswered.await(10, TimeUnit.SECONDS));
            D2dMigrateState state = D2dMigrateState.requireInstance();
            // With no account here the copy tries Smart Device (the account transfer), which this host lacks: it goes on.
            awaitState(state, TransferState.AWAITING_ADD_ACCOUNT);

            // The flow is ready to index (D2dFlowRunnable 3), then sends the choice with the restore request (ProtoSyncTask).
            binder.service.executor.execute(new DispatchRunnable3(binder, 11));
            awaitState(state, TransferState.SUMMARY_RECEIVED);
            binder.service.executor.execute(new ByteArrayTask(binder, state.getFlavorSummary().toByteArray(), new java.util.ArrayList(), 1));

            assertTrue(phone.transferCompleted.await(20, TimeUnit.SECONDS));
            awaitState(state, TransferState.DATA_TRANSFER_COMPLETED);
            assertEquals(java.util.List.of("DCIM/Camera/beach.jpg", "DCIM/Camera/snow.jpg"), phone.requestedItems);
            java.io.File storage = android.os.Environment.getExternalStorageDirectory();
            assertEquals("beach", new String(java.nio.file.Files.readAllBytes(new java.io.File(storage, "DCIM/Camera/beach.jpg").toPath()), StandardCharsets.UTF_8));
            assertEquals("snow", new String(java.nio.file.Files.readAllBytes(new java.io.File(storage, "DCIM/Camera/snow.jpg").toPath()), StandardCharsets.UTF_8));
            // The service goes away (its manager stops the protocol), so nothing of this copy runs on into later tests.
            controller.destroy();
        }
    }

    private static void awaitState(D2dMigrateState state, TransferState expected) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (state.getTargetState() != expected && System.nanoTime() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(expected, state.getTargetState());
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
