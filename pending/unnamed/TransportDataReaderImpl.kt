package unnamed

import android.content.Context
import com.google.common.base.Stopwatch
import com.google.common.base.Ticker
import com.google.common.flogger.GoogleLogger
import unnamed.ByteString
import `j$`.time.Duration
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.produceIn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Reads the app data that BackupAgents export through the backup transport. */
internal class TransportDataReaderImpl(
  private val transport: TransportBridge,
  private val backupManager: ServiceConnector,
  private val overrideTimeout: Boolean,
  private val timeoutOverrides: PackageTimeoutOverrides,
  private val timingEnabled: Boolean,
  private val expedited: Boolean,
  private val exportConfig: ExportConfig,
  private val context: Context,
  private val coroutineContext: CoroutineScope,
  private val exportDir: File,
  private val clock: Ticker,
) {

  companion object {
    private val logger = GoogleLogger.forEnclosingClass()
  }

  private val metadataCache: ConcurrentHashMap<String, BackupResult> =
    ConcurrentHashMap()

  private val timingResults: ConcurrentHashMap<String, BackupTiming> =
    ConcurrentHashMap()

  // Ensures that only one backup is executing at a time.
  private val lock = Mutex()

  /**
   * Describes an exported [file] of [packageName] by its path relative to the export directory
   * and its path relative to the package's export folder.
   */
  fun createFileEntry(packageName: String, file: File): BackupFileEntry {
    val dir = exportDir
    val relativePath = ByteString.copyFromUtf8(file.relativeTo(dir).path)
    val exportPath = file.relativeTo(File(dir, "$packageName/export/")).path
    return BackupFileEntry(file, relativePath, exportPath)
  }

  /**
   * Runs the BackupAgent export of [packageName] and sends the exported files to [listener].
   *
   * When [timingEnabled] is true, the duration of the export is recorded in [timingResults].
   *
   * @throws BackupException if the backup request does not succeed.
   */
  suspend fun backupWithTiming(packageName: String, listener: SendChannel<File>) {
    transport.setAction(NoneAction::class)
    transport.onFile = { file -> listener.send(file) }
    try {
      if (overrideTimeout) {
        findTimeoutOverride(packageName)?.let {
          logger.c().log("Overriding backup timeout for %s to %s", packageName, it)
          BackupTimeoutSettings.setTimeout(context, it)
        } ?: BackupTimeoutSettings.resetTimeout(context)
      }

      val timing = if (timingEnabled) Stopwatch.createStarted(clock) else null
      val result = requestBackup(listOf(packageName))
      if (timingEnabled && timing != null) {
        timing.f()
        val time = timing.c()
        timingResults[packageName] = BackupTiming(
          result,
          time,
          if (overrideTimeout) findTimeoutOverride(packageName) else null
        )
        logger.c().log(
          "BackupAgent export for %s completed with result=%d in %d ms (%s)",
          packageName,
          result, time.toMillis(), time
        )
      }
      if (result != 0) throw BackupException("requestBackup failed", result, null)
    } finally {
      transport.reset()
      if (overrideTimeout) BackupTimeoutSettings.resetTimeout(context)
    }
  }

  /**
   * Gets the AppContentMetadata about the backup contents or requests a new copy of the metadata.
   *
   * @param packageName The name of the package for which to perform this operation
   * @return AppContentMetadata Metadata of backup contents
   */
  @Throws(FileNotFoundException::class, InvalidManifestException::class)
  suspend fun getAppContentMetadata(packageName: String): AppContentMetadata {
    val value = metadataCache[packageName]
    if (value != null) {
      logger.c().log("Serving cached result for package %s", packageName)
      return value.metadata
    }
    val new = requestBackupForPackage(packageName)
    if (new.metadata !== AppContentMetadata.getDefaultInstance()) metadataCache[packageName] = new
    return new.metadata
  }

  private fun findTimeoutOverride(packageName: String): Duration? {
    val entry =
      timeoutOverrides.overridesList.find { it.packageName == packageName }
        ?: return null
    return ProtoConverter2.toJavaDuration(entry.timeout)
  }

  suspend fun requestBackup(list: List<String>): Int {
    logger.c().log("Requesting backup for: %s", list)
    return suspendCancellableCoroutine {
      val done = AtomicBoolean(false)
      val packages = list.toTypedArray()
      val observer = BackupResultObserver(done, it)
      var status: Int =
        if (backupManager.isConnected()) {
          backupManager.service.requestBackup(packages, observer, null, 0)
        } else {
          -1
        }

      // Ensures callback not needed if synchronous error.
      if (status != 0 && done.compareAndSet(false, true)) {
        it.resume(status)
      }
    }
  }

  /**
   * Starts the export of [packageName] and reads the cross-platform manifest, which must be the
   * first exported file, into the AppContentMetadata.
   *
   * @param packageName Name of package whose backup is requested
   * @return The metadata together with the exported files. On failure, returns empty metadata
   *   and no files.
   */
  @Throws(FileNotFoundException::class, InvalidManifestException::class)
  suspend fun requestBackupForPackage(packageName: String): BackupResult {
    logger.c().log("requestBackupForPackage %s", packageName)
    val exportProducer =
      if (expedited) channelFlow<File> { backupWithTiming(packageName, this) }
      else channelFlow<File> { lock.withLock { backupWithTiming(packageName, this) } }
    val exportChannel = exportProducer.produceIn(coroutineContext)
    try {
      val manifestFile = exportChannel.receive()
      check(manifestFile.name == "_cross_platform_manifest") {
        "First file not a manifest: ${manifestFile.name}"
      }
      val m: AppContentMetadata = FileInputStream(manifestFile).use { stream ->
        val lines = stream.bufferedReader().use { it.readLines() }
        if (lines.size < 5) throw InvalidManifestException("Manifest is incomplete", null)

        val iterator = lines.iterator()
        val version = nextManifestValue(iterator, "manifest version")
        if (version != "1") throw InvalidManifestException("Unsupported file version: $version", null)
        val manifestPackageName = nextManifestValue(iterator, "package name")
        val platform = nextManifestValue(iterator, "platform")
        val platformSpecificParamsCount = nextManifestInt(iterator, "platform specific params count")
        val platformSpecificParamsList = buildList {
          repeat(platformSpecificParamsCount) {
            val bundleId = nextManifestValue(iterator, "bundle id")
            val teamId = nextManifestValue(iterator, "team id")
            val contentVersion = nextManifestValue(iterator, "content version")
            add(PlatformSpecificParams(bundleId, teamId, contentVersion))
          }
        }
        val signatureHashCount = nextManifestInt(iterator, "signature hash count")
        val signatureHashes = buildList {
          repeat(signatureHashCount) {
            add(srs.a(nextManifestValue(iterator, "signature hashes")))
          }
        }
        val manifest =
          AppManifest(manifestPackageName, platform, platformSpecificParamsList, signatureHashes)

        AppContentMetadata.newBuilder()
          .setContentVersion(
            manifest.platformSpecificParams
              .firstOrNull { it.contentVersion.isNotEmpty() }?.contentVersion ?: ""
          )
          .setSignatureHash(manifest.signatureHashes.firstOrNull()?.let { srs.b(it) } ?: "")
          .addAllAppIdentifiers(
            manifest.platformSpecificParams.map {
              AppIdentifier.newBuilder()
                .setBundleId(it.bundleId)
                .setTeamId(it.teamId)
                .build()
            }
          )
          .build()
      }

      val resultChannel: ReceiveChannel<BackupFileEntry>?
      val entries: Deferred<List<BackupFileEntry>>
      if (timingEnabled) {
        resultChannel = coroutineContext.produce(capacity = Channel.UNLIMITED) {
          for (file in exportChannel) {
            send(createFileEntry(packageName, file))
          }
        }
        entries = CompletableDeferred(emptyList())
      } else {
        entries = coroutineContext.async {
          exportChannel.toList().map { createFileEntry(packageName, it) }
        }
        resultChannel = null
      }

      return BackupResult(m, entries, resultChannel)
    } catch (t: Exception) {
      if (t is CancellationException) throw t
      logger.d().withCause(t).log("Could not extract backup metadata")
      exportChannel.cancel(CancellationException("Failed to extract metadata", t))
      return BackupResult(
        AppContentMetadata.getDefaultInstance(),
        CompletableDeferred(emptyList()),
        Channel<BackupFileEntry>().apply { close() }
      )
    }
  }
}
