/*
 * Restores call history from a copied SQLite database. getTypeId counts the matching records and
 * caches the count until reset, and getItemInfos describes them as one TransportSnapshot.
 * runRestore reads every matching record in date order, maps each to a CallLog.Calls row and
 * inserts them in batches through the content resolver. A batch that fails with
 * TransactionTooLargeException or OperationApplicationException halves the batch size and restarts
 * after the last committed batch, within a budget of two retries per instance. When
 * IosVersionHelper reports major version 13 or later and the transfer is not ready, no database is
 * expected: getDatabaseFileInfo returns null and hasAllDatabases reports true.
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
import android.text.TextUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class CallLogRestore extends AbstractFlavorHandler {
   private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ios/restore/CallLogRestore");
   private static final ImmutableList callTypes = ImmutableList.of(1, 8, 16);
   /**
    * In both queries String.format turns %% into %. Rows whose address contains @ in any letter
    * case are dropped, as are null addresses and call types outside callTypes.
    */
   private static final String logsQuery = String.format("SELECT ZADDRESS, ZDATE, ZDURATION, Z_OPT, ZANSWERED, ZORIGINATED, ZREAD, ZCALLTYPE FROM ZCALLRECORD WHERE ZCALLTYPE IN (%s) AND UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL ORDER BY ZDATE ASC",
           TextUtils.join(",", callTypes));
   /**
    * Same filter as logsQuery without the ordering, so the count matches the number of rows
    * runRestore reads.
    */
   private static final String countQuery = String.format("SELECT COUNT(*) FROM ZCALLRECORD WHERE ZCALLTYPE IN (%s) AND UPPER(ZADDRESS) NOT LIKE UPPER('%%@%%') AND ZADDRESS IS NOT NULL",
           TextUtils.join(",", callTypes));
   /**
    * Retries left over the whole lifetime of this instance, shared by all batches.
    */
   private int batchRetries = 2;
   /**
    * Operations per applyBatch call, read from the flag once at construction; applyBatch halves it
    * on a retryable failure.
    */
   private int batchSize = (Integer) BackupFlags.d2dMaxOperationsPerCallLogsBatch.get();
   /**
    * Result of getTypeId; null means not computed yet, and reset clears it.
    */
   private Integer cachedCount;

   public CallLogRestore(Context context, File file, IosD2dTargetSideLogger settings) {
      super(context, "call_logs", file, settings, ImmutableList.of("/CallHistoryDB/CallHistory.storedata"),
              ImmutableList.of("/CallHistoryDB/CallHistory.storedata-wal"));
   }

   /**
    * Returns the first column of countQuery. A query error records the step, reports it and yields
    * 0, so the flavor then looks empty.
    */
   private final int getCallLogsCount() {
      try (SQLiteDatabase database = this.openDatabase();
           Cursor cursor = database.rawQuery(countQuery, null)) {
         cursor.moveToFirst();
         return cursor.getInt(0);
      } catch (SQLiteException e) {
         this.settings.recordStep(this.flavor, 38, ErrorDetails.of(e));
         ErrorReporter.report(logger.atSevere(), "Error querying for number of call logs.",
                 "com/google/android/apps/pixelmigrate/migrate/ios/restore/CallLogRestore", "getCallLogsCount",
                 '\u01c4', "CallLogRestore.java", e);
         return 0;
      }
   }

   /**
    * Flag 1 is SQLiteDatabase.OPEN_READONLY, so the copied database is only read.
    */
   private final SQLiteDatabase openDatabase() {
      PathEntry entry = this.getDatabaseFileInfo("/CallHistoryDB/CallHistory.storedata");
      this.logFileExistence(entry);
      return SQLiteDatabase.openDatabase(entry.file.getAbsolutePath(), null, 1);
   }

   /**
    * Walks the entries once, flushing a batch when it reaches batchSize or at the last entry.
    * lastCommitted is the index of the last entry in a committed batch; on a retryable failure
    * index is set to it, so the loop's ++index resumes at the first uncommitted entry. Example
    * with 250 entries and batchSize 100: entries 0-99 commit, 100-199 fail, batchSize becomes 50,
    * and the loop resumes at 100 in batches of 50. Once batchRetries reaches 0, the next failure
    * is thrown.
    */
   private final void insertCallLogs(List entries) throws OperationApplicationException, RemoteException {
      int size = entries.size();
      ArrayList batch = new ArrayList<>();
      int lastCommitted = -1;

      for (int index = 0; index < size; ++index) {
         CallLogEntry entry = (CallLogEntry) entries.get(index);
         batch.add(ContentProviderOperation.newInsert(CallLog.Calls.CONTENT_URI).withValue("number", entry.number)
                 .withValue("date", Long.valueOf(entry.date)).withValue("duration", Long.valueOf(entry.duration))
                 .withValue("type", Integer.valueOf(entry.type)).withValue("is_read", Boolean.valueOf(entry.read))
                 .build());
         if (index < size - 1 && batch.size() < this.batchSize) {
            continue;
         }

         if (!batch.isEmpty()) {
            try {
               this.applyBatch(batch);
            } catch (RemoteException | OperationApplicationException e) {
               // Only TransactionTooLargeException and OperationApplicationException are retried;
               // any other RemoteException goes straight to the caller.
               if (!(e instanceof TransactionTooLargeException) && !(e instanceof OperationApplicationException)) {
                  throw e;
               }

               int retries = this.batchRetries;
               if (retries <= 0) {
                  throw e;
               }

               --retries;
               this.batchRetries = retries;
               // Start again after the last committed entry, now with the smaller batch size.
               index = lastCommitted;
            }

            batch.clear();
         }

         batch = new ArrayList<>();
         // Reached only after a flush; after a failed flush index was moved back, so lastCommitted
         // keeps its old value.
         lastCommitted = index;
      }
   }

   /**
    * Halves batchSize before rethrowing, but only for retryable failures while batchRetries is
    * still above 0; with integer division 100 becomes 50 and 51 becomes 25.
    */
   private final void applyBatch(ArrayList operations) throws OperationApplicationException, RemoteException {
      try {
         this.context.getContentResolver().applyBatch("call_log", operations);
      } catch (RemoteException | OperationApplicationException e) {
         if ((e instanceof TransactionTooLargeException || e instanceof OperationApplicationException) && this.batchRetries > 0) {
            this.batchSize /= 2;
         }

         throw e;
      }
   }

   /**
    * True when IosVersionHelper reports major version 13 or later and D2dMigrateState says the
    * transfer is not ready.
    */
   private static final boolean isIos13Restore() {
      D2dMigrateState state = D2dMigrateState.requireInstance();
      return IosVersionHelper.isMajorVersionHigherOrEqual(IosMajorVersion.IOS_13) && !state.isTransferReady();
   }

   /**
    * In that case returns null instead of the database entry, after logging that the database is
    * not expected.
    */
   @Override
   protected final PathEntry getDatabaseFileInfo(String database) {
      PathEntry entry;
      if (isIos13Restore()) {
         ((LogBuilder) ((LogBuilder) logger.atInfo())
                 .atSite("com/google/android/apps/pixelmigrate/migrate/ios/restore/CallLogRestore", "getDatabaseFileInfo",
                 159, "CallLogRestore.java")).log("Not expect to receive call history database.");
         entry = null;
      } else {
         entry = super.getDatabaseFileInfo(database);
      }

      return entry;
   }

   /**
    * Despite its name, returns the number of matching call records, cached in cachedCount. Without
    * the database it returns 0. In skip-full-backup-during-indexing mode that 0 is not cached, so
    * a later call counts again once the database is present; in the other mode the 0 stays until
    * reset.
    */
   @Override
   public final int getTypeId() {
      Integer cached = this.cachedCount;
      int count;
      if (cached != null) {
         count = cached;
      } else {
         Integer result;
         if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
            if (!this.hasDatabaseInfo("/CallHistoryDB/CallHistory.storedata")) {
               return 0;
            }

            result = this.getCallLogsCount();
            this.cachedCount = result;
         } else {
            result = this.hasDatabaseInfo("/CallHistoryDB/CallHistory.storedata") ? this.getCallLogsCount() : 0;
            this.cachedCount = result;
         }

         count = result;
      }

      return count;
   }

   /**
    * True without checking when the version-13 case applies, since no database is expected then.
    */
   @Override
   public final boolean hasAllDatabases() {
      return isIos13Restore() || super.hasAllDatabases();
   }

   /**
    * Empty when there are no records. Otherwise one TransportSnapshot with the flavor in reason_,
    * the database file size in startTime_ and the record count in endTime_; startTime_ is the
    * field that SizeMapper kinds 6, 8 and 10 return.
    */
   @Override
   public final List getItemInfos() {
      ImmutableList infos;
      if (this.getTypeId() == 0) {
         infos = EmptyListHolder.INSTANCE;
      } else {
         MessageBuilder builder = TransportSnapshot.defaultInstance.newBuilder();
         String flavor = this.flavor;
         builder.ensureMutable();
         TransportSnapshot snapshot = (TransportSnapshot) builder.message;
         snapshot.bitField0_ |= 1;
         snapshot.reason_ = flavor;
         long size = this.getDatabaseFileInfo("/CallHistoryDB/CallHistory.storedata").size;
         builder.ensureMutable();
         snapshot = (TransportSnapshot) builder.message;
         snapshot.bitField0_ |= 2;
         snapshot.startTime_ = size;
         long count = this.getTypeId();
         builder.ensureMutable();
         snapshot = (TransportSnapshot) builder.message;
         snapshot.bitField0_ |= 4;
         snapshot.endTime_ = count;
         infos = ImmutableList.of((TransportSnapshot) builder.build());
      }

      return infos;
   }

   /**
    * A fixed value from UsageTracker.scaledMinutes(1), not derived from the records.
    */
   @Override
   public final long getTransferredBytes() {
      return UsageTracker.scaledMinutes(1);
   }

   /**
    * Also drops the cached count so getTypeId queries again.
    */
   @Override
   public final void reset() {
      super.reset();
      this.cachedCount = null;
   }

   /**
    * Does nothing without the database. Reads every matching row into memory first, then inserts
    * them all. A read error records the step, passes the database file to preserveFile and fails
    * with code 110. Insert errors fail with 111 for RemoteException or 112 for
    * OperationApplicationException. The database size is recorded only after all inserts succeed.
    */
   @Override
   public final void runRestore() {
      if (this.hasDatabaseInfo("/CallHistoryDB/CallHistory.storedata")) {
         List entries = new ArrayList<>();
         PathEntry databaseInfo = this.getDatabaseFileInfo("/CallHistoryDB/CallHistory.storedata");

         try (SQLiteDatabase database = this.openDatabase();
              Cursor cursor = database.rawQuery(logsQuery, null)) {
            while (cursor.moveToNext()) {
               CallLogEntry entry = new CallLogEntry(0);
               // The address column is read as bytes and decoded as UTF-8.
               entry.number = new String(cursor.getBlob(0), StandardCharsets.UTF_8);
               long date = cursor.getLong(1);
               // Call history dates count from 2001-01-01 UTC.
               entry.date = MigrateUtil.chooseTimeUnit(date).toMillis(date) + 978307200000L;
               // Stays outgoing when the call was originated with a non-negative duration, answered or
               // not.
               int type = 2;
               // Columns follow the SELECT order: 2 ZDURATION, 3 Z_OPT, 4 ZANSWERED, 5
               // ZORIGINATED, 6 ZREAD, 7 ZCALLTYPE.
               long duration = cursor.getLong(2);
               entry.duration = duration;
               int answered = cursor.getInt(4);
               boolean originated = cursor.getInt(5) > 0;
               int opt = cursor.getInt(3);
               // Maps the record to CallLog.Calls types: 1 incoming, 2 outgoing, 3 missed, 5 rejected, 7 answered elsewhere.
               if (answered > 0 && !originated) {
                  type = 1;
               } else if (!originated || duration < 0L) {
                  // Examples: not answered, not originated, duration 0, Z_OPT 1 and ZCALLTYPE 1
                  // give 5; the same with duration 12 gives 7; ZCALLTYPE 8 or 16 gives 3; Z_OPT 2
                  // gives 3 whatever the rest. An originated call with negative duration and
                  // ZCALLTYPE 1 gives 7.
                  if (opt != 2) {
                     type = 7;
                     int callType = cursor.getInt(7);
                     if (callType != 16 && callType != 8) {
                        if (!originated && duration == 0L) {
                           type = 5;
                        }
                     } else {
                        type = 3;
                     }
                  } else {
                     type = 3;
                  }
               }

               entry.type = type;
               // read is true for any positive ZREAD.
               entry.read = cursor.getInt(6) > 0;
               entries.add(entry);
            }
         } catch (SQLiteException e) {
            this.settings.recordStep(this.flavor, 37, 0L);
            MigrateUtil.preserveFile(this.context, databaseInfo.file, databaseInfo.originalPath);
            throw new PairingException("Reading CallLog database failed.", e, 110);
         }

         try {
            this.insertCallLogs(entries);
         } catch (RemoteException e) {
            throw new PairingException("Error restoring call logs", e, 111);
         } catch (OperationApplicationException e) {
            throw new PairingException("Error restoring call logs", e, 112);
         }

         this.settings.recordSize(this.flavor, this.getDatabaseFileInfo("/CallHistoryDB/CallHistory.storedata").size);
      }
   }
}
