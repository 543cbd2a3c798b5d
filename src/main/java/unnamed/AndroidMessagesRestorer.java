/*
 * Converts an iOS Messages backup into the Android messages backup schema and hands the result to
 * a transfer client. runRestore creates a fresh SQLite file, loads the schema script for
 * schemaVersion, attaches the iOS sms.db as "source", and then runs a fixed sequence of scripts
 * and cursor passes over that one connection. These passes fill media sizes, reactions, pinned
 * conversations, text from attributedBody, forwarded parts, RCS ids, attachments, locations and
 * link previews. Each later step reads rows that earlier steps inserted, so the order matters. The
 * file is then vacuumed, closed and sent, followed by every attachment file. messageCount is set
 * during runRestore and read by getTypeId and getItemInfos.
 */
package unnamed;

import com.dd.plist.UID;
import kotlin.Pair;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;
import com.dd.plist.PropertyListParser;
import com.dd.plist.NSArray;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSNumber;
import com.dd.plist.NSObject;
import com.dd.plist.NSString;
import com.dd.plist.PropertyListFormatException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Regex;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;

import java.nio.file.Path;
import java.nio.file.Paths;
import j$.util.DesugarCollections;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public final class AndroidMessagesRestorer extends AbstractFlavorHandler {

  private static final Logger6 logger2 = Logger6.getLogger("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore");
  /**
   * Chooses which bundled schema script is run, and is also written to
   * backup_metadata.schema_version and to the BackupInfo sent with the database, so all three
   * always agree.
   */
  private static final PlayVersion schemaVersion = PlayVersion.VERSION_120;
  private static final Regex hostPattern = new Regex("https?://([^:/]+)");
  public static final Regex urlPattern = new Regex("URL;.*(https?://.+)");
  // iOS tapback type (associated_message_type % 1000) to the reaction it is restored as.
  private static final Map emojiReactions;
  /**
   * Sends the finished database file and then each attachment file; its transferFile result
   * decides whether runRestore succeeds.
   */
  private final ResourceWrapper transferClient;
  /**
   * Zero until runRestore reaches the COUNT(*) step; after that it holds the number of rows in
   * messages_backup.
   */
  private int messageCount;

  static {
    // Builds six entries keyed 0 to 5. Each entry gets a fresh builder, so no type or emoji set
    // for one entry carries into the next. Keys match associated_message_type % 1000, so type 2003
    // looks up key 3. Type 2006 gives key 6, which has no entry, and must then fall back to the
    // query's emoji column.
    Pair[] pairs = new Pair[6];
    MessageBuilder builder = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
    ReactionHelper.setReactionType(4, builder);
    ReactionHelper.setReactionEmoji("\ud83d\ude0d", builder);
    pairs[0] = new Pair(Integer.valueOf(0), ReactionHelper.buildReaction(builder));
    builder = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
    ReactionHelper.setReactionType(3, builder);
    ReactionHelper.setReactionEmoji("\ud83d\udc4d", builder);
    pairs[1] = new Pair(Integer.valueOf(1), ReactionHelper.buildReaction(builder));
    builder = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
    ReactionHelper.setReactionType(9, builder);
    ReactionHelper.setReactionEmoji("\ud83d\udc4e", builder);
    pairs[2] = new Pair(Integer.valueOf(2), ReactionHelper.buildReaction(builder));
    builder = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
    ReactionHelper.setReactionType(5, builder);
    ReactionHelper.setReactionEmoji("\ud83d\ude02", builder);
    pairs[3] = new Pair(Integer.valueOf(3), ReactionHelper.buildReaction(builder));
    builder = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
    ReactionHelper.setReactionType(6, builder);
    ReactionHelper.setReactionEmoji("\ud83d\ude2e", builder);
    pairs[4] = new Pair(Integer.valueOf(4), ReactionHelper.buildReaction(builder));
    builder = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
    ReactionHelper.setReactionType(11, builder);
    ReactionHelper.setReactionEmoji("\ud83e\udd14", builder);
    pairs[5] = new Pair(Integer.valueOf(5), ReactionHelper.buildReaction(builder));
    emojiReactions = MapsKt.mapOf(pairs);
  }

  /**
   * Registers under the flavor "android_messages". It passes the sms.db and pinning plist backup
   * paths as one list and the sms.db-wal path as a separate list. The client is kept for the
   * transfers at the end of runRestore.
   */
  public AndroidMessagesRestorer(Context context, File files, IosD2dTargetSideLogger session, ResourceWrapper client) {
    super(context, "android_messages", files, session, ImmutableList.of("/SMS/sms.db", "/Preferences/com.apple.messages.pinning.plist"), ImmutableList.of("/SMS/sms.db-wal"));
    this.transferClient = client;
  }

  /**
   * The cast to T is erased at runtime, so the throwable passes through unchanged, checked or not.
   * The RuntimeException return type only lets callers write "throw rethrowUnchecked(e)" so the
   * compiler sees the branch end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Splitting is purely textual. Only whole lines that start with "--" (no leading spaces) and
   * empty lines are dropped. Every ';' then ends a statement, and each non-empty piece goes to
   * execSQL in script order. A failing statement throws out of here, and the statements before it
   * stay applied.
   */
  private static final void executeSqlScript(SQLiteDatabase database, String sqlScript) {
    // Remove all comments
    Iterable<String> lines = StringUtils.split(sqlScript, new String[]{"\n"}, 0);
    // A line such as "  -- note" is kept, because the prefix check does not skip leading
    // whitespace.
    Collection<Object> filtered = new ArrayList<>();
    for (final Object o : lines) {
      var line = (String) o;
      if (!StringUtils.startsWith(line, "--", false) && line.length() > 0) {
        filtered.add(o);
      }
    }
    // The surviving lines are rejoined with newlines so that statements spanning several lines
    // stay intact before the split on ';'.
    String cleanedScript = CoroutineUtils.joinToString(filtered, "\n", null, null, null, 62);
    // Break the script to individual SQL.
    Iterable<String> sqlList = StringUtils.split(cleanedScript, new String[]{";"}, 0);

    // Drops the empty piece that a trailing ';' or ";;" would otherwise send to execSQL.
    Collection<Object> sqlItems = new ArrayList<>();
    for (Object element : sqlList) {
      if (((String) element).length() > 0) {
        sqlItems.add(element);
      }
    }
    // Statements run one at a time because execSQL accepts a single statement per call.
    var iter = sqlItems.iterator();
    while (iter.hasNext()) {
      String sql = (String) iter.next();
      database.execSQL(sql);
    }
  }

  /**
   * Fills width and height of image and video parts that still have none, using three sources in
   * order: the plist sizes, the fixed size for EmojiMovie videos, then the configured default.
   * Each later UPDATE only touches rows where width is still NULL, so earlier sources win.
   */
  private static final void processMediaVisualSize(SQLiteDatabase db) throws IOException, ParseException, ParserConfigurationException, SAXException, PropertyListFormatException {
    try {
      Cursor c;
      // Both branches select the same rows. The config flag only decides whether they are first
      // copied into a TEMP table. IF NOT EXISTS keeps a second call on the same connection from
      // failing.
      if (SetupFeatures.instance.getConfig().useMediaInfoTempTable()) {
        db.execSQL("\n" +
                "            CREATE TEMP TABLE IF NOT EXISTS media_attachment_info\n" +
                "            AS\n" +
                "            SELECT P._id as attachment_id, A.attribution_info\n" +
                "            FROM parts_backup AS P\n" +
                "            JOIN message_attachment_join AS MA ON MA.message_id = P.message_id\n" +
                "            JOIN attachment AS A ON A.transfer_name = P.file_name AND A.rowid = MA.attachment_id\n" +
                "            WHERE\n" +
                "              (P.content_type LIKE 'image/%' OR P.content_type LIKE 'video/%')\n" +
                "              AND P.width IS NULL\n" +
                "              AND A.attribution_info IS NOT NULL\n" +
                "              AND LENGTH(A.attribution_info) < 1000000\n" +
                "            ");
        c = db.rawQuery("SELECT attachment_id, attribution_info FROM media_attachment_info", null);
      } else {
        c = db.rawQuery("SELECT P._id, A.attribution_info\nFROM parts_backup AS P\nJOIN message_attachment_join AS MA ON MA.message_id = P.message_id\nJOIN attachment AS A ON A.transfer_name = P.file_name AND A.rowid = MA.attachment_id\nWHERE\n  (P.content_type LIKE 'image/%' OR P.content_type LIKE 'video/%')\n  AND P.width IS NULL\n  AND A.attribution_info IS NOT NULL\n  AND LENGTH(A.attribution_info) < 1000000", null);
      }
      // Updating parts_backup while the cursor is open is fine, because the cursor reads only _id
      // and attribution_info, and neither column is changed.
      try {
        // Copy the media size stored in the attachment attribution info.
        while (c.moveToNext()) {
          long id = c.getLong(0);
          // The cast throws ClassCastException when the plist root is not a dictionary. Only
          // SQLiteBlobTooBigException is caught below, so that error leaves this method and aborts
          // the restore.
          var dict = (NSDictionary) PropertyListParser.parse(c.getBlob(1));
          // A part is updated only when both pgensw and pgensh exist as numbers. A plist that has
          // only one of them leaves the part for the fallback updates below.
          if (dict != null && dict.containsKey("pgensw") && dict.containsKey("pgensh")) {
            var plistOne = (NSNumber) dict.get("pgensw");
            if (plistOne != null) {
              int width = plistOne.intValue();
              var plistTwo = (NSNumber) dict.get("pgensh");
              if (plistTwo != null) {
                int height = plistTwo.intValue();
                ContentValues values = new ContentValues();
                values.put("width", Integer.valueOf(width));
                values.put("height", Integer.valueOf(height));
                db.update("parts_backup", values, "_id = ?", new String[]{String.valueOf(id)});
              }
            }
          }
        }
      } catch (Throwable throwable) {
        // Closes the cursor and attaches any close failure to the original throwable, which is
        // then rethrown. The normal path closes it on the next line.
        CloseableKt.closeFinally(c, throwable);
        throw throwable;
      }
      CloseableKt.closeFinally(c, null);
    } catch (SQLiteBlobTooBigException error) {
      ((LogRecord) ((LogRecord) logger2.atSevere()).withCause(error).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "processMediaVisualSize", 484, "AndroidMessagesD2DRestore.kt")).log("Failed to process media visual size. Ignored!");
    }
    // Runs even when the plist pass was cut short by a too-large blob, because the catch above
    // only logs.
    db.execSQL("UPDATE parts_backup SET width = 640, height = 480\nWHERE width IS NULL\n  AND content_type LIKE 'video/%'\n  AND file_name LIKE 'EmojiMovie%.mov'", new Object[0]);
    long defaultMediaSize = SetupFeatures.instance.getConfig().getMessageMediaAttachmentDefaultSize();
    // A configured size of 0 disables the default. Otherwise the same value is used for both width
    // and height, so a default of 512 gives 512 x 512.
    if (defaultMediaSize != 0L) {
      Long size = defaultMediaSize;
      db.execSQL("UPDATE parts_backup SET width = ?, height = ?\nWHERE width IS NULL\n  AND (content_type LIKE 'image/%' OR content_type LIKE 'video/%')", new Long[]{size, size});
    }
  }

  @Override
  public final int getTypeId() {
    // Returns the restored message count, which is 0 until runRestore has counted messages_backup.
    return messageCount;
  }

  @Override
  public final List getItemInfos() {
    // Returns an empty list when sms.db is absent, empty, or auto-migration is on. Otherwise it
    // returns one snapshot describing the flavor, the database size and messageCount.
    PathEntry dbInfo = getDatabaseFileInfo("/SMS/sms.db");
    if (dbInfo == null) {
      return ImmutableList.of();
    }
    if (dbInfo.size == 0L) {
      return ImmutableList.of();
    }
    if (AbstractFlavorHandler.isAutoMigrateEnabled()) {
      return ImmutableList.of();
    }
    // Each setter first calls ensureMutable and then ORs a presence bit (1, 2 and 4) into
    // bitField0_. Its fields hold the flavor name, the sms.db size and the message count.
    MessageBuilder message = TransportSnapshot.DEFAULT_INSTANCE.createBuilder();
    String flavorName = flavor;
    message.ensureMutable();
    var calProto = (TransportSnapshot) message.message;
    calProto.bitField0_ |= 1;
    calProto.reason_ = flavorName;
    long dbSize = dbInfo.size;
    message.ensureMutable();
    calProto = (TransportSnapshot) message.message;
    calProto.bitField0_ |= 2;
    calProto.startTime_ = dbSize;
    long count = messageCount;
    message.ensureMutable();
    calProto = (TransportSnapshot) message.message;
    calProto.bitField0_ |= 4;
    calProto.endTime_ = count;
    // messageCount is read at the moment of the call, so calling this before runRestore reports 0.
    TransportSnapshot itemInfo = (TransportSnapshot) message.build();
    return ImmutableList.of(itemInfo);
  }

  @Override
  public final void runRestore() {
    try {
      // When sms.db or its File is missing, control skips to the final throw with code 54. That
      // throw is outside the inner catch, so it is not logged there.
      PathEntry dbInfo = getDatabaseFileInfo("/SMS/sms.db");
      if (dbInfo != null) {
        File file = dbInfo.file;
        if (file != null) {
          Logger5 logger = logger2;
          ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restore", 125, "AndroidMessagesD2DRestore.kt")).log("Got sms db file: %b %s", file.exists(), file);
          // The same id is written to backup_metadata.backup_id and to BackupInfo.id, which links
          // the database contents to the header sent with it.
          String backupId = String.valueOf(IdGenerator.DEFAULT.nextId());
          // The file is always named backupDB.db in the handler directory. openOrCreateDatabase
          // reuses an existing file of that name, and deleteOnExit only removes it when the JVM
          // exits.
          File targetDb = new File(this.directory, "backupDB.db");
          SQLiteDatabase db = null;
          try {
            // Build SQLite database.
            targetDb.deleteOnExit();
            db = SQLiteDatabase.openOrCreateDatabase(targetDb, null);
            // Turns on foreign-key enforcement before the schema script, so the constraints it
            // declares are checked as later steps insert rows.
            db.execSQL("PRAGMA foreign_keys = ON");
            PlayVersion databaseVersion = schemaVersion;
            var holder = Holder.INSTANCE;
            ClassLoader classLoader = holder.getClass().getClassLoader();
            // The script path is built from schemaVersion.versionCode and loaded with the class
            // loader of Holder. A missing resource leaves resourceUrl null and fails inside
            // readBytes.
            URL resourceUrl = classLoader.getResource(HashUtil.surround(databaseVersion.versionCode, "com/google/android/apps/messaging/shared/datamodel/backup/database/sql/", ".sql"));
            String sqlScript = new String(TextStreamsKt.readBytes(resourceUrl), Charsets.DEFAULT);
            executeSqlScript(db, sqlScript);
            // Save the schema version and backup id into backup_metadata table.
            ContentValues metadata = new ContentValues();
            // backup_id is stored as the string's bytes in Charsets.DEFAULT, not as text.
            byte[] utf8Bytes = backupId.getBytes(Charsets.DEFAULT);
            metadata.put("backup_id", utf8Bytes);
            metadata.put("schema_version", Long.valueOf(databaseVersion.versionCode));
            db.insert("backup_metadata", null, metadata);
            // Attach iOS sqlite database to our temp sqlite database.
            db.execSQL("attach database ? as source;", new String[]{file.getAbsolutePath()});
            SourceSchemaValidator.validate(db, this.settings);
            db.execSQL("PRAGMA foreign_keys = ON;");
            // Copy all data from iOS message database
            executeSqlScript(db, MessageSqlScripts.TRANSFER_V2_SQL);
            // Must follow the transfer script, since it reads the parts_backup and
            // message_attachment_join rows that the script has just filled.
            processMediaVisualSize(db);
            // Reactions and pinned conversations are both restored only inside this branch, so
            // turning the flag off skips both.
            if (SetupFeatures.isSupportAdditionalMessageData()) {
              ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restore", 147, "AndroidMessagesD2DRestore.kt")).log("Message Additional Metadata is on.");
              executeSqlScript(db, MessageSqlScripts.ADDITIONAL_TRANSFER_SQL);
              // Before iOS 18 the eighth column is the literal null. Then isNull(7) is always
              // true, and only types found in emojiReactions produce a reaction.
              String emojiColumn = IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_18) ? "M.associated_message_emoji" : "null";
              // Groups by reacted message and sender. Types 2000–2006 add 1 and 3000–3006 subtract
              // 1, and only groups with a positive total remain. One add (2001) followed by one
              // removal (3001) totals 0 and is dropped. Add, remove, add totals 1 and is kept. The
              // date column is the latest M.date in the group, divided by 1000000 and shifted by a
              // fixed offset. The join keeps only reactions whose message and target both made it
              // into messages_backup.
              Cursor onceAMsg = db.rawQuery(
                      StringUtils.trimIndent(HashUtil.surround(
                              emojiColumn,
                              "\n        select\n          RM.rowid as reacted_message_id,\n          MB.sender_participant_id,\n          M.is_from_me,\n          M.associated_message_type % 1000,\n          M.rowid as message_id,\n          MAX(M.date) / 1000000 + 978307200000 as date,\n          SUM(case\n            when M.associated_message_type between 2000 and 2006 then 1\n            when M.associated_message_type between 3000 and 3006 then -1\n            else 0\n          end) as num,\n          ",
                              "\n        FROM message AS M\n        JOIN messages_backup AS MB\n          ON M.rowid = MB._id\n        JOIN message AS RM\n          ON substr(M.associated_message_guid, -36) = RM.guid\n          AND RM.associated_message_guid IS NULL\n        JOIN messages_backup AS RMB\n          ON RM.rowid = RMB._id\n        WHERE\n          M.associated_message_type between 2000 AND 2006\n          OR M.associated_message_type between 3000 AND 3006\n        group by 1,2\n        having num > 0\n    ")), null);
              List iter;
              try {
                // Reactions are collected into memory first, so the cursor can be closed before
                // any inserts run.
                List reactionHolder = new MutableItemList(10);
                while (onceAMsg.moveToNext()) {
                  var reactionType = onceAMsg.getInt(3);
                  // Column 3 is the type modulo 1000. For example, 2001 and 3001 both look up key
                  // 1.
                  var reactionEmoji = (IntStringMessage) emojiReactions.get(reactionType);
                  // Only a type with no entry in emojiReactions falls back to the emoji text in
                  // column 7, and only when that column is not NULL. Otherwise the row produces no
                  // reaction.
                  if (reactionEmoji == null && !onceAMsg.isNull(7)) {
                    MessageBuilder message = IntStringMessage.DEFAULT_INSTANCE.createBuilder();
                    String reactionRaw = onceAMsg.getString(7);
                    ReactionHelper.setReactionEmoji(reactionRaw, message);
                    reactionEmoji = ReactionHelper.buildReaction(message);
                  }
                  if (reactionEmoji != null) {
                    long reactedMessageId = onceAMsg.getLong(0);
                    long senderParticipantId = onceAMsg.getLong(1);
                    boolean isFromMe = onceAMsg.getInt(2) > 0;
                    long messageId = onceAMsg.getLong(4);
                    long date = onceAMsg.getLong(5);
                    // Columns 0, 4, 1, 2 and 5 become the reacted message, the reacting message,
                    // the sender, whether it came from this device, and the time. The argument
                    // order here is the one the constructor expects.
                    var sourceReaction = new SourceReaction(reactedMessageId, messageId, senderParticipantId, isFromMe, date, reactionEmoji);
                    reactionHolder.add(sourceReaction);
                  }
                }
                iter = CoroutineUtils.toList(reactionHolder);
              } catch (Throwable throwable0) {
                CloseableKt.closeFinally(onceAMsg, throwable0);
                throw throwable0;
              }
              CloseableKt.closeFinally(onceAMsg, null);
              // Writes one row per reacting message. It holds the reaction message's count_ and
              // its serialized bytes, linked to the message it targets.
              var iterator = iter.iterator();
              while (iterator.hasNext()) {
                var sourceReaction = (SourceReaction) iterator.next();
                ContentValues cv = new ContentValues();
                cv.put("message_id", Long.valueOf(sourceReaction.messageId));
                cv.put("reacted_message_id", Long.valueOf(sourceReaction.reactedMessageId));
                var reactionEmoji = sourceReaction.reaction;
                cv.put("reaction", Integer.valueOf(reactionEmoji.count_));
                cv.put("applied_reaction", reactionEmoji.toByteArray());
                db.insert("message_reactions_backup", null, cv);
              }
              // Group the reactions by the reacted message.
              Iterator target = iter.iterator();
              // A LinkedHashMap keeps groups in the order their first reaction was read. Every
              // group list is created together with its first element, so no list is empty.
              Map hm = new LinkedHashMap();
              while (target.hasNext()) {
                Object reactMsg = target.next();
                Long l = ((SourceReaction) reactMsg).reactedMessageId;
                Object obj = hm.get(l);
                if (obj == null) {
                  obj = new ArrayList();
                  hm.put(l, obj);
                }
                ((List) obj).add(reactMsg);
              }
              // Writes one aggregate row per reacted message. Its message_id is the reacted
              // message, and reactions_data holds every reaction in the group. For three reactions
              // on message 42, one row for 42 carries three nested entries.
              for (Map.Entry entry : (Set<Map.Entry>) hm.entrySet()) {
                MessageBuilder listBuilder = LongListMessage.DEFAULT_INSTANCE.createBuilder();
                var reactions = ((Iterable) entry.getValue()).iterator();
                while (reactions.hasNext()) {
                  var rMsg = (SourceReaction) reactions.next();
                  new ReadOnlyList(Objects.requireNonNull(DesugarCollections.unmodifiableList(((LongListMessage) listBuilder.message).items_)));
                  // Each nested entry pairs the reaction details with one flag entry that records
                  // the sender id as text and whether the sender is this device.
                  MessageBuilder nBuilder = NestedMessage.DEFAULT_INSTANCE.createBuilder();
                  var rDetails = rMsg.reaction;
                  nBuilder.ensureMutable();
                  var nestedMsg = ((NestedMessage) nBuilder.message);
                  nestedMsg.details_ = rDetails;
                  nestedMsg.number_ |= 0x01;
                  new ReadOnlyList(Objects.requireNonNull(DesugarCollections.unmodifiableList(nestedMsg.entries_)));
                  MessageBuilder fBuilder = FlagMessage.DEFAULT_INSTANCE.createBuilder();
                  fBuilder.ensureMutable();
                  var flagMessage = ((FlagMessage) fBuilder.message);
                  flagMessage.bitField |= 0x02;
                  flagMessage.enabled_ = true;
                  MessageBuilder sBuilder = StringFlagMessage.DEFAULT_INSTANCE.createBuilder();
                  String participantId = String.valueOf(rMsg.participantId);
                  sBuilder.ensureMutable();
                  ((StringFlagMessage) sBuilder.message).text_ = participantId;
                  boolean isMe = rMsg.isSelf;
                  sBuilder.ensureMutable();
                  ((StringFlagMessage) sBuilder.message).flag_ = isMe;
                  var strFlag = (StringFlagMessage) sBuilder.build();
                  fBuilder.ensureMutable();
                  var flag = ((FlagMessage) fBuilder.message);
                  flag.info_ = strFlag;
                  flag.bitField |= 0x01;
                  var flagMsg = (FlagMessage) fBuilder.build();
                  nBuilder.ensureMutable();
                  var nestedMsg2 = ((NestedMessage) nBuilder.message);
                  ProtoList toBuilder = nestedMsg2.entries_;
                  // A list still shared with the default instance is swapped for a mutable copy
                  // before add, so the default message is never modified.
                  if (!toBuilder.isMutable()) {
                    toBuilder = Message2.mutableCopy(toBuilder);
                    nestedMsg2.entries_ = toBuilder;
                  }
                  toBuilder.add(flagMsg);
                  var nestedMsg3 = (NestedMessage) nBuilder.build();
                  listBuilder.ensureMutable();
                  var listMsg = ((LongListMessage) listBuilder.message);
                  toBuilder = listMsg.items_;
                  if (!toBuilder.isMutable()) {
                    toBuilder = Message2.mutableCopy(toBuilder);
                    listMsg.items_ = toBuilder;
                  }
                  toBuilder.add(nestedMsg3);
                }
                // updatedMillis_ is the largest lastUpdatedMs in the group. Times 100, 300 and 200
                // give 300. The NoSuchElementException cannot fire, because every group has at
                // least one reaction.
                var reactions2 = ((Iterable) entry.getValue()).iterator();
                if (!reactions2.hasNext()) throw new NoSuchElementException();
                Long latestReaction = ((SourceReaction) reactions2.next()).lastUpdatedMs;
                while (reactions2.hasNext()) {
                  Long nextReaction = ((SourceReaction) reactions2.next()).lastUpdatedMs;
                  if (latestReaction.compareTo(nextReaction) < 0) {
                    latestReaction = nextReaction;
                  }
                }
                long latestTime = latestReaction.longValue();
                listBuilder.ensureMutable();
                var reactionsMsg = ((LongListMessage) listBuilder.message);
                reactionsMsg.updatedMillis_ = latestTime;
                LongListMessage reactionsMsg2 = (LongListMessage) listBuilder.build();
                ContentValues cv = new ContentValues();
                cv.put("message_id", (Long) entry.getKey());
                cv.put("reactions_data", reactionsMsg2.toByteArray());
                db.insert("message_reactions_backup", null, cv);
              }
              // Restore pinned conversations.
              try {
                // Reads the pinning plist only if its path was found and the file exists. Any
                // missing level (pD, pZ or pP) leaves an empty map or list, so nothing is pinned.
                PathEntry pinningInfo = getDatabaseFileInfo("/Preferences/com.apple.messages.pinning.plist");
                NSDictionary pinningDict;
                if (pinningInfo != null) {
                  File pinningFile = pinningInfo.file;
                  if (pinningFile != null) {
                    if (true != pinningFile.exists()) {
                      pinningFile = null;
                    }
                    if (pinningFile != null) {
                      NSObject plist = PropertyListParser.parse(pinningFile);
                      var pinDict = plist instanceof NSDictionary ? (NSDictionary) plist : null;
                      NSObject pinData = pinDict != null ? pinDict.get("pD") : null;
                      pinningDict = pinData instanceof NSDictionary ? (NSDictionary) pinData : null;
                    } else {
                      pinningDict = null;
                    }
                  } else {
                    pinningDict = null;
                  }
                } else {
                  pinningDict = null;
                }
                // pZ maps a group id to a dictionary. Its "o" string becomes the alternate id in
                // optionMap. Entries whose value is not a dictionary, or whose "o" is not a
                // string, are left out.
                NSObject plist2 = pinningDict != null ? pinningDict.get("pZ") : null;
                Map groupDict = plist2 instanceof NSDictionary ? (NSDictionary) plist2 : null;
                Map optionMap;
                if (groupDict != null) {
                  // Each pass narrows the map. Step one maps values to dictionaries or null, step
                  // two maps them to the "o" NSString or null, step three drops nulls, and step
                  // four maps to plain Strings.
                  Map bDict = new LinkedHashMap(CoroutineUtils.mapCapacity(groupDict.size()));
                  for (Map.Entry entry : (Set<Map.Entry>) groupDict.entrySet()) {
                    var v = entry.getValue();
                    bDict.put(entry.getKey(), v instanceof NSDictionary ? (NSDictionary) v : null);
                  }
                  Map cDict = new LinkedHashMap(CoroutineUtils.mapCapacity(bDict.size()));
                  for (Map.Entry entry : (Set<Map.Entry>) bDict.entrySet()) {
                    var value = (NSDictionary) entry.getValue();
                    NSObject v = value != null ? value.get("o") : null;
                    cDict.put(entry.getKey(), v instanceof NSString ? (NSString) v : null);
                  }
                  Map dict = new LinkedHashMap();
                  for (Map.Entry entry : (Set<Map.Entry>) cDict.entrySet()) {
                    if (((NSString) entry.getValue()) != null) {
                      dict.put(entry.getKey(), entry.getValue());
                    }
                  }
                  Map eMap = new LinkedHashMap(CoroutineUtils.mapCapacity(dict.size()));
                  for (Map.Entry entry : (Set<Map.Entry>) dict.entrySet()) {
                    var value = (NSString) entry.getValue();
                    String v = value != null ? value.getContent() : null;
                    eMap.put(entry.getKey(), v);
                  }
                  optionMap = eMap;
                } else {
                  optionMap = MapsKt.emptyMap();
                }
                List pinnedGroups;
                // pP is the ordered list of pinned ids. Array items that are not strings are
                // skipped.
                if (pinningDict != null) {
                  NSObject pinned = pinningDict.get("pP");
                  var pinnedArray = (pinned instanceof NSArray) ? (NSArray) pinned : null;
                  // Collect the pinned group ids.
                  if (pinnedArray != null) {
                    NSObject[] values = pinnedArray.getArray();
                    ArrayList g = new ArrayList();
                    for (NSObject value : values) {
                      NSString str = value instanceof NSString ? (NSString) value : null;
                      if (str != null) {
                        g.add(str);
                      }
                    }
                    pinnedGroups = new ArrayList<String>(CoroutineUtils.collectionSizeOrDefault(g, 10));
                    Iterator groupIter = g.iterator();
                    while (groupIter.hasNext()) {
                      pinnedGroups.add(((NSString) groupIter.next()).getContent());
                    }
                  } else {
                    pinnedGroups = EmptyList.INSTANCE;
                  }
                } else {
                  pinnedGroups = EmptyList.INSTANCE;
                }
                ((LogRecord) logger2.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "processPinnedConversations", 401, "AndroidMessagesD2DRestore.kt")).log("Got number of pinned conversations: %d", pinnedGroups.size());
                var groupItr = pinnedGroups.iterator();
                while (groupItr.hasNext()) {
                  String groupId = (String) groupItr.next();
                  String groupInfo = (String) optionMap.get(groupId);
                  // Pins every normalized_chat conversation whose chat_identifier or group_id
                  // equals the pinned id, or whose original_group_id equals the pZ alternate id.
                  // With no alternate id the third argument is null, and that comparison never
                  // matches. GROUP BY 1 keeps one row per conversation within a single insert.
                  db.execSQL("\n        INSERT INTO conversation_pins_backup (conversation_id, pin_status)\n        SELECT conversation_id, 1\n        FROM normalized_chat\n        WHERE chat_identifier = ? OR group_id = ? OR original_group_id = ?\n        GROUP BY 1\n        ", new String[]{groupId, groupId, groupInfo});
                }
              } catch (Exception th) {
                ((LogRecord) ((LogRecord) logger2.atSevere()).withCause(th).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "processPinnedConversations", 417, "AndroidMessagesD2DRestore.kt")).log("Failed to process pinned conversations. Ignored!");
                // A failure anywhere in pin handling is logged with code 104, and the restore goes
                // on without pins.
                this.settings.logTransferError(this.flavor, 104, 0L);
              }
            }
            // Restore the text of messages that only have an attributedBody.
            Cursor att = db.rawQuery("SELECT M.rowid, M.attributedBody\nFROM message AS M\nINNER JOIN messages_backup AS MP ON M.rowid = MP._id\nWHERE M.text IS NULL AND M.attributedBody IS NOT NULL", null);
            // Covers only messages that made it into messages_backup and have no plain text
            // column.
            try {
              while (att.moveToNext()) {
                long messageId = att.getLong(0);
                byte[] body = att.getBlob(1);
                // Removes every U+FFFC character from the extracted text. A body whose text is
                // only those characters, or no text at all, produces no text part.
                String messageText = AttributedBodyParser.extractText(body);
                String messageRaw;
                if (messageText != null) {
                  messageRaw = StringUtils.replace(messageText, "\ufffc", "");
                } else {
                  messageRaw = null;
                }
                if (messageRaw != null && messageRaw.length() > 0) {
                  ContentValues cv = new ContentValues();
                  cv.put("message_id", Long.valueOf(messageId));
                  cv.put("content_type", "text/plain");
                  cv.put("text", messageRaw);
                  // The new text part is marked with source 2, which separates it from parts
                  // created by the transfer script.
                  cv.put("source", Integer.valueOf(2));
                  db.insert("parts_backup", null, cv);
                }
              }
            } catch (Throwable th2) {
              CloseableKt.closeFinally(att, th2);
              throw th2;
            }
            CloseableKt.closeFinally(att, null);
            // Restore forwarded messages.
            db.execSQL("INSERT INTO parts_backup (message_id, content_type, file_name, source, width, height)\nSELECT\n  MA.message_id,\n  PB.content_type,\n  PB.file_name,\n  PB.source,\n  PB.width,\n  PB.height\nFROM parts_backup AS PB  -- The forwarded-from part\nJOIN messages_backup AS MB  -- The forwarded-from message\n  ON PB.message_id = MB._id\nJOIN message_attachment_join AS MA  -- The forwarded message_attachment_join\n  ON PB._id = MA.attachment_id AND MA.message_id != PB.message_id\nJOIN messages_backup AS M  -- The forwarded message\n  ON\n    M._id = MA.message_id\n    -- The original message and forwarded message should not be at the same time.\n    AND M.received_timestamp != MB.received_timestamp\nWHERE PB.content_type != 'text/plain'\nGROUP BY MA.message_id, MA.attachment_id");
            // Restore RCS group IDs.
            try {
              // Handles RCS group conversations (conversation_type 2) whose group id or original
              // group id is 64 to 72 uppercase hex digits. COALESCE prefers group_id, and its hex
              // is decoded and cast to text.
              Cursor cur = db.rawQuery("SELECT\n  C._id,\n  CAST(COALESCE(UNHEX(OC.group_id), UNHEX(OC.original_group_id)) AS VARCHAR),\n  OC.properties\nFROM conversations_backup AS C\nINNER JOIN normalized_chat AS NC ON NC.conversation_id = C._id\nINNER JOIN chat AS OC ON OC.group_id = NC.group_id\nWHERE C.conversation_type = 2\n  AND OC.service_name = 'RCS'\n  AND (\n    OC.group_id REGEXP '^[0-9A-F]{64,72}$'\n    OR OC.original_group_id REGEXP '^[0-9A-F]{64,72}$')", null);
              try {
                while (cur.moveToNext()) {
                  long id = cur.getLong(0);
                  String tIdOne = cur.getString(1);
                  byte[] bytesTwo = cur.getBlob(2);
                  String thirdThing = null;
                  // The conference URI comes from the RCSGroupURI string in the properties plist.
                  // When properties is NULL or that key is absent, rcs_conference_uri is set to
                  // NULL.
                  if (bytesTwo != null) {
                    var parsedTwo = PropertyListParser.parse(bytesTwo);
                    NSDictionary twoDict = parsedTwo instanceof NSDictionary ? (NSDictionary) parsedTwo : null;
                    if (twoDict != null) {
                      var someId = twoDict.get("RCSGroupURI");
                      NSString str = someId instanceof NSString ? (NSString) someId : null;
                      if (str != null) {
                        thirdThing = str.getContent();
                      }
                    }
                  }
                  // Every matched conversation also gets join_state 0, whether or not a URI was
                  // found.
                  db.execSQL("\n          UPDATE conversations_backup\n          SET rcs_group_id = ?, rcs_conference_uri = ?, join_state = 0\n          WHERE _id = ?\n          ", new Object[]{tIdOne, thirdThing, Long.valueOf(id)});
                }
              } catch (Throwable th3) {
                CloseableKt.closeFinally(cur, th3);
                throw th3;
              }
              CloseableKt.closeFinally(cur, null);
            } catch (Exception caughtA) {
              ((LogRecord) ((LogRecord) logger2.atSevere()).withCause(caughtA).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "processRcsGroupId", 294, "AndroidMessagesD2DRestore.kt")).log("Failed to process RCS group ID. Ignored!");
              // A failure here is logged with code 104 and does not stop the restore.
              this.settings.logTransferError(this.flavor, 104, 0L);
            }
            // Copy the RCS message id of RCS messages from the message table.
            ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "processRcsMessageId", 304, "AndroidMessagesD2DRestore.kt")).log("Adding messages_backup.rcs_message_id column.");
            // The presence of fallback_hash on the message table is what decides whether RCS
            // message ids can be copied.
            if (!MigrateUtil.hasMessageColumn(db, "fallback_hash")) {
              ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "processRcsMessageId", 307, "AndroidMessagesD2DRestore.kt")).log("iOS version is too old. Do not support RCS message ID.");
            } else if (SetupFeatures.instance.getConfig().isDedupRcsMessageId()) {
              // With dedup on, only the highest rowid per id gets it. If rowids 10 and 12 share an
              // id, only message 12 gets rcs_message_id. The id is the guid for sent messages and
              // fallback_hash for received ones, and NULL ids are skipped.
              db.execSQL("CREATE TEMP TABLE IF NOT EXISTS rcs_messages\nAS\nSELECT\n  max(rowid) as message_id,\n  IIF(is_from_me > 0, guid, fallback_hash) AS rcs_message_id\nFROM message where service = 'RCS'\nGROUP BY rcs_message_id\nHAVING rcs_message_id IS NOT NULL");
              db.execSQL("UPDATE messages_backup\nSET rcs_message_id = (SELECT rcs_message_id  FROM rcs_messages WHERE message_id = _id)\nWHERE EXISTS (SELECT 1 FROM rcs_messages WHERE message_id = _id)");
            } else {
              // Without dedup, every RCS message in messages_backup gets its id, so duplicates can
              // share one value.
              db.execSQL("UPDATE messages_backup\nSET rcs_message_id = (\n  SELECT IIF(M.is_from_me > 0, M.guid, M.fallback_hash)\n  FROM message AS M\n  WHERE M.rowid = _id)\nWHERE _id IN (SELECT rowid FROM message where service = 'RCS')");
            }
            // Collect attachments and location attachments.
            File targetDirectory = FileUtils.createFilesDirectory(this.context, "migrate_dir");
            // Attachment files are looked up under migrate_dir/message_attachments/app_parts,
            // using the iOS filename after PathFilter.filterPath.
            Path basePath = Paths.get(targetDirectory.getAbsolutePath(), "message_attachments", "app_parts");
            List attachments = new ArrayList();
            List missingIds = new ArrayList();
            Map locationLinks = new LinkedHashMap();
            // Only non-text parts whose attachment row has a filename are checked. Parts of that
            // kind with no file on disk are deleted below.
            Cursor smsCur = db.rawQuery("SELECT A.filename, P._id, P.message_id, P.content_type\nFROM parts_backup AS P\nJOIN message_attachment_join AS MA ON MA.message_id = P.message_id\nJOIN attachment AS A ON A.transfer_name = P.file_name AND A.rowid = MA.attachment_id\nWHERE P.content_type != 'text/plain' AND A.filename IS NOT NULL", null);
            try {
              while (smsCur.moveToNext()) {
                String attFileName = smsCur.getString(0);
                String attName = PathFilter.filterPath(attFileName);
                File file1 = new File(basePath.toFile(), attName);
                if (file1.exists()) {
                  long id = smsCur.getLong(1);
                  File locationFile;
                  // A part counts as a location only when its content type is text/x-vlocation and
                  // its file name ends with ".loc.vcf" (case-insensitive). Anything else is
                  // treated as a normal attachment.
                  if (true != StringUtils.areEqual(smsCur.getString(3), "text/x-vlocation")) {
                    locationFile = null;
                  } else {
                    locationFile = file1;
                  }
                  String attachedLocation = null;
                  if (locationFile != null) {
                    String lastName = locationFile.getName();
                    if (StringUtils.endsWith(lastName, ".loc.vcf", true)) {
                      Charset defChars = Charsets.DEFAULT;
                      ArrayList totalLines = new ArrayList();
                      BranchFunction lineAdder = new BranchFunction(totalLines, 14);
                      FileInputStream inputStream = new FileInputStream(locationFile);
                      BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, defChars));
                      // forEachLine reads every line into totalLines and closes the reader when
                      // done.
                      TextStreamsKt.forEachLine(reader, lineAdder);
                      MigrationFunctions redactor = new MigrationFunctions(5);
                      // The lines pass through two transforms, with nulls dropped after the first.
                      // The first result of the second transform is taken as the link.
                      var ogIds = SequencesKt.filterNotNull(new TransformingSequence(CollectionsKt.asSequence(totalLines), redactor));
                      MigrationFunctions constants = new MigrationFunctions(6);
                      var lastId = (String) SequencesKt.firstOrNull(new TransformingSequence(ogIds, constants));
                      // Unescapes the link: "\," becomes ",", then "\;" becomes ";", then "\\"
                      // becomes "\". For example "Main St\, Town" becomes "Main St, Town".
                      if (lastId != null) {
                        lastId = StringUtils.replace(lastId, "\\,", ",");
                        lastId = StringUtils.replace(lastId, "\\;", ";");
                        attachedLocation = StringUtils.replace(lastId, "\\\\", "\\");
                      }
                    }
                  }
                  // Location parts are turned into text below and are not added to attachments, so
                  // their files are never transferred.
                  if (attachedLocation != null) {
                    locationLinks.put(id, attachedLocation);
                  } else {
                    // Now handle real attachments.
                    MessageBuilder metaInfo = TimeRange.DEFAULT_INSTANCE.createBuilder();
                    // The metadata's startTime is the part id and its endTime is the message id.
                    // startTime is later passed to transferFile for this file.
                    metaInfo.ensureMutable();
                    var timeRange = ((TimeRange) metaInfo.message);
                    timeRange.flags |= 0x01;
                    timeRange.startTime = id;
                    long endTime = smsCur.getLong(2);
                    metaInfo.ensureMutable();
                    var timeRangeMsg = ((TimeRange) metaInfo.message);
                    timeRangeMsg.flags |= 0x02;
                    timeRangeMsg.endTime = endTime;
                    var timeRange1 = (TimeRange) metaInfo.build();
                    // Keep the attachment to transfer it after the database file.
                    attachments.add(new Attachment(file1, timeRange1));
                  }
                } else {
                  // Only the part id is recorded. The whole part row is deleted after the cursor
                  // is closed.
                  missingIds.add(Long.valueOf(smsCur.getLong(1)));
                  ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "prepareAttachmentMetadatas$<anonymous>", 560, "AndroidMessagesD2DRestore.kt")).log("Attachment not found: %s", file1);
                }
              }
            } catch (Throwable th5) {
              CloseableKt.closeFinally(smsCur, th5);
              throw th5;
            }
            CloseableKt.closeFinally(smsCur, null);
            // Delete the parts whose attachment file is missing.
            var invalidAttIter = CoroutineUtils.chunked(missingIds, 100).iterator();
            // Ids are deleted in chunks of 100 so each IN list stays bounded. For example, 250
            // missing ids give three DELETEs of 100, 100 and 50.
            while (invalidAttIter.hasNext()) {
              String idList = CoroutineUtils.joinToString((List) invalidAttIter.next(), null, null, null, null, 63);
              db.delete("parts_backup", "_id in (" + idList + ")", null);
            }
            // Each location part becomes a text/plain part whose text is the link, and its file
            // name is cleared.
            for (Map.Entry entry : (Set<Map.Entry>) locationLinks.entrySet()) {
              long attId = ((Number) entry.getKey()).longValue();
              db.execSQL("UPDATE parts_backup\n SET content_type = 'text/plain',\n     file_name = null,\n     text = ?\n WHERE _id = ?", new Object[]{(String) entry.getValue(), Long.valueOf(attId)});
            }
            // Runs after all part and reaction fixes, so it sees their final rows.
            executeSqlScript(db, MessageSqlScripts.SWIPE_SQL);
            // Count the restored messages.
            Cursor countCursor = db.rawQuery("select COUNT(*) from messages_backup", null);
            try {
              int count;
              // COUNT(*) always returns one row, so the else branch only logs and keeps the count
              // at 0.
              if (countCursor.moveToNext()) {
                count = countCursor.getInt(0);
              } else {
                ((LogRecord) logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restore$<anonymous>", 163, "AndroidMessagesD2DRestore.kt")).log("Impossible case: Got no result from COUNT(*)!");
                count = 0;
              }
              // From here on getTypeId, getItemInfos, the logs and setTransferredCount all see
              // this count.
              messageCount = count;
            } catch (Throwable thr6) {
              CloseableKt.closeFinally(countCursor, thr6);
              throw thr6;
            }
            CloseableKt.closeFinally(countCursor, null);
            // Link previews are built only for URL balloon messages that were restored and have a
            // payload.
            if (SetupFeatures.instance.getConfig().isMigrateUrlPreviewMessages()) {
              Cursor renewed = db.rawQuery(
                  "SELECT M.rowid, M.payload_data\nFROM message AS M\nJOIN messages_backup AS MB ON MB._id = M.rowid\nWHERE M.balloon_bundle_id = 'com.apple.messages.URLBalloonProvider'\n  AND M.payload_data IS NOT NULL", null);
              try {
                while (renewed.moveToNext()) {
                  long id = renewed.getLong(0);
                  byte[] payloadData = renewed.getBlob(1);
                  var o = PropertyListParser.parse(payloadData);
                  var plistD = o instanceof NSDictionary ? (NSDictionary) o : null;
                  ValuePathResolver resolver;
                  // The payload must be a keyed archive: a $objects array and a $top.root UID. Any
                  // missing piece leaves resolver null, and the message gets no preview.
                  if (plistD != null) {
                    var objects = plistD.get("$objects");
                    NSArray pArray = objects instanceof NSArray ? (NSArray) objects : null;
                    if (pArray != null) {
                      NSObject[] objs = pArray.getArray();
                      if (objs != null) {
                        var top = plistD.get("$top");
                        var pDict2 = top instanceof NSDictionary ? (NSDictionary) top : null;
                        NSObject root = pDict2 != null ? pDict2.get("root") : null;
                        UID reference = root instanceof UID ? (UID) root : null;
                        if (reference != null) {
                          resolver = new ValuePathResolver(objs, MigrateUtils.plistUidIndex(reference));
                        } else {
                          resolver = null;
                        }
                      } else {
                        resolver = null;
                      }
                    } else {
                      resolver = null;
                    }
                  } else {
                    resolver = null;
                  }
                  if (resolver != null) {
                    String url = resolver.resolve("richLinkMetadata/originalURL/NS.relative");
                    if (url != null) {
                      // A URL without an http or https host gives no preview row.
                      var results = hostPattern.find(url, 0);
                      if (results != null) {
                        String hostName = results.getGroupValues().get(1);
                        if (hostName != null) {
                          int pos = url.indexOf('?', 0);
                          // The canonical URL is the trigger URL cut before its first '?'. A URL
                          // with no '?' stays as it is.
                          String canonicalUrl = (pos == -1) ? url : StringUtils.substring(url, 0, pos).toString();
                          String imageMetadata = resolver.resolve("richLinkMetadata/imageMetadata/URL/NS.relative");
                          String title = resolver.resolve("richLinkMetadata/title");
                          String description = resolver.resolve("richLinkMetadata/summary");
                          ContentValues values = new ContentValues();
                          values.put("message_id", Long.valueOf(id));
                          values.put("trigger_url", url);
                          values.put("link_domain", hostName);
                          values.put("link_canonical_url", canonicalUrl);
                          // Title, summary and image URL are optional, so missing ones are left
                          // out of the row rather than stored as empty values.
                          if (title != null) {
                            values.put("link_title", title);
                          }
                          if (description != null) {
                            values.put("link_description", description);
                          }
                          if (imageMetadata != null) {
                            values.put("link_image_url", imageMetadata);
                          }
                          db.insert("link_preview_backup", null, values);
                        }
                      }
                    }
                  }
                }
              } catch (Throwable thr7) {
                CloseableKt.closeFinally(renewed, thr7);
                throw thr7;
              }
              CloseableKt.closeFinally(renewed, null);
            }
            if (SetupFeatures.instance.getConfig().isEnableMessageParticipantFix()) {
              // Removes the self participant from every conversation's participant list.
              db.execSQL("DELETE FROM conversation_participants_backup\nWHERE participant_id IN (\n    SELECT _id\n    FROM participants_backup\n    WHERE is_self = 1\n);");
            }
            // VACUUM runs before close, so the file that is measured and sent is rebuilt without
            // free pages.
            db.execSQL("VACUUM;");
            db.close();
            // The logged size is that of the source sms.db, not of the generated backupDB.db.
            settings.updateFlavorLog(
                this.flavor,
                messageCount,
                file.length());
            // Transfer the backup database file, then the attachments, and notify GM.
            qpt resultDefault = BackupResult.DEFAULT_INSTANCE;
            // Header for the database transfer. resultCase_ 1 marks a database header, and
            // attachments later use resultCase_ 2.
            MessageBuilder resultBuilder = resultDefault.createBuilder();
            MessageBuilder infoBuilder = BackupInfo.DEFAULT_INSTANCE.createBuilder();
            long version = schemaVersion.versionCode;
            infoBuilder.ensureMutable();
            var backupInfo = (BackupInfo) infoBuilder.message;
            // byteCount carries the schema version code here, not a size. Each field ORs its own
            // presence bit into bitField0_.
            backupInfo.bitField0_ |= 0x20;
            backupInfo.byteCount = version;
            infoBuilder.ensureMutable();
            backupInfo = (BackupInfo) infoBuilder.message;
            backupInfo.bitField0_ |= 2;
            backupInfo.id = backupId;
            MessageBuilder timestampBuilder = ProtoTimestamp.DEFAULT_INSTANCE.createBuilder();
            // The timestamp is the backup file's modification time in whole seconds. lastModified
            // returns milliseconds, so 1,700,000,123 ms becomes 1,700,000 s.
            long seconds = targetDb.lastModified() / 1000L;
            timestampBuilder.ensureMutable();
            ((ProtoTimestamp) timestampBuilder.message).seconds_ = seconds;
            var timestamp = (ProtoTimestamp) timestampBuilder.build();
            infoBuilder.ensureMutable();
            backupInfo = (BackupInfo) infoBuilder.message;
            backupInfo.payload_ = timestamp;
            backupInfo.bitField0_ |= 4;
            infoBuilder.ensureMutable();
            backupInfo = (BackupInfo) infoBuilder.message;
            backupInfo.count = 3;
            backupInfo.bitField0_ |= 8;
            var builtInfo = (BackupInfo) infoBuilder.build();
            resultBuilder.ensureMutable();
            var backupResult = (BackupResult) resultBuilder.message;
            backupResult.detail = builtInfo;
            backupResult.resultCase_ = 1;
            // Attachments are sent only after the database transfer reports success. A false
            // result throws code 56.
            boolean result = transferClient.transferFile(targetDb, 0L, ProtoSetters.built(resultBuilder));
            if (result) {
              ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restore", 188, "AndroidMessagesD2DRestore.kt"))
                      .log("Writing messages(%d) backup files to GM was finished!", messageCount);
              // Start to transfer attached files to GM
              var attachmentIter = attachments.iterator();
              // A failed attachment transfer is logged with code 101, and the loop continues with
              // the next file.
              while (attachmentIter.hasNext()) {
                var attachment = (Attachment) attachmentIter.next();
                File attachedFile = attachment.file;
                TimeRange metaData = attachment.metadata;
                long startTime = metaData.startTime;
                MessageBuilder attachmentFile = resultDefault.createBuilder();
                attachmentFile.ensureMutable();
                var file3 = ((BackupResult) attachmentFile.message);
                file3.detail = metaData;
                file3.resultCase_ = 2;
                if (!transferClient.transferFile(attachedFile, startTime, ProtoSetters.built(attachmentFile))) {
                  ((LogRecord) logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restoreMessageAttachmentFile", 807, "AndroidMessagesD2DRestore.kt"))
                          .log("Failed to transfer messages attachment file to GM! file=%s", attachedFile);
                  this.settings.logTransferError(this.flavor, 101, 0L);
                }
              }
              ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restore", 192, "AndroidMessagesD2DRestore.kt"))
                      .log("Restored %d attachments to GM", attachments.size());
              // A client that is not ready is logged with code 102. The restore still records
              // success.
              if (!transferClient.isReady()) {
                ((LogRecord) logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "notifyAllItemsTransferred", 822, "AndroidMessagesD2DRestore.kt")).log("Failed to notify all items transferred!");
                this.settings.logTransferError(this.flavor, 102, 0L);
              }
              ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/AndroidMessagesD2DRestore", "restore", 194, "AndroidMessagesD2DRestore.kt")).log("Notifying all message items transferred to GM was successful");
              // Records success with the source sms.db length, and publishes messageCount as the
              // transferred count.
              this.settings.logSuccessfulTransfer(this.flavor, file.length());
              setTransferredCount(messageCount);
              return;
            } else {
              throw new IosMigrationException("Failed to transfer messages database file to GM!", 56);
            }
          } catch (Exception th) {
            // Closes a database that is still open on failure. Its file stays in place until JVM
            // exit.
            if (db != null && db.isOpen()) {
              db.close();
            }
            // An IosMigrationException keeps its own code. The database transfer failure, for
            // example, is logged as 27 with 56 and rethrown unchanged.
            if (th instanceof IosMigrationException) {
              this.settings.logTransferError(this.flavor, 27, ((IosMigrationException) th).errorCode);
              throw th;
            }
            // Any other exception is wrapped. SQLException maps to 54 and everything else to 56.
            int i = 56;
            if (true == th instanceof SQLException) {
              i = 54;
            }
            settings.logTransferError(flavor, 27, i);
            throw new IosMigrationException("Broken the message restore process!", th, i);
          }
        }
      }
      throw new IosMigrationException("Message database doesn't exist", 54);
    } catch (Throwable undeclared) {
      // Passes every throwable on without wrapping, even though runRestore declares no checked
      // exceptions.
      throw rethrowUnchecked(undeclared);
    }
  }

}
