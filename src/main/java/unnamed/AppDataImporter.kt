/*
 * Collects per-app data sent from another platform, writes each app into its own backup archive,
 * and starts the system restore once every identified app has reported completion. Callers fill
 * appIdentifiers first. importAppMetadata then picks one file importer per app (the OEM service, a
 * target-specific importer or a plain tar builder) and stores it in fileImporters. importFileData
 * streams each file into that importer, and importFileDataDone records an ImportOutcome in
 * completedResults. When completedResults has as many keys as appIdentifiers, the PM backup is
 * staged, the restore is prepared, and SystemRestoreService is bound and awaited under a timeout;
 * a failure at any of these final stages marks every identified app DISCONTINUED.
 */
package unnamed

import com.google.protobuf.InvalidProtocolBufferException

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.ParcelFileDescriptor
import com.google.android.apps.restore.systemrestore.SystemRestoreService
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.max
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.time.withTimeoutOrNull
import org.apache.commons.compress.archivers.tar.TarArchiveEntry

/** Imports app data from another platform and starts the system restore for it. */
class AppDataImporter(
  val enabled: Boolean,
  @JvmField val context: Context,
  @JvmField val restorePreparer: GmsBackupTransportStagerImpl,
  private val accountId: String,
  private val repository: BackupConsentManager,
  @JvmField val eventSink: ActivityLauncher, // guess: the Java frame (DispatchingSupplier 15) binds the remote stub through its context, package and signers
  private val whatsAppHelper: AppDataStorage,
  val metadataSource: AppContext,
  private val timeoutConfig: DurationProto,
  val whatsAppImportEnabled: Boolean,
  private val backupManager: BackupManagerWrapper,
  private val maxBytes: Long,
  private val strictMode: Boolean,
  private val metrics: ApiClient,
  val statusTracker: FailureReporter,
  val skipCompleted: Boolean,
  val verifySignatures: Boolean,
  @JvmField val retryOnFailure: Boolean,
  private val requireFileSource: Boolean,
  private val keepDiscontinued: Boolean,
  private val ignoreInvalidEntries: Boolean,
  val notifyOnFailure: Boolean,
  private val verifyWhatsAppSignatures: Boolean,
  private val propagateCancellation: Boolean,
  private val reportEarlyDiscontinue: Boolean,
  val scaleFactor: Double,
) {
  companion object {
    @JvmField
    val logger =
      GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/appdata/importer/AppDataImporter")

    // Maps by the declaration order of CompletionStatus.
    private fun importDoneToReason(status: CompletionStatus): FailureReason3 =
      when (status.ordinal) {
        // Reordering CompletionStatus silently changes these reasons. A value declared after
        // ordinal 6 throws here, and this runs for every discontinued status.
        0,
        2,
        6 -> BackupErrorCode.DISCONTINUED
        1 -> BackupErrorCode.DISCONTINUED_CONNECTION_ERROR
        3 -> BackupErrorCode.DISCONTINUED_NO_GOOGLE_ACCOUNT
        4 -> BackupErrorCode.DISCONTINUED_EXHAUSTED_RETRIES
        5 -> BackupErrorCode.DISCONTINUED_USER_CANCELLATION
        else -> throw NoWhenBranchMatchedException()
      }
  }

  /**
   * The expected total, which getRemainingBytes compares with the summed bytesImported; the shown
   * code only reads it, so it stays 0 unless a caller assigns it.
   */
  var totalBytes = 0L

  val pkgTotalBytes = ConcurrentHashMap<String, Long>()
  val contentMetadata = ConcurrentHashMap<String, SelectorRecord>()
  /**
   * Sent to SystemRestoreService as the "suw_session_id" extra, and still -1 there if no caller
   * assigned a session.
   */
  var suwSessionId = -1L

  /**
   * Its key count, compared with appIdentifiers.size, decides when every app is done;
   * markAllAppsAsFailed overwrites entries here with DISCONTINUED, even for apps that had
   * succeeded.
   */
  @JvmField val completedResults = ConcurrentHashMap<String, ImportOutcome>()
  @JvmField val pendingImports = ConcurrentHashMap<String, Any>()
  /**
   * Must hold an app before importAppMetadata runs for it, or no importer is registered; its size
   * is the completion target and its keys are the only apps markAllAppsAsFailed touches.
   */
  val appIdentifiers = ConcurrentHashMap<String, TextPair>()

  /**
   * Grows only after importFile returns normally, so skipped or failed files add nothing.
   */
  @JvmField val bytesImported = ConcurrentHashMap<String, Long>() // indexed by app id
  val filesImported = ConcurrentHashMap<String, Long>() // indexed by app id
  /**
   * Holds at most one importer per app: its presence makes a repeated importAppMetadata return
   * early, and its absence makes importFileData drop the file.
   */
  private val fileImporters = ConcurrentHashMap<String, AppDataImporter2>()

  /**
   * Gathers per-file error counts from importFileData until startSystemRestore drains and logs
   * them.
   */
  @JvmField val errorCounter = NonCountedFailureCounter()
  /**
   * Lazy, so the OEM stub is built only when the OEM branch of importAppMetadata is reached.
   */
  private val importerFactory = lazy(DispatchingSupplier(this, 15) as () -> OemAppDataStub)
  /**
   * A single lazily built writer, shared by every tar builder and by stageBackup before the
   * restore.
   */
  private val backupWriterFactory = lazy(DispatchingSupplier(this, 16) as () -> PackageManagerBackupWriter)

  private fun getBackupWriter(): PackageManagerBackupWriter {
    return backupWriterFactory.value
  }

  fun getRemainingBytes(): Long {
    // Example: totalBytes 1000 with 1200 bytes imported gives max(0, -200) = 0; once every app is
    // completed the result is 0 regardless of the counts.
    return if (!isAllAppsCompleted()) {
      max(0L, totalBytes - getTotalBytesImported())
    } else {
      0L
    }
  }

  fun getTotalBytesImported(): Long = bytesImported.values.sum()

  fun getAppStatus(appId: String): CompletionStatus? {
    return completedResults[appId]?.status
  }

  /** Registers the importer that receives the files of [appId]. */
  suspend fun importAppMetadata(appId: String, selector: SelectorRecord) {
    logger.c().H("importAppMetadata: App %s, appContentMetadata size: %s", appId, selector.serializedSize)

    // A second call for the same app keeps the first importer and ignores the new selector.
    val cachedImporter = fileImporters[appId]
    if (cachedImporter != null) {
      logger.e().y("importAppMetadata already called for appId %s", appId)
      return
    }

    // An app missing from appIdentifiers gets no importer and no completedResults entry, so its
    // later files are dropped.
    val appIdentifier =
      appIdentifiers[appId]
        ?: run {
          logger.d().y("AppIdentifier not found for appId %s", appId)
          return
        }

    // Stored before the importer is chosen, so it is kept even when the manifest later fails to
    // parse.
    contentMetadata[appId] = selector

    // Apps that the OEM importer supports are left to it.
    if (BuildInfo.isSamsungDevice()) {
      val oemAppDataImportService =
        OemAppDataFileImporter(
          app = appIdentifier,
          packageName = accountId,
          signatures = repository,
          client = importerFactory.value,
          metrics = metrics,
          failureReporter = statusTracker,
        )
      // Selectors the OEM service does not support fall through to the generic manifest and tar
      // path below.
      if (oemAppDataImportService.isSupported(selector)) {
        logger.c().y("Import for %s is owned by SmartSwitch", appId)
        fileImporters[appId] = oemAppDataImportService
        return
      }
    }

    val manifest =
      try {
        val targetIdentifiers = selector.targetIdentifiersList
        require(targetIdentifiers.isNotEmpty()) {
          "AppContentMetadata did not specify target platform identifiers"
        }
        // Only the first identifier names the package, and later entries count only if they repeat
        // it with a non-empty identity. Example: entries (p, h1), (p, ""), (q, h2) give package p
        // and one hash decoded from h1.
        val targetPackage = targetIdentifiers.first().identifier
        require(CrossPlatformManifest.packageNameRegex.matches(targetPackage)) {
          "AppContentMetadata target identifier is not a valid Android package name"
        }
        val signatureHashes =
          targetIdentifiers
            .filter { target ->
              when {
                target.developerIdentity.isEmpty() -> {
                  CrossPlatformManifestKt.LOGGER
                    .c()
                    .y(
                      "Skipping target identifier %s because it has empty developer identity",
                      target.identifier,
                    )
                  false
                }
                target.identifier != targetPackage -> {
                  CrossPlatformManifestKt.LOGGER
                    .c()
                    .y(
                      "Skipping target identifier %s because it is not the primary target identifier",
                      target.identifier,
                    )
                  false
                }
                else -> {
                  CrossPlatformManifestKt.LOGGER
                    .c()
                    .J(
                      "Target identifier %s has signature hash %s",
                      target.identifier,
                      target.developerIdentity,
                    )
                  true
                }
              }
            }
            .map { target -> BytesCodec.decode(target.developerIdentity) }
        require(signatureHashes.isNotEmpty()) { "No supported target identifiers were found" }
        // The platform string is fixed, and the single params entry carries appId, appVersion and
        // appName from the selector.
        CrossPlatformManifest(
          targetPackage,
          "ios",
          listOf(PlatformSpecificParams(appId, selector.appVersion, selector.appName)),
          signatureHashes,
        )
      } catch (e: IllegalArgumentException) {
        // Every failed require lands here. The app is recorded DISCONTINUED, so it still counts
        // toward completion, and no importer is registered for it.
        logger.d().k(e).v("Error importing AppContentMetadata")
        completedResults[appId] =
          ImportOutcome(
            status = CompletionStatus.DISCONTINUED,
          )
        statusTracker.markFailed(appId, BackupErrorCode.MANIFEST_PARSE_ERROR)
        return
      }

    val archiveFile =
      MigrationDataUtil.crossPlatformArchiveFile(
        context,
        manifest.packageName,
      )

    // Prepare the backup builder for import
    logger.c().y("Creating backup TAR builder for app %s", appId)
    val backupWriter = getBackupWriter()
    // Creates the archive's parent directories before the builder writes to the file.
    archiveFile.parentFile?.mkdirs()
    val backupBuilder =
      FullBackupTarBuilder(
        packageName = appId,
        appInfo = manifest,
        outputFile = archiveFile,
        stager = restorePreparer,
        transport = backupWriter,
        chunkSize = maxBytes,
        skipIfEmpty = strictMode,
        errorReporter = statusTracker,
        validatePaths = ignoreInvalidEntries,
      )

    // Save the cross-platform manifest inside the tar file
    val prefix = backupBuilder.archivePrefix
    val manifestEntry = TarArchiveEntry("$prefix/_cross_platform_manifest")

    // Line layout: version "1", package, platform, params count, three lines per params entry,
    // hash count, then one encoded hash per line. One params entry and two hashes give
    // 1+1+1+1+3+1+2 = 10 lines.
    val serializedLines = buildList {
      add("1")
      add(manifest.packageName) // package name
      add(manifest.platform) // platform
      add(manifest.platformParams.size.toString())
      manifest.platformParams.forEach { authInfo ->
        add(authInfo.bundleId)
        add(authInfo.teamId)
        add(authInfo.contentVersion)
      }
      add(manifest.signatureHashes.size.toString())
      manifest.signatureHashes.forEach { targetIdentifier ->
        add(BytesCodec.encode(targetIdentifier))
      }
    }
    // The trailing newline ends the last line as well, so every field is newline-terminated.
    val serialized = (serializedLines.joinToString("\n") + "\n").toByteArray()
    // The tar header records the size, so it is set from the exact byte count before
    // putArchiveEntry and must match what write emits.
    manifestEntry.setSize(serialized.size.toLong())
    backupBuilder.tarOutput.putArchiveEntry(manifestEntry)
    backupBuilder.tarOutput.write(serialized)
    backupBuilder.tarOutput.closeArchiveEntry()

    // The manifest entry is already in the tar at this point, so the target-specific importer
    // finishes through a builder that holds it.
    if (whatsAppImportEnabled) {
      val containsWhatsAppIdentifier =
        selector.targetIdentifiersList.any { authInfo -> authInfo.identifier == "com.whatsapp" }
      if (selector.targetIdentifiersList.isNotEmpty() && containsWhatsAppIdentifier) {
        logger.c().y("Import for %s is owned by WhatsAppFileImporter", appId)
        val whatsAppImporter =
          WhatsAppFileImporter(
            sessionId = appId,
            fileStore = whatsAppHelper,
            manifestSource = selector,
            importFinisher = backupBuilder,
            reporter = statusTracker,
            maxBytes = maxBytes,
            resultNotifier = metrics,
            keepOriginalStats = verifyWhatsAppSignatures,
            minSuccessRatio = scaleFactor,
            cleanupOnDiscontinue = reportEarlyDiscontinue,
          )
        fileImporters[appId] = whatsAppImporter
        return
      }
    }

    // Default case: the app's files go straight into the tar builder.
    fileImporters[appId] = backupBuilder
  }

  /** Imports one file of an app; [importAppMetadata] has to be called for the app first. */
  suspend fun importFileData(appId: String, fileData: FileData) {
    logger
      .c()
      .P(
        "importFileData: App %s, data size: %s, metadata size: %s",
        appId,
        fileData.size,
        fileData.metadata?.size,
      )

    val fileImporter =
      fileImporters[appId]
        ?: run {
          logger
            .d()
            .y(
              "importFileData called for app %s without first importing AppContentMetadata",
              appId,
            )
          return
        }

    // Missing or unparsable metadata drops only this file; it is counted in errorCounter and the
    // app's byte totals stay unchanged.
    val metadataBytes =
      fileData.metadata
        ?: run {
          logger.d().v("Missing file metadata")
          errorCounter.increment(FileTransferErrorCode.MISSING_FILE_METADATA, 1)
          return
        }
    val metadata =
      try {
        FileMetadataProto.parseFrom(metadataBytes)
      } catch (e: InvalidProtocolBufferException) {
        logger.d().k(e).v("Failed to parse file metadata")
        errorCounter.increment(FileTransferErrorCode.FILE_METADATA_PARSE_ERROR, 1)
        return
      }

    // Metadata with extraData describes a file that failed on the exporting side, so the file is
    // logged and skipped without touching errorCounter or the totals. A failure state of 0 is
    // logged as 1.
    if (metadata.hasExtraData()) {
      val failureState =
        HashUtils.failureStateOf(metadata.extraData.failureStateValue).takeIf { it != 0 } ?: 1
      val extraData = metadata.extraData
      logger
        .c()
        .P(
          "FileMetadata for app %s has export failure_state:%s, failure_message:%s. Skipping.",
          appId,
          ProtoSetters.failureStateName(failureState),
          extraData.failureMessage,
        )
      return
    }

    val pipe = fileData.fileSource
    try {
      if (pipe != null) {
        // use closes the file source after importFile, whether that call returns or throws.
        pipe.use {
          fileImporter.importFile(
            metadata = metadata,
            sizeBytes = fileData.size,
            fd = pipe.openParcelFileDescriptor(),
          )
        }
      } else if (requireFileSource && fileData.size == 0L) {
        // Use an empty pipe so zero-byte payloads without a file source still get an entry
        val pipeFds = ParcelFileDescriptor.createPipe()
        val readFd = pipeFds[0]
        val writeFd = pipeFds[1]
        writeFd.close()
        readFd.use {
          fileImporter.importFile(
            metadata = metadata,
            sizeBytes = fileData.size,
            fd = readFd,
          )
        }
      } else {
        // Any other file without a source, including nonzero sizes, is counted as missing and
        // skipped.
        logger
          .d()
          .F(
            "Missing file source for payload (id=%s, size=%s)",
            fileData.payloadId,
            fileData.size,
          )
        errorCounter.increment(FileTransferErrorCode.MISSING_FILE_SOURCE, 1)
        return
      }
    } catch (e: IOException) {
      // An IO failure skips only this file; the app's other files and its completion still
      // proceed.
      logger
        .d()
        .k(e)
        .P("Failed to import file (appId=%s, path=%s, size=%s)", appId, metadata.path, fileData.size)
      errorCounter.increment(FileTransferErrorCode.FILE_IMPORT_IO_EXCEPTION, 1)
      return
    } catch (e: InvalidTarEntryException) {
      // Rethrown unless ignoreInvalidEntries is set, in which case the bad entry is counted and
      // skipped.
      if (!ignoreInvalidEntries) {
        throw e
      } else {
        logger
          .d()
          .k(e)
          .P(
            "Failed to import file: invalid TAR entry (appId=%s, path=%s, size=%s)",
            appId,
            metadata.path,
            fileData.size,
          )
        errorCounter.increment(FileTransferErrorCode.INVALID_FILE_PATH_OR_SIZE, 1)
        return
      }
    }

    // Both counters are updated only on success; merge adds to any existing value atomically per
    // key.
    bytesImported.merge(appId, fileData.size, Long::plus)
    filesImported.merge(appId, 1, Long::plus)
  }

  /** Finishes the import of an app and starts the system restore once all apps are done. */
  suspend fun importFileDataDone(appId: String, status: CompletionStatus) {
    logger.c().J("importFileDataDone: App %s, status: %s", appId, status.name)
    var finalStatus = status
    val previousStatus = completedResults[appId]?.status
    if (previousStatus != null) {
      logger
        .e()
        .J(
          "importFileDataDone: App %s is already completed with status: %s. This should not happen.",
          appId,
          previousStatus.name,
        )
      // A discontinued earlier status wins. Example: an earlier DISCONTINUED and a later SUCCESS
      // stay DISCONTINUED, while an earlier SUCCESS and a later DISCONTINUED become DISCONTINUED.
      finalStatus = if (MigrationHelpers.isDiscontinued(previousStatus)) previousStatus else status
    }

    val fileImporter = fileImporters[appId]

    if (fileImporter == null) {
      // With reportEarlyDiscontinue, a discontinue that comes before any importer exists keeps its
      // own status and its mapped reason; otherwise the app is forced to DISCONTINUED with
      // MISSING_FILE_IMPORTER.
      if (reportEarlyDiscontinue && MigrationHelpers.isDiscontinued(finalStatus)) {
        logger
          .c()
          .J(
            "importFileDataDone: App %s discontinued before file importer initialized, status: %s",
            appId,
            finalStatus.name,
          )
        completedResults[appId] = ImportOutcome(finalStatus)
        reportAppFailure(appId, importDoneToReason(finalStatus))
      } else {
        logger
          .d()
          .y("importFileDataDone called for app %s without app data file importer", appId)
        completedResults[appId] =
          ImportOutcome(status = CompletionStatus.DISCONTINUED)
        statusTracker.markFailed(appId, BackupErrorCode.MISSING_FILE_IMPORTER)
      }
      // Even without an importer, the app now has a completedResults entry, so completion is
      // checked here too.
      startSystemRestoreIfAllCompleted()
      return
    }

    val importResult = fileImporter.importDone(finalStatus)
    val importStatus = importResult.status
    // importDone's result is stored as returned, so its status can differ from the finalStatus
    // passed in.
    completedResults[appId] = importResult
    if (importStatus == CompletionStatus.SUCCESS) {
      if (statusTracker.enabled) {
        // Success is added to the progress entry only while the tracker is enabled and already has
        // an entry for the app.
        statusTracker.findAppProgress(appId)?.addSuccess(1)
      }
    } else if (MigrationHelpers.isDiscontinued(importStatus)) {
      val reason = importDoneToReason(importStatus)
      // reportAppFailure writes the mapped reason only if the app has no recorded failure yet.
      reportAppFailure(appId, reason)
    }
    startSystemRestoreIfAllCompleted()
  }

  suspend fun startSystemRestore() {
    val transportComponent = BackupTransportComponents.GMS_TRANSPORT_COMPONENT
    (suspendCoroutineUninterceptedOrReturn<Any?> { BackupTransportsKt.selectBackupTransport(backupManager, transportComponent, it) } as Int).let { transportResult ->
      if (transportResult != 0) {
        logger.d().w("Failed to select GMS backup transport: %s", transportResult)
        markAllAppsAsFailed(BackupErrorCode.SELECT_BACKUP_TRANSPORT_FAILURE)
        return
      }
    }

    val intent =
      Intent(context, SystemRestoreService::class.java).apply {
        putExtra("suw_session_id", suwSessionId)
      }

    try {
      val timeoutDuration = obm.ai(timeoutConfig)
      val result =
        withTimeoutOrNull(timeoutDuration) {
          val restoreJob =
            async(coroutineContext) {
              // complete() returns true for one caller only, so exactly one of onReceive, the
              // binder-failure branch or the finally block unregisters the receiver.
              val completionDeferred = CompletableDeferred<Unit>()
              var registeredReceiver: BroadcastReceiver? = null
              context.binderServiceCall(
                intent = intent,
                flags =
                  Context.BIND_AUTO_CREATE or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                      Context.BIND_ALLOW_ACTIVITY_STARTS
                    } else {
                      0
                    },
              ) { binder ->
                val broadcastReceiver =
                  object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, actionIntent: Intent?) {
                      if (completionDeferred.complete(Unit)) {
                        context?.unregisterReceiver(this)
                      }
                    }
                  }
                val appContext = context.applicationContext
                // Registered before copyDataToDevice, so a completion broadcast sent during that
                // call is still caught.
                appContext.registerReceiver(
                  broadcastReceiver,
                  IntentFilter(Constants.ACTION_SYSTEM_RESTORE_COMPLETED),
                )
                registeredReceiver = broadcastReceiver
                val binderResult = SystemRestoreBinder.asInterface(binder).copyDataToDevice()

                // A nonzero binder result completes the deferred itself, so the await below
                // returns at once instead of waiting for the timeout.
                if (binderResult != 0) {
                  logger.d().y("System restore failed: %s", binderResult)
                  if (completionDeferred.complete(Unit)) {
                    appContext.unregisterReceiver(broadcastReceiver)
                  }
                  markAllAppsAsFailed(BackupErrorCode.SYSTEM_RESTORE_ERROR)
                }
              }
              try {
                completionDeferred.await()
              } finally {
                val receiver = registeredReceiver
                // On timeout or cancellation the deferred is still open, so completing it here
                // both unregisters the receiver and stops a later broadcast from unregistering it
                // again.
                if (receiver != null && completionDeferred.complete(Unit)) {
                  context.applicationContext.unregisterReceiver(receiver)
                }
              }
            }
          restoreJob.await()
        }

      if (result == null) {
        logger.d().v("System restore timed out")
        markAllAppsAsFailed(BackupErrorCode.SYSTEM_RESTORE_TIMEOUT)
      }
    } catch (e: Exception) {
      // Without propagateCancellation, a cancellation of the caller is treated like any other
      // failure and marks every app with SYSTEM_RESTORE_EXCEPTION.
      if (propagateCancellation && e is CancellationException) {
        throw e
      }
      logger.d().k(e).v("System restore failed")
      markAllAppsAsFailed(BackupErrorCode.SYSTEM_RESTORE_EXCEPTION)
    } finally {
      // NonCountedFailureCounter are drained on every path, so each restore attempt logs its file errors once.
      metrics.logNonEmptyMap(ResourceType.RESOURCE_TYPE_APPS, errorCounter.drainCounts())
    }
  }

  suspend fun startSystemRestoreIfAllCompleted() {
    if (!isAllAppsCompleted()) {
      // Wait until every app has finished
      return
    }

    val backupWriter = getBackupWriter()
    // The steps must run in this order: stage the PM backup, prepare the restore, then start it.
    // The first step that fails marks every app and stops the rest.
    if (!backupWriter.stageBackup()) {
      logger.d().v("Failed to stage PM backup")
      markAllAppsAsFailed(BackupErrorCode.PM_BACKUP_STAGE_FAILURE)
      return
    }

    if (!restorePreparer.completeRestore()) {
      logger.d().v("Failed to prepare system restore")
      markAllAppsAsFailed(BackupErrorCode.PREPARE_SYSTEM_RESTORE_FAILURE)
      return
    }

    startSystemRestore()
  }

  fun getCompletedAppIds(): List<String> {
    val finishedIds = completedResults.keys
    return finishedIds.toList()
  }

  fun markAllAppsAsFailed(reason: FailureReason3) {
    // Only apps in appIdentifiers are marked. Each one's outcome is replaced with DISCONTINUED,
    // whatever it was before.
    appIdentifiers.keys.forEach { appId ->
      logger.c().J("Marking app %s as failed, reason: %s", appId, reason)
      statusTracker.markFailed(appId, reason)
      completedResults[appId] =
        ImportOutcome(
          status = CompletionStatus.DISCONTINUED,
        )
    }
  }

  fun reportAppFailure(appId: String, reason: FailureReason3) {
    // Keeps the first recorded failure. When keepDiscontinued is false, any reason collapses to
    // the generic DISCONTINUED, so EXHAUSTED_RETRIES is reported as DISCONTINUED.
    if (statusTracker.appStats(appId).failureCount <= 0) {
      val finalReason = if (!keepDiscontinued) BackupErrorCode.DISCONTINUED else reason
      statusTracker.markFailed(appId, finalReason)
    }
  }

  fun isAllAppsCompleted(): Boolean {
    // Compares counts only, so it becomes true as soon as completedResults has as many keys as
    // appIdentifiers.
    return completedResults.keys.size == appIdentifiers.size
  }
}
