package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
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
 * loopback port in place of the cable (IphoneStandIn), connects through usbmux (IosMigrationManager), pairs with the
 * phone through lockdown and validates it over TLS, indexes its backup, and the flow's restore choice sends the
 * restore request, whose files the restore copies again and restores through their flavor handlers.
 */
@RunWith(RobolectricTestRunner.class)
public class IosCableMigrationTest {
    private Application app;
    private RestoreRequestMessage summary;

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

    /**
     * The cable flow as setup starts it: the flow activity, the USB migrate service it starts and binds, and the
     * end-to-end broadcast that takes the iPhone at the loopback port in place of the cable. Waits until the copy
     * ends the flow with its result or the phone saw a failure.
     */
    private IosMigrationManager copyFrom(IphoneStandIn phone) throws Exception {
        UsbD2dMigrateFlowActivity flow = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class,
                new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BaseMigrationState state = BaseMigrationState.getInstance();
        Intent intent = shadowOf(app).getNextStartedService();
        UsbD2dMigrateService service = Robolectric.buildService(UsbD2dMigrateService.class, intent).create().startCommand(0, 1).get();
        flow.onServiceConnected(new ComponentName(app, UsbD2dMigrateService.class), service.onBind(intent));
        app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST")
                .putExtra("e2e_tcp_target_port", phone.port()).putExtra("e2e_ios_transfer", true));
        SmartDeviceController controller = service.serviceDelegate;
        await(() -> controller.delegate instanceof IosTransferCallbacks);
        IosMigrationManager manager = ((IosTransferCallbacks) controller.delegate).controller;
        await(() -> state.getRestoreRequest() != null || !phone.failures.isEmpty());
        summary = state.getRestoreRequest();
        await(() -> flow.isFinishing() && manager.driver == null || !phone.failures.isEmpty());
        assertEquals(Arrays.asList(), phone.failures);
        org.junit.Assert.assertFalse(flow.getSupportFragmentManager().findFragmentByTag("FRAGMENT") instanceof RestoreChoiceFragment2);
        // The copy's end takes the flow past its transfer summary to its result, as an Android source's copy does.
        assertEquals(101, shadowOf(flow).getResultCode());
        return manager;
    }

    /**
     * With the cable in, the flow pairs with the iPhone (lockdown's Pair, its TLS session), indexes its backup (Manifest.db
     * from the backup service, the settings files from the file service), offers the summary on its restore choice,
     * which sends it back, and the restore copies the two settings files again and sets them on this phone.
     */
    @Test
    public void pairsWithTheIphoneIndexesItsBackupAndCopiesTheChosenFiles() throws Exception {
        try (IphoneStandIn phone = new IphoneStandIn()) {
            byte[] manifestDb = manifestDb();
            phone.addBackupFile("Manifest.db", "Manifest.db", manifestDb);
            phone.addBackupFile("Manifest.plist", "Manifest.plist", plist("IsEncrypted", false));
            phone.addFile("/Preferences/com.apple.UIKit.plist", plist("UIPreferredContentSizeCategoryName", "UICTContentSizeCategoryXL"));
            phone.addFile("/UserConfigurationProfiles/EffectiveUserSettings.plist",
                    plist("restrictedValue", Collections.singletonMap("maxInactivity", Collections.singletonMap("value", 300))));

            IosMigrationManager manager = copyFrom(phone);

            assertEquals(Arrays.asList("QueryType", "SetValue", "GetValue", "GetValue", "Pair", "StartSession"),
                    phone.lockdownRequests.subList(0, 6));
            assertTrue(phone.pairedDeviceCertificate.startsWith("-----BEGIN CERTIFICATE-----"));
            // The summary names each flavor with the files it indexed.
            Map<String, Object> summary = new TreeMap<>();
            for (RestoreCategoryMessage category : this.summary.items) {
                summary.put(category.name, new ArrayList<>(category.entries));
            }
            assertEquals("{call_logs=[], ios_alarm=[], ios_font_size=[/Preferences/com.apple.UIKit.plist], ios_launcher=[], "
                    + "ios_screen_timeout=[/UserConfigurationProfiles/EffectiveUserSettings.plist]}", summary.toString());
            // The indexing and the restore each validate the phone (a backup of mode 1), then ask for their own backup.
            assertEquals(4, Collections.frequency(phone.backupMessages, "Backup"));
            assertArrayEquals(manifestDb, Files.readAllBytes(new File(manager.backupDir, "Manifest.db").toPath()));
            assertEquals(2, Collections.frequency(phone.afcRequests, "open /Preferences/com.apple.UIKit.plist"));
            assertEquals(300000, android.provider.Settings.System.getInt(app.getContentResolver(), "screen_off_timeout", -1));
            assertEquals(1.15f, android.provider.Settings.System.getFloat(app.getContentResolver(), "font_scale", -1f), 0.001f);
        }
    }

    /**
     * An iPhone's messages (its sms.db, two chats): offered and kept on the flow's restore choice, the restore builds the
     * Messages backup database from them and hands it to the Messages app (its stand-in, bound by its endpoint's action).
     */
    @Test
    public void iphoneMessagesReachTheMessagesAppAsItsBackupDatabase() throws Exception {
        MessagesAppStandIn messagesApp = new MessagesAppStandIn();
        ComponentName endpoint = new ComponentName(ServiceConfig.MESSAGES_PACKAGE, "CustomD2dEndpoint");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(endpoint);
        shadowOf(app.getPackageManager()).addIntentFilterForService(endpoint, new IntentFilter(ServiceConfig.BIND_ACTION));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ServiceConfig.BIND_ACTION).setPackage(ServiceConfig.MESSAGES_PACKAGE), endpoint, messagesApp);
        try (IphoneStandIn phone = new IphoneStandIn()) {
            File db = new File(app.getCacheDir(), "standin-Manifest.db");
            try (SQLiteDatabase manifest = SQLiteDatabase.openOrCreateDatabase(db, null)) {
                manifest.execSQL("CREATE TABLE Files (fileID TEXT PRIMARY KEY, domain TEXT, relativePath TEXT, flags INTEGER, file BLOB)");
                manifest.execSQL("INSERT INTO Files VALUES ('3d0d', 'HomeDomain', 'Library/SMS/sms.db', 1, x'')");
            }
            phone.addBackupFile("Manifest.db", "Manifest.db", Files.readAllBytes(db.toPath()));
            phone.addBackupFile("Manifest.plist", "Manifest.plist", plist("IsEncrypted", false));
            phone.addFile("/SMS/sms.db", smsDb("+15557770001", "+15557770002"));

            copyFrom(phone);

            assertTrue(BackupState.getInstance(app).isCategorySelected(MigrationCategory2.ANDROID_MESSAGES.name()));
            byte[] backup = messagesApp.received.get("0");
            File received = new File(app.getCacheDir(), "received-backupDB.db");
            Files.write(received.toPath(), backup);
            try (SQLiteDatabase messages = SQLiteDatabase.openDatabase(received.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = messages.rawQuery("SELECT COUNT(*) FROM conversations_backup", null)) {
                c.moveToFirst();
                assertEquals(2, c.getInt(0));
            }
        }
    }

    /** An iPhone's sms.db with one SMS chat, of one message, with each address. */
    private byte[] smsDb(String... addresses) throws Exception {
        File file = new File(app.getCacheDir(), "standin-sms.db");
        try (SQLiteDatabase sms = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            sms.execSQL("CREATE TABLE chat (ROWID INTEGER PRIMARY KEY, guid TEXT, style INTEGER, chat_identifier TEXT, service_name TEXT,"
                    + " display_name TEXT, group_id TEXT, original_group_id TEXT, properties BLOB)");
            sms.execSQL("CREATE TABLE handle (ROWID INTEGER PRIMARY KEY, id TEXT, service TEXT)");
            sms.execSQL("CREATE TABLE chat_handle_join (chat_id INTEGER, handle_id INTEGER)");
            sms.execSQL("CREATE TABLE message (ROWID INTEGER PRIMARY KEY, guid TEXT, text TEXT, attributedBody BLOB, handle_id INTEGER,"
                    + " service TEXT, subject TEXT, date INTEGER, is_from_me INTEGER, is_read INTEGER, cache_has_attachments INTEGER,"
                    + " associated_message_guid TEXT, associated_message_type INTEGER, associated_message_emoji TEXT,"
                    + " balloon_bundle_id TEXT, payload_data BLOB)");
            sms.execSQL("CREATE TABLE chat_message_join (chat_id INTEGER, message_id INTEGER)");
            sms.execSQL("CREATE TABLE attachment (ROWID INTEGER PRIMARY KEY, filename TEXT, mime_type TEXT, transfer_name TEXT, attribution_info BLOB)");
            sms.execSQL("CREATE TABLE message_attachment_join (message_id INTEGER, attachment_id INTEGER)");
            for (int i = 1; i <= addresses.length; i++) {
                sms.execSQL("INSERT INTO chat (ROWID, style, chat_identifier, service_name) VALUES (?, 45, ?, 'SMS')", new Object[] {i, addresses[i - 1]});
                sms.execSQL("INSERT INTO handle VALUES (?, ?, 'SMS')", new Object[] {i, addresses[i - 1]});
                sms.execSQL("INSERT INTO chat_handle_join VALUES (?, ?)", new Object[] {i, i});
                sms.execSQL("INSERT INTO message (ROWID, guid, text, handle_id, service, date, is_from_me, is_read, cache_has_attachments,"
                        + " associated_message_type) VALUES (?, ?, 'hello', ?, 'SMS', 700000000000000000, 0, 1, 0, 0)", new Object[] {i, "guid-" + i, i});
                sms.execSQL("INSERT INTO chat_message_join VALUES (?, ?)", new Object[] {i, i});
            }
        }
        return Files.readAllBytes(file.toPath());
    }
}
