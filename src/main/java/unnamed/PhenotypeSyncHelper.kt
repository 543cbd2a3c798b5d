/*
 * Runs a Phenotype flag sync for the device-testing namespace under a timeout and records how it
 * ended. syncFromGmscore resolves the config package once into the shared DeviceTestingConfig
 * field and calls phenotypeSync.syncFrom. It then sorts the outcome into one of four branches
 * (finished, flags already observed, timed out, failed), and each branch writes one log line and
 * one metricsLogger.logTiming record with the elapsed time. refreshFlags only wraps that call, and
 * awaitFlags waits on a plain sync.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import com.google.android.gms.common.api.ApiException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/**
 * Performs a Phenotype sync.
 */
class PhenotypeSyncHelper
internal constructor(
  val application: Application,
  private val phenotypeSync: PhenotypeSyncImpl,
  preconditions: CollectionUtils,
  val metricsLogger: MetricsEventWriter,
  val mainContext: SyncConfigHolder,
  @JvmField val ioContext: SyncConfigHolder,
  val defaultContext: Provider2<*>,
  private val testingEnabledFlag: Provider2<*>
) {

  /** guess: the device flag-package resolver (DispatchingSuspendLambda kind 14, which no file creates); empty until packages are registered. */
  @JvmField val packageResolver = DevicePackageResolver()

  // Suspends until the task from phenotypeSync.sync() completes and discards its result; a failed
  // task surfaces from await as an exception.
  suspend fun awaitFlags() {
    phenotypeSync.sync().await<Any?>()
  }

  /**
   * Starts a Phenotype sync from GMSCore.
   */
  suspend fun syncFromGmscore() {
    // The config package name is resolved once and cached.
    val configPackage = DeviceTestingConfig.packageName ?: synchronized(DeviceTestingConfig::class.java) {
      // Checked again under the lock so that two callers racing past the first null check resolve
      // the package only once; whichever enters first stores it for all later calls.
      DeviceTestingConfig.packageName
        ?: PhenotypeConfigPackage.e(application, NAMESPACE).also { DeviceTestingConfig.packageName = it }
    }
    val syncState = PhenotypeSyncRequest(PhenotypeFlagSet.RESTORE_ANDROID_DEVICE_TESTING)
    // Taken after the package lookup, so the durations logged below cover only the sync attempt,
    // up to about 60,000 ms when the timeout fires.
    val startTime = SystemClock.elapsedRealtime()
    val isTestingEnabled = CollectionUtils.isEnabled(application)
    LOG.c()
      .l(
        "com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
        "syncFromGmscore",
        134,
        "PhenotypeSyncHelper.kt"
      )
      .y("%s: syncing started", syncState)
    // runCatching captures every Throwable from the bounded sync, including the
    // TimeoutCancellationException that withTimeout throws after SYNC_TIMEOUT, so the outcome is
    // handled below instead of escaping.
    val result = runCatching {
      withTimeout(SYNC_TIMEOUT) {
        phenotypeSync.syncFrom(configPackage).await<RestoreFeatures>()
      }
    }
    // Any other CancellationException means the calling coroutine itself was cancelled, so it is
    // rethrown to keep cancellation working; only the timeout subclass is treated as an ordinary
    // failure.
    result.onFailure { error ->
      if (error is CancellationException && error !is TimeoutCancellationException) throw error
      val testingFlagValue = testingEnabledFlag.get() as Boolean
      if (error is TimeoutCancellationException) {
        LOG.e()
          .k(error)
          .l(
            "com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
            "syncFromGmscore\$<anonymous>",
            139,
            "PhenotypeSyncHelper.kt"
          )
          .y("%s: syncing timed out", syncState)
        metricsLogger.logTiming(
          PhenotypeFlagSet.RESTORE_ANDROID_DEVICE_TESTING,
          5,
          SystemClock.elapsedRealtime() - startTime,
          null,
          isTestingEnabled,
          testingFlagValue
        )
      } else {
        LOG.e()
          .k(error)
          .l(
            "com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
            "syncFromGmscore\$<anonymous>",
            148,
            "PhenotypeSyncHelper.kt"
          )
          .y("%s: syncing failed", syncState)
        // Other failures use outcome 4, and the GMS status code is attached only when the error is
        // an ApiException; otherwise it is null.
        metricsLogger.logTiming(
          PhenotypeFlagSet.RESTORE_ANDROID_DEVICE_TESTING,
          4,
          SystemClock.elapsedRealtime() - startTime,
          if (error is ApiException) error.statusCode else null,
          isTestingEnabled,
          testingFlagValue
        )
      }
    }
    result.onSuccess { restoreFeatures ->
      val testingFlagValue = testingEnabledFlag.get() as Boolean
      // A result with enabled false is not treated as an error: it is logged as flags already
      // observed and recorded with outcome 6, while true records outcome 3.
      if (restoreFeatures.enabled) {
        LOG.c()
          .l(
            "com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
            "syncFromGmscore\$<anonymous>",
            162,
            "PhenotypeSyncHelper.kt"
          )
          .y("%s: syncing finished", syncState)
        metricsLogger.logTiming(
          PhenotypeFlagSet.RESTORE_ANDROID_DEVICE_TESTING,
          3,
          SystemClock.elapsedRealtime() - startTime,
          null,
          isTestingEnabled,
          testingFlagValue
        )
      } else {
        LOG.c()
          .k(null)
          .l(
            "com/google/android/apps/restore/phenotype/PhenotypeSyncHelper",
            "syncFromGmscore\$<anonymous>",
            174,
            "PhenotypeSyncHelper.kt"
          )
          .y("%s: flags already observed", syncState)
        metricsLogger.logTiming(
          PhenotypeFlagSet.RESTORE_ANDROID_DEVICE_TESTING,
          6,
          SystemClock.elapsedRealtime() - startTime,
          null,
          isTestingEnabled,
          testingFlagValue
        )
      }
    }
  }

  // Returns only after syncFromGmscore finishes; timeouts and sync errors are absorbed there,
  // while cancellation still propagates to the caller.
  suspend fun refreshFlags() {
    coroutineScope {
      syncFromGmscore()
    }
  }

  companion object {

    @JvmField
    val LOG: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/phenotype/PhenotypeSyncHelper")

    private const val NAMESPACE = "restore_android.device_testing"

    /**
     * Upper bound for the syncFrom wait; exceeding it takes the timed-out branch rather than
     * failing the caller.
     */
    val SYNC_TIMEOUT = 60.seconds
  }
}
