/*
 * Drives app backups through the Android backup manager and turns each app's backup file stream
 * into metadata plus exportable files. requestBackupForPackage starts a file flow, bound or
 * unbound depending on legacyMode, and reads the first file as a line-based manifest into a
 * SelectorRecord. It hands the remaining files on as ExportableFile values, either as a channel or
 * as a deferred list depending on timingEnabled. getAppContentMetadata caches good results per
 * package. executeBackupWithTiming wraps a single-package requestBackup with timeout overrides,
 * optional timing and cleanup, and requestBackup turns the manager's callback-based request into a
 * suspending call.
 */
package unnamed

import android.app.backup.BackupManager
import android.app.backup.BackupTransport
import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.time.Duration
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Requests backups of apps through the [BackupManager] and reads the
 * cross-platform manifest and the exported files of each app.
 */
class TransportDataReader(
    @JvmField val backupSession: CrossPlatformBackupTransport,
    @JvmField val backupManager: BackupManagerWrapper,
    private val packageConfigs: ScheduleList,
    private val timingEnabled: Boolean,
    private val legacyMode: Boolean,
    @JvmField val retryEnabled: Boolean,
    val resultStore: AppServiceBinder,
    private val context: Context,
    private val dispatcher: CoroutineScope,
    private val rootDir: File,
    private val timerFactory: TimerFactory
) {

  /**
   * Filled only by getAppContentMetadata, and only with results whose metadata is not the
   * placeholder.
   */
  val metadataCache = ConcurrentHashMap<String, AppBackupContent>()

  /**
   * Written only when timingEnabled is set, one entry per package name; a later run for the same
   * package replaces the entry.
   */
  @JvmField val backupTimings = ConcurrentHashMap<String, BackupAgentMetrics>()

  @JvmField val sessionState = Mutex()

  /**
   * The session must be in BackupAgentService mode, and the installed BackupRunner carries the
   * channel that receives the extracted files. A non-TRANSPORT_OK overall status becomes an
   * IndexedException carrying that status.
   */
  suspend fun executeBackupWithTiming(packageName: String, action: SendChannel<File>) {
    backupSession.requireMode(BackupAgentService::class)
    backupSession.state = BackupRunner(action, null)

    try {
      // Null means packageConfigs has no entry for this package, so any override left by an
      // earlier package is cleared rather than reused.
      val packageTimeout = getTimeoutOverride(packageName)
      if (packageTimeout != null) {
        LOGGER.atInfo().log("Overriding backup timeout for %s to %s",
            packageName, packageTimeout)
        BackupAgentTimeouts.INSTANCE.setFullBackupTimeout(context, packageTimeout)
      } else {
        BackupAgentTimeouts.INSTANCE.clearFullBackupTimeout(context)
      }

      // The stopwatch covers only the requestBackup call below.
      val timer =
          if (timingEnabled) Stopwatch.createStarted(timerFactory) else null
      val backupResult = requestBackup(listOf(packageName))
      val result = backupResult.status

      if (timer != null) {
        timer.stop()
        val getBackupAgentExportTime = timer.elapsed()
        // The timeout is looked up again here, giving the same value as above while packageConfigs
        // is unchanged.
        backupTimings[packageName] = BackupAgentMetrics(
            result,
            getBackupAgentExportTime,
            getTimeoutOverride(packageName)
        )
        LOGGER.atInfo().log("BackupAgent export for %s completed with result=%d in %d ms (%s)",
            packageName, result, getBackupAgentExportTime.toMillis(), getBackupAgentExportTime)
      }

      if (result != BackupTransport.TRANSPORT_OK) {
        throw IndexedException("requestBackup failed", result, null)
      }
    } finally {
      // The finally block runs on success, on the thrown IndexedException and on cancellation, so
      // extraction stops and no timeout override outlives this call.
      backupSession.stopExtractingFiles()
      BackupAgentTimeouts.INSTANCE.clearFullBackupTimeout(context)
    }
  }

  /**
   * The DEFAULT_INSTANCE check uses identity, so a failed extraction is never cached and is tried
   * again on the next call. Two concurrent calls for an uncached package each run a backup, and
   * the later write to the map wins.
   */
  suspend fun getAppContentMetadata(packageName: String) : SelectorRecord {
    val cachedData = metadataCache.get(packageName)
    if (cachedData != null) {
      LOGGER.atInfo().log("Serving cached result for package %s", packageName)
      return cachedData.metadata
    }
    val appContent = requestBackupForPackage(packageName)
    if (appContent.metadata !== SelectorRecord.DEFAULT_INSTANCE) metadataCache[packageName] = appContent
    return appContent.metadata
  }

  /**
   * Example: with rootDir /r, packageName com.a and manifestFile /r/com.a/export/x/y, fileId is
   * built from "com.a/export/x/y" and path is "x/y". A file outside the export folder gives a path
   * starting with "..".
   */
  fun createExport(
      packageName: String,
      manifestFile: File): ExportableFile {
    // fileId is the path of the file relative to the root directory.
    val fileId = FileIdentifier.fromString(
        manifestFile.relativeTo(rootDir).path)
    val path = manifestFile.relativeTo(
        File(rootDir, "$packageName/export/")).path

    return ExportableFile(manifestFile, fileId, path)
  }

  /**
   * Requests the backup of the given packages.
   *
   * @param packages Packages to be backed up.
   * @return The overall status and the status of each package.
   */
  suspend fun requestBackup(packages: List<String>): RequestBackupResult =
      suspendCancellableCoroutine<RequestBackupResult> { cont ->
    LOGGER.atInfo().log("Requesting backup for: %s", packages)
    // The flag is handed to the observer as well, so the compare-and-set below resumes the
    // continuation only if the flag has not already been set.
    var finished = AtomicBoolean(false)

    var statuses =
        Collections.synchronizedMap(LinkedHashMap<String, Int>())
    val packageArray = packages.toTypedArray()
    val observer = BackupResultObserver(statuses, finished, cont)
    // With backup disabled, -1 stands in for the manager's return value; it differs from
    // BackupManager.SUCCESS, so the coroutine resumes at once with an empty status map.
    val result = if (!backupManager.isBackupEnabled()) {
      -1
    } else {
      backupManager.backupManager.requestBackup(packageArray, observer, null, 0)
    }

    // On SUCCESS, the continuation is left for the observer, which received cont, statuses and the
    // flag.
    if (result != BackupManager.SUCCESS && finished.compareAndSet(false, true)) {
      cont.resume(RequestBackupResult(result, emptyMap()))
    }
  }

  /**
   * Requests the backup once more for the packages of [result] whose status
   * is retryable, and logs the packages that still fail.
   */
  suspend fun retryBackupForFailedPackages(result: RequestBackupResult) {
    // Only per-package statuses are checked, so a failure in the overall status alone triggers no
    // retry.
    val packagesToRetry = result.packageStatuses.filter { isRetryableStatus(it.value) }
    if (packagesToRetry.isEmpty()) {
      return
    }
    LOGGER.atSevere().log("Retrying backup for failed packages: %s", packagesToRetry)
    // There is exactly one retry; a package that still fails is only logged, and no exception is
    // thrown.
    val retryResult = requestBackup(packagesToRetry.keys.toList())
    val resultStatus = retryResult.status

    if (resultStatus != BackupTransport.TRANSPORT_OK) {
      LOGGER.atSevere().log("requestBackup retry failed with status=%d", resultStatus)
      return
    }

    val stillFailedPackages = retryResult.packageStatuses.filter { isRetryableStatus(it.value) }
    if (stillFailedPackages.isNotEmpty()) {
      LOGGER.atSevere()
          .log("Giving up on backup after retry for packages: %s",
              stillFailedPackages)
    }
  }

  /**
   * Only the single status value -2003 counts as retryable; every other value is skipped.
   */
  private fun isRetryableStatus(status: Int): Boolean {
    return status == -2003
  }

  /**
   * Starts the backup of the given app and reads its cross-platform manifest.
   *
   * @param packageName The app package to back up.
   * @return The app's metadata and its exported files, or a placeholder if the
   *   metadata could not be extracted.
   */
  suspend fun requestBackupForPackage(packageName: String): AppBackupContent {
    LOGGER.atInfo().log("requestBackupForPackage %s", packageName)

    val files: Flow<File> = if (legacyMode) {
      flow { emitAll(extractBackupFilesWithoutBinding(packageName)) } // guess: legacy mode extracts without binding the app
    } else {
      flow { emitAll(extractBackupFiles(packageName)) }
    }
    // produceIn starts collecting in dispatcher at once. This channel is the only source of both
    // the manifest and the export files, so every file after the first receive is export data.
    val fileChannel = files.produceIn(dispatcher)

    try {
      // The first file received has to be the manifest.
      val manifestFile = fileChannel.receive()
      // Any other first file cancels the whole read through the catch block below.
      if (manifestFile.name != "_cross_platform_manifest") {
        throw IllegalStateException(
            "First file not a manifest: " + manifestFile.name);
      }

      val metadataProto = FileInputStream(manifestFile).use { stream ->
        val lines = stream.bufferedReader().use { reader -> reader.readLines() }
        // Layout: version, package name, platform, a params count N, then N groups of bundle id,
        // team id and content version, then a hash count M and M hash lines. With N and M both
        // zero the file has five lines, the smallest valid size.
        if (lines.size < 5) {
          throw ManifestFormatException("Manifest is incomplete", null)
        }
        val iterator = lines.iterator()
        val version = readManifestString(iterator, "manifest version")
        if (version != "1") {
          throw ManifestFormatException("Unsupported file version: $version", null)
        }
        val manifestPackageName = readManifestString(iterator, "package name")
        val platform = readManifestString(iterator, "platform")
        val paramsCount = readManifestInt(iterator, "platform specific params count")
        val platformParams = buildList {
          repeat(paramsCount) {
            val bundleId = readManifestString(iterator, "bundle id")
            val teamId = readManifestString(iterator, "team id")
            val contentVersion = readManifestString(iterator, "content version")
            add(PlatformSpecificParams(bundleId, teamId, contentVersion))
          }
        }
        val hashCount = readManifestInt(iterator, "signature hash count")
        val signatureHashes = buildList {
          repeat(hashCount) {
            add(BytesCodec.decode(readManifestString(iterator, "signature hashes")))
          }
        }
        val manifest = CrossPlatformManifest(
            manifestPackageName, platform, platformParams, signatureHashes)

        // Example: params with content versions "" and "7" give content version "7"; with M zero
        // the signature hash is "". Only the first hash is kept, while every params entry becomes
        // an AppIdentifier.
        val firstWithContentVersion =
            manifest.platformParams.firstOrNull { it.contentVersion.isNotEmpty() }
        SelectorRecord.builder()
            .setContentVersion(firstWithContentVersion?.contentVersion ?: "")
            .setSignatureHash(
                manifest.signatureHashes.firstOrNull()?.let { BytesCodec.encode(it) } ?: "")
            .addAllAppIdentifiers(manifest.platformParams.map { params ->
              AppIdentifier.builder()
                  .setBundleId(params.bundleId)
                  .setTeamId(params.teamId)
                  .build()
            })
            .build() as SelectorRecord
      }

      val exportFiles: Deferred<List<ExportableFile>>
      val exportChannel: ReceiveChannel<ExportableFile>?
      if (timingEnabled) {
        // Unlimited capacity means send never suspends, so this producer drains fileChannel even
        // before anyone reads the export channel.
        exportChannel = dispatcher.produce(capacity = Int.MAX_VALUE) {
          for (file in fileChannel) {
            send(createExport(packageName, file))
          }
        }
        // In this mode callers get files only through exportChannel; the deferred is already
        // complete with an empty list.
        exportFiles = CompletableDeferred(emptyList())
      } else {
        // The list completes only after the extraction flow ends and every remaining file has been
        // received.
        exportFiles = dispatcher.async {
          fileChannel.toList().map { file -> createExport(packageName, file) }
        }
        exportChannel = null
      }

      return AppBackupContent(
          metadata = metadataProto,
          exportFiles = exportFiles,
          exportFiles_ = exportChannel
      )
    } catch (e: Exception) {
      // Rethrown so that cancelling the caller is not turned into a placeholder result.
      if (e is CancellationException) {
        throw e
      }
      LOGGER.atWarning()
          .withCause(e)
          .log("Could not extract backup metadata");
      // Cancelling the channel returned by produceIn also cancels the flow collection, which stops
      // the extraction of files that nobody will read.
      fileChannel.cancel(
          CancellationException("Failed to extract metadata", e))

      // Provide a placeholder channel that is already closed.
      return AppBackupContent(
          /*metadata=*/ SelectorRecord.DEFAULT_INSTANCE,
          /*exportFiles=*/ CompletableDeferred(emptyList()),
          /*exportFiles_=*/ Channel<ExportableFile>()
              .apply { close() }
      )
    }
  }

  /** The package's backup files, extracted while its app is bound (ExtractBackupFilesCoroutine kind 1). */
  fun extractBackupFiles(packageName: String): Flow<File> =
    channelFlow(ExtractBackupFilesCoroutine(this, packageName, null, 1) as suspend ProducerScope<File>.() -> Unit)

  /** The package's backup files, extracted without binding its app (ExtractBackupFilesCoroutine kind 0). */
  fun extractBackupFilesWithoutBinding(packageName: String): Flow<File> =
    channelFlow(ExtractBackupFilesCoroutine(this, packageName, null, 0) as suspend ProducerScope<File>.() -> Unit)

  /** The estimated backup sizes of the eligible packages (getEstimatedBackupSizes: RequestBackupContinuation). */
  fun estimateBackupSizes(packages: List<String>): Flow<Any?> =
    channelFlow(RequestBackupContinuation(this, packages, null) as suspend ProducerScope<Any?>.() -> Unit)

  private fun getTimeoutOverride(packageName: String): Duration? {
    // The first entry with a matching name wins, so duplicates after it are ignored.
    val packageConfig = packageConfigs.entries.firstOrNull {
      it.name == packageName
    } ?: return null // Default timeout
    val schedule = packageConfig.schedule
    return ProtoHelpers.toDuration(schedule)
  }

  companion object {
    @JvmField
    val LOGGER: AppLogger = AppLogger.forName(
        "com/google/android/apps/restore/osmigration/data/appdata/exporter/TransportDataReaderImpl")
  }
}
