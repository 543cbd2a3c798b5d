/*
 * Exports the files of one system app for OS migration by indexing the app through a source
 * client, then handing out its items in batches as file data. onUuid must supply the session id
 * before the handshake, index, export and completion calls, since each request carries it. index()
 * fills the item metadata, optional per-item sizes and content ids that later calls read.
 * onProgress sets the offset, and each exportNext parses one batch's metadata and resolves every
 * item from the file cache, as a deferred file or by an eager export, then converts it in
 * toFileData. Failure counts, the size source and elapsed time are gathered across calls, reported
 * by exportItemsDone and reset by onComplete.
 */
package unnamed

import android.os.ParcelFileDescriptor
import android.os.SystemClock
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking

/** Exports a system app's files for OS migration. */
class SystemAppFileExporter(
  @JvmField val appIdentifier: SystemAppItemType,
  @JvmField val metadataSource: MessageTypeRef,
  private val batchSize: Int,
  val fileDataSource: () -> SourceClientImpl,
  private val fileLookup: (String) -> ConfigMessage2,
  private val defaultMetadata: ConfigMessage2,
  private val metadataMapper: ResultContentTransformer?,
  private val fileCache: HybridExportState?,
  private val androidFileContentIdentifierGetter: ResultFactory?,
  private val indexedMetadataTransformer: ContentTransformer?,
  private val useIndexSizes: Boolean,
  private val reportingEnabled: Boolean,
  private val metadataTransformEnabled: Boolean,
  private val reporter: EventLogger3,
) : UuidCallback, ExportResult, ResultCallback, ProgressListener2, ItemListSource {
  /**
   * Built from fileDataSource on first access only, so the handshake, index and export paths all
   * share one client instance.
   */
  val client: SourceClientImpl by lazy { fileDataSource() }
  /**
   * Reading this before onUuid has run throws UninitializedPropertyAccessException, so onUuid must
   * precede every request-building call.
   */
  lateinit var sessionId: UUID
  /**
   * Position in fileMetadata of the next item to export: set by onProgress, advanced by
   * doExportNext and reset to 0 by onComplete.
   */
  private var offset: Int = 0
  /**
   * Present only when reporting is enabled; when null, uncached items skip size resolution and are
   * fetched eagerly through client.exportItem.
   */
  private val deferredFileFetcher =
    if (reportingEnabled) SystemAppFileSizeResolver() else null

  /**
   * Sum of exportNext wall time in milliseconds, accumulated only when reporting is enabled and
   * sent with the stats event.
   */
  private var totalElapsedMillis: Long = 0

  /** File data returned before any item has been exported. */
  private val initialFileData =
    OsMigrationFileData(null, defaultMetadata, 0, false)

  /**
   * Set by onResult; while null, toFileData passes descriptors inline and never creates
   * content-identifier events.
   */
  var callback: OsMigrationConfig? = null

  /**
   * Parses the metadata of whatever fileMetadata holds when computed, so it reflects indexed items
   * only if index() ran first.
   */
  private val exportedMetadata: suspend () -> List<ConfigMessage2> =
    CachedSuspendValue { createStream().toList() }

  /**
   * OpenFile keeps its descriptor inline unless callback, mapper, metadata, getter, identifier and
   * pfd are all present; DeferredFile tries the identifier route and otherwise opens the content
   * and re-enters as OpenFile; Failure2 becomes zero-size data described by fileLookup.
   */
  private fun toFileData(
    fileSource: FileResult,
    fileMetadata: ConfigMessage2,
    isLastItem: Boolean,
  ): OsMigrationFileData {
    return when (fileSource) {
      is OpenFile -> {
        OsMigrationFileData(
          fileSource.parcelFileDescriptor,
          fileMetadata,
          fileSource.fileSize,
          isLastItem,
        )
          .let { openFileData ->
            val mapper = metadataMapper
            // Without a callback or mapper there is nowhere to send an identifier event, so the
            // open descriptor itself is returned.
            if (callback == null || mapper == null) return openFileData
            val metadata = openFileData.metadata
            if (metadata == null) {
              logger
                .atWarning()
                .log("[%s] Metadata is null", toDataType(appIdentifier).name)
              return openFileData
            }
            val getter = androidFileContentIdentifierGetter
            if (getter == null) {
              logger
                .atWarning()
                .log(
                  "[%s] androidFileContentIdentifierGetter is null, cannot collect file content identifier",
                  toDataType(appIdentifier).name,
                )
              return openFileData
            }
            // The identifier is derived from the item's metadata and the OpenFile's reported size.
            val androidFileContentIdentifier = getter.create(metadata, openFileData.fileSize)
            if (androidFileContentIdentifier == null) {
              logger
                .atWarning()
                .log(
                  "[%s] File content identifier is null, cannot collect file content identifier.",
                  toDataType(appIdentifier).name,
                )
              return openFileData
            }
            val pfd = openFileData.pfd
            if (pfd == null) {
              logger
                .atWarning()
                .log("[%s] File data pfd is null", toDataType(appIdentifier).name)
              return openFileData
            }
            // The returned data holds no descriptor, so the open pfd reaches the consumer only
            // through this callback's lambda.
            callback?.createCuiEvent(androidFileContentIdentifier) { pfd }
            // Example: a 2048-byte OpenFile with identifier X becomes data with null pfd, metadata
            // mapper.transform(X, metadata), size 2048 and the same last-item flag.
            OsMigrationFileData(
              null,
              mapper.transform(androidFileContentIdentifier, metadata),
              openFileData.fileSize,
              // isLastItem is kept on FCI file data.
              isLastItem,
            )
          }
      }
      is DeferredFile -> {
        // Non-null only when callback, getter, mapper and identifier all exist; a null callback
        // yields null without logging a warning.
        val fciFileData =
          callback?.let { fileSourceCallback ->
            val getter = androidFileContentIdentifierGetter
            val mapper = metadataMapper
            if (getter != null && mapper != null) {
              val androidFileContentIdentifier = getter.create(fileMetadata, fileSource.fileSize)
              if (androidFileContentIdentifier == null) {
                logger
                  .atWarning()
                  .log(
                    "[%s] File content identifier is null, cannot collect file content identifier.",
                    toDataType(appIdentifier).name,
                  )
                null
              } else {
                // The content opener is passed unopened, so the file is opened only if the
                // callback invokes it.
                fileSourceCallback.createCuiEvent(androidFileContentIdentifier, fileSource.fileContent)
                val transformedMetadata =
                  mapper.transform(androidFileContentIdentifier, fileMetadata)
                OsMigrationFileData(
                  null,
                  transformedMetadata,
                  fileSource.fileSize,
                  isLastItem,
                )
              }
            } else {
              logger
                .atWarning()
                .log(
                  "[%s] Cannot collect FCI due to missing components " +
                    "(getter: %b, metadataGetter: %b)",
                  toDataType(appIdentifier).name,
                  getter != null,
                  mapper != null,
                )
              null
            }
          }
        fciFileData
          ?: run {
            // Fallback to inline file content on any failure.
            if (reportingEnabled) {
              // Only this fallback checks reportingEnabled before counting; the other
              // recordFailure calls count unconditionally.
              recordFailure(
                FileExportFailureReason.SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_FALLBACK_TO_INLINE
              )
            }
            // The content is opened here; the OpenFile branch then returns it inline, e.g. with
            // callback null it exits at the first check.
            val fileContent = fileSource.fileContent()
            return toFileData(OpenFile(fileContent, fileSource.fileSize), fileMetadata, isLastItem)
          }
      }
      is Failure2 -> {
        val reason = fileSource.reason
        logger
          .atWarning()
          .log(
            "[%s] Item is not transferred: %s",
            toDataType(appIdentifier).name,
            reason,
          )
        // The failure reason is mapped to metadata by fileLookup, with size 0 and no descriptor.
        OsMigrationFileData(
          null,
          fileLookup(reason),
          0,
          isLastItem,
        )
      }
      else -> throw NoWhenBranchMatchedException()
    }
  }

  override fun onResult(fileSourceCallback: OsMigrationConfig) {
    callback = fileSourceCallback
  }

  override fun getCursor(): OsMigrationFileData {
    // Returns the same instance on every call: no descriptor, defaultMetadata, size 0, not last.
    return initialFileData
  }

  suspend fun startExport(): List<ConfigMessage2> = exportedMetadata()

  /**
   * The handshake runs once: it sends the session id and appIdentifier, and later calls get the
   * same capability back.
   */
  private val memoizedCheckCapabilityFunc: suspend () -> MigrationCapability =
    CachedSuspendValue {
      logger.atInfo().log("[%s] checkCapability called", toDataType(appIdentifier).name)
      val requestBuilder = HandshakeRequest.DEFAULT_INSTANCE.newBuilder()
      IndexResponseWrapper.setSessionId(MigrationHelpers.uuidToByteString(sessionId), requestBuilder)
      IndexResponseWrapper.setAppIdentifier(appIdentifier, requestBuilder)
      val response = client.handshake(IndexResponseWrapper.build(requestBuilder))
      // The response and the client's source id together decide the capability reported to the
      // caller.
      MigrationDataUtil.toSupportStatus(response, client.sourceId)
    }

  override suspend fun checkCapability(): MigrationCapability = memoizedCheckCapabilityFunc()

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    logger
      .atInfo()
      .log(
        "[%s] exportItemsDone called with status: %s",
        toDataType(appIdentifier).name,
        status,
      )
    val migrationStatus = status
    val request =
      ImportProgress.builder()
        .apply {
          setRequestHeader(MigrationHelpers.uuidToByteString(sessionId))
          setSourceAppResourceType(appIdentifier)
          // The incoming status is converted to its numeric code before sending.
          setMigrationStatus(OsMigrationUtils.getStatusCode(migrationStatus))
        }
        .build()
    client.exportItemsDone(request)
    if (reportingEnabled) {
      // Stats cover everything gathered since the last onComplete: size source, elapsed time and a
      // snapshot copy of the failure counts.
      reporter.writeEvent(
        SessionStatsWriter(
          toDataType(appIdentifier),
          fileSizesSource,
          totalElapsedMillis,
          errorCounts.toMap(),
        )
      )
    }
  }

  override suspend fun exportNext(): List<OsMigrationFileData> {
    val start = if (reportingEnabled) SystemClock.elapsedRealtime() else 0L
    // Timing sits in finally so batches that throw still add their elapsed time.
    return try {
      doExportNext()
    } finally {
      if (reportingEnabled) {
        val elapsed = SystemClock.elapsedRealtime() - start
        totalElapsedMillis += elapsed
      }
    }
  }

  override suspend fun index(): IndexingResult {
    logger.atInfo().log("[%s] index called", toDataType(appIdentifier).name)
    val response =
      client.index(
        IndexRequest.builder()
          .apply {
            setRequestHeader(MigrationHelpers.uuidToByteString(sessionId))
            setSourceAppResourceType(appIdentifier)
            setIndexFilter(IndexOptions.DEFAULT_INSTANCE)
          }
          .build()
      )

    // Only payload case 4 is read as the indexed files. Any other case uses the default instance,
    // which leaves fileMetadata empty so nothing is exported.
    val indexedFiles =
      if (response.payloadCase == 4) response.payload as TransferSummary2
      else TransferSummary2.DEFAULT_INSTANCE
    // Entries become the export list that doExportNext and createStream walk by position.
    fileMetadata = indexedFiles.entries as List<SubMessage>

    val indexFileSizes = indexedFiles.fileSizes
    val fileCountMetadata = fileMetadata.size

    // Sizes are kept only when reporting and their count matches the entries. Example: 3 entries
    // with 2 sizes records INVALID_FILE_SIZES, warns and keeps none; 3 entries with 0 sizes keeps
    // none silently.
    fileSizes =
      when {
        !reportingEnabled -> emptyList()
        indexFileSizes.size != fileCountMetadata -> {
          if (indexFileSizes.isNotEmpty()) {
            recordFailure(
              FileExportFailureReason.SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_INVALID_FILE_SIZES
            )
            logger
              .atWarning()
              .log(
                "[%s] fileSizes count (%d) does not match fileMetadata count (%d). Ignoring fileSizes.",
                toDataType(appIdentifier).name,
                indexFileSizes.size,
                fileCountMetadata,
              )
          }
          emptyList()
        }
        else -> indexFileSizes
      }

    // Exposed unchanged through getItems until the next index().
    contentIds = response.contentIds

    // Example: with useIndexSizes and 5 entries the count is 5, whatever estimatedItems says.
    val count = if (useIndexSizes) fileMetadata.size else response.estimatedItems

    return IndexingResult(
      count,
      response.estimatedSize,
    )
  }

  /**
   * maxBatchSize is only logged; batches use the constructor's batchSize.
   */
  override fun onProgress(offset: Int?, maxBatchSize: Int?) {
    logger
      .atInfo()
      .log(
        "[%s] configure called, offset: %d, maxBatchSize: %d",
        toDataType(appIdentifier).name,
        offset,
        maxBatchSize,
      )
    // Null or negative offsets become 0; for example -3 gives 0 while 7 stays 7.
    this.offset = offset?.takeIf { it >= 0 } ?: 0
  }

  override fun onComplete() {
    // Only per-session counters are reset; fileMetadata, fileSizes and contentIds keep their
    // indexed values.
    offset = 0
    fileSizesSource = SessionSource.INDEX_FILE_SIZES_SOURCE_NOT_AVAILABLE
    totalElapsedMillis = 0
    errorCounts.clear()
  }

  suspend fun doExportNext(): List<OsMigrationFileData> =
    buildList<OsMigrationFileData> {
      // Logged at most once per 100 calls to limit log volume.
      logger
        .atInfo()
        .every(100)
        .log(
          "[%s] exportNext called, offset: %d",
          toDataType(appIdentifier).name,
          offset,
        )

      // Both bounds are clamped to the list size. Example: size 10, offset 8, batchSize 5 gives
      // items 8 and 9; offset 12 gives an empty list.
      val itemsToExport =
        fileMetadata.subList(
          offset.coerceAtMost(fileMetadata.size),
          (offset + batchSize).coerceAtMost(fileMetadata.size),
        )

      itemsToExport.forEachIndexed { index, exportItem ->
        val currentOffset = offset + index
        // True only for the final entry overall, e.g. position 9 of 10, not for the last item of
        // each batch.
        val isLastItem = currentOffset == fileMetadata.lastIndex
        try {
          val originalMetadata = metadataSource.parseFrom<GeneratedMessageLite>(exportItem.metadata) as ConfigMessage2
          val transformer = indexedMetadataTransformer
          val metadata =
            if (metadataTransformEnabled && transformer != null) {
              val transformedMetadata = transformer.transform(originalMetadata)
              // Compared by equality; warnings are throttled to one per minute.
              if (transformedMetadata != originalMetadata) {
                logger
                  .atWarning()
                  .atMostEvery(1, TimeUnit.MINUTES)
                  .log(
                    "[%s] Metadata from the system app was modified by indexedMetadataTransformer.",
                    toDataType(appIdentifier).name,
                  )
              }
              transformedMetadata
            } else {
              originalMetadata
            }

          // The absolute position is passed so the size resolver can match it against fileSizes.
          val fileSource = fetchExportedFile(exportItem, metadata, currentOffset)
          add(toFileData(fileSource, metadata, isLastItem))
        } catch (e: Exception) {
          // The failing item is left out of the batch while the remaining items still run.
          recordFailure(
            FileExportFailureReason.SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_SAA_API_EXCEPTION
          )
          logger
            .atWarning()
            .withCause(e)
            .log(
              "[%s] size: %d, Failed to fetch item from system app. Item will be skipped.",
              toDataType(appIdentifier).name,
              exportItem.metadata.size(),
            )
        }
      }

      // Advances by items attempted, not items added, so skipped items are not retried on the next
      // call.
      offset += itemsToExport.size
    }

  /**
   * Tries the file cache first, then a deferred file when the resolver knows a size, and finally
   * an eager exportItem call.
   */
  @Throws(IOException::class)
  suspend fun fetchExportedFile(
    exportItem: SubMessage,
    metadata: ConfigMessage2,
    index: Int,
  ): FileResult {
    val cache = fileCache
    if (cache != null) {
      val fileMetadata = metadata as MediaItem2
      // Take the matching file out of the cache, keeping both lookup maps in sync.
      val cachedFile =
        if (!cache.hybridEnabled) {
          (cache.byId.remove(fileMetadata.title) as MediaFile?)?.also {
            // In non-hybrid mode only byId is consulted and pruned, keyed by title.
            HybridExportState.logMatchResult(fileMetadata, it, fileMetadata.title)
          }
        } else if (fileMetadata.author.isNotEmpty() && fileMetadata.description.isNotEmpty()) {
          // Hybrid lookup keys by author and description joined as a path, used only when both are
          // non-empty.
          val key = MigrationHelpers.appendPathSegment(fileMetadata.author, fileMetadata.description)
          (cache.byPath.remove(key) as MediaFile?)?.also {
            cache.byId.remove(it.metadata.title)
            HybridExportState.logMatchResult(fileMetadata, it, key)
          }
        } else {
          (cache.byId.remove(fileMetadata.title) as MediaFile?)?.also {
            // The byPath key is rebuilt from the cached file's own metadata, not from the
            // requested item's.
            cache.byPath.remove(
              MigrationHelpers.appendPathSegment(it.metadata.author, it.metadata.description)
            )
            HybridExportState.logMatchResult(fileMetadata, it, it.metadata.title)
          }
        }
      // With fallbackEnabled the file is opened only when the deferred content is requested;
      // otherwise it is opened now. Both report file.length() as size.
      val cachedSource: FileResult? =
        when {
          cachedFile == null -> null
          cache.fallbackEnabled ->
            DeferredFile(
              { ParcelFileDescriptor.open(cachedFile.file, ParcelFileDescriptor.MODE_READ_ONLY) },
              cachedFile.file.length(),
            )
          else ->
            OpenFile(
              ParcelFileDescriptor.open(cachedFile.file, ParcelFileDescriptor.MODE_READ_ONLY),
              cachedFile.file.length(),
            )
        }
      // A cache miss falls through to the system app request below.
      if (cachedSource != null) return cachedSource
    }

    val request =
      ImportEvent.builder()
        .apply {
          setRequestHeader(MigrationHelpers.uuidToByteString(sessionId))
          setSourceAppResourceType(appIdentifier)
          setExportItem(exportItem)
        }
        .build()

    val resolver = deferredFileFetcher
    if (resolver != null) {
      val sizeResult = resolver.resolveFileSize(index, metadata as ProtoMessageLite, fileSizes, client, request)
      val source =
        when (sizeResult.source) {
          FileSizeLookupSource.INDEX_RESPONSE ->
            SessionSource.INDEX_FILE_SIZES_SOURCE_INDEX_RESPONSE
          FileSizeLookupSource.METADATA_PROTO ->
            SessionSource.INDEX_FILE_SIZES_SOURCE_METADATA_PROTO
          FileSizeLookupSource.EAGER_EXPORT_ITEM ->
            SessionSource.INDEX_FILE_SIZES_SOURCE_EAGER_EXPORT_ITEM
        }

      // The first source seen is kept for the session; a later differing source only logs a
      // throttled warning. Example: INDEX_RESPONSE first, then METADATA_PROTO, keeps
      // INDEX_RESPONSE.
      if (source != fileSizesSource) {
        if (fileSizesSource == SessionSource.INDEX_FILE_SIZES_SOURCE_NOT_AVAILABLE) {
          fileSizesSource = source
          logger
            .atInfo()
            .log(
              "[%s] SessionSource %s",
              toDataType(appIdentifier).name,
              source,
            )
        } else {
          logger
            .atWarning()
            .atMostEvery(1, TimeUnit.MINUTES)
            .log(
              "[%s] Inconsistent SessionSource: expected %s, but got %s",
              toDataType(appIdentifier).name,
              fileSizesSource,
              source,
            )
        }
      }

      val deferredFileSize = sizeResult.fileSize
      if (deferredFileSize != null) {
        logger
          .atInfo()
          .log(
            "[%s] Using deferred file for index %d",
            toDataType(appIdentifier).name,
            index,
          )
        // The export runs only when the content is opened, blocking that thread while it waits for
        // the suspending call.
        return DeferredFile(
          { runBlocking { (client.exportItem(request) as FileItem).pfd } },
          deferredFileSize,
        )
      }
    }

    val exportedItem = client.exportItem(request)

    // Only FILE results carry a descriptor; other kinds are counted and turned into Failure2.
    return when (exportedItemKind(exportedItem)) {
      ExportedItemKind.FILE -> {
        val fileItem = exportedItem as FileItem
        OpenFile(fileItem.pfd, fileItem.fileSize)
      }
      ExportedItemKind.FAILURE -> {
        recordFailure(
          FileExportFailureReason.SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_SAA_API_FAILURE
        )
        Failure2((exportedItem as FailureResult).reason)
      }
      ExportedItemKind.UNEXPECTED -> {
        recordFailure(
          FileExportFailureReason.SYSTEM_APP_FILE_EXPORT_FAILURE_REASON_UNEXPECTED_EXPORT_ITEM_TYPE
        )
        Failure2("Invalid: exportedItem is not FileItem")
      }
    }
  }

  override fun getItems(): List<SubMessage> {
    // Empty until index() sets it.
    return contentIds
  }

  /**
   * Counts per failure reason, copied in exportItemsDone and cleared in onComplete.
   */
  private val errorCounts = mutableMapOf<FileExportFailureReason, Int>()

  private fun recordFailure(reason: FileExportFailureReason) {
    // Example: two SAA_API_FAILURE records leave that reason at 2.
    errorCounts[reason] = errorCounts.getOrDefault(reason, 0) + 1
  }

  private var fileSizesSource: SessionSource =
    SessionSource.INDEX_FILE_SIZES_SOURCE_NOT_AVAILABLE

  private var fileMetadata: List<SubMessage> = emptyList()
  /**
   * Either empty or one size per fileMetadata entry in the same order, as index() enforces.
   */
  private var fileSizes: List<Long> = emptyList()

  override fun onUuid(uuid: UUID) {
    sessionId = uuid
  }

  var contentIds: List<SubMessage> = emptyList()

  /**
   * Lazy: each item is parsed only when consumed, and a parse error throws to the consumer rather
   * than being skipped as in doExportNext.
   */
  fun createStream(): Sequence<ConfigMessage2> {
    return fileMetadata
      .asSequence()
      .map { exportItem -> metadataSource.parseFrom<GeneratedMessageLite>(exportItem.metadata) as ConfigMessage2 }
  }

  companion object {
    /**
     * Shared by all instances; messages carry the app's data type name to tell exporters apart.
     */
    @JvmField
    val logger: Logger6 =
      Logger6.forInjectedClassName(
        "com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileExporter"
      )
  }
}
