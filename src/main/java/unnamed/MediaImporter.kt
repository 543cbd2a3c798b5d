/*
 * Imports migrated photos and videos into device storage by pairing parsed metadata with file
 * payloads, grouped in MediaGroup objects keyed by each item's title. processFciMetadata fills
 * groups with metadata. processFciMetadataDone then caches each group's result and returns the
 * serialized items to request. runImport copies or attaches each arriving payload and imports a
 * group once its sources are valid. finish imports any groups still left, waits for pending Google
 * Photos syncs, reports summary counts and returns the statistics snapshot. The mutable
 * mediaGroups map and the counters are shared by every call, and the Google Photos path only works
 * after prepare has run.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import java.io.DataOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

/**
 * Two flags change the control flow. With dedupeMedia off, importedGroupIds records finished
 * groups so late payloads are dropped, and finish imports leftovers without checking them. With
 * googlePhotoImportConfig on, each imported file is scanned asynchronously and synced in a child
 * coroutine instead of inline.
 */
class MediaImporter(
  val context: Context,
  private val clock: ContentGateway,
  private val coroutineContextHolder: CoroutineScope,
  appInterfaceSupplier: TargetServiceClientFactory,
  googleServicesManagerFactory: ExportTaskFactory,
  private val componentNameCache: Long,
  private val supportedOperationService: AppContext,
  private val donateMediaToGooglePhotos: Boolean,
  private val apiClient: ApiClient,
  private val fileSystemMediaScanner: BatchMediaScanner,
  private val googlePhotoImportConfig: Boolean,
  private val googlePhotoImportKeepOriginals: Boolean,
  private val googlePhotoImportReportFailure: Boolean,
  groupFileSources: Boolean,
  private val importCaptureTime: Boolean,
  private val dedupeMedia: Boolean,
  private val setRestoreMode: Boolean,
  private val verifyImport: Boolean,
  ) : FileImportHandler, UuidCallback, ImportRunner, FciMetadataPreprocessor {

  private val coroutineContext: CompletableJob = Job()
  /**
   * Set only by prepare. Until prepare runs it stays false, so syncToGooglePhotos does nothing and
   * finish skips capabilityRequester.finish.
   */
  private var googlePhotosSupported = false
  /**
   * Receives the session id through onUuid and one metadata-only FileData per imported item from
   * syncToGooglePhotos. The descriptor it is built from depends on groupFileSources.
   */
  private val capabilityRequester: SystemAppFileImporter = googleServicesManagerFactory.createTransferTask(MigrationDataUtil.photosDescriptor(groupFileSources), SwitchSupplier(appInterfaceSupplier, 2))
  /**
   * An empty type name gives the top of public external storage. pathResolver places target
   * directories under this root.
   */
  private val photosRoot: Path = Environment.getExternalStoragePublicDirectory("").toPath()
  /**
   * Passed to every MediaGroup, and also used as the directory for motion-photo temp files in
   * importMotionPhoto.
   */
  private val dcimPath: Path = this.photosRoot.resolve(Environment.DIRECTORY_DCIM)
  private val coroutineScopeHolder: CoroutineScope = CoroutineScope(coroutineContextHolder.coroutineContext + this.coroutineContext)
  private val pathResolver = TargetPathResolver(this.photosRoot, supportedOperationService.allowedPackages, this.donateMediaToGooglePhotos)
  private val mediaWriter = MediaFileWriter(context, clock, componentNameCache, googlePhotoImportConfig, googlePhotoImportKeepOriginals, setRestoreMode)
  private val summaryBuilder = NonCountedFailureCounter()
  private val statistics = ImporterCounter()
  /**
   * Incremented on every runImport call, including calls that fail early, and passed to
   * progressCallback.
   */
  private var fileCount = 0
  /**
   * Counts every processFciMetadata call, including payloads that fail to parse. getState returns
   * it.
   */
  private var metadataCount = 0
  /**
   * Keyed by MediaItem2.title. Entries are added in processFciMetadata and removed when the group
   * is imported in runImport, resolved in processFciMetadataDone, or drained in finish.
   */
  private val mediaGroups: MutableMap<String, MediaGroup> = mutableMapOf()
  /**
   * Null when dedupeMedia is set, which makes every ?. call on it a no-op in that mode. Otherwise
   * it is a concurrent set of group ids that were already imported or resolved.
   */
  private val importedGroupIds: MutableSet<String>? = if (this.dedupeMedia) null else ConcurrentHashMap.newKeySet<String>()
  /**
   * Captured by each MediaGroup when it is created, so groups created before setSourceDeviceInfo
   * keep null.
   */
  private var statusListener: SnapshotRecord? = null

  init {
    // Reading the field forces MotionPhotoCreatorConstants to initialize when the importer is
    // constructed.
    MotionPhotoCreatorConstants.LOGGER
  }

  /**
   * Per-type tallies of what was imported or skipped. finish logs them.
   */
  private val counters = MediaSummary()

  // Distinct burst identifiers seen so far.
  private val seenIdentifiers: MutableSet<String> = LinkedHashSet()

  /**
   * Updates the counters before the write, so an asset is counted even if the insert later fails.
   * A non-empty burstId raises the burst total and sets groups to the number of distinct ids seen.
   * For example, ids "a", "a", "b" give a total of 3 and groups of 2.
   */
  private suspend fun importMediaAsset(mediaResult: MediaResult): MediaImportState {
    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "importMedia",
        432,
        "MediaImporter.kt",
      ).J("Saving media asset id: %s Target path: %s", mediaResult.mediaAsset.title, mediaResult.targetFile.path)
    // forNumber returns null for an unknown number. UNRECOGNIZED is not the photo type, so such
    // assets are counted as videos.
    val assetType = MediaAssetType.forNumber(mediaResult.mediaAsset.count) ?: MediaAssetType.UNRECOGNIZED
    if (assetType == MediaAssetType.MEDIA_ASSET_TYPE_PHOTO) {
      this.counters.photos++
    } else {
      this.counters.videos++
    }

    val kind = MediaAssetSubtype.forNumber(mediaResult.mediaAsset.kind) ?: MediaAssetSubtype.UNRECOGNIZED
    if (kind == MediaAssetSubtype.MEDIA_ASSET_SUBTYPE_SCREENSHOT) {
      this.counters.screenshots++
    }

    val burstId = mediaResult.mediaAsset.burstId
    if (burstId.length > 0) {
      this.counters.burst.total++
      seenIdentifiers.add(burstId)
      this.counters.burst.groups = seenIdentifiers.size
    }
    return if (mediaResult.rawFileSource != null) {
      this.mediaWriter.insertFromSource(mediaResult.rawFileSource, mediaResult.targetFile, mediaResult.mediaAsset)
    } else {
      this.mediaWriter.insert(mediaResult.sourceFile, mediaResult.targetFile, mediaResult.mediaAsset)
    }
  }

  /**
   * Forwards the session id to the Google Photos importer.
   */
  override fun onUuid(uuid: UUID) {
    this.capabilityRequester.sessionId = uuid
  }

  /**
   * Records whether the Google Photos importer reports SUPPORTED. The capability it returns is
   * SUPPORTED whatever that status is, so media import goes ahead and only the syncing step
   * depends on the status.
   */
  override suspend fun prepare(): MigrationCapability {
    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "checkCapability",
        151,
        "MediaImporter.kt",
      ).v("checkCapability called")
    val capability = this.capabilityRequester.prepare()
    val status = capability.status
    this.googlePhotosSupported = status == SupportState.SUPPORTED
    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "checkCapability",
        154,
        "MediaImporter.kt",
      ).y("Google photo system app api status: %s", status)
    return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
  }

  /**
   * Imports every group still in mediaGroups. With dedupeMedia off, every leftover group is
   * imported and its id recorded, and temp cleanup is deferred to a launched coroutine. With
   * dedupeMedia on, a group that never received a requested file counts as FILE_NOT_RECEIVED
   * instead of being imported. Afterwards the method waits for background syncs, closes the Google
   * Photos session and reports the summary.
   */
  override suspend fun finish(completionStatus: CompletionStatus): ImportResult2 {
    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "importDone",
        463,
        "MediaImporter.kt",
      ).y("importDone called with status: %s", completionStatus)
    val groups: List<MediaGroup>?
    if (!this.dedupeMedia) {
      groups = this.mediaGroups.values.toList()
      for (group in groups) {
        logger.d()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importDone",
            490,
            "MediaImporter.kt",
          ).y("Unfinished media group: %s. Try to import at the importDone.", group.groupId)

        this.importMediaGroupResult(group.result, group)
        this.importedGroupIds?.add(group.groupId)
      }
      this.mediaGroups.clear()
    } else {
      groups = null
      val iterator = this.mediaGroups.values.iterator()
      while (iterator.hasNext()) {
        val group = iterator.next()
        // Removing through the iterator is the only way to drop map entries during this loop
        // without a ConcurrentModificationException. Each group leaves the map before it is
        // imported.
        iterator.remove()
        // reliable is set to true only in runImport, when a requested file for the group arrives.
        if (!group.reliable) {
          logger.e()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
              "importDone",
              475,
              "MediaImporter.kt",
            ).y("Media group %s has not received any file. Skipping import.", group.groupId)
          this.statistics.addFailure(ImportError2.FILE_NOT_RECEIVED, 1)
        } else {
          logger.e()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
              "importDone",
              480,
              "MediaImporter.kt",
            ).y("Unfinished media group: %s. Try to import at the importDone.", group.groupId)

          this.importMediaGroupResult(group.result, group)
          this.cleanTempFiles(group)
        }
      }
    }

    // In async mode, imports launched sync coroutines that wait on scan results. Flushing the
    // scanner lets those scans complete, and joining the job's children makes the syncs finish
    // before capabilityRequester.finish is called.
    if (this.googlePhotoImportConfig) {
      this.fileSystemMediaScanner.flush()
      // Only the children that exist at this moment are joined.
      val list = this.coroutineContext.children.toList()
      list.joinAll()
    }
    if (this.googlePhotosSupported) {
      val importResult = this.capabilityRequester.finish(completionStatus)
      logger.c()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "importDone",
          502,
          "MediaImporter.kt",
        ).y("GooglePhotoImporter result: %s", importResult)
      // The failure count is added to the summary only when reporting is enabled and the count is
      // positive.
      if (this.googlePhotoImportReportFailure && importResult.failureCount > 0) {
        this.summaryBuilder.increment(ImportMetric.GOOGLE_PHOTOS_IMPORT_FAILURE, importResult.failureCount)
      }
    }
    // With dedupeMedia on, temp files were already cleaned during the loop, so reporting runs
    // inline. Otherwise cleanup and reporting run in a coroutine on the caller's scope and may
    // complete after finish returns.
    if (this.dedupeMedia) {
      reportSummary()
    } else {
      this.coroutineContextHolder.launch {
        groups?.forEach { cleanTempFiles(it) }
        reportSummary()
      }
    }

    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "importDone",
        518,
        "MediaImporter.kt",
      ).y("Media summary: %s", this.counters)
    // In this mode files were not handed to fileSystemMediaScanner, so the camera and screenshot
    // directories are scanned once here, with no MIME types and no callback.
    if (!this.googlePhotoImportConfig) {
      MediaScannerConnection.scanFile(this.context, listOf(this.pathResolver.cameraDir, this.pathResolver.screenshotDir).map { it.toAbsolutePath().toString() }.toTypedArray(), null, null)
    }
    return this.statistics.snapshot()
  }

  /**
   * Turns a group's result into one statistics entry. SkippedResult counts as a skip and
   * NoopResult as a failure, while media and motion results are written and then classified by the
   * state the writer returns. Any exception counts as IMPORT_EXCEPTION, except a
   * CancellationException when verifyImport is set. On the JVM, coroutine cancellation uses that
   * type, so with verifyImport set the cancellation reaches the caller.
   */
  suspend fun importMediaGroupResult(result: ImportResult?, group: MediaGroup) {
    val importState: MediaImportState?
    val mediaAsset: MediaItem2
    try {
      when (result) {
        is MediaResult -> {
          importState = this.importMediaAsset(result)
          mediaAsset = result.mediaAsset
        }

        is MotionPhotoResult -> {
          importState = this.importMotionPhoto(result)
          mediaAsset = result.mediaAsset
        }
        is SkippedResult -> {
          this.statistics.addSkipped(ImportSkipReason.IMPORT_GROUP_RESULT_SKIPPED, 1)
          return
        }

        is NoopResult -> {
          logger.d()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
              "importMediaGroupResultAndIncreaseCounter",
              612,
              "MediaImporter.kt",
            ).y("Failed to import media group %s: invalid group result", group.groupId)
          this.statistics.addFailure(ImportError2.IMPORT_GROUP_RESULT_ERROR, 1)
          return
        }

        else -> {
          // A null result or any other subtype lands here. The throw happens inside the try, so it
          // is counted as IMPORT_EXCEPTION rather than propagated.
          throw NoWhenBranchMatchedException()
        }
      }
    } catch (e: Exception) {
      if (this.verifyImport && e is CancellationException) {
        throw e
      }
      logger.e()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "importMediaGroupResultAndIncreaseCounter",
          621,
          "MediaImporter.kt",
        ).y("Failed to import media group: %s", group.groupId)
      this.statistics.addFailure(ImportError2.IMPORT_EXCEPTION, 1)
      return
    }

    when (importState) {
      is IgnoredResult -> this.statistics.addSkipped(importState.ignoreReason, 1)
      is FailedResult2 -> {
        logger.e()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importMediaGroupResultAndIncreaseCounter",
            669,
            "MediaImporter.kt",
          ).J("Failed to insert media group %s, reason: %s", group.groupId, importState.failureReason)
        this.statistics.addFailure(importState.failureReason, 1)
      }

      is AssetReference -> {
        // A non-positive timestamp is only recorded in the summary; the item still counts as a
        // success below.
        if (importState.nonPositiveTimestamp) {
          logger.e()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
              "importMediaGroupResultAndIncreaseCounter",
              631,
              "MediaImporter.kt",
            ).y("Import a target file %s with non-positive timestamp.", importState.targetPath)
          this.summaryBuilder.increment(ImportMetric.NON_POSITIVE_TIMESTAMP, 1)
        }
        // In async mode, success is counted right away, without waiting for the scan or the sync.
        // The sync runs in a child of coroutineContext using the URI produced by the scan.
        // Otherwise the writer's mediaUri is used inline.
        if (this.googlePhotoImportConfig) {
          val scanJob = this.fileSystemMediaScanner.scanFileAsync(importState.targetPath)
          this.coroutineScopeHolder.launch {
            syncToGooglePhotos(scanJob.await(), mediaAsset, importState.targetPath)
          }
          this.statistics.addSuccess(1)
        } else {
          this.syncToGooglePhotos(importState.mediaUri, mediaAsset, importState.targetPath)
          this.statistics.addSuccess(1)
        }
      }

      null -> throw NoWhenBranchMatchedException()
    }
  }

  /**
   * Only logs the call. Failures are counted per group elsewhere, so the per-file count passed in
   * is ignored.
   */
  override fun reportProgress(count: Int) {
    logger.e()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "incrementFailureCount",
        561,
        "MediaImporter.kt",
      ).w("IncrementFailureCount count (%d) is ignored in MediaImporter because the failure count is counted by group. We should not count the failure count by individual file.", count)
  }

  override fun getState(): Int {
    return this@MediaImporter.metadataCount
  }

  /**
   * Adds one parsed metadata item to its group, creating the group on first sight of a title.
   * Items are dropped, without a failure count, when they are not photos or videos, when the group
   * already has a cachedResult, or when the asset key is empty. Unparsable bytes count as
   * PROTO_PARSE, and items with flag bit 0x40000 set are recorded as export failures.
   */
  override suspend fun processFciMetadata(metadataBytes: ByteArray) {
    logger.c().every(100).l(
      "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
      "processFciMetadata",
      159,
      "MediaImporter.kt",
    ).v("processFciMetadata called")
    this.metadataCount++
    val mediaItem: MediaItem2
    try {
      mediaItem = MediaItem2.parseFrom(metadataBytes)
    } catch (e: InvalidProtocolBufferException) {
      logger.e()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "processFciMetadata",
          165,
          "MediaImporter.kt",
        ).v("Failed to parse metadata.")
      this.statistics.addFailure(ImportError2.PROTO_PARSE, 1)
      return
    }
    if ((mediaItem.flags and 0x40000) != 0) {
      val error = mediaItem.owner
      logger.c()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "processFciMetadata",
          172,
          "MediaImporter.kt",
        ).y("The media asset has export failure: %s. Skipping import.", error)
      this.statistics.recordExportFailure(error, ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS)
      return
    }
    if (!MediaAssetExtensionsKt.isPhotoOrVideo(mediaItem)) {
      logger.c()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "processFciMetadata",
          179,
          "MediaImporter.kt",
        ).y("The media asset type is neither photo nor video. Skipping import. This is usually a plist or aae file for edited assets.: %s. ", mediaItem.path)
      return
    }
    // The group captures statusListener and the config flags at creation, so later changes to
    // statusListener do not reach existing groups.
    val mediaGroup = this.mediaGroups.get(mediaItem.title) ?: MediaGroup(mediaItem.title, this.pathResolver, this.dcimPath, this.componentNameCache, this.supportedOperationService.allowedPackages, this.statusListener, this.importCaptureTime, this.googlePhotoImportKeepOriginals, this.summaryBuilder, this.dedupeMedia).also { this.mediaGroups.put(mediaItem.title, it) }
    if ((mediaItem.flags and 0x40000) != 0) {
      val failureReason = ProtoEnums.numberOf(mediaItem.owner.width)
      if (failureReason != 0 && failureReason == 7) {
        MediaGroup.logger.c()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup",
            "addMetadata",
            57,
            "MediaGroup.kt",
          ).y("Ignoring endpoint_not_ready MediaAsset for group %s", mediaGroup.groupId)
        return
      }
    }
    // cachedResult is set by processFciMetadataDone, so metadata arriving after that call is
    // ignored.
    if (mediaGroup.cachedResult != null) {
      MediaGroup.logger.d()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup",
          "addMetadata",
          63,
          "MediaGroup.kt",
        ).y("Media group %s has processed all metadatas but received a new metadata", mediaGroup.groupId)
      return
    }
    val assetFileKey = mediaGroup.getAssetFileKey(mediaItem)
    if (assetFileKey.isEmpty()) {
      MediaGroup.logger.d()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup",
          "addMetadata",
          68,
          "MediaGroup.kt",
        ).y("id %s has empty identifier", mediaGroup.groupId)
      return
    }
    // A second item with the same key overwrites the first, so the last metadata received wins.
    mediaGroup.assets[assetFileKey] = mediaItem
  }

  /**
   * Handles one file payload. Each early exit closes the payload, and most also record a failure.
   * A requested file is either attached to the cached MediaResult of a live-photo group or copied
   * to the group's temp path. Once every source the cached result needs is valid, the group is
   * imported, its temp files are deleted and the group is removed.
   */
  override suspend fun runImport(fileData: FileData, progressCallback: (Int) -> Unit) {
    logger.c().every(100).l(
      "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
      "importFileData",
      273,
      "MediaImporter.kt",
    ).v("importFileData called")
    try {
      this.fileCount++
      val fciFileDescriptor = fileData.fileSource
      // No payload means there is nothing to close; only the failure is recorded.
      if (fciFileDescriptor == null) {
        logger.d()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importFileData",
            278,
            "MediaImporter.kt",
          ).x("Missing file descriptor for payload id %s", fileData.payloadId)
        this.statistics.addFailure(ImportError2.MISSING_FILE_SOURCE, 1)
        return
      }

      val metadata = fileData.metadata
      if (metadata == null) {
        logger.d()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importFileData",
            284,
            "MediaImporter.kt",
          ).x("Missing metadata for payload id %s", fileData.payloadId)
        fciFileDescriptor.close()
        this.statistics.addFailure(ImportError2.MISSING_METADATA, 1)
        return
      }

      val mediaItem: MediaItem2
      try {
        mediaItem = MediaItem2.parseFrom(metadata)
      } catch (e: InvalidProtocolBufferException) {
        logger.e()
          .k(e)
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importFileData",
            294,
            "MediaImporter.kt",
          ).v("Failed to parse metadata.")
        fciFileDescriptor.close()
        this.statistics.addFailure(ImportError2.PROTO_PARSE, 1)
        return
      }

      if ((mediaItem.flags and 0x40000) != 0) {
        val error = mediaItem.owner
        logger.c()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importFileData",
            303,
            "MediaImporter.kt",
          ).y("The media asset has export failure: %s. Skipping import.", error)
        this.statistics.recordExportFailure(error, ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS)
        fciFileDescriptor.close()
        return
      }

      logger.c()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "importFileData",
          311,
          "MediaImporter.kt",
        ).J("Started importing media fileName: %s asset id: %s", mediaItem.path, mediaItem.title)

      // Only with dedupeMedia off: a payload for a group already imported or resolved is closed,
      // with no counter changed.
      if (!this.dedupeMedia && this.importedGroupIds?.contains(mediaItem.title) == true) {
        // This id is already imported. Close the payload and ignore
        logger.e()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importFileData",
            326,
            "MediaImporter.kt",
          ).y("Media group id %s is already imported. This should not happen", mediaItem.title)
        fciFileDescriptor.close()
        return
      }

      // In dedupe mode an imported group has been removed from the map, so a late payload for it
      // also ends up here and counts as MISSING_GROUP.
      val mediaGroup = this.mediaGroups.get(mediaItem.title)
      if (mediaGroup == null) {
        if (this.dedupeMedia) {
          logger.d()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
              "importFileData",
              336,
              "MediaImporter.kt",
            ).y("Media group id %s not found. This could be the media group is not created or the media group is already imported.", mediaItem.title)
        } else {
          logger.d()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
              "importFileData",
              343,
              "MediaImporter.kt",
            ).y("Media group id %s should be created before importing the file", mediaItem.title)
        }
        fciFileDescriptor.close()
        this.statistics.addFailure(ImportError2.MISSING_GROUP, 1)
        return
      }
      val isMedia = MediaAssetExtensionsKt.isPhotoOrVideo(mediaItem)
      if (!isMedia) {
        fciFileDescriptor.close()
        logger.d()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
            "importFileData",
            356,
            "MediaImporter.kt",
          ).y("Unknown media file name: %s. This should already be filtered out in precessFciMetadata", mediaItem.path)
      } else {
        val assetKey = mediaGroup.getAssetFileKey(mediaItem)
        // fromDevice groups have their assets cleared in processFciMetadataDone, so whether the
        // file was requested is checked against the assets of the cached result instead.
        val present = if (mediaGroup.fromDevice) {
          val results = mediaGroup.getAssetsForResult(mediaGroup.cachedResult)
          results.any {
            assetKey == mediaGroup.getAssetFileKey(it)
          }
        } else {
          mediaGroup.assets.containsKey(assetKey)
        }
        // A file that was not requested is closed and ignored, and the group is not marked
        // reliable.
        if (!present) {
          MediaGroup.logger.e()
            .l(
              "com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup",
              "addFileSourceWithMetadata",
              114,
              "MediaGroup.kt",
            ).J("Received a file with identifier %s for Media group %s that is not requested", assetKey, mediaGroup.groupId)
          fciFileDescriptor.close()
        } else {
          // Marks that at least one requested file arrived. finish in dedupe mode relies on this
          // flag.
          mediaGroup.reliable = true
          val cachedResult = mediaGroup.cachedResult
          // For a live-photo MediaResult, the open payload is not copied. It replaces any
          // previously attached source, which is closed first, and stays open inside the new
          // cachedResult until importMediaAsset reads it.
          if (mediaGroup.hasLivePhoto && cachedResult is MediaResult) {
            cachedResult.rawFileSource?.close()
            mediaGroup.cachedResult = MediaResult(cachedResult.targetFile, cachedResult.mediaAsset, cachedResult.sourceFile, fciFileDescriptor)
          } else {
            // use closes the payload after the copy. An IOException is logged and swallowed,
            // leaving the temp file missing or partial. The isValidFile checks below then decide
            // whether the group is ready.
            fciFileDescriptor.use { fileSource ->
              val path = mediaGroup.getTempPath(assetKey)
              val fileDescriptor = fileSource.openParcelFileDescriptor()
              try {
                Files.newOutputStream(path).use { outputStream ->
                  ParcelFileDescriptor.AutoCloseInputStream(fileDescriptor).use { inputStream ->
                    if (mediaGroup.timestamp > 0) {
                      inputStream.copyTo(outputStream, mediaGroup.timestamp.toInt())
                    } else {
                      inputStream.copyTo(outputStream, 8192)
                    }
                  }
                }
              } catch (e: IOException) {
                MediaGroup.logger.d()
                  .k(e)
                  .l(
                    "com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup",
                    "writeFromPfd",
                    353,
                    "MediaGroup.kt",
                  ).v("Failed to write from pfd")
              }
            }
          }
        }
      }
      // A null cachedResult means processFciMetadataDone has not run yet. The file waits on disk,
      // and the group is imported by a later payload or by finish.
      val cachedResult = mediaGroup.cachedResult
      if (cachedResult != null) {
        if (cachedResult is MediaResult) {
          // A MediaResult is ready when it has an attached raw source or a valid temp file. A
          // MotionPhotoResult needs both its still image and its video file to be valid.
          if (cachedResult.rawFileSource != null || MediaGroup.isValidFile(cachedResult.sourceFile)) {
            // The source is ready, go on with the import
          } else {
            return
          }
        } else if (cachedResult is MotionPhotoResult) {
          if (!MediaGroup.isValidFile(cachedResult.stillImageFile) || !MediaGroup.isValidFile(cachedResult.videoFile)) {
            return
          }
        } else if (cachedResult is NoopResult || cachedResult is SkippedResult) {
          // Nothing to wait for, go on with the import
        } else {
          // Other types are thrown from inside the try, so the progress callback still runs before
          // the exception reaches the caller.
          throw NoWhenBranchMatchedException()
        }

        val result = mediaGroup.result
        // When originals are not kept, the file's timestamps are rewritten from the metadata
        // before the insert, but only for a video asset with motion in a MediaResult.
        if (!this.googlePhotoImportKeepOriginals && result is MediaResult && MediaAssetExtensionsKt.isVideoWithMotion(result.mediaAsset)) {
          MediaMetadataEditor.updateTimestamps(result.sourceFile, result.mediaAsset)
        }
        importMediaGroupResult(result, mediaGroup)
        cleanTempFiles(mediaGroup)
        val groupId = mediaGroup.groupId
        this.mediaGroups.remove(groupId)
        if (!this.dedupeMedia) {
          this.importedGroupIds?.add(groupId)
        }
      }
    } finally {
      // Runs in finally, so progress is reported on early returns and on exceptions too.
      progressCallback(this.fileCount)
    }
  }

  /**
   * Builds and caches each group's result and returns the serialized metadata of every asset that
   * result needs, which are the files still to be received. Groups that need no files are settled
   * here: skipped groups count by reason and noop groups count as failures. Other empty groups
   * stay in mediaGroups, and finish later handles them.
   */
  override fun processFciMetadataDone(): List<MediaItemResult> {
    return buildList(10) {
      logger.c().l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "processFciMetadataDone\$<anonymous>",
        205,
        "MediaImporter.kt",
      ).v("processFciMetadataDone called")
      // Iterates a copy because groups are removed from mediaGroups inside the loop. Iterating the
      // live view would throw a ConcurrentModificationException.
      for (group in mediaGroups.values.toList()) {
        val metadataImportResult = group.buildResult()
        group.cachedResult = metadataImportResult
        val groupAssets = group.getAssetsForResult(metadataImportResult)
        val resultMediaItems = ArrayList<MediaItemResult>()
        for (mediaItem in groupAssets) {
          val assetFileKey = group.getAssetFileKey(mediaItem)
          val metadata = group.assets.get(assetFileKey)
          // An asset the result needs but has no stored metadata for is logged and left out of the
          // returned list.
          val itemResult = if (metadata == null) {
            MediaGroup.logger.e()
              .l(
                "com/google/android/apps/restore/osmigration/data/media/importer/MediaGroup",
                "addMetadataDone\$<anonymous>",
                89,
                "MediaGroup.kt",
              ).J("Received a file with identifier %s for Media group %s that is not in the metadata list", assetFileKey, group.groupId)
            null
          } else {
            MediaItemResult(metadata.timestamps, metadata.toByteArray())
          }

          if (itemResult != null) {
            resultMediaItems.add(itemResult)
          }
        }
        // After the request list is built, fromDevice groups drop their metadata. runImport then
        // checks incoming keys against getAssetsForResult.
        if (group.fromDevice) {
          group.assets.clear()
        }

        if (resultMediaItems.isNotEmpty()) {
          addAll(resultMediaItems)
        } else {
          val groupResult = group.result
          if (groupResult is SkippedResult) {
            val groupId = group.groupId
            mediaGroups.remove(groupId)
            if (!dedupeMedia) {
              importedGroupIds?.add(groupId)
            }
            // Reasons 1 and 4 both count as untransferable but raise different counters. Any other
            // value, including 0, counts as inaccessible. For example, reason 2 raises deleted and
            // adds a SKIPPED_DELETED skip.
            when (groupResult.reason) {
              1 -> {
                counters.fileNotAvailable++
                statistics.addExportUntransferrable(1)
              }
              2 -> {
                counters.deleted++
                statistics.addSkipped(ImportSkipReason.SKIPPED_DELETED, 1)
              }
              3 -> {
                counters.hidden++
                statistics.addSkipped(ImportSkipReason.SKIPPED_HIDDEN, 1)
              }
              4 -> {
                counters.exportUntransferrable++
                statistics.addExportUntransferrable(1)
              }
              5 -> {
                counters.exportFailed++
                statistics.addExportFailure(1)
              }
              else -> {
                counters.exportInaccessible++
                statistics.incrementExportInaccessible(1)
              }
            }
          } else if (groupResult is NoopResult) {
            val groupId = group.groupId
            mediaGroups.remove(groupId)
            if (!dedupeMedia) {
              importedGroupIds?.add(groupId)
            }
            logger.e()
              .l(
                "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
                "processFciMetadataDone\$<anonymous>",
                253,
                "MediaImporter.kt",
              ).y("Failed to process metadata for media group %s", groupId)
            statistics.addFailure(ImportError2.METADATA_GROUP_RESULT_ERROR, 1)
          } else {
            logger.e()
              .l(
                "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
                "processFciMetadataDone\$<anonymous>",
                259,
                "MediaImporter.kt",
              ).y("Media group %s is not skipped or error but returned empty metadata list", group.groupId)
          }
        }
      }
    }
  }

  /**
   * Tries to merge the still image and the video into one motion-photo temp file and insert that
   * file. If a file is missing, the type is not photo, or an IOException or
   * IllegalArgumentException occurs, the fallback image is imported as a normal photo and the
   * fallback counter goes up. Any other exception deletes the temp file and is rethrown.
   */
  suspend fun importMotionPhoto(motion: MotionPhotoResult): MediaImportState? {
    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
        "importMotionPhoto",
        385,
        "MediaImporter.kt",
      ).J("Saving motion photo asset id: %s, target path: %s", motion.mediaAsset.title, motion.targetFile.path)
    this.counters.livePhotos.total++
    val stillImage = motion.stillImageFile
    val videoFile = motion.videoFile
    var targetMotion: Path? = null
    if (!Files.exists(stillImage)) {
      MotionPhotoCreatorConstants.LOGGER.e()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MotionPhotoCreator",
          "makeMotionPhoto",
          31,
          "MotionPhotoCreator.kt",
        ).J("Photo file does not exist: %s. The associated still image is: %s", stillImage, motion.mediaAsset.path)
    } else if (!Files.exists(videoFile)) {
      MotionPhotoCreatorConstants.LOGGER.e()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MotionPhotoCreator",
          "makeMotionPhoto",
          41,
          "MotionPhotoCreator.kt",
        ).J("Video file does not exist: %s. The associated still image is: %s", videoFile, motion.mediaAsset.path)
    } else {
      val mediaType = MediaAssetType.forNumber(motion.mediaAsset.count) ?: MediaAssetType.UNRECOGNIZED
      if (mediaType != MediaAssetType.MEDIA_ASSET_TYPE_PHOTO) {
        MotionPhotoCreatorConstants.LOGGER.e()
          .l(
            "com/google/android/apps/restore/osmigration/data/media/importer/MotionPhotoCreator",
            "makeMotionPhoto",
            49,
            "MotionPhotoCreator.kt",
          ).y("%s is not photo type", motion.mediaAsset.path)
      } else {
        // The temp file is created in DCIM with the ".motion" prefix and ".tmp" suffix.
        val tmpPath = Files.createTempFile(this.dcimPath, ".motion", ".tmp")
        try {
          val photoBytes = Files.readAllBytes(stillImage)
          DataOutputStream(Files.newOutputStream(tmpPath)).use { outputStream ->
            Files.newInputStream(videoFile).use { mediaInput ->
              if (MotionPhotoCreatorConstants.JPEG_FILE_PATTERN.matches(motion.mediaAsset.path)) {
                MicroVideoWriter.injectXmpIntoJpeg(outputStream, photoBytes, Files.size(videoFile).toInt(), mediaInput)
              } else {
                MicroVideoWriter.injectXmpIntoHeic(outputStream, photoBytes, Files.size(videoFile).toInt(), mediaInput)
              }
            }
          }
          // The still image is deleted only after the merged file has been fully written and
          // closed.
          Files.delete(stillImage)
          targetMotion = tmpPath
        } catch (e: Exception) {
          Files.deleteIfExists(tmpPath)
          if (e is IOException || e is IllegalArgumentException) {
            MotionPhotoCreatorConstants.LOGGER.e()
              .k(e)
              .l(
                "com/google/android/apps/restore/osmigration/data/media/importer/MotionPhotoCreator",
                "makeMotionPhoto",
                82,
                "MotionPhotoCreator.kt",
              ).y("Failed to create motion photo for %s", motion.mediaAsset.path)
          } else {
            throw e
          }
        }
      }
    }

    val result = if (targetMotion != null) {
      this.mediaWriter.insert(targetMotion, motion.targetFile, motion.mediaAsset)
    } else {
      logger.e()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "importMotionPhoto",
          410,
          "MediaImporter.kt",
        ).y("id %s Failed to restore motion photo, fall back to restore as normal photo", motion.mediaAsset.title)
      this.counters.livePhotos.fallback++
      importMediaAsset(motion.fallbackImage)
    }
    // targetMotion is non-null only after a successful merge. Its temp file is deleted whatever
    // the insert returned, and a failed delete is counted in the summary instead of thrown.
    if (targetMotion != null) {
      try {
        Files.deleteIfExists(targetMotion)
      } catch (e: Exception) {
        summaryBuilder.increment(ImportMetric.MOTION_PHOTO_TEMP_FILE_DELETION, 1)
      }
    }
    return result
  }

  /**
   * Stored for MediaGroup instances created after this call.
   */
  override fun setSourceDeviceInfo(listener: SnapshotRecord) {
    this.statusListener = listener
  }

  /**
   * Sends a copy of the item to the Google Photos importer, with its id set to the media-store row
   * id and its relative path set from the target path. ContentUris.parseId takes the last path
   * segment as a number; for example, ".../media/42" gives "42". Does nothing unless prepare
   * reported SUPPORTED and the URI is non-null.
   */
  suspend fun syncToGooglePhotos(uri: Uri?, item: MediaItem2, path: Path) {
    if (this.googlePhotosSupported && uri != null) {
      val photoId = ContentUris.parseId(uri).toString()
      val sourceId = item.title
      val newBuilder = item.toBuilder()
      ProtoSetters.setId(photoId, newBuilder)
      ProtoSetters.setRelativePath(this.pathResolver.relativeDirectory(path), newBuilder)
      val updatedMediaItem = ProtoSetters.build<MediaItem2>(newBuilder)
      logger.c()
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "syncToGooglePhotos",
          690,
          "MediaImporter.kt",
        ).P("Sending to Google Photos with media store id %s, source id %s, relative path %s", updatedMediaItem.title, sourceId, updatedMediaItem.author)
      // The FileData carries only metadata: there is no file source, both long fields are 0, and
      // the progress callback ignores its value.
      this.capabilityRequester.runImport(FileData(null, updatedMediaItem.toByteArray(), 0L, 0L)) { }
    }
  }

  /**
   * Deletes each temp file of the group. The first exception stops the remaining deletions and
   * adds a single count to the summary.
   */
  fun cleanTempFiles(group: MediaGroup) {
    try {
      for (path in group.tempFiles.values) {
        Files.deleteIfExists(path)
      }
    } catch (e: Exception) {
      logger.e()
        .k(e)
        .l(
          "com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter",
          "cleanTempFiles",
          544,
          "MediaImporter.kt",
        ).v("Failed to delete media group temp files")
      this.summaryBuilder.increment(ImportMetric.MEDIA_GROUP_TEMP_FILE_DELETION, 1)
    }
  }

  /**
   * Sends the summary counts gathered so far to apiClient under the photos-and-videos resource
   * type.
   */
  fun reportSummary() {
    this.apiClient.reportCounts(ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS, this.summaryBuilder.drainCounts())
  }

  companion object {
    @JvmField
    val logger: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/media/importer/MediaImporter")
  }
}
