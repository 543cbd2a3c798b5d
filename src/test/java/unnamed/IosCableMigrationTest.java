package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;
import com.dd.plist.NSDictionary;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The copy from an iPhone by cable: the USB migrate service, told by the end-to-end broadcast to take the iPhone at a
 * loopback port in place of the cable (IphoneStandIn), connects through usbmux (IosMigrationManager); its
 * pair-and-validate step pairs with the phone through lockdown and validates it over TLS, its indexing takes the
 * backup (Manifest.db) from the backup service and the two settings files from the file service, and the restore
 * request copies them again, restores them through their flavor handlers into the phone's settings and ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class IosCableMigrationTest {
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
        D2dMigrateState.clearInstance();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static byte[] plist(String key, Object value) {
        NSDictionary dict = new NSDictionary();
        dict.put(key, value);
        return dict.toXMLPropertyList().getBytes(StandardCharsets.UTF_8);
    }

    /** A backup's file index (Manifest.db): the Files table, one row for each of the two settings files. */
    private byte[] manifestDb() throws Exception {
        File file = new File(app.getCacheDir(), "standin-Manifest.db");
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE Files (fileID TEXT PRIMARY KEY, domain TEXT, relativePath TEXT, flags INTEGER, file BLOB)");
            db.execSQL("INSERT INTO Files VALUES (?, ?, ?, ?, ?)", new Object[] {"0a1b", "HomeDomain",
                    "Library/Preferences/com.apple.UIKit.plist", 1, new byte[0]});
            db.execSQL("INSERT INTO Files VALUES (?, ?, ?, ?, ?)", new Object[] {"2c3d", "HomeDomain",
                    "Library/UserConfigurationProfiles/EffectiveUserSettings.plist", 1, new byte[0]});
        }
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void pairsWithTheIphoneIndexesItsBackupAndCopiesTheChosenFiles() throws Exception {
        try (IphoneStandIn phone = new IphoneStandIn()) {
            Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class,
                    new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedService();
            UsbD2dMigrateService service = Robolectric.buildService(UsbD2dMigrateService.class, intent).create().startCommand(0, 1).get();

            app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST")
                    .putExtra("e2e_tcp_target_port", phone.port()).putExtra("e2e_ios_transfer", true));
            shadowOf(Looper.getMainLooper()).idle();
            SmartDeviceController controller = service.serviceDelegate;
            await(() -> controller.delegate instanceof IosTransferCallbacks
                    && ((IosTransferCallbacks) controller.delegate).controller.driver != null
                    && ((IosTransferCallbacks) controller.delegate).controller.driver.connections != null);
            // The flow's preparing screen asks the controller to prepare the restore, on the service's executor.
            service.executor.execute(controller::onPreparingRestore);

            // Paired and validated, the controller's step is 27 (IosCallbackTask).
            await(() -> BaseMigrationState.getInstance().getStep() == 27 || !phone.failures.isEmpty());
            assertEquals(Arrays.asList(), phone.failures);
            assertEquals(Arrays.asList("QueryType", "SetValue", "GetValue", "GetValue", "Pair", "StartSession", "GetValue",
                    "GetValue", "GetValue"), phone.lockdownRequests);
            assertTrue(phone.pairedDeviceCertificate.startsWith("-----BEGIN CERTIFICATE-----"));

            // The phone's backup (its file index) and, over its file service, the two settings files that the
            // font-size and screen-timeout flavors read.
            byte[] manifestDb = manifestDb();
            phone.addBackupFile("Manifest.db", "Manifest.db", manifestDb);
            phone.addBackupFile("Manifest.plist", "Manifest.plist", plist("IsEncrypted", false));
            byte[] uiKit = plist("UIPreferredContentSizeCategoryName", "UICTContentSizeCategoryXL");
            byte[] userSettings = plist("restrictedValue", Collections.singletonMap("maxInactivity", Collections.singletonMap("value", 300)));
            phone.addFile("/Preferences/com.apple.UIKit.plist", uiKit);
            phone.addFile("/UserConfigurationProfiles/EffectiveUserSettings.plist", userSettings);

            // The flow goes on to the transfer (through the service's binder): the iPhone is indexed (the backup
            // service, then the file service).
            MigrateServiceBinder binder = (MigrateServiceBinder) service.onBind(intent);
            binder.startTransfer();
            IosMigrationManager manager = ((IosTransferCallbacks) controller.delegate).controller;
            // Indexed, the summary of what the iPhone holds reaches the flow's state.
            await(() -> BaseMigrationState.getInstance().getRestoreRequest() != null || !phone.failures.isEmpty());

            assertEquals(Arrays.asList(), phone.failures);
            // The summary names each flavor with the files it indexed: the driver's own flavors (call logs, alarms, home
            // screen) found none, the font-size and screen-timeout flavors of the handler manager one settings file each.
            Map<String, Object> summary = new TreeMap<>();
            for (RestoreCategoryMessage category : BaseMigrationState.getInstance().getRestoreRequest().items) {
                summary.put(category.name, new ArrayList<>(category.entries));
            }
            assertEquals("{call_logs=[], ios_alarm=[], ios_font_size=[/Preferences/com.apple.UIKit.plist], ios_launcher=[], "
                    + "ios_screen_timeout=[/UserConfigurationProfiles/EffectiveUserSettings.plist]}", summary.toString());
            // The start (mode 1) and the indexing (mode 2) each ask the backup service for a backup and take its upload.
            assertEquals(Arrays.asList("DLVersionsOk", "Hello", "Backup", "DLMessageStatusResponse", "DLMessageDisconnect",
                    "DLVersionsOk", "Hello", "Backup", "DLMessageStatusResponse", "DLMessageDisconnect"), phone.backupMessages);
            assertArrayEquals(manifestDb, Files.readAllBytes(new File(manager.backupDir, "Manifest.db").toPath()));
            assertTrue(phone.afcRequests.containsAll(Arrays.asList("open /Preferences/com.apple.UIKit.plist",
                    "open /UserConfigurationProfiles/EffectiveUserSettings.plist")));
            assertArrayEquals(uiKit, Files.readAllBytes(new File(manager.backupDir, "Preferences/com.apple.UIKit.plist").toPath()));
            assertArrayEquals(userSettings, Files.readAllBytes(
                    new File(manager.backupDir, "UserConfigurationProfiles/EffectiveUserSettings.plist").toPath()));

            // The user's choice from the summary goes back through the binder: the restore's copy run (mode 3) takes
            // the backup again and copies the two settings files over the file service, then the session ends.
            int before = phone.afcRequests.size();
            binder.sendRestoreRequest(BaseMigrationState.getInstance().getRestoreRequest().toByteArray(), null);
            await(() -> manager.driver == null || !phone.failures.isEmpty());

            assertEquals(Arrays.asList(), phone.failures);
            assertEquals(Arrays.asList("open /UserConfigurationProfiles/EffectiveUserSettings.plist", "read 1", "close 1",
                    "open /Preferences/com.apple.UIKit.plist", "read 2", "close 2"), phone.afcRequests.subList(before, phone.afcRequests.size()));
            assertEquals(4, Collections.frequency(phone.backupMessages, "Backup"));
            // The font-size and screen-timeout flavors restored the two settings files into the phone's settings.
            assertEquals(300000, android.provider.Settings.System.getInt(app.getContentResolver(), "screen_off_timeout", -1));
            assertEquals(1.15f, android.provider.Settings.System.getFloat(app.getContentResolver(), "font_scale", -1f), 0.001f);
        }
    }

    /**
     * The older iPhone cable flow's start: the multi-transport service, started for the cable while an iPhone's transfer
     * is under way (the state it reads for its iPhone cable manager), builds IosUsbTargetManager; told by the end-to-end
     * broadcast to take the iPhone at a loopback port, the manager's controller (IosMigrate) connects to it through
     * usbmux (its helper made first on the controller's iOS thread) and records the connection.
     */
    @Test
    public void multiTransportServiceConnectsItsIphoneCableManagerToTheIphone() throws Exception {
        org.robolectric.shadows.ShadowSystemProperties.override("d2d_defer_service_initialization", "true");
        org.robolectric.shadows.ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:WifiD2dFeature__should_use_connection_type_from_intent", "true");
        org.robolectric.shadows.ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:backup_enable_tcp_transport_in_d2d_for_e2e_testing", "true");
        try (IphoneStandIn phone = new IphoneStandIn()) {
            D2dMigrateState.getInstance(app, ConnectionType2.USB).markTransferring();
            Intent intent = new Intent().setClass(app, com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2.class)
                    .putExtra("connection_type", 1);
            com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2 service = Robolectric.buildService(
                    com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2.class, intent).create().startCommand(0, 1).get();
            shadowOf(Looper.getMainLooper()).idle();
            IosUsbTargetManager manager = (IosUsbTargetManager) service.migrateController;

            app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST")
                    .putExtra("e2e_tcp_target_port", phone.port()));
            shadowOf(Looper.getMainLooper()).idle();
            await(() -> manager.protocolProxy instanceof IosMigrateController && manager.usbHelper.connectionStatus == 2
                    || !phone.failures.isEmpty());

            assertEquals(Arrays.asList(), phone.failures);
            assertEquals(2, manager.usbHelper.connectionStatus);
            assertEquals(ConnectionType2.USB, manager.usbHelper.connectionType);
        }
    }
}
