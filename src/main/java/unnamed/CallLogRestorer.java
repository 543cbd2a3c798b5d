/*
 * Restores an iOS call history into the Android call log. It counts and reads rows from the
 * backed-up CallHistory SQLite database and picks one of three queries from a memoized flag and
 * the iOS version. Each row's answered, originated, duration and call-type columns are mapped to
 * an Android call type, and the entries are inserted through ContentResolver.applyBatch in chunks.
 * The count is cached until reset, and the count and read paths pick their queries by the same
 * rules. Batch insertion shares one retry budget and a batch size that shrinks each time a batch
 * is rejected.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.provider.CallLog;
import android.provider.CallLog.Calls;
import android.text.TextUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CallLogRestorer extends FlavorHandler {
  private static final Logger logger = new TagLogger("IosMigrate", "CallLogRestore");
  private static final String callHistoryPath = "/var/mobile/Library/CallHistoryDB/CallHistory.storedata";
  private static final String callHistoryWalPath = callHistoryPath + "-wal";
  // Call types selected by the call type queries.
  private static final ImmutableList<Integer> callTypes = ImmutableList.of(1, 8, 16);

  // Query call log records from the telephony service provider only.
  private static final String callLogQuery = "SELECT ZADDRESS, ZDATE, ZDURATION, Z_OPT"
          + ", ZANSWERED, ZORIGINATED, ZREAD FROM ZCALLRECORD WHERE "
          + "ZSERVICE_PROVIDER = \"com.apple.Telephony\""
          + " AND UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL"
          + " ORDER BY ZDATE ASC";
  /**
   * Unlike the Telephony-only query, this one reads every service provider. In strings that don't
   * go through String.format the '%%' stays doubled, and LIKE reads that as two wildcards, so
   * addresses containing '@' are still excluded.
   */
  private static final String callLogQueryIdentityServices =
          "SELECT ZADDRESS, ZDATE, ZDURATION, Z_OPT"
          + ", ZANSWERED, ZORIGINATED, ZREAD"
          + " FROM ZCALLRECORD WHERE UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL"
          + " ORDER BY ZDATE ASC";

  /**
   * String.format turns '%%' into '%' and fills the IN list from callTypes, giving ZCALLTYPE IN
   * (1,8,16). Only this query also selects ZCALLTYPE, as column 7.
   */
  private static final String callLogQueryWithCallTypes = String.format("SELECT ZADDRESS, ZDATE, ZDURATION, Z_OPT"
          + ", ZANSWERED, ZORIGINATED, ZREAD, ZCALLTYPE FROM ZCALLRECORD WHERE "
          + "ZCALLTYPE IN (%s)"
          + " AND UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL"
          + " ORDER BY ZDATE ASC", TextUtils.join(",", callTypes));

  /**
   * Each count query keeps the WHERE clause of its matching row query and drops the ordering, so
   * getCount agrees with the rows restoreCallLogs reads.
   */
  private static final String callCountQuery = "SELECT COUNT(*) FROM ZCALLRECORD WHERE "
          + "ZSERVICE_PROVIDER = \"com.apple.Telephony\""
          + " AND UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL";

  private static final String callCountQueryIdentityServices = "SELECT COUNT(*) FROM ZCALLRECORD WHERE "
          + "UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL";

  private static final String callCountQueryWithCallTypes = String.format("SELECT COUNT(*) FROM ZCALLRECORD WHERE "
          + "ZCALLTYPE IN (%s)"
          + " AND UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL", TextUtils.join(",", callTypes));

  /**
   * Null until queryCallLogCount runs; reset sets it back to null so the next call queries again.
   */
  private Integer cachedCount;
  /**
   * Memoized so the supplier runs at most once per restorer, and the count path and the read path
   * always see the same choice.
   */
  private final Supplier<Boolean> useAlternateQuery = Suppliers.memoize(CallTypeQuerySupplier.INSTANCE);
  /**
   * Retry budget shared by every batch over this restorer's lifetime; reset here leaves it
   * unchanged.
   */
  private int retriesLeft = 2;
  /**
   * Read once at construction; applyBatch2 halves it on each retryable failure, for example 100,
   * then 50, then 25.
   */
  private int batchSize = FeatureFlags.callLogBatchSize.get();

  public CallLogRestorer(Context context, File backupDir, MigrationStats stats) {
    // Registers the database path and, in a separate list, its -wal companion with FlavorHandler
    // under the key call_logs.
    super(context, "call_logs", backupDir, stats,
           ImmutableList.of(callHistoryPath),
           ImmutableList.of(callHistoryWalPath));
  }

  private SQLiteDatabase openCallHistory() {
    // Precondition: files holds callHistoryPath. Both callers check containsKey first, because
    // otherwise get returns null and this line fails.
    FileRecord fileRecord = databaseMap.get(callHistoryPath);
    return SQLiteDatabase.openDatabase(fileRecord.file.getAbsolutePath(), null, SQLiteDatabase.OPEN_READONLY);
  }

  private void insertCallLogs(List<CallLogEntry> callLogs)
          throws OperationApplicationException, RemoteException {
    final int len = callLogs.size();
    ArrayList<ContentProviderOperation> batch = new ArrayList<>();
    // Index of the last successfully inserted call log entry.
    int index = -1;
    // Each pass adds one insert, and a batch is applied when it reaches batchSize or when the last
    // entry is added. With 10 entries and batchSize 4, batches end at i=3, 7 and 9. If the batch
    // ending at 7 fails as too large, batchSize becomes 2 and i rewinds to index 3. Entries 4 to 9
    // are then re-sent as 4-5, 6-7 and 8-9.
    for (int i = 0; i < len; i++) {
      CallLogEntry callLogEntry = callLogs.get(i);
      batch.add(ContentProviderOperation
              .newInsert(Calls.CONTENT_URI)
              .withValue(Calls.NUMBER, callLogEntry.number)
              .withValue(Calls.DATE, callLogEntry.date)
              .withValue(Calls.DURATION, callLogEntry.duration)
              .withValue(Calls.TYPE, callLogEntry.type)
              .withValue(Calls.IS_READ, callLogEntry.read)
              .build());
      // The batch size limit is hit, we now closed this batch and will start a new batch. OR
      // Index has reached last position, we will apply this batch.
      if ((i < len - 1 && batch.size() >= batchSize) || i >= len - 1) {
        if (!batch.isEmpty()) {
          try {
            applyBatch2(batch);
            // Last index of last successfully inserted call Log entry.
            index = i;
          } catch (RemoteException | OperationApplicationException e) {
            // On a too large batch, rewind to the last inserted entry and retry with a smaller batch.
            if ((e instanceof TransactionTooLargeException || e instanceof OperationApplicationException)
                    && retriesLeft > 0) {
              // The halving already happened in applyBatch2, which checked retriesLeft before this
              // decrement.
              retriesLeft--;
            } else {
              // Other RemoteExceptions, or any failure once retries run out, abort the restore;
              // batches applied before that stay inserted.
              throw e;
            }
          }
          batch.clear();
          // After a success index equals i, so nothing changes. After a retried failure this
          // rewinds i to the last applied entry, and the loop's i++ resumes at the failed batch's
          // first entry, or at 0 while index is still -1.
          i = index;
        }
        batch = new ArrayList<>();
        index = i;
      }
    }
  }

  private void applyBatch2(ArrayList<ContentProviderOperation> batch)
          throws RemoteException, OperationApplicationException {
    try {
      context.getContentResolver().applyBatch(CallLog.AUTHORITY, batch);
    } catch (RemoteException | OperationApplicationException e) {
      logger.error("CallLog Insertion failed at remote level or operation level", e);
      // Halve the batch size so that a retry uses a smaller batch.
      if (e instanceof TransactionTooLargeException || e instanceof OperationApplicationException) {
        // Halves only while a retry remains, matching the check the caller makes before it
        // decrements; integer division turns 7 into 3.
        if (retriesLeft > 0) {
          batchSize = batchSize / 2;
        }
      }
      // Rethrown so that insertCallLogs decides whether to rewind and retry.
      throw e;
    }
  }





  @Override
  public int getFileCount() {
    // Served from the cached count, so the database is queried at most once until reset.
    return queryCallLogCount();
  }

  @Override
  public long getEstimatedTime() {
    return UsageTracker.scaledMinutes(1);
  }

  @Override
  public List<FileEntryProto> buildFileEntries() {
    // Returns no item at all when there are no calls or no call history file.
    if (queryCallLogCount() == 0) {
      return ImmutableList.of();
    }
    GeneratedMessageLite.Builder builder = FileEntryProto.DEFAULT_INSTANCE.createBuilder();
    String key = name;
    // Before each field write, a builder already marked built copies its instance first, so a
    // message it built earlier isn't changed.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    FileEntryProto item = (FileEntryProto) builder.instance;
    // Bits 1, 2 and 4 mark the name, the size and the count as set.
    item.bitField0_ |= 1;
    item.name_ = key;
    long timestamp = databaseMap.get(callHistoryPath).size;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    item = (FileEntryProto) builder.instance;
    item.bitField0_ |= 2;
    item.size_ = timestamp;
    // Comes from the cache filled by the check above.
    long count = queryCallLogCount();
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    item = (FileEntryProto) builder.instance;
    item.bitField0_ |= 4;
    item.count_ = (int) count;
    return ImmutableList.of((FileEntryProto) builder.build());
  }

  @Override
  public void reset() {
    super.reset();
    cachedCount = null;
  }

  @Override
  public void finishRestore() {
    // Without the backup file there is nothing to restore, and this is not treated as an error.
    if (!databaseMap.containsKey(callHistoryPath)) {
      return;
    }
    List<CallLogEntry> callLogs = new ArrayList<>();
    CallLogEntry callLogEntry;
    FileRecord fileRecord = databaseMap.get(callHistoryPath);
    try (
            SQLiteDatabase db = openCallHistory()
    ) {
      // Same choice as queryCallLogCount: the call-type query wins when the flag is set. Otherwise
      // all providers are read below iOS 10, and only Telephony rows from iOS 10 on.
      String moreCallHistoryQuery = IosVersion.getInstance().isBelowVersion10() ? callLogQueryIdentityServices : callLogQuery;
      String query = useAlternateQuery.get() ? callLogQueryWithCallTypes : moreCallHistoryQuery;
      try (Cursor cursor = db.rawQuery(query, null)) {
        while (cursor.moveToNext()) {
          callLogEntry = new CallLogEntry();
          // The address column is read as a blob and decoded as UTF-8.
          callLogEntry.number = new String(cursor.getBlob(0), StandardCharsets.UTF_8);
          long unixTimestamp = cursor.getLong(1);
          callLogEntry.date = FileUtils.combine(unixTimestamp, FileUtils.zoneOffset(unixTimestamp));
          long duration = cursor.getLong(2);
          callLogEntry.duration = duration;
          int answered = cursor.getInt(4);
          int originated = cursor.getInt(5);
          // Column 3 is Z_OPT in every query.
          int callTypeValue = cursor.getInt(3);
          // The tests run in order and the first match wins. An answered row is incoming unless
          // it was also originated, and an originated row with non-negative duration is outgoing.
          // Example: answered 0, originated 0, duration 0, Z_OPT 1 and ZCALLTYPE 1 falls through
          // to the last branch and is stored as rejected.
          if (answered > 0 && originated <= 0) {
            callLogEntry.type = Calls.INCOMING_TYPE;
          }
          else if (originated > 0 && duration >= 0) {
            callLogEntry.type = Calls.OUTGOING_TYPE;
          }
          else if (callTypeValue == 2) {
            callLogEntry.type = Calls.MISSED_TYPE;
          }
          else if (useAlternateQuery.get()) {
            int callType = cursor.getInt(7);
            if (callType == 16 || callType == 8)
              callLogEntry.type = Calls.MISSED_TYPE;
            else {
              // Calls that were neither originated nor lasted are stored as rejected.
              callLogEntry.type = (originated <= 0 && duration == 0) ? Calls.REJECTED_TYPE : Calls.ANSWERED_EXTERNALLY_TYPE;
            }
          }
          else {
            // Calls that were neither originated nor lasted are stored as rejected.
            callLogEntry.type = (originated <= 0 && duration == 0) ? Calls.REJECTED_TYPE : Calls.ANSWERED_EXTERNALLY_TYPE;
          }

          callLogEntry.read = cursor.getInt(6) > 0;
          callLogs.add(callLogEntry);
        }
      }
    } catch (SQLiteException e) {
      // Records error 37, deletes the database file and aborts before anything is inserted,
      // because insertion starts only after the whole cursor has been read.
      stats.recordError(name, 37, 0L);
      MigrateUtil.preserveFile(context, fileRecord.file, fileRecord.relativePath);
      throw new LockdownException("Reading CallLog database failed.", e, 110);
    }
    try {
      // Remote failures map to code 111 and operation failures to code 112.
      insertCallLogs(callLogs);
    } catch (RemoteException e) {
      throw new LockdownException("Error restoring call logs", e, 111);
    } catch (OperationApplicationException e) {
      throw new LockdownException("Error restoring call logs", e, 112);
    }
    // Reached only when every batch was applied; it records the call history file's timestamp
    // under the backup key.
    stats.recordRestored(name, databaseMap.get(callHistoryPath).size);
  }

  @Override
  public boolean shouldSkip() {
    // && binds tighter than ||, so this skips on iOS 13 or later when no password was accepted, or
    // whenever the superclass skips.
    return !((UsbMigrationState) BaseMigrationState.getCurrent()).isPasswordAccepted()
            && IosVersion.getInstance().isVersion13OrLater()
            || super.shouldSkip();
  }

  /**
   * Counts the call log records in the backed up call history and caches the result.
   *
   * @return count of call logs.
   */
  public int queryCallLogCount() {
    if (cachedCount != null) {
      return cachedCount.intValue();
    }
    // A missing file caches 0, so later calls don't check files again until reset.
    if (!databaseMap.containsKey(callHistoryPath)) {
      cachedCount = 0;
      return cachedCount.intValue();
    }
    try (
            SQLiteDatabase db = openCallHistory()
    ) {
      String moreCountCallHistoryQuery = IosVersion.getInstance().isBelowVersion10() ? callCountQueryIdentityServices : callCountQuery;
      String query = useAlternateQuery.get() ? callCountQueryWithCallTypes : moreCountCallHistoryQuery;
      try (Cursor cursor = db.rawQuery(query, null)) {
        // COUNT(*) always yields exactly one row, so the result of the move isn't checked.
        cursor.moveToFirst();
        cachedCount = cursor.getInt(0);

      }
    } catch (SQLiteException e) {
      // Records error 38, logs and caches 0, so buildFileEntries returns nothing and later calls
      // don't query again until reset.
      stats.recordError(name, 38, RestoreMetricsBuilder.fromException(e));
      logger.error("Error querying for number of call logs.", e);
      cachedCount = 0;
    }
    return cachedCount.intValue();
  }

}
