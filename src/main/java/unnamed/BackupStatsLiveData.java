/*
 * Publishes the backup stats for one device and account as an immutable list, loaded on the
 * background executor. fetch posts a BackupStatsRunnable to the BackupInfoProvider's executor
 * together with a TaskCompletionSource, then takes the BackupStat array from that source's task.
 * Interruption or an execution failure is logged and yields an empty list instead. ResultConsumer
 * case 4 stores the published list as the summary's backupStats.
 */
package unnamed;

import android.accounts.Account;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class BackupStatsLiveData extends AsyncLiveData {

   private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/models/BackupStatsLiveData");
   private final BackupInfoProvider statsClient;
   private final Account account;
   private final long deviceId;

   public BackupStatsLiveData(BackupInfoProvider statsClient, Account account, long deviceId, ExecutorService backgroundExecutor) {
      super(backgroundExecutor);
      // A null stats client fails here with NullPointerException rather than at fetch time.
      statsClient.getClass();
      this.statsClient = statsClient;
      this.account = account;
      this.deviceId = deviceId;
   }

   @Override
   public final Object fetch() {
      LevelLogger logger = LOGGER;
      ((LogBuilder) ((LogBuilder) logger.c())
              .l("com/google/android/apps/pixelmigrate/cloudrestore/models/BackupStatsLiveData", "fetch", 45,
              "BackupStatsLiveData.java")).v("Fetching backup stats.");
      BackupStat[] backupStats;
      try {
         BackupInfoProvider client = this.statsClient;
         long deviceId = this.deviceId;
         String name = account.name;
         StatsRequestOptions options = new StatsRequestOptions(true, true);
         TaskCompletionSource completionSource = new TaskCompletionSource();
         client.executor.execute(new BackupStatsRunnable(client, completionSource, deviceId, name, options, 1));
         // Both checked exceptions caught below come from this call; the stats are read only
         // through the completion source's task.
         backupStats = (BackupStat[]) BlockingFutures.a(TaskFutures.d((Task) completionSource.a));
      } catch (InterruptedException | ExecutionException e) {
         logger = LOGGER;
         ErrorReporter.logException(logger.d(), "Unable to fetch backup stats",
                 "com/google/android/apps/pixelmigrate/cloudrestore/models/BackupStatsLiveData", "fetch", ':',
                 "BackupStatsLiveData.java", e);
         // A null array here stands for a failed fetch and becomes an empty list on return.
         backupStats = null;
      }

      ((LogBuilder) ((LogBuilder) logger.c())
              .l("com/google/android/apps/pixelmigrate/cloudrestore/models/BackupStatsLiveData", "fetch", 61,
              "BackupStatsLiveData.java")).w("Fetched %d backup stats.", backupStats == null ? 0 : backupStats.length);
      // Never returns null: a null array gives RegularImmutableList.a, and the log above reports 0 for it.
      return backupStats == null ? RegularImmutableList.a : GuavaImmutableList.p(backupStats);
   }
}
