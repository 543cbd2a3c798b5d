/*
 * Fetches G1 backup info on the executor given to AsyncLiveData: fetch first asks whether the
 * account may restore, and only then asks for the size of the MMS backup with the given backup id.
 * Each request runs on a newly made listening executor, is bounded by the configured RPC timeout,
 * and its result is parsed into the response message. A request that fails with
 * InterruptedException or ExecutionException is logged and yields false eligibility or a size of
 * 0.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;

import com.google.protobuf.contrib.android.ProtoParsers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class G1BackupInfoFetcher extends AsyncLiveData {

  private final Context context;
  private final GoogleOneGrpcHelper backupSource;
  private final Account account;
  private final long backupId;

  public G1BackupInfoFetcher(
      Context context,
      GoogleOneGrpcHelper backupSource,
      Account account,
      long backupId,
      ExecutorService executor) {
    super(executor);
    this.context = context;
    this.backupSource = backupSource;
    this.account = account;
    this.backupId = backupId;
  }

  @Override
  public final Object fetch() {
    final G1BackupInfo backupInfo;
    // Perform eligibility check and fetch the backup info if the user is eligible for G1 restore.
    if (fetchEligibilityForG1Restore()) {
      // The size request is made only for an eligible user; an ineligible one gets size 0 without
      // a second call.
      backupInfo = new G1BackupInfo(true, fetchMmsBackupSizeBytes());
    } else {
      backupInfo = new G1BackupInfo(false, 0L);
    }
    logger
        .atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/models/G1BackupInfoLiveData",
            "fetch",
            46,
            "G1BackupInfoLiveData.java")
        .log(
            "Fetched G1 backup info: isUserEligible = %b, mmsBackupSizeBytes = %d",
            backupInfo.isUserEligible,
            backupInfo.mmsBackupSizeBytes);
    return backupInfo;
  }

  private boolean fetchEligibilityForG1Restore() {
    try {
      GoogleOneGrpcHelper helper = backupSource;
      // A new executor is made on each call and is also handed to the fetcher.
      ListeningExecutorService executor = ExecutorFactory.newListeningExecutor(new ExecutorSpec(1, 10));
      // The call is bounded by GoogleOneRestoreConfigs.getRpcTimeoutSeconds() seconds, using the helper's
      // timeoutExecutor. The result is then parsed as a RestoreEligibilityResponse.
      final RestoreEligibilityResponse eligibilityResponse =
          (RestoreEligibilityResponse)
              ((ProtoParsers.InternalDontUse)
                      FutureHelper.withTimeout(
                              executor.submit(
                                  new RestoreEligibilityFetcher(
                                      (GoogleOneGrpcHelperImpl) helper, context, account, executor)),
                              GoogleOneRestoreConfigs.getRpcTimeoutSeconds(),
                              TimeUnit.SECONDS,
                              ((GoogleOneGrpcHelperImpl) helper).scheduler)
                          .get())
                  .a(RestoreEligibilityResponse.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
      // guess: the eligibility code's enum check is CodeMapper's (codes 1-4 kept, others 0).
      return CodeMapper.normalizeCode(eligibilityResponse.code) == 3;
    } catch (InterruptedException e) {
      // Restores the interrupt flag that catching InterruptedException cleared, so callers up the
      // stack can still see it; the method then falls through to false.
      Thread.currentThread().interrupt();
      LogHelper.logWithCause(
          logger.atWarning(),
          "Failed to fetch G1 restore eligibility.",
          "com/google/android/apps/pixelmigrate/cloudrestore/models/G1BackupInfoLiveData",
          "fetchEligibilityForG1Restore",
          'C',
          "G1BackupInfoLiveData.java",
          e);
    } catch (ExecutionException e) {
      // Request failures arrive wrapped in ExecutionException from get and make the user count as
      // not eligible.
      LogHelper.logWithCause(
          logger.atWarning(),
          "Failed to fetch G1 restore eligibility.",
          "com/google/android/apps/pixelmigrate/cloudrestore/models/G1BackupInfoLiveData",
          "fetchEligibilityForG1Restore",
          'E',
          "G1BackupInfoLiveData.java",
          e);
    }
    // Reached only from the catch blocks; any other exception propagates out of fetch.
    return false;
  }

  private long fetchMmsBackupSizeBytes() {
    try {
      GoogleOneGrpcHelper helper = backupSource;
      ListeningExecutorService executor = ExecutorFactory.newListeningExecutor(new ExecutorSpec(1, 10));
      // Same timeout-bounded call as the eligibility check, but the fetcher also receives
      // backupId.
      final BackupMetadataResponse backupMetaResponse =
          (BackupMetadataResponse)
              ((ProtoParsers.InternalDontUse)
                      FutureHelper.withTimeout(
                              executor.submit(
                                  new BackupMetadataFetcher(
                                      (GoogleOneGrpcHelperImpl) helper,
                                      context,
                                      account,
                                      backupId,
                                      executor)),
                              GoogleOneRestoreConfigs.getRpcTimeoutSeconds(),
                              TimeUnit.SECONDS,
                              ((GoogleOneGrpcHelperImpl) helper).scheduler)
                          .get())
                  .a(BackupMetadataResponse.DEFAULT_INSTANCE, ProtoRegistry.EMPTY);
      // The size comes straight from the response; a missing field reads as the message's default
      // value.
      return backupMetaResponse.mmsBackupSizeBytes;
    } catch (InterruptedException e) {
      // As in the eligibility check, the interrupt flag is set again before logging.
      Thread.currentThread().interrupt();
      LogHelper.logWithCause(
          logger.atWarning(),
          "Failed to fetch G1 MMS backup info.",
          "com/google/android/apps/pixelmigrate/cloudrestore/models/G1BackupInfoLiveData",
          "fetchMmsBackupSizeBytes",
          'U',
          "G1BackupInfoLiveData.java",
          e);
    } catch (ExecutionException e) {
      LogHelper.logWithCause(
          logger.atWarning(),
          "Failed to fetch G1 MMS backup info.",
          "com/google/android/apps/pixelmigrate/cloudrestore/models/G1BackupInfoLiveData",
          "fetchMmsBackupSizeBytes",
          'W',
          "G1BackupInfoLiveData.java",
          e);
    }
    // 0 bytes is the result for both kinds of failure, the same value an ineligible user gets, so
    // callers cannot tell them apart.
    return 0L;
  }

  /**
   * Log sites name G1BackupInfoLiveData, so log lines from this class appear under that class
   * name.
   */
  private static final Logger3 logger =
      Logger3.forClassName("com/google/android/apps/pixelmigrate/cloudrestore/models/G1BackupInfoLiveData");
}
