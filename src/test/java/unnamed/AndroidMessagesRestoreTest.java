package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The iPhone messages restore: the iPhone's sms.db becomes the Messages backup database (schema 120
 * and the pixelmigrate/message scripts), which goes to the Messages app. This host has no Messages
 * app, so the hand-over fails (code 56) after the database is built.
 */
@RunWith(RobolectricTestRunner.class)
public class AndroidMessagesRestoreTest {
    private static final long DATE_NS = 700_000_000_000_000_000L;
    private static final long DATE_MS = DATE_NS / 1_000_000 + 978_307_200_000L;

    private Context context;
    private File restoreDir;
    private SQLiteDatabase sms;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        restoreDir = MigrateUtil.getMigrateFile(context, "ios_backup_dir");
        File smsFile = new File(restoreDir, "SMS/sms.db");
        smsFile.getParentFile().mkdirs();
        sms = SQLiteDatabase.openOrCreateDatabase(smsFile, null);
        sms.execSQL("CREATE TABLE chat (ROWID INTEGER PRIMARY KEY, guid TEXT, style INTEGER, chat_identifier TEXT,"
                + " service_name TEXT, display_name TEXT, group_id TEXT, original_group_id TEXT, properties BLOB)");
        sms.execSQL("CREATE TABLE handle (ROWID INTEGER PRIMARY KEY, id TEXT, service TEXT)");
        sms.execSQL("CREATE TABLE chat_handle_join (chat_id INTEGER, handle_id INTEGER)");
        sms.execSQL("CREATE TABLE message (ROWID INTEGER PRIMARY KEY, guid TEXT, text TEXT, attributedBody BLOB,"
                + " handle_id INTEGER, service TEXT, subject TEXT, date INTEGER, is_from_me INTEGER, is_read INTEGER,"
                + " cache_has_attachments INTEGER, associated_message_guid TEXT, associated_message_type INTEGER,"
                + " associated_message_emoji TEXT, balloon_bundle_id TEXT, payload_data BLOB)");
        sms.execSQL("CREATE TABLE chat_message_join (chat_id INTEGER, message_id INTEGER)");
        sms.execSQL("CREATE TABLE attachment (ROWID INTEGER PRIMARY KEY, filename TEXT, mime_type TEXT,"
                + " transfer_name TEXT, attribution_info BLOB)");
        sms.execSQL("CREATE TABLE message_attachment_join (message_id INTEGER, attachment_id INTEGER)");
        // One address with an iMessage chat and an SMS chat: one conversation.
        sms.execSQL("INSERT INTO chat (ROWID, style, chat_identifier, service_name) VALUES (?, 45, ?, ?)",
                new Object[]{1, "+15551230001", "iMessage"});
        sms.execSQL("INSERT INTO chat (ROWID, style, chat_identifier, service_name) VALUES (?, 45, ?, ?)",
                new Object[]{2, "+15551230001", "SMS"});
        sms.execSQL("INSERT INTO handle VALUES (1, ?, 'iMessage'), (2, ?, 'SMS')",
                new Object[]{"+15551230001", "+15551230001"});
        sms.execSQL("INSERT INTO chat_handle_join VALUES (1, 1), (2, 2)");
    }

    @After
    public void tearDown() {
        sms.close();
        ShadowSystemProperties.reset();
    }

    private static String guid(long id) {
        return String.format("00000000-0000-0000-0000-%012d", id);
    }

    private void addMessage(long id, int chat, int handle, boolean fromMe, String text) {
        sms.execSQL("INSERT INTO message (ROWID, guid, text, handle_id, service, date, is_from_me, is_read,"
                + " cache_has_attachments, associated_message_type) VALUES (?, ?, ?, ?, 'iMessage', ?, ?, 0, 0, 0)",
                new Object[]{id, guid(id), text, fromMe ? 0 : handle, DATE_NS, fromMe ? 1 : 0});
        sms.execSQL("INSERT INTO chat_message_join VALUES (?, ?)", new Object[]{chat, id});
    }

    private void addAttachment(long messageId, long id, String name, boolean fileOnDevice) throws Exception {
        String path = "ab/0" + id + "/" + name;
        sms.execSQL("INSERT INTO attachment VALUES (?, ?, 'image/jpeg', ?, NULL)",
                new Object[]{id, "~/Library/SMS/Attachments/" + path, name});
        sms.execSQL("INSERT INTO message_attachment_join VALUES (?, ?)", new Object[]{messageId, id});
        sms.execSQL("UPDATE message SET cache_has_attachments = 1 WHERE ROWID = ?", new Object[]{messageId});
        if (fileOnDevice) {
            File file = new File(FileUtils.createFilesDirectory(context, "migrate_dir"), "message_attachments/app_parts/" + path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        }
    }

    /**
     * Builds the messages handler as FlavorHandlerManager does, hands it the copied sms.db as the
     * manager's recordFile does, and runs its restore as IosRestoreDataTask does; returns the failure.
     */
    private IosMigrationException restore() {
        return restore(true);
    }

    private IosMigrationException restore(boolean copied) {
        sms.close();
        shadowOf(Looper.getMainLooper()).idle();
        IosD2dTargetSideLogger reporter = new IosD2dTargetSideLogger(context, null, (AndroidMigrateClearcutLogger) null);
        AndroidMessagesRestorer restorer = new AndroidMessagesRestorer(context, restoreDir, reporter,
                new ResourceWrapper(new ServiceConfig(context)));
        for (String path : new String[]{"/SMS/sms.db", "/Preferences/com.apple.messages.pinning.plist"}) {
            File file = new File(restoreDir, path);
            if (copied && file.exists()) {
                restorer.addFile(new PathEntry(Integer.toHexString(path.hashCode()), path, null, file.length(), false, null));
            }
        }
        try {
            restorer.runRestore();
            fail("the Messages app is not on this host");
            return null;
        } catch (IosMigrationException e) {
            return e;
        }
    }

    private static String rows(SQLiteDatabase db, String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) {
                    out.append(i == 0 ? "" : ",").append(c.getString(i));
                }
                out.append(';');
            }
        }
        return out.toString();
    }

    @Test
    public void iphoneMessagesBecomeTheMessagesBackupDatabase() throws Exception {
        addMessage(1, 1, 1, false, "Hi");
        addMessage(2, 2, 2, true, "\ufffcPhoto");
        addAttachment(2, 7, "IMG_1.jpeg", true);
        // Its attachment file never reached this phone, so the message has nothing left.
        addMessage(3, 1, 1, false, "\ufffc");
        addAttachment(3, 8, "IMG_2.jpeg", false);
        // A day later the photo is forwarded: the forwarding message gets a copy of the photo's part.
        addMessage(4, 1, 1, true, "\ufffc");
        sms.execSQL("UPDATE message SET date = date + ? WHERE ROWID = 4", new Object[]{86_400_000_000_000L});
        sms.execSQL("INSERT INTO message_attachment_join VALUES (4, 7)");

        IosMigrationException failure = restore();

        assertEquals("Failed to transfer messages database file to GM!", failure.getMessage());
        assertEquals(56, failure.errorCode);
        SQLiteDatabase backup = SQLiteDatabase.openDatabase(new File(restoreDir, "backupDB.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals("120;", rows(backup, "SELECT schema_version FROM backup_metadata"));
            assertEquals("1,1,1;", rows(backup, "SELECT _id, conversation_type, COUNT(*) FROM conversations_backup"));
            assertEquals("1,1,1,100," + DATE_MS + ";2,1,0,1," + DATE_MS + ";4,1,0,1," + (DATE_MS + 86_400_000L) + ";",
                    rows(backup,
                    "SELECT _id, conversation_id, sender_participant_id, message_status, received_timestamp"
                            + " FROM messages_backup ORDER BY _id"));
            // The attachment part keeps its rowid and gets the default media size; text loses U+FFFC.
            assertEquals("7,2,image/jpeg,IMG_1.jpeg,384,384,null;9,1,text/plain,null,null,null,Hi;"
                            + "10,2,text/plain,null,null,null,Photo;11,4,image/jpeg,IMG_1.jpeg,384,384,null;",
                    rows(backup, "SELECT _id, message_id, content_type, file_name, width, height, text"
                            + " FROM parts_backup ORDER BY _id"));
            // The phone's own participant is taken out of the conversation's members.
            assertEquals("0,1,null;1,0,+15551230001;", rows(backup,
                    "SELECT _id, is_self, send_destination FROM participants_backup ORDER BY _id"));
            assertEquals("1,1;", rows(backup, "SELECT conversation_id, participant_id FROM conversation_participants_backup"));
        } finally {
            backup.close();
        }
    }

    @Test
    public void aMissingOrIncompleteSmsDatabaseFailsWithCode54() {
        addMessage(1, 1, 1, false, "Hi");
        IosMigrationException notCopied = restore(false);
        assertEquals("Message database doesn't exist", notCopied.getMessage());
        assertEquals(54, notCopied.errorCode);

        sms = SQLiteDatabase.openOrCreateDatabase(new File(restoreDir, "SMS/sms.db"), null);
        sms.execSQL("DROP TABLE chat_message_join");
        IosMigrationException broken = restore();
        assertEquals(54, broken.errorCode);
        assertTrue(broken.getCause() instanceof SQLiteException);
    }

    @Test
    public void aTruncatedAttributedBodyDoesNotStopTheRestore() throws Exception {
        addMessage(1, 1, 1, false, "Hi");
        // The body ends right after its NSString marker, before the length byte.
        addMessage(2, 1, 1, false, null);
        byte[] body = ("\u0004\u000bstreamtyped\u0081\u00e8\u0003\u0084\u0001@\u0084\u0084\u0084\u0012NSAttributedString"
                + "\u0000\u0084\u0084\u0008NSObject\u0000\u0085\u0092\u0084\u0084\u0084NSString\u0001\u0094\u0084")
                .getBytes(StandardCharsets.ISO_8859_1);
        sms.execSQL("UPDATE message SET attributedBody = ? WHERE ROWID = 2", new Object[]{body});

        assertEquals("Failed to transfer messages database file to GM!", restore().getMessage());
    }

    @Test
    public void additionalDataCarriesReactionsPinsSubjectsAndGroupNames() throws Exception {
        ShadowSystemProperties.override("com.google.android.apps.pixelmigrate:Ios__support_additional_message_data", "true");
        addMessage(1, 1, 1, false, "Hi");
        sms.execSQL("UPDATE message SET subject = ? WHERE ROWID = 1", new Object[]{"Lunch"});
        addMessage(2, 1, 1, true, "Loved \u201cHi\u201d");
        sms.execSQL("UPDATE message SET associated_message_type = 2000, associated_message_guid = ? WHERE ROWID = 2",
                new Object[]{"p:0/" + guid(1)});
        sms.execSQL("INSERT INTO chat (ROWID, style, chat_identifier, display_name, group_id) VALUES (3, 43, ?, ?, ?)",
                new Object[]{"chat100", "Family", "G-1"});
        sms.execSQL("INSERT INTO chat_handle_join VALUES (3, 1)");
        addMessage(3, 3, 1, false, "Yo");
        NSDictionary pins = new NSDictionary();
        pins.put("pP", new NSArray(new NSString("+15551230001")));
        NSDictionary preferences = new NSDictionary();
        preferences.put("pD", pins);
        File pinning = new File(restoreDir, "Preferences/com.apple.messages.pinning.plist");
        pinning.getParentFile().mkdirs();
        PropertyListParser.saveAsXML(preferences, pinning);

        restore();

        SQLiteDatabase backup = SQLiteDatabase.openDatabase(new File(restoreDir, "backupDB.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals("1,Lunch;2,null;3,null;", rows(backup, "SELECT _id, mms_subject FROM messages_backup ORDER BY _id"));
            assertEquals("1,1,null;3,2,Family;", rows(backup,
                    "SELECT _id, conversation_type, name FROM conversations_backup ORDER BY _id"));
            assertEquals("1,1;", rows(backup, "SELECT conversation_id, pin_status FROM conversation_pins_backup"));
            // One row for the reaction message, one for the reacted message with all its reactions.
            assertEquals("2,1,0;1,null,1;", rows(backup, "SELECT message_id, reacted_message_id,"
                    + " reactions_data IS NOT NULL FROM message_reactions_backup ORDER BY _id"));
        } finally {
            backup.close();
        }
    }
}
