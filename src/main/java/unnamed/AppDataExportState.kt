package unnamed

import java.time.Duration
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.time.withTimeoutOrNull

/** Encapsulates the state and logic for an ongoing data export for a single application. */
class AppDataExportState(
  val primaryChannel: ReceiveChannel<ExportableFile>,
  private val mediaHandler: AppMediaExportHandler,
  private val packageName: String,
  var limit: Int,
  private val retryCount: Int,
) {
  /** A flag indicating that the exploration of this package is complete. */
  var exhausted: Boolean = false
  /**
   * A parallel exploration channel for discovered media files.
   *
   * This channel is started when the primary channel delivers a manifest file.
   */
  private var mediaChannel: ReceiveChannel<ExportableFile>? = null
  /** A flag indicating that the primary exploration channel has finished. */
  private var mediaChannelClosed: Boolean = false
  /** A list of all files received for this package. */
  val exportedFiles: MutableList<ExportableFile> = mutableListOf()

  /**
   * Processes a batch of data from the active exploration channels for this package.
   *
   * @param maxEntries The maximum number of files to process from the channels in this call.
   * @param timeLimit The maximum amount of time to spend processing in this call.
   * @return `true` if the processing finished within [timeLimit], `false` if it timed out.
   */
  suspend fun processChannels(maxEntries: Int, timeLimit: Duration): Boolean {
    // The block returns a Boolean, so the result is null only on timeout. Reaching maxEntries
    // still counts as completed.
    val completed = withTimeoutOrNull(timeLimit) {
      var processedCount = 0

      // This loop processes results from the channels until a limit is reached or all channels
      // are exhausted.
      while (!exhausted) {
        if (processedCount >= maxEntries) {
          break // Stop processing if the batch limit is reached.
        }

        val currentChannelEntry = currentChannel()
        if (currentChannelEntry == null) {
          exhausted = true
          break
        }

        val fileResult = currentChannelEntry.receiveCatching()
        // A channel closed with a cause rethrows that cause. A normal close moves on to the next
        // channel.
        if (fileResult.isClosed) {
          // Re-throw any failure the channel was closed with.
          fileResult.exceptionOrNull()?.let { throw it }
          onChannelExhausted()
        } else {
          val file = fileResult.getOrNull()
          if (file != null) {
            onFile(file, isPrimary = currentChannelEntry == primaryChannel)
            processedCount++
          }
        }
      }
      processedCount >= maxEntries
    }

    // Drain files that are already available without suspending.
    while (!exhausted) {
      val currentChannelEntry = currentChannel()
      if (currentChannelEntry == null) {
        exhausted = true
        break
      }
      val fileResult = currentChannelEntry.tryReceive()
      if (fileResult.isClosed) {
        fileResult.exceptionOrNull()?.let { throw it }
        onChannelExhausted()
        continue
      }
      val file = fileResult.getOrNull() ?: break
      onFile(file, isPrimary = currentChannelEntry == primaryChannel)
    }
    return completed != null
  }

  /**
   * Returns the currently active exploration channel based on the package's state.
   *
   * @return The primary channel if it is not yet closed, otherwise the `mediaChannel`,
   *   which may or may not be started.
   */
  fun currentChannel(): ReceiveChannel<ExportableFile>? =
    if (!mediaChannelClosed) primaryChannel else mediaChannel

  /** Closes all resources associated with this package's exploration. */
  fun close() {
    // Cancelling does not set exhausted.
    primaryChannel.cancel(null)
    mediaChannel?.cancel(null)
  }

  /**
   * Called when the current exploration channel has finished its discovery. It handles the logic
   * for transitioning from the primary channel to the media channel or finishing the job.
   */
  fun onChannelExhausted() {
    if (!mediaChannelClosed) {
      // The primary channel has finished; close it.
      logger
        .atInfo()
        .log("Primary channel closed for package %s", packageName)
      // Setting this flag makes currentChannel return mediaChannel. After that, files arrive with
      // isPrimary false, so no media walk can start later.
      mediaChannelClosed = true
      if (mediaChannel == null) {
        // If no media channel was ever started, this package is now fully exhausted.
        exhausted = true
      }
    } else {
      // The media channel has also finished. The entire discovery for this package is now over.
      logger
        .atInfo()
        .log("Media channel closed for package %s", packageName)
      exhausted = true
    }
  }

  /**
   * Handles a newly discovered file from an exploration channel. It adds the file to the final
   * list for this package and checks if it's a manifest file that should trigger the start of a
   * parallel media file walk.
   *
   * @param file The [ExportableFile] that was just discovered.
   * @param isPrimary True if the file came from the primary exploration channel; false if it came
   *   from a media channel.
   */
  fun onFile(file: ExportableFile, isPrimary: Boolean) {
    // Every file is recorded, including media files, before the manifest check.
    exportedFiles.add(file)
    // If a manifest file is found from the primary channel and no media channel is active yet,
    // start the walk for media files.
    if (isPrimary && mediaChannel == null) {
      val manifest = file.file
      if (AppMediaExportHandler.isManifestFile(manifest)) {
        var walkChannel: ReceiveChannel<ExportableFile>? = null
        if (
          mediaHandler.isFlagOne &&
            mediaHandler.isFlagTwo &&
            mediaHandler.hasAllowedPrefix(packageName) &&
            AppMediaExportHandler.isManifestFile(manifest)
        ) {
          if (!manifest.exists()) {
            AppMediaExportHandler.logger
              .atSevere()
              .log("Manifest file %s does not exist", manifest.absolutePath)
          } else {
            walkChannel =
              mediaHandler.environment.produce<ExportableFile>(capacity = retryCount.compareTo(1).coerceAtLeast(0)) {
                mediaHandler.walkMediaFiles(this, packageName, manifest)
              }
          }
        }
        // When the checks fail or the manifest is missing, this stays null. A later manifest from
        // the primary channel can then try again.
        mediaChannel = walkChannel
      }
    }
  }

  companion object {
    private val logger =
      Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/appdata/exporter/AppDataExportState")
  }
}
