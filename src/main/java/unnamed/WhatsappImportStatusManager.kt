/*
 * Keeps two booleans, started and finished, in a DataStore and exposes them as an import-needed
 * flag and an app-data-attempted flag. Reads take the first value of the store's data flow. Writes
 * go through updateData and then notify the settings-card content provider so that its observers
 * can re-query. getImportNeeded returns false without touching the store when the
 * external_os_migration_build system property is true or fallbackEnabled is false.
 * importStatusFlow runs setImportStatus inside scope and hands back the resulting future.
 */
package unnamed

import android.app.Application
import android.os.SystemProperties
import androidx.datastore.core.DataStore
import com.google.common.flogger.GoogleLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.future

class WhatsappImportStatusManager(
  private val application: Application,
  private val apiClient: DataStore<WhatsappImportStatus>,
  @JvmField val scope: CoroutineScope,
  private val fallbackEnabled: Boolean
) {
  /**
   * The property is read lazily once per instance and then cached; it defaults to false when
   * unset.
   */
  private val externalOsMigrationBuildProp: Lazy<Boolean> =
    lazy { SystemProperties.getBoolean("external_os_migration_build", false) }

  /**
   * The write runs in scope, so cancelling scope also cancels it. The returned future carries only
   * completion and no status value.
   */
  fun importStatusFlow(suggestionCardContentProviderEnabled: Boolean): PendingResult3<*> =
    scope.future {
      setImportStatus(suggestionCardContentProviderEnabled)
    }

  suspend fun getImportNeeded(): Boolean {
    val importNeeded: Boolean
    // The system property is checked before the fallback flag, so when both would return false,
    // only the property's log line appears.
    if (externalOsMigrationBuildProp.value) {
      LOGGER.c().withInjectedLogSite(
          "com/google/android/apps/restore/whatsappimport/status/WhatsappImportStatusManager",
          "getImportNeeded", 39, "WhatsappImportStatusManager.kt")
        .log("external_os_migration_build system prop is true, returning false")
      importNeeded = false
    } else if (!fallbackEnabled) {
      LOGGER.c().withInjectedLogSite(
          "com/google/android/apps/restore/whatsappimport/status/WhatsappImportStatusManager",
          "getImportNeeded", 43, "WhatsappImportStatusManager.kt")
        .log("enableWhatsappImportFallback flag is disabled, returning false")
      importNeeded = false
    } else {
      importNeeded = getImportStatus()
      val logBuilder = LOGGER.c()
        .withInjectedLogSite(
          "com/google/android/apps/restore/whatsappimport/status/WhatsappImportStatusManager",
          "getImportNeeded", 47, "WhatsappImportStatusManager.kt")
      logBuilder.log("importNeeded: %s", importNeeded as Any)
    }
    return importNeeded
  }

  suspend fun getIsOsMigrationWhatsappAppDataAttempted(): Boolean {
    val isOsMigrationWhatsappAppDataAttempted = getAppDataStatus()
    val logBuilder = LOGGER.c()
      .withInjectedLogSite(
        "com/google/android/apps/restore/whatsappimport/status/WhatsappImportStatusManager",
        "getIsOsMigrationWhatsappAppDataAttempted", 102, "WhatsappImportStatusManager.kt")
    logBuilder.log("isOsMigrationWhatsappAppDataAttempted: %s", isOsMigrationWhatsappAppDataAttempted as Any)
    return isOsMigrationWhatsappAppDataAttempted
  }

  private suspend fun getImportStatus(): Boolean {
    // first() suspends until the store yields its current value and then stops collecting, so this
    // reads a single snapshot.
    val status = apiClient.data
    return status.first().started
  }

  private suspend fun getAppDataStatus(): Boolean {
    val status = apiClient.data
    return status.first().finished
  }

  suspend fun setImportStatus(importNeeded: Boolean) {
    // updateData applies the transform to the latest stored value in one step, so only started
    // changes and finished keeps its current value.
    apiClient.updateData {
      it.toBuilder().setStarted(importNeeded).build() as WhatsappImportStatus
    }
    // The notification comes after the write has completed, so an observer that re-queries sees
    // the new value.
    notifyContentProvider()
  }

  suspend fun setAppDataAttempted(imagesAttempted: Boolean) {
    apiClient.updateData {
      it.toBuilder().setFinished(imagesAttempted).build() as WhatsappImportStatus
    }
    notifyContentProvider()
  }

  private fun notifyContentProvider() {
    val packageManager = application.packageManager
    val uri = SettingsCardUri.CONTENT_URI
    // Throws if CONTENT_URI carries no authority.
    val authority: String = uri.authority!!
    val providerInfo = packageManager.resolveContentProvider(
      authority, 0)

    // A null result means no provider resolves for that authority; the change is still stored, but
    // nobody is notified.
    if (providerInfo != null) {
      val logBuilder = LOGGER.c()
        .withInjectedLogSite(
          "com/google/android/apps/restore/whatsappimport/status/WhatsappImportStatusManager",
          "notifySuggestionCardContentProvider", 140, "WhatsappImportStatusManager.kt")
      logBuilder.log("Notifying content provider about the change in import status.")
      application.contentResolver.notifyChange(uri, null)
    }
  }

  companion object {
    private val LOGGER: GoogleLogger =
      GoogleLogger.forInjectedClassName("com/google/android/apps/restore/whatsappimport/status/WhatsappImportStatusManager")
  }
}
