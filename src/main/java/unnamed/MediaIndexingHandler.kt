/*
 * Waits for a media provider restore to finish and then requests a media scan. indexMedia waits on
 * restoreObserver's waitForCompletion, bounded by a timeout taken from MigrateFlags.
 * onRestoreFinished ends any restoreSession and sets restoreCompleted. After the wait, whether it
 * finished or timed out, a scan is requested. On Android Q and later the scan covers the primary
 * external volume and is launched in scope. On earlier releases each entry of paths is scanned.
 */
package unnamed

import android.app.backup.BackupManager
import android.app.backup.RestoreSession
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.provider.MediaStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

internal class MediaIndexingHandler(
    @JvmField val context: Context,
    val restoreTimeoutMs: Long,
    private val paths: Array<out String>,
    private val scope: CoroutineScope,
) {
    companion object {
        @JvmField
        val LOGGER: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/types/MediaIndexingHandler")
        private val logger: GoogleClassNameLogger
            get() = LOGGER
    }

    @JvmField var restoreSession: RestoreSession? = null

    /**
     * Starts false and is set to true only by onRestoreFinished.
     */
    @JvmField val restoreCompleted = MutableStateFlow(false)

    @JvmField val backupManager = BackupManager(context)

    @JvmField val restoreObserver = RestoreObserver(this)

    suspend fun indexMedia() {
        try {
            withTimeout(MigrateFlags.INSTANCE.get().mediaRestoreTimeoutMs()) {
                restoreObserver.run { waitForCompletion() }
            }
            logger.atInfo().log("MediaProvider restore completed")
        } catch (e: TimeoutCancellationException) {
            logger
                .atInfo()
                .log(
                    "Encountered exception during restoring %s. Error message : %s",
                    "com.google.android.providers.media.module",
                    e.message,
                )
        }
        sendMediaScanIntent()
    }

    private suspend fun sendMediaScanIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            logger.atInfo().log("Calling scan_volume")
            // Launched in scope, so sendMediaScanIntent returns without waiting for the scan. The
            // completion log appears only after the provider call returns.
            scope.launch {
                context.scanVolume()
                logger.atInfo().log("MediaProvider scanning completed")
            }
        } else {
            logger.atInfo().log("Calling scanFile for %s items", paths.size)
            // Ask the media scanner to scan each of the given paths
            MediaScannerConnection.scanFile(context, paths, null, null)
        }
    }

    fun onRestoreFinished() {
        // If no session was ever set, this call is skipped and only the flag is set.
        restoreSession?.endRestoreSession()
        restoreCompleted.value = true
    }
}

/** Asks the media provider to scan the primary external volume. */
private fun Context.scanVolume() {
    // Invokes the provider's scan_volume method with external_primary as its argument and no
    // extras.
    contentResolver.call(MediaStore.AUTHORITY_URI, "scan_volume", "external_primary", null)
}
