/*
 * Gathers backup state for the head-start screen: the Photos app's install state, whether Photos
 * backup is on, and whether device backup is on. loadBackupState reads both on the injected
 * dispatcher, Photos first, and getBackupStatus unpacks the nested pairs into a
 * HeadStartBackupState. Each reader catches and logs its own exceptions, so a read error yields a
 * fallback with backup off rather than a failure.
 */
package unnamed

import android.content.Context
import com.google.common.flogger.GoogleLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class HeadStartBackupRepositoryImpl(
    private val context: Context,
    private val accountId: Long,
    private val dispatcher: CoroutineContext,
    private val settingsSource: WhatsappBackupController,
    private val backupSettingsReader: BackupConsentManager
) : BackupRepository {

    /**
     * The checker gets the account through a lambda that returns the fixed accountId.
     */
    private val packageStateChecker = PhotosApkStateChecker(
        context.packageManager,
        { accountId }
    )

    suspend fun loadBackupState(): Pair<Pair<ApkState, Boolean>, Boolean> = withContext(dispatcher) {
        getPhotosState() to getDeviceBackupOn()
    }

    /** The loaded state as the head-start view model reads it. */
    override suspend fun getBackupStatus(): HeadStartBackupState {
        val (photos, deviceBackupOn) = loadBackupState()
        return HeadStartBackupState(photos.first, photos.second, deviceBackupOn)
    }

    suspend fun getDeviceBackupOn(): Boolean =
        try {
            // A raw value that is not a Boolean throws ClassCastException here and lands in the
            // catch, which reports false.
            backupSettingsReader.fetchRawState() as Boolean
        } catch (e: Exception) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/restore/headstart/backup/HeadStartBackupRepositoryImpl",
                    "getDeviceBackupOn",
                    63,
                    "HeadStartBackupRepositoryImpl.kt")
                .log("Failed to get device backup settings")
            false
        }

    suspend fun getPhotosState(): Pair<ApkState, Boolean> {
        try {
            val apkState = packageStateChecker.getState()
            // Photos backup cannot be on when the app is missing or disabled
            if (apkState in listOf(ApkState.NOT_INSTALLED, ApkState.NOT_ENABLED)) {
                return apkState to false
            }
            // Reached only for the other states, so settingsSource is never queried when the app
            // is missing or disabled.
            val response = settingsSource.getBackupState()
            return apkState to response.enabled_
        } catch (e: Exception) {
            logger.atSevere().withCause(e).withInjectedLogSite(
                    "com/google/android/apps/restore/headstart/backup/HeadStartBackupRepositoryImpl",
                    "getPhotosState",
                    55,
                    "HeadStartBackupRepositoryImpl.kt")
                .log("Failed to get photos state")
            // Any failure, including one from the checker, reports the app as IDEAL with backup
            // off.
            return ApkState.IDEAL to false
        }
    }

    companion object {
        private val logger: GoogleLogger = GoogleLogger.forEnclosingClass()
    }
}
