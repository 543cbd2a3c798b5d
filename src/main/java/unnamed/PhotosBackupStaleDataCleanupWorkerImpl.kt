/*
 * Clears stale Photos backup opt-in settings left in the settings store. startWork runs a
 * PermissionsCoroutine built over this worker as a future on the injected scope, and
 * cleanUpStaleData performs a cleanup pass. The pass reads the store and stops early when it holds
 * only the default snapshot. Otherwise it checks the Photos APK state and, for some states, asks
 * Photos for its backup state first. It then re-reads the store and, if data remains, asks the
 * gRPC client to clear the opt-in settings, mapping the outcome to a CleanupResult.
 */
package unnamed

import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope

import android.content.pm.PackageManager
import androidx.work.WorkerParameters
import java.util.function.Supplier

class PhotosBackupStaleDataCleanupWorkerImpl(
  private val scope: CoroutineScope,
  private val packageManager: PackageManager,
  private val installTime: Long,
  private val stateSource: PhotosBackupSettingsStore,
  private val migrator: WhatsappBackupController,
  private val client: RestorePhotosApiGrpcClient,
  @JvmField val workerHelper: WorkManager
) : PhotosBackupCleanupWorker {
  companion object {
    @JvmField
    val LOG: Logger3 = Logger3.forClassName(
        "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl"
    )
  }

  /**
   * Running as a foreground worker is not supported, so this returns the future from
   * ProtoHelpers.createUnsupportedForeground.
   */
  override fun getForegroundInfo(workerParams: WorkerParameters): ListenableFuture<*> {
    return ProtoHelpers.createUnsupportedForeground()
  }

  override fun startWork(params: WorkerParameters): ListenableFuture<*> {
    val workFunction = PermissionsCoroutine(this, null, 3)
    return FutureAwaitKt.future(scope, workFunction)
  }

  override fun setProgress(supplier: Supplier<*>) {
  }

  override fun onStopped() {}

  suspend fun cleanUpStaleData(): CleanupResult {
    val staleData = stateSource.readSettings()
    val defaultInstance = ProtoSetters.build<PhotosSettingsSnapshot>(
        PhotosSettingsSnapshot.DEFAULT_INSTANCE.newBuilder()
    )

    // A snapshot equal to a freshly built default one means the store holds no settings, so there
    // is nothing to clear.
    if (staleData == defaultInstance) {
      (LOG.atInfo().withLogSite(
          "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
          "cleanUpStaleData",
          68,
          "PhotosBackupStaleDataCleanupWorkerImpl.kt"
      ) as LogBuilder)
        .log("Nothing to clean up, our job is done.")
      return CleanupResult.SHOULD_CANCEL
    } else {
      // The checker gets the package manager and the install time wrapped in a LongValueConverter,
      // and the ordinal of its state picks the branch below.
      val state = PhotosApkStateChecker(
          this.packageManager,
          LongValueConverter(this.installTime, 6)
      ).getState()
      // Grouped by the ordinal of the Photos APK state.
      when (state.ordinal) {
        // For a stub or disabled Photos app, as the log says, this run ends with SUCCESS instead
        // of SHOULD_CANCEL and leaves the store untouched.
        2, 5 -> {
          (LOG.atInfo().withLogSite(
              "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
              "cleanUpStaleData",
              75,
              "PhotosBackupStaleDataCleanupWorkerImpl.kt"
          ) as LogBuilder)
            .log("Photos app is still a stub/disabled, skipping this cleanup run.")
          return CleanupResult.SUCCESS
        }
        0, 4 -> {
          try {
            (LOG.atInfo().withLogSite(
                "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
                "cleanUpStaleData",
                81,
                "PhotosBackupStaleDataCleanupWorkerImpl.kt"
            ) as LogBuilder)
              .log("Getting status from Photos to attempt to trigger a migration.")
            // The response is unused and only the call matters; any exception here ends the run
            // with FAIL before the store is re-read or cleared.
            val response = this.migrator.getBackupState() as GetPhotosBackupSettingsResponse
          } catch (e: Exception) {
            ((LOG.atWarning() as LogBuilder).withCause(e).withLogSite(
                "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
                "cleanUpStaleData",
                84,
                "PhotosBackupStaleDataCleanupWorkerImpl.kt"
            ) as LogBuilder).log()
            return CleanupResult.FAIL
          }
        }
        // These states are only logged as severe, and execution falls through to the re-read and
        // the clear request, as in the 0 and 4 branch.
        1, 3 -> {
          (LOG.atSevere().withLogSite(
              "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
              "cleanUpStaleData",
              92,
              "PhotosBackupStaleDataCleanupWorkerImpl.kt"
          ) as LogBuilder)
            .log("Photos APK is uninstalled or outdated after SUW opt-in. This should never happen.")
        }
        else -> throw NoWhenBranchMatchedException()
      }

      // The store is read again because it may have changed since the first read, for example
      // after the Photos query above; a snapshot that is now default needs no clear request.
      val latestStaleData = this.stateSource.readSettings()

      if (latestStaleData == ProtoSetters.build<PhotosSettingsSnapshot>(
          PhotosSettingsSnapshot.DEFAULT_INSTANCE.newBuilder()
      )) {
        (LOG.atInfo().withLogSite(
            "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
            "cleanUpStaleData",
            98,
            "PhotosBackupStaleDataCleanupWorkerImpl.kt"
        ) as LogBuilder)
          .log("Nothing to clean up, our job is done.")
        return CleanupResult.SHOULD_CANCEL
      } else {
        (LOG.atInfo().withLogSite(
            "com/google/android/apps/restore/backup/photos/datastore/PhotosBackupStaleDataCleanupWorkerImpl",
            "cleanUpStaleData",
            101,
            "PhotosBackupStaleDataCleanupWorkerImpl.kt"
        ) as LogBuilder)
          .log("Stale consent detected, clearing opt-in backup settings.")

        // The client returns false for failures it handles and rethrows the others, including
        // CANCELLED, so only a true result leads to SHOULD_CANCEL here.
        val consent = this.client.clearOptInBackupSettings(4)
        return if (!consent) CleanupResult.FAIL else CleanupResult.SHOULD_CANCEL
      }
    }
  }
}
