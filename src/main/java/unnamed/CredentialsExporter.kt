package unnamed

import com.google.common.flogger.GoogleLogger
import java.util.UUID
import kotlinx.coroutines.coroutineScope

/**
 * An [ExportStep] that exports credentials from two sources:
 * 1. [appExportItemsSource]: If given, it exports the local credentials. Else, [cmExporter] is used.
 * 2. [googleAccountExporter]: Always exports passkeys from the Google account.
 *
 * When [notifyUnselected] is true and the local credentials are not exported, [appExportItemsSource]
 * is still notified when exporting is done, with a success reported as not user selected.
 */
class CredentialsExporter(
    @JvmField val appExportItemsSource: ExportStep?,
    @JvmField val cmExporter: CredManCredentialsExporter,
    @JvmField val googleAccountExporter: GoogleAccountPasskeysExporter,
    private val notifyUnselected: Boolean,
) : ExportStep, UuidCallback, ItemListSource {
  /**
   * Empty when there is no app source or it does not also implement ItemListSource.
   */
  override fun getItems(): List<*> = ((appExportItemsSource as? ItemListSource)?.items ?: listOf<Any?>())

  private val initialResult: PersistableBundle
  var exportOnlyGooglePasskeys = false

  init {
    // getResultFlow returns this placeholder with flag false, unlike the bundles from exportNext,
    // which set flag true.
    val credentials = EntryList.builder().apply { setFolder(OsMigrationUtils.folderMessageDefault) }.build()
    initialResult = PersistableBundle(credentials = credentials, flag = false)
  }

  /**
   * Call this before exportNext or index, so the Google account exporter has its lateinit
   * sessionId set.
   */
  override fun onUuid(uuid: UUID) {
    // Pass on the received uuid to the Google account exporter.
    googleAccountExporter.sessionId = uuid

    // In case app export items source needs a uuid, pass on the received uuid.
    (appExportItemsSource as? UuidCallback)?.onUuid(uuid)
  }

  override fun getCursor(): ExportCursor {
    return initialResult
  }

  private var supportStatus = MigrationCapability(SupportState.UNSUPPORTED, "")
  /**
   * When appExportItemsSource is null, ensureSupported returns before updateExportMode, so this
   * keeps its current value.
   */
  var exportMode: ExportMode = ExportMode.CM_PW

  enum class ExportMode {
    NOT_PASSKEYS, APP_PASSKEYS, CM_PW
  }

  /**
   * Checks that Google account passkeys are supported. If [appExportItemsSource] is set, its support
   * status is retrieved and [exportMode] is updated accordingly.
   */
  override suspend fun checkCapability(): MigrationCapability {
    val credManSupportedStatus = MigrationCapability(
      SupportState.SUPPORTED,
      "com.google.android.apps.restore",
    )
    check(credManSupportedStatus.status==SupportState.SUPPORTED) { "Google Account passkeys must be supported." }

    // let yields Unit, which is never null, so the elvis return only runs when there is no app
    // source.
    appExportItemsSource?.let {
      supportStatus = appExportItemsSource.checkCapability()
    } ?: return credManSupportedStatus

    updateExportMode()
    return credManSupportedStatus
  }

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    // The Google account exporter is always notified.
    googleAccountExporter.exportItemsDone(status)
    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    when (exportMode) {
      ExportMode.CM_PW -> cmExporter.exportItemsDone(status)
      ExportMode.APP_PASSKEYS -> appExportItemsSource?.exportItemsDone(status)
      ExportMode.NOT_PASSKEYS -> if (notifyUnselected) {
        // Only SUCCESS is rewritten. For example, SUCCESS reaches the app source as
        // NOT_USER_SELECTED, while any other status is passed on unchanged.
        val exportResultStatus = if (status==OsMigrationStatus.SUCCESS) OsMigrationStatus.NOT_USER_SELECTED else status
        appExportItemsSource?.exportItemsDone(exportResultStatus)
      }
    }

    // This needs to always be logged.
    logger.c().log("Credentials exporting is done with status: %s.", status.name)
  }

  companion object {
    @JvmField val logger = GoogleLogger.forEnclosingClass()
  }

  /**
   * Merges the entries exported by the exporter selected with [exportMode] with the entries
   * exported by [googleAccountExporter]. When [exportOnlyGooglePasskeys] is set, only the latter
   * are used.
   */
  override suspend fun exportNext(): List<PersistableBundle> {
    logger.c().log("Starting credentials export. ExportOnlyGooglePasskeys: %b", exportOnlyGooglePasskeys)

    // Only the first bundle from each exporter is read. Any later bundles are dropped.
    val appExportedCredentials = when (exportMode) {
      // updateExportMode picks APP_PASSKEYS only when appExportItemsSource is non-null. Assigning
      // exportMode to it directly without a source makes this throw.
      ExportMode.APP_PASSKEYS -> (appExportItemsSource!!.exportNext().firstOrNull() as PersistableBundle?)?.credentials
      ExportMode.CM_PW -> cmExporter.exportNext().firstOrNull()?.credentials
      ExportMode.NOT_PASSKEYS -> null
    }

    val googleAccountExportItems = googleAccountExporter.exportNext().firstOrNull()?.credentials

    val mergedEntryList = EntryList.builder()

    // Missing local credentials are logged only when a local exporter was expected. NOT_PASSKEYS
    // gives null on purpose.
    if (appExportedCredentials != null) {
      mergedEntryList.addAllEntries(appExportedCredentials.entries)
    } else if (exportMode != ExportMode.NOT_PASSKEYS)
      logger.e().log("Local credentials are null.")
    if (googleAccountExportItems == null) {
      logger.e().log("Google Account passkeys are null.")
    } else {
      mergedEntryList.addAllEntries(googleAccountExportItems.entries)
    }

    logger.c().log("Credentials export finished.")

    // Only sending back one item since there should not be multiple entries.
    return listOf(
      PersistableBundle(
        credentials = mergedEntryList.build(),
        flag = true,
      )
    )
  }

  override suspend fun index(): IndexingResult = coroutineScope {
    // Index with the app export items source if it is set. Else, index with cmExporter.
    appExportItemsSource?.index() ?: cmExporter.index()
  }

  /**
   * Sets [exportMode]: only Google account passkeys are exported when [exportOnlyGooglePasskeys] is
   * set, [cmExporter] is used when there is no [appExportItemsSource], else the app source is used
   * if it is supported.
   */
  fun updateExportMode() {
    // The order matters. exportOnlyGooglePasskeys is checked first, so it wins even when there is
    // no app source.
    exportMode = when {
      exportOnlyGooglePasskeys -> ExportMode.NOT_PASSKEYS
      appExportItemsSource == null -> ExportMode.CM_PW
      else -> when (supportStatus.status) {
        // Any status other than SUPPORTED falls back to Google account passkeys only.
        SupportState.SUPPORTED -> ExportMode.APP_PASSKEYS
        else -> ExportMode.NOT_PASSKEYS
      }
    }
  }
}
