/*
 * Gathers two backup signals for a restore flow: whether the Photos app is usable with its own
 * backup on, and whether device backup is on. runWithScope switches to the injected coroutine
 * context and passes both getters as lambdas to runWithValidScope. Each getter catches any
 * exception, logs it and returns a fallback, so callers never see a failure.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class HeadStartBackupRepository(
    private val context: Context,
    private val accountId: Long,
    private val scope: CoroutineContext,
    private val photosStateSource: PhotosStateSource,
    private val deviceBackupSettings: BackupFlowController,
) {
    private val moduleInstallChecker = PackageApkStateChecker(context.packageManager) { accountId }

    suspend fun runWithScope() =
        withContext(scope) {
            runWithValidScope(
                getPhotosState = { getPhotosState() },
                getDeviceBackupOn = { getDeviceBackupOn() },
            )
        }

    suspend fun getDeviceBackupOn(): Boolean {
        return try {
            deviceBackupSettings.isDeviceBackupOn()
        } catch (e: Exception) {
            LOG.e().j(e).u("Failed to get device backup settings")
            // A failed read counts as device backup being off.
            false
        }
    }

    suspend fun getPhotosState(): Pair<PhotosApkState, Boolean> {
        try {
            val photosState = moduleInstallChecker.getState()
            // A Photos app that is not installed or not enabled skips the settings query and
            // reports backup off.
            if (photosState in listOf(PhotosApkState.NOT_INSTALLED, PhotosApkState.NOT_ENABLED)) {
                return Pair(photosState, false)
            } else {
                val pbs = photosStateSource.getBackupSettings()
                return Pair(photosState, pbs.backupOn)
            }
        } catch (e: Exception) {
            LOG.e().j(e).u("Failed to get photos state")
            // Any exception, including one from getBackupSettings, falls back to IDEAL paired with
            // false.
            return Pair(PhotosApkState.IDEAL, false)
        }
    }

    companion object {
        private val LOG = ClassNameLogger.i("com/google/android/apps/restore/headstart/backup/HeadStartBackupRepositoryImpl")
    }
}
