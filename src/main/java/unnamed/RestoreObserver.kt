package unnamed

import android.app.backup.RestoreSet
import kotlinx.coroutines.flow.first

/**
 * Restores the media provider for MediaIndexingHandler: once the handler's restore session lists
 * its restore sets, the media provider package is restored from the first one. Any end of the
 * restore marks the handler's restore finished.
 */
internal class RestoreObserver(private val handler: MediaIndexingHandler) :
    android.app.backup.RestoreObserver() {

    /**
     * Opens the restore session on the handler, asks it for the restore sets and waits until the
     * restore is marked finished. With no session the restore is marked finished at once.
     */
    suspend fun waitForCompletion() {
        handler.restoreSession = handler.backupManager.beginRestoreSession()
        val restoreSession = handler.restoreSession
        if (restoreSession == null) {
            LOGGER.atSevere().log("Failed to start restore session")
            handler.onRestoreFinished()
            return
        }
        val restoreSetsResult = restoreSession.getAvailableRestoreSets(this)
        // A non-zero result is treated as failure: it is logged and the session is ended.
        if (restoreSetsResult != 0) {
            LOGGER.atSevere().log("Failed to get restore sets: %d", restoreSetsResult)
            handler.onRestoreFinished()
        }
        handler.restoreCompleted.first { it }
    }

    override fun restoreSetsAvailable(result: Array<RestoreSet>?) {
        val restoreSet = result?.firstOrNull()
        val session = handler.restoreSession
        if (restoreSet == null || session == null) {
            LOGGER.atInfo().log("No restore sets found.")
            handler.onRestoreFinished()
            return
        }
        // A nonzero return means the restore did not start; on 0, restoreFinished ends it later.
        if (session.restorePackages(restoreSet.token, this, setOf(MEDIA_PROVIDER_PACKAGE)) != 0) {
            handler.onRestoreFinished()
        }
    }

    override fun restoreFinished(error: Int) {
        LOGGER.atInfo().log("MediaProvider restore finished: %d", error)
        handler.onRestoreFinished()
    }

    companion object {
        const val MEDIA_PROVIDER_PACKAGE = "com.google.android.providers.media.module"
        private val LOGGER = MediaIndexingHandler.LOGGER
    }
}
