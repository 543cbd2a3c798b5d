package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;
import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.WifiD2dMigrateService;
import com.google.android.apps.restore.tasks.RestoreTaskManagerService;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import android.content.ComponentName;
import android.os.Environment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The copy flows from an old phone: once the setup state is ready each shows its first screen and starts and binds its
 * migrate service (the cable one waits for the cable, the Wi-Fi one for the other phone).
 */
@RunWith(RobolectricTestRunner.class)
public class D2dMigrateFlowsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@gmail.com", "com.google"));
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    @After
    public void tearDown() throws Exception {
        // What the service still runs on its executor (a dropped link's end of session, written to the settings) is
        // done before the next test begins; a task still held after the wait (a destroyed service's link) is stopped.
        for (ForegroundMigrateService service : java.util.Arrays.asList(wifiService, cableService)) {
            if (service != null) {
                long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
                while ((service.executor.getActiveCount() != 0 || !service.executor.getQueue().isEmpty()) && System.nanoTime() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(10);
                }
                service.executor.shutdownNow();
            }
        }
        // The flow's state, the transfer's state and the old phone that Play services' Quick Start names are kept
        // process-wide, as on a phone.
        BaseMigrationState.reset();
        ConsentClient.uninstall();
        TargetDeviceService.sourceDevice(null, null, null);
        D2dMigrateState.clearInstance();
    }

    @Test
    public void flowShowsTheCableScreenAndStartsAndBindsTheUsbService() {
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class);
        UsbD2dMigrateFlowActivity activity = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The state is back at the cable step the activity was created on (101), and its screen shows.
        assertEquals(101, activity.migrationState2.getStep());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof UsbFragment);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UsbD2dMigrateService.class.getName(), started.getComponent().getClassName());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(activity));
    }

    /** The cable screen sent to the background and brought back still moves on when Next is pressed. */
    @Test
    public void cableScreenBroughtBackMovesOnWithNext() {
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class);
        org.robolectric.android.controller.ActivityController<UsbD2dMigrateFlowActivity> flow =
                Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        flow.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        UsbFragment screen = (UsbFragment) flow.get().getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        ((com.google.android.setupdesign.GlifLayout) screen.getView()).getMixin(ButtonBar.class).getPrimaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UsbAnimationState.FIND_CABLE, screen.animationState);
    }

    /** The cable flow closed while the USB service has given it no binder yet lets the service go: it unbinds it. */
    @Test
    public void cableFlowClosedBeforeTheServiceAnswersUnbindsIt() {
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class);
        org.robolectric.android.controller.ActivityController<UsbD2dMigrateFlowActivity> flow =
                Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup();
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(flow.get()));

        flow.pause().stop().destroy();

        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(flow.get()));
        org.junit.Assert.assertFalse(shadowOf(app).getBoundServiceConnections().contains(flow.get()));
    }

    @Test
    public void wifiFlowWaitsForTheOtherPhoneAndStartsAndBindsTheWifiService() {
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D").setClass(app, WifiD2dMigrateFlowActivity.class);
        WifiD2dMigrateFlowActivity activity = Robolectric.buildActivity(WifiD2dMigrateFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof OtherDeviceScreenFragment);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WifiD2dMigrateService.class.getName(), started.getComponent().getClassName());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(activity));
    }

    /**
     * Setup asks for the copy over several transports through the restore contract: its action opens the multi flow,
     * which takes its selected account over the app's consent repository, sets itself up (Wi-Fi unless the intent says
     * otherwise, starting at indexing) and starts and binds the multi-transport service, whose binder brings it to its
     * copy manager; the service's start begins the Wi-Fi handshake.
     */
    @Test
    public void multiFlowFromItsSetupActionStartsAndBindsTheMultiTransportService() throws Exception {
        // The host has no Google Play services: its migrate helper cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                true, null, null, null, null, null, true, null, null, null));
        assertEquals(MultiD2dMigrateFlowActivity.class.getName(), app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                intent.setClass(app, MultiD2dMigrateFlowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, D2dMigrateState.getInstanceConnectionMode());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof IndexingFragment);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        assertEquals(MultiTransportD2dMigrateServiceV2.class.getName(), serviceIntent.getComponent().getClassName());
        assertTrue(shadowOf(app).getBoundServiceConnections().contains(activity));

        MultiTransportD2dMigrateServiceV2 service =
                Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, serviceIntent).create().startCommand(0, 1).get();
        activity.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), service.onBind(serviceIntent));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((MultiTransportD2dMigrateServiceV2) activity.boundService.service).migrateController instanceof MultiTransportTargetManagerV2);
        // The start over Wi-Fi runs the handshake: the manager makes its Wi-Fi protocol and connects; with no Play
        // services the connection is not authenticated, and the flow hears that the copy over Wi-Fi cannot go on (19) and says so.
        MultiTransportTargetManagerV2 manager = (MultiTransportTargetManagerV2) service.migrateController;
        await(() -> manager.connectionResult == ConnectionResult.AUTHENTICATION_FAILURE);
        await(() -> D2dMigrateState.requireInstance().getState() == 19);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof WifiD2dUnsupportedFragment);
    }

    /** The old phone's Android id, as Quick Start names it. */
    private long sourceId = 3001;

    /** The same from an old phone whose Android id has its top bit set (16 hex digits, the first 8 to f), as half of all ids have. */
    @Test
    public void multiFlowRestoresTheAppDetailsPrefetchedFromAnOldPhoneWithATopBitId() throws Exception {
        sourceId = 0xf1e2d3c4b5a69788L;
        multiFlowRestoresTheAppDetailsPrefetchedForItsSetupSession();
    }

    /** Setup's multi flow left before its service has answered: the flow lets go of the service that it bound. */
    @Test
    public void multiFlowLeftBeforeItsServiceAnswersUnbindsIt() {
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                true, null, null, null, null, null, true, null, null, null));
        org.robolectric.android.controller.ActivityController<MultiD2dMigrateFlowActivity> flow = Robolectric.buildActivity(
                MultiD2dMigrateFlowActivity.class, intent.setClass(app, MultiD2dMigrateFlowActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        flow.pause().stop().destroy();

        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(flow.get()));
    }

    /**
     * The app details prefetched before the copy for setup's session come back once the flow reaches its service: setup's
     * precalculation host starts the backup documents node through the app's task manager when the first account is
     * added, and the node asks the Play Store, for each account, for the documents of its backup of the old phone that
     * Quick Start names; the accounts' available apps (each package once) are the apps to copy, the unavailable ones wait.
     */
    @Test
    public void multiFlowRestoresTheAppDetailsPrefetchedForItsSetupSession() throws Exception {
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        shadowOf(AccountManager.get(app)).addAccount(new Account("other@gmail.com", "com.google"));
        File store = Files.createTempDirectory("backups").toFile();
        for (String[] backup : new String[][] {{"user@gmail.com/pixel", sourceId + "\napps=com.example.maps,com.example.notes,com.example.old"},
                {"user@gmail.com/tablet", "3002\napps=com.example.elsewhere"}, {"other@gmail.com/pixel", sourceId + "\napps=com.example.maps"}}) {
            File file = new File(store, backup[0] + ".properties");
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), "android_id=" + backup[1] + "\n");
        }
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_server_url", store.toURI().toString());
        PlayStoreAppInstallServiceStandIn play = new PlayStoreAppInstallServiceStandIn();
        for (String packageName : new String[] {"com.example.maps", "com.example.notes", "com.example.elsewhere"}) {
            android.os.Bundle document = new android.os.Bundle();
            document.putString("package_name", packageName);
            play.catalog.put(packageName, document);
        }
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(PlaySetupServiceClient.bindIntent,
                new ComponentName("com.android.vending", "com.android.vending.setup.PlaySetupServiceV2"), play);
        // Quick Start set this phone up from the Pixel (3001); the user's tablet backup is another device's.
        TargetDeviceService.sourceDevice(Long.toHexString(sourceId), "Google", "Pixel 7");
        Robolectric.setupContentProvider(QuickStartNavRootTest.WizardPartnerProvider.class, "com.google.android.setupwizard.partner");
        ShadowSystemProperties.override("get_backup_documents_precalculation_enabled", "true");
        Intent bind = new Intent().setComponent(new ComponentName(app, RestoreTaskManagerService.class));
        IOnboardingTaskManagerService taskManager = (IOnboardingTaskManagerService) Robolectric.buildService(RestoreTaskManagerService.class, bind)
                .create().get().onBind(bind).queryLocalInterface("com.android.onboarding.tasks.IOnboardingTaskManagerService");
        TaskBundleHolder node = new TaskBundleHolder("com.google.android.apps.restore/restore:GetBackupDocumentsPrecalculation");
        android.os.PersistableBundle trigger = new android.os.PersistableBundle();
        trigger.putString("precalculation_trigger", "FIRST_ACCOUNT_ADDED");
        assertTrue(taskManager.verifyTask(node, trigger));
        java.util.concurrent.CountDownLatch ended = new java.util.concurrent.CountDownLatch(1);
        taskManager.addListener(node, new IOnboardingTaskManagerServiceListener() {
            @Override
            public void onTaskStatusChanged(TaskStatus taskStatus, android.os.PersistableBundle extras) {
            }

            @Override
            public void onTasksCompleted(android.os.PersistableBundle extras) {
                ended.countDown();
            }

            @Override
            public android.os.IBinder asBinder() {
                return null;
            }
        });
        await(() -> ended.getCount() == 0);
        assertTrue(taskManager.getTaskStatus(node).getResult() instanceof Success);
        // (Robolectric records the node's binds of the Play Store as started services.)
        shadowOf(app).clearStartedServices();
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                true, null, null, null, QuickStartNavRootTest.WizardPartnerProvider.SESSION_ID, null, true, null, null, null));
        MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                intent.setClass(app, MultiD2dMigrateFlowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        MultiTransportD2dMigrateServiceV2 service =
                Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, serviceIntent).create().startCommand(0, 1).get();
        activity.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), service.onBind(serviceIntent));

        D2dMigrateState state = D2dMigrateState.requireInstance();
        await(() -> !state.getTransferList().isEmpty());
        assertEquals(java.util.List.of("com.example.maps", "com.example.notes"), packageNames(state.getTransferList()));
        assertEquals(java.util.List.of("com.example.old"), packageNames(state.getPendingList()));
    }

    private static java.util.List<String> packageNames(java.util.List<?> apps) {
        return apps.stream().map(app -> ((AppDetails) app).packageName).collect(java.util.stream.Collectors.toList());
    }

    /**
     * Setup asks for the multi flow over the cable (connection type 1, read from the intent when the device's flag says
     * so): the flow shows the cable screen, its fields injected, at its first step; its other ways button is the flow's.
     */
    @Test
    public void multiFlowFromACableStartShowsTheCableScreen() {
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:WifiD2dFeature__should_use_connection_type_from_intent", "true");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                true, null, null, null, null, 1, true, null, null, null));
        MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                intent.setClass(app, MultiD2dMigrateFlowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, D2dMigrateState.getInstanceConnectionMode());
        UsbFragment screen = (UsbFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        assertEquals(UsbAnimationState.USE_OLD_PHONE, screen.animationState);
        assertEquals(UsbAnimationState.USE_OLD_PHONE, D2dMigrateState.requireInstance().getUiSubStatus());

        // Its other ways button goes to the flow's other ways: no restore choice here, so it finishes for the cloud restore.
        ((com.google.android.setupdesign.GlifLayout) screen.getView()).getMixin(ButtonBar.class).getSecondaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(SetupOutcome.CLOUD_RESTORE.resultCode, shadowOf(activity).getResultCode());
    }

    /**
     * The multi flow over the cable follows the cable: its service watches the USB broadcasts from its start, and a
     * port's change to connected reaches the service's USB manager, whose state leaves Disconnected.
     */
    @Test
    public void multiFlowOverTheCableFollowsTheCablesState() throws Exception {
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:WifiD2dFeature__should_use_connection_type_from_intent", "true");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, 2);
        Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                true, null, null, null, null, 1, true, null, null, null)).setClass(app, MultiD2dMigrateFlowActivity.class);
        MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        MultiTransportD2dMigrateServiceV2 service =
                Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, serviceIntent).create().startCommand(0, 1).get();
        activity.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), service.onBind(serviceIntent));
        await(() -> service.getTargetUsbManager().stateFlow().getValue() instanceof Disconnected);
        // Its receiver of the USB broadcasts is registered on the app's threads: the port's change comes after that.
        await(() -> shadowOf(app).hasReceiverForIntent(new Intent(android.hardware.usb.UsbManager.ACTION_USB_STATE)));

        shadowOf(app.getSystemService(android.hardware.usb.UsbManager.class)).addPort("port0",
                android.hardware.usb.UsbPortStatus.MODE_DFP, android.hardware.usb.UsbPortStatus.POWER_ROLE_SOURCE,
                android.hardware.usb.UsbPortStatus.DATA_ROLE_HOST, 0);
        app.sendBroadcast(new Intent(android.hardware.usb.UsbManager.ACTION_USB_STATE));
        await(() -> service.getTargetUsbManager().stateFlow().getValue() instanceof Unknown);
    }

    /**
     * The multi flow over the cable from its setup action: connected to the old phone, its first stage ends (101);
     * setup reopens it after the account step and, once bound, the flow asks for indexing itself (the service still
     * waits at AWAITING_ADD_ACCOUNT); the old phone's summary comes, the D2D choice screen shows its photos and, in the
     * initial setup, this phone's own consents from Play services, and its Next sends the user's choice: the old phone's
     * two photos arrive and the location consent is restored.
     */
    @Test
    public void multiFlowOverTheCableCopiesTwoPhotosAfterTheAccountStep() throws Exception {
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:WifiD2dFeature__should_use_connection_type_from_intent", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_enable_tcp_transport_in_d2d_for_e2e_testing", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:D2d__enable_consent_transfer_ui", "true");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        ConsentClient.install().put("com.google.android.gms", java.util.Map.of("location_mode", "true"));
        // What dies on the app's threads (the service's executor) fails the test too.
        java.util.List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try (OldPhoneStandIn phone = new OldPhoneStandIn()
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8))
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/snow.jpg", 4), "snow".getBytes(StandardCharsets.UTF_8))) {
            SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, RestoreMode3.INITIALIZATION.value);
            Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                    true, null, null, null, null, 1, true, null, null, null)).setClass(app, MultiD2dMigrateFlowActivity.class);
            MultiD2dMigrateFlowActivity first = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent serviceIntent = shadowOf(app).getNextStartedService();
            ServiceController<MultiTransportD2dMigrateServiceV2> controller =
                    Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, serviceIntent).create().startCommand(0, 1);
            MultiTransportD2dMigrateServiceV2 service = controller.get();
            first.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), service.onBind(serviceIntent));
            app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST").putExtra("e2e_tcp_target_port", phone.port()));
            await(first::isFinishing);
            assertEquals(SetupOutcome.USB_MIGRATION_DEFAULT.resultCode, shadowOf(first).getResultCode());

            MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                    new Intent(intent).putExtra("after_account", true)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            D2dMigrateState state = D2dMigrateState.requireInstance();
            assertEquals(TransferState.AWAITING_ADD_ACCOUNT, state.getTargetState());
            activity.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), service.onBind(serviceIntent));
            await(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT")
                    instanceof com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment || activity.isFinishing());
            assertTrue(!activity.isFinishing());
            // Its choices are built from the old phone's summary: the photos, and the consents that this phone adds.
            assertEquals(MigrationCategory2.PHOTOS_AND_VIDEOS, ((RestoreChoice) state.getRestoreChoiceList().get(0)).type);
            assertEquals(MigrationCategory2.CONSENT, ((RestoreChoice) state.getRestoreChoiceList().get(1)).type);
            com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment screen =
                    (com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
            ((ButtonBar) screen.layout.k(ButtonBar.class)).primaryButton.view.performClick();
            assertTrue(phone.transferCompleted.await(20, TimeUnit.SECONDS));
            assertEquals(java.util.List.of("DCIM/Camera/beach.jpg", "DCIM/Camera/snow.jpg"), phone.requestedItems);
            File storage = Environment.getExternalStorageDirectory();
            assertEquals("beach", new String(Files.readAllBytes(new File(storage, "DCIM/Camera/beach.jpg").toPath()), StandardCharsets.UTF_8));
            // The transfer's progress is tracked (its tracker is set when the transfer starts).
            assertTrue(state.getTransferProgress() != null);
            shadowOf(Looper.getMainLooper()).idle();
            // The consent's status is the location consent that Play services holds (2: on).
            assertEquals(2, BackupState.getInstance(app).getConsentLocationStatus());
            assertEquals(java.util.List.of(), uncaught);
            controller.destroy();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    /**
     * The multi flow over the cable from an old phone whose photos also stay in its cloud backup (hybrid media restore,
     * declared in its summary, kept under an account this phone holds): after the account step the flow takes the
     * summary, keeps to copy the photos that the backup does not hold, and, in the initial setup with this phone's
     * consents among the choices, asks how to copy. Its Next in express mode persists the choices' download status,
     * starts the transfer (state 4) and the consent restore, whose precalculation caches the consents of Play services,
     * and stores the chosen categories, which Play services reads through the restore-choices endpoint.
     */
    @Test
    public void multiFlowFromAnOldPhoneWithHybridMediaAsksHowToCopy() throws Exception {
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:WifiD2dFeature__should_use_connection_type_from_intent", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_enable_tcp_transport_in_d2d_for_e2e_testing", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:D2d__is_hybrid_media_restore_enabled", "true");
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:D2d__enable_consent_transfer_ui", "true");
        ShadowSystemProperties.override("D2d__express_consent_restore_enabled", "true");
        ShadowSystemProperties.override("ConsentCachePrecalculation__enabled", "true");
        ShadowSystemProperties.override("store_app_data_choices", "true");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        ConsentClient.install().put("com.google.android.gms", java.util.Map.of("location_mode", "true"));
        try (OldPhoneStandIn phone = new OldPhoneStandIn().hybridMedia("user@gmail.com")
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8))
                .offer("photos", OldPhoneStandIn.backedUpFileItem("DCIM/Camera/snow.jpg", 4), "snow".getBytes(StandardCharsets.UTF_8))) {
            SuwArgs suwArgs = new SuwArgs(true, false, false, false, false, true, false, "glif_v4", false, RestoreMode3.INITIALIZATION.value);
            Intent intent = new D2dRestoreNode().performCreateIntent(app, new RestoreFlowRequest(suwArgs, null, null, null, null,
                    true, null, null, null, null, 1, true, null, null, null)).setClass(app, MultiD2dMigrateFlowActivity.class);
            MultiD2dMigrateFlowActivity first = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent serviceIntent = shadowOf(app).getNextStartedService();
            ServiceController<MultiTransportD2dMigrateServiceV2> controller =
                    Robolectric.buildService(MultiTransportD2dMigrateServiceV2.class, serviceIntent).create().startCommand(0, 1);
            first.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), controller.get().onBind(serviceIntent));
            app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST").putExtra("e2e_tcp_target_port", phone.port()));
            await(first::isFinishing);

            MultiD2dMigrateFlowActivity activity = Robolectric.buildActivity(MultiD2dMigrateFlowActivity.class,
                    new Intent(intent).putExtra("after_account", true)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.onServiceConnected(new ComponentName(app, MultiTransportD2dMigrateServiceV2.class), controller.get().onBind(serviceIntent));
            await(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof ChooseHowToCopyFragment
                    || activity.isFinishing());
            assertTrue(activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof ChooseHowToCopyFragment);
            // The photos to copy are those that the backup does not hold whole.
            D2dMigrateState state = D2dMigrateState.requireInstance();
            assertEquals(java.util.List.of("DCIM/Camera/beach.jpg"), photoNames(state.getMigrationPlanA()));
            // This phone's consents are among the choices, and express is chosen.
            assertTrue(state.getRestoreChoiceList().stream().anyMatch(choice -> ((RestoreChoice) choice).type == MigrationCategory2.CONSENT));
            ChooseHowToCopyFragment screen = (ChooseHowToCopyFragment) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
            assertTrue(screen.getExpressItem().a);
            File consentCache = new File(app.getFilesDir(), "datastore/consent_cache.pb");
            assertTrue(!consentCache.exists());
            screen.getFooterBarMixin().getPrimaryButtonView().performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("", android.provider.Settings.Secure.getString(app.getContentResolver(), "custom_backup_data_download_unavailable_or_unselected"));
            assertEquals(4, state.getState());
            // The consent restore's precalculation asks Play services for this phone's consents and caches them.
            await(consentCache::exists);
            AppBackupSet cached = GeneratedMessageLite.parseFrom(AppBackupSet.DEFAULT_INSTANCE, Files.readAllBytes(consentCache.toPath()));
            assertEquals("com.google.android.gms", ((AppBackupEntry) cached.entries.get(0)).packageName);
            assertEquals("location_mode", ((AppBackupSetting) ((AppBackupEntry) cached.entries.get(0)).settings.get(0)).key);
            // The choices that the Next stored answer Play services' call to the restore-choices endpoint.
            await(() -> savedRestoreChoices().choices.size() == 2);
            assertEquals(java.util.List.of("PHOTOS_AND_VIDEOS", "CONSENT"), savedRestoreChoices().choices);
            controller.destroy();
        }
    }

    private static java.util.List<String> photoNames(RestoreStatusProto summary) {
        return summary.pending_.stream().filter(session -> session.source_.message_.equals("photos"))
                .flatMap(session -> ((java.util.List<TransportSnapshot>) session.items_).stream())
                .map(item -> item.reason_).collect(java.util.stream.Collectors.toList());
    }

    /** Waits (up to 20 s) for what the app's threads do, letting the main thread run meanwhile. */
    /** The old flows' choice screen shows the old phone's photos, selected, and its Next sends the choice. */
    private static void pressNextOnTheChoice(androidx.fragment.app.FragmentActivity activity) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof RestoreChoiceFragment2);
        RestoreChoiceFragment2 choice = (RestoreChoiceFragment2) activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
        CategoryItem photos = choice.restoreModel.getCategories().get(0);
        assertEquals(MigrationCategory2.PHOTOS_AND_VIDEOS, photos.category);
        assertTrue(photos.selected);
        choice.layout.getMixin(FooterMixin.class).primaryButtonView.performClick();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private UsbD2dMigrateFlowActivity cableFlow;
    private UsbD2dMigrateService cableService;

    /**
     * Starts the cable flow and its service as setup and Android do, binds the flow to the service, and has the
     * end-to-end start (a userdebug system's loopback port in place of the cable) connect to phone; returns once the
     * handshake is done and the service waits for the user to go on. Closing what it returns destroys the service (its
     * session ends there), so a test closes it before the phone, whose going would end the session later, on the
     * service's executor.
     */
    private AutoCloseable connectCableFlowTo(OldPhoneStandIn phone) throws Exception {
        return connectCableFlowTo(phone, new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class));
    }

    /** As connectCableFlowTo(phone), with the cable flow started by intent (setup's action, or the wizard's). */
    private AutoCloseable connectCableFlowTo(OldPhoneStandIn phone, Intent intent) throws Exception {
        ShadowBuild.setType("userdebug");
        // The host has no Google Play services: its migrate helper cannot be bound.
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        cableFlow = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        ServiceController<UsbD2dMigrateService> service = Robolectric.buildService(UsbD2dMigrateService.class, serviceIntent).create().startCommand(0, 1);
        cableService = service.get();
        cableFlow.onServiceConnected(new ComponentName(app, UsbD2dMigrateService.class), cableService.onBind(serviceIntent));

        app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST").putExtra("e2e_tcp_target_port", phone.port()));
        await(() -> cableFlow.migrationState2.getConnectionStatus() == 3);
        await(() -> cableService.serviceDelegate.state == 2);
        return service::destroy;
    }

    /**
     * The cable copy from the setup wizard's start (D2dWizardManager, deferred setup): connected, the first stage ends
     * (Smart Device is not on the host, so the account is added); the after-account stage takes the old phone's summary,
     * sends the choice prepared from it, and the two files arrive; the copy's end ends the stage with the cable's
     * default result (the wizard's way to the final hold) and schedules the cleaning of the preserved files. The wizard's
     * final hold, bound to the service, shows the finished copy's transfer summary with its list; left while an update of
     * that list is on its way, it drops the update. The scheduled job, once started, deletes the preserved files.
     */
    @Test
    public void cableFlowFromTheWizardCopiesTwoFilesAndEndsWithItsResult() throws Exception {
        File preserved = new File(app.getFilesDir(), "migrate_preserved_files/intermediate_launcher_layout");
        preserved.getParentFile().mkdirs();
        preserved.createNewFile();
        com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager wizard = Robolectric.buildActivity(
                com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager.class,
                new Intent().setClass(app, com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent first = shadowOf(wizard).getNextStartedActivity();
        try (OldPhoneStandIn phone = new OldPhoneStandIn()
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8))
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/snow.jpg", 4), "snow".getBytes(StandardCharsets.UTF_8));
                AutoCloseable service = connectCableFlowTo(phone, new Intent(first).setClass(app, UsbD2dMigrateFlowActivity.class))) {
            await(cableFlow::isFinishing);
            assertEquals(SetupOutcome.USB_MIGRATION_ADD_ACCOUNT.resultCode, shadowOf(cableFlow).getResultCode());
            shadowOf(wizard).receiveResult(first, shadowOf(cableFlow).getResultCode(), shadowOf(cableFlow).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            Intent afterAccount = shadowOf(wizard).getNextStartedActivity();
            Intent intent = new Intent(afterAccount).setClass(app, UsbD2dMigrateFlowActivity.class);
            UsbD2dMigrateFlowActivity activity = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.onServiceConnected(new ComponentName(app, UsbD2dMigrateService.class), cableService.onBind(intent));

            // Bound again, the flow starts the transfer itself; the old phone's summary shows its choice, whose Next
            // sends it and moves on to the transfer's screen, and the new phone asks the old one for each file.
            pressNextOnTheChoice(activity);
            await(() -> activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof DataRestoreStartedFragment);
            await(() -> phone.transferCompleted.getCount() == 0);
            assertEquals(java.util.List.of("DCIM/Camera/beach.jpg", "DCIM/Camera/snow.jpg"), phone.requestedItems);
            File storage = Environment.getExternalStorageDirectory();
            assertEquals("beach", new String(Files.readAllBytes(new File(storage, "DCIM/Camera/beach.jpg").toPath()), StandardCharsets.UTF_8));
            assertEquals("snow", new String(Files.readAllBytes(new File(storage, "DCIM/Camera/snow.jpg").toPath()), StandardCharsets.UTF_8));
            await(activity::isFinishing);
            assertEquals(SetupOutcome.USB_MIGRATION_DEFAULT.resultCode, shadowOf(activity).getResultCode());
            assertTrue(app.getSystemService(android.app.job.JobScheduler.class).getPendingJob(140123761) != null);

            shadowOf(wizard).receiveResult(afterAccount, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            Intent finalHold = shadowOf(wizard).getNextStartedActivity();
            assertTrue(finalHold.getBooleanExtra("final_hold", false));
            org.robolectric.android.controller.ActivityController<UsbD2dMigrateFlowActivity> hold = Robolectric.buildActivity(
                    UsbD2dMigrateFlowActivity.class, new Intent(finalHold).setClass(app, UsbD2dMigrateFlowActivity.class)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            hold.get().onServiceConnected(new ComponentName(app, UsbD2dMigrateService.class), cableService.onBind(finalHold));
            // The summary lists the copied photos: the choice that the flow sent, both items copied.
            java.util.function.Supplier<android.widget.ListView> list = () -> hold.get().getSupportFragmentManager()
                    .findFragmentByTag("FRAGMENT") instanceof TransferSummaryFragment summary ? summary.listView : null;
            // Its list: the header, one row and the list's footer.
            await(() -> list.get() != null && list.get().getCount() == 3);
            TransferSummaryFragment summary = (TransferSummaryFragment) hold.get().getSupportFragmentManager().findFragmentByTag("FRAGMENT");
            TransferSummaryItem row = (TransferSummaryItem) list.get().getItemAtPosition(1);
            assertEquals(MigrationCategory2.PHOTOS_AND_VIDEOS, row.source);
            assertEquals(CopyState.COPIED, row.state);
            // Its Next ends the final hold with the flow's result and stops the service.
            summary.layout.getMixin(FooterMixin.class).primaryButtonView.performClick();
            assertTrue(hold.get().isFinishing());
            assertEquals(SetupOutcome.USB_MIGRATION_DEFAULT.resultCode, shadowOf(hold.get()).getResultCode());
            assertEquals(UsbD2dMigrateService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            hold.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Later the job scheduler starts the scheduled job's service, which deletes the preserved files and finishes.
        android.app.job.JobInfo job = app.getSystemService(android.app.job.JobScheduler.class).getPendingJob(140123761);
        assertTrue(job.isPersisted());
        android.app.job.JobService cleaner = Robolectric.setupService(Class.forName(job.getService().getClassName()).asSubclass(android.app.job.JobService.class));
        assertTrue(cleaner.onStartJob(null));
        await(() -> shadowOf(cleaner).getIsJobFinished());
        assertTrue(!shadowOf(cleaner).getIsRescheduleNeeded() && !preserved.getParentFile().exists());
    }

    /**
     * A wizard cable copy that leaves data behind: the old phone also offers a photo whose path leaves the shared
     * storage, which the new phone does not copy. The final hold's summary shows the photos copied in part, and with
     * the card's flag on Settings' question to the suggestion card's provider is then answered: offer the card.
     */
    @Test
    public void cableCopyThatLeavesAPhotoBehindOffersTheSuggestionCard() throws Exception {
        String flag = "com.google.android.apps.pixelmigrate:RestoreAnytime__show_suggestion_card_in_settings";
        System.setProperty(flag, "true");
        ShadowSystemProperties.override("setupwizard.feature.enable_restore_anytime", "true");
        android.net.Uri settingsCard = android.net.Uri.parse("content://com.google.android.apps.restore.restoreanytime.settingscard.SuggestionCardStateProvider");
        BooleanSupplier cardOffered = () -> !app.getContentResolver().call(settingsCard, "getSuggestionState", null, null).getBoolean("candidate_is_complete", true);
        com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager wizard = Robolectric.buildActivity(
                com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager.class,
                new Intent().setClass(app, com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent first = shadowOf(wizard).getNextStartedActivity();
        try (OldPhoneStandIn phone = new OldPhoneStandIn()
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8))
                .offer("photos", OldPhoneStandIn.fileItem("../private/snow.jpg", 4), "snow".getBytes(StandardCharsets.UTF_8));
                AutoCloseable service = connectCableFlowTo(phone, new Intent(first).setClass(app, UsbD2dMigrateFlowActivity.class))) {
            assertTrue(!cardOffered.getAsBoolean());
            await(cableFlow::isFinishing);
            shadowOf(wizard).receiveResult(first, shadowOf(cableFlow).getResultCode(), shadowOf(cableFlow).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            Intent afterAccount = shadowOf(wizard).getNextStartedActivity();
            UsbD2dMigrateFlowActivity activity = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class,
                    new Intent(afterAccount).setClass(app, UsbD2dMigrateFlowActivity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.onServiceConnected(new ComponentName(app, UsbD2dMigrateService.class), cableService.onBind(afterAccount));
            pressNextOnTheChoice(activity);
            await(activity::isFinishing);
            assertEquals(java.util.List.of("DCIM/Camera/beach.jpg"), phone.requestedItems);

            shadowOf(wizard).receiveResult(afterAccount, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            Intent finalHold = shadowOf(wizard).getNextStartedActivity();
            org.robolectric.android.controller.ActivityController<UsbD2dMigrateFlowActivity> hold = Robolectric.buildActivity(
                    UsbD2dMigrateFlowActivity.class, new Intent(finalHold).setClass(app, UsbD2dMigrateFlowActivity.class)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            hold.get().onServiceConnected(new ComponentName(app, UsbD2dMigrateService.class), cableService.onBind(finalHold));
            java.util.function.Supplier<android.widget.ListView> list = () -> hold.get().getSupportFragmentManager()
                    .findFragmentByTag("FRAGMENT") instanceof TransferSummaryFragment summary ? summary.listView : null;
            await(() -> list.get() != null && list.get().getCount() == 3);
            TransferSummaryItem row = (TransferSummaryItem) list.get().getItemAtPosition(1);
            assertEquals(MigrationCategory2.PHOTOS_AND_VIDEOS, row.source);
            assertEquals(CopyState.PARTIAL, row.state);
            await(cardOffered);
            hold.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty(flag);
        }
    }

    private WifiD2dMigrateFlowActivity wifiFlow;
    private WifiD2dMigrateService wifiService;
    private ServiceController<WifiD2dMigrateService> wifiServiceStarts;

    /**
     * Starts the Wi-Fi flow and its service as setup and Android do (an Android source), binds the flow to the
     * service, and has phone join the link that the service's connect task makes: this phone listens at the flow's
     * Wi-Fi port (a setting, pointed at a free port of this machine); returns once the handshake is done on both ends.
     * Closing what it returns destroys the service, as connectCableFlowTo's does.
     */
    private AutoCloseable connectWifiFlowTo(OldPhoneStandIn phone) throws Exception {
        return connectWifiFlowTo(phone, 1);
    }

    /** As above, with the service started startCommands times in a row (the later ones while the first connects). */
    private AutoCloseable connectWifiFlowTo(OldPhoneStandIn phone, int startCommands) throws Exception {
        int port;
        try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
            port = free.getLocalPort();
        }
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:IosWifiD2dFeature__backup_ios_wifi_d2d_server_socket_port", String.valueOf(port));
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D").setClass(app, WifiD2dMigrateFlowActivity.class);
        wifiFlow = Robolectric.buildActivity(WifiD2dMigrateFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        ServiceController<WifiD2dMigrateService> service = Robolectric.buildService(WifiD2dMigrateService.class, serviceIntent).create().startCommand(0, 1);
        for (int startId = 2; startId <= startCommands; startId++) {
            service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, startId);
        }
        wifiServiceStarts = service;
        wifiService = service.get();
        wifiFlow.onServiceConnected(new ComponentName(app, WifiD2dMigrateService.class), wifiService.onBind(serviceIntent));

        // The old phone joins at the port the flow's setting gives.
        phone.join((int) IosWifiD2dConfigs.getServerSocketPort());
        assertTrue(phone.handshakeAnswered.await(20, TimeUnit.SECONDS));
        await(() -> wifiService.activeService.state != 0);
        return service::destroy;
    }

    /**
     * Over Wi-Fi the transfer follows the handshake: the old phone's summary comes, the flow sends the choice prepared
     * from it, which brings the two files, and the copy's end ends the flow with the Wi-Fi default result.
     */
    @Test
    public void wifiFlowCopiesTwoFilesFromTheOldPhone() throws Exception {
        try (OldPhoneStandIn phone = new OldPhoneStandIn()
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8))
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/snow.jpg", 4), "snow".getBytes(StandardCharsets.UTF_8));
                AutoCloseable service = connectWifiFlowTo(phone)) {
            WifiD2dMigrateFlowActivity activity = wifiFlow;
            pressNextOnTheChoice(activity);
            await(() -> phone.transferCompleted.getCount() == 0);
            assertEquals(java.util.List.of("DCIM/Camera/beach.jpg", "DCIM/Camera/snow.jpg"), phone.requestedItems);
            File storage = Environment.getExternalStorageDirectory();
            assertEquals("beach", new String(Files.readAllBytes(new File(storage, "DCIM/Camera/beach.jpg").toPath()), StandardCharsets.UTF_8));
            assertEquals("snow", new String(Files.readAllBytes(new File(storage, "DCIM/Camera/snow.jpg").toPath()), StandardCharsets.UTF_8));
            await(activity::isFinishing);
            assertEquals(SetupOutcome.WIFI_MIGRATION_DEFAULT.resultCode, shadowOf(activity).getResultCode());
        }
    }

    /**
     * The service is started again while its first start command connects: the second start leaves that attempt as it
     * is (one link, listening once at the port), so the old phone's handshake is answered and its summary comes.
     */
    @Test
    public void wifiFlowStartedTwiceWhileConnectingStillAnswersTheOldPhone() throws Exception {
        try (OldPhoneStandIn phone = new OldPhoneStandIn()
                .offer("photos", OldPhoneStandIn.fileItem("DCIM/Camera/beach.jpg", 5), "beach".getBytes(StandardCharsets.UTF_8));
                AutoCloseable service = connectWifiFlowTo(phone, 2)) {
            await(() -> wifiFlow.migrationState.getRestoreRequest() != null);
        }
    }

    /**
     * The old phone goes away over Wi-Fi: the flow hears that the devices are no longer connected and the service drops
     * its link; setup starts the flow again, whose start of the service makes a new link, which the old phone joins.
     */
    @Test
    public void wifiFlowConnectsAnewAfterTheOldPhoneDrops() throws Exception {
        try (OldPhoneStandIn phone = new OldPhoneStandIn(); OldPhoneStandIn again = new OldPhoneStandIn();
                AutoCloseable service = connectWifiFlowTo(phone, 2)) { // the flow's launch starts the service twice
            // The drop comes past the start: the new phone has taken the handshake (a drop before that is not a lost link).
            await(() -> wifiService.activeService.state == 3);
            phone.disconnect();
            await(() -> wifiFlow.migrationState.getConnectionStatus() == 1);
            await(() -> wifiService.activeService.delegate == null);

            Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D").setClass(app, WifiD2dMigrateFlowActivity.class);
            WifiD2dMigrateFlowActivity flow = Robolectric.buildActivity(WifiD2dMigrateFlowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            int startId = 2;
            for (Intent start; (start = shadowOf(app).getNextStartedService()) != null; ) {
                assertEquals(WifiD2dMigrateService.class.getName(), start.getComponent().getClassName());
                wifiServiceStarts.withIntent(start).startCommand(0, ++startId);
            }
            assertTrue(startId > 2);
            flow.onServiceConnected(new ComponentName(app, WifiD2dMigrateService.class), wifiService.onBind(intent));
            again.join((int) IosWifiD2dConfigs.getServerSocketPort());
            assertTrue(again.handshakeAnswered.await(20, TimeUnit.SECONDS));
            await(() -> wifiService.activeService.state != 0);
            again.disconnect();
            await(() -> wifiService.activeService.delegate == null);
        }
    }

    @Test
    public void cableFlowGivesUpTheLinkWhenTheOldPhoneDrops() throws Exception {
        try (OldPhoneStandIn phone = new OldPhoneStandIn(); AutoCloseable service = connectCableFlowTo(phone)) {
            phone.disconnect();
            // The flow hears that the devices are no longer connected, and the service drops its protocol.
            await(() -> cableFlow.migrationState2.getConnectionStatus() == 1);
            await(() -> cableService.serviceDelegate.delegate == null);
        }
    }

    @Test
    public void cableFlowLetsTheOldPhoneGoWhenTheUserPicksAnotherWay() throws Exception {
        try (OldPhoneStandIn phone = new OldPhoneStandIn(); AutoCloseable service = connectCableFlowTo(phone)) {
            // The cable screen's "Other ways to restore": the flow asks its service to start over, which tells the old
            // phone (error 9).
            UsbFragment screen = (UsbFragment) cableFlow.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
            ((com.google.android.setupdesign.GlifLayout) screen.getView()).getMixin(ButtonBar.class).getSecondaryButtonView().performClick();
            await(() -> phone.errors.contains(9));
            assertEquals(0, cableService.serviceDelegate.state);
            assertTrue(cableFlow.isFinishing());
        }
    }

    /**
     * Setup starts the cable flow again while the first start is connected to the old phone: the new flow starts over
     * (the leftover service state is cleared) on the cable's waiting step, whose screen is drawn in full.
     */
    @Test
    public void cableFlowStartedAgainStartsOverOnTheCableScreen() throws Exception {
        try (OldPhoneStandIn phone = new OldPhoneStandIn(); AutoCloseable service = connectCableFlowTo(phone)) {
            Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class);
            UsbD2dMigrateFlowActivity again = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(0, again.migrationState2.getServiceState());
            assertEquals(101, again.migrationState2.getStep());
            UsbFragment screen = (UsbFragment) again.getSupportFragmentManager().findFragmentByTag("FRAGMENT");
            assertTrue(screen.animationState != null);
        }
    }

    /** Play services' GetRestoreChoices call through the restore-choices endpoint's binder; the call answers OK. */
    private com.google.android.libraries.restore.restorechoices.api.RestoreChoices savedRestoreChoices() {
        shadowOf(app.getPackageManager()).setPackagesForUid(10_100, "com.google.android.gms");
        android.os.IBinder binder = Robolectric.buildService(
                com.google.android.apps.restore.restorechoices.api.RestoreChoicesApiEndpointService.class).create().get().onBind(new Intent());
        org.robolectric.shadows.ShadowBinder.setCallingUid(10_100);
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        data.writeString(ApiServiceBase.getGetRestoreChoicesMethod().fullMethodName);
        data.writeByteArray(com.google.android.libraries.restore.restorechoices.api.GetRestoreChoicesRequest.defaultInstance.toByteArray());
        data.setDataPosition(0);
        try {
            binder.transact(ApiEndpointBinder.CALL_TRANSACTION, data, reply, 0);
            reply.setDataPosition(0);
            reply.readException();
            assertEquals(0, reply.readInt());
            return GeneratedMessageLite.parseFrom(com.google.android.libraries.restore.restorechoices.api.RestoreChoices.defaultInstance, reply.createByteArray());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
