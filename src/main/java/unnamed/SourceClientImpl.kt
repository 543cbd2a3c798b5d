/*
 * Wraps a SourceService for one source with four suspend calls that forward requests to the
 * service, log each request with its item type and sourceId, and turn a StatusException into a
 * logged empty default message or a FailureResult instead of letting it escape. handshake and
 * exportItemsDone pass their request straight through. index keeps requesting pages from a cursor
 * and merges every page into one IndexResponse. exportItem routes its single call through an
 * interceptor that captures response metadata, and pulls a ParcelFileDescriptor from that metadata
 * to build the returned item. The companion logger is the only state shared between instances.
 */
package unnamed

import android.os.ParcelFileDescriptor
import io.grpc.Metadata
import io.grpc.StatusException
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

/**
 * sourceId is used only in log messages and is never sent to the service.
 */
class SourceClientImpl(private val service: SourceService, val sourceId: String) {
  /**
   * Each call sends a fresh, empty Metadata. When bit 2 of bitField is clear, the method only logs
   * a warning about a missing session ID and still makes the call.
   */
  suspend fun handshake(handshakeRequest: HandshakeRequest): HandshakeResponse {
    try {
      if ((handshakeRequest.bitField and 2) == 0) {
        // forNumber returns null for an unknown mode, so UNRECOGNIZED is used in its place and the
        // log always has a name to print.
        var logSource = SystemAppItemType.forNumber(handshakeRequest.mode)
        if (logSource == null) {
          logSource = SystemAppItemType.UNRECOGNIZED
        }
        logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "handshake", 37, "SourceClientImpl.kt").log("Handshake request does not have a session ID: %s, %s", logSource.name, sourceId)
      }
      var requestSource = SystemAppItemType.forNumber(handshakeRequest.mode)
      if (requestSource == null) {
        requestSource = SystemAppItemType.UNRECOGNIZED
      }
      logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "handshake", 43, "SourceClientImpl.kt").log("Handshake request: %s, %s", requestSource.name, sourceId)
      return service.handshake(handshakeRequest, Metadata())
    } catch (e: StatusException) {
      var logSource2 = SystemAppItemType.forNumber(handshakeRequest.mode)
      if (logSource2 == null) {
        logSource2 = SystemAppItemType.UNRECOGNIZED
      }
      logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "handshake", 49, "SourceClientImpl.kt").log("Failed to handshake with the 1P app: %s, %s", logSource2.name, sourceId)
      // On a gRPC failure the caller gets an empty HandshakeResponse instead of an exception.
      return HandshakeResponse.DEFAULT_INSTANCE.newBuilder().build() as HandshakeResponse
    }
  }

  /**
   * Fetches the first page, then follows cursors until a summary reports resumable or comes back
   * with no entries. Entries and trackedPackages from all pages are concatenated in page order,
   * tags are deduplicated, and the estimates are taken from the first response only.
   */
  suspend fun index(indexRequest: IndexRequest): IndexResponse {
    var logSource = SystemAppItemType.forNumber(indexRequest.kind)
    if (logSource == null) {
      logSource = SystemAppItemType.UNRECOGNIZED
    }
    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "index", 55, "SourceClientImpl.kt").log("Index request: %s, %s", logSource.name, sourceId)
    try {
      if ((indexRequest.bitField and 2) == 0) {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "index", 58, "SourceClientImpl.kt").log("Index request does not have a session ID")
      }
      var estimatedItems = 0
      var estimatedSize = 0L
      val firstResponse = service.index(indexRequest)
      // Any payload case other than 4 is treated as the default summary.
      val firstSummary = if (firstResponse.payloadCase == 4) firstResponse.payload as TransferSummary2 else TransferSummary2.DEFAULT_INSTANCE
      // A first page with no entries, including one whose payload case is not 4, is returned
      // unchanged, without the merged rebuild below.
      if (firstSummary.entries.size == 0) {
        return firstResponse
      }
      // The LinkedHashSet drops repeated tags and keeps their first-seen order, so pages tagged
      // [a, b] and [b, c] merge to [a, b, c]. Entries and packages are plain lists and keep
      // duplicates.
      val tags = LinkedHashSet<String>()
      tags.addAll(firstResponse.tags)
      val trackedPackages = ArrayList<Int>()
      val entries = buildList {
        addAll(firstSummary.entries)
        trackedPackages.addAll(firstSummary.trackedPackages)
        // Only the first response sets these estimates. Later pages that carry them only trigger
        // the warnings below.
        estimatedItems = firstResponse.estimatedItems
        estimatedSize = firstResponse.estimatedSize
        var cursor = firstSummary.cursor
        var summary = firstSummary
        // Requests the following pages from the last cursor until the summary's flag is set or a page is empty.
        while (!summary.resumable && summary.entries.size > 0) {
          // Each follow-up request copies the original request and replaces only its totals. Those
          // totals have bit 1 set and carry the last cursor.
          val requestBuilder = indexRequest.toBuilder()
          val totalsBuilder = TransferTotals.DEFAULT_INSTANCE.newBuilder()
          totalsBuilder.ensureMutable()
          val transferTotals = totalsBuilder.instance as TransferTotals
          transferTotals.bitField = transferTotals.bitField or 1
          transferTotals.cursor = cursor
          IndexImportRequestDsl.setTotals(totalsBuilder.build() as TransferTotals, requestBuilder)
          // Every page is a separate service call. A StatusException on any page discards every
          // page already collected and goes to the catch.
          val indexResponse = service.index(requestBuilder.build() as IndexRequest)
          // A page whose payload case is not 4 becomes the default summary, which also ends the
          // loop because it has no entries.
          summary = if (indexResponse.payloadCase == 4) indexResponse.payload as TransferSummary2 else TransferSummary2.DEFAULT_INSTANCE
          addAll(summary.entries)
          trackedPackages.addAll(summary.trackedPackages)
          tags.addAll(indexResponse.tags)
          if ((indexResponse.bitField and 1) != 0) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "index\$<anonymous>", 93, "SourceClientImpl.kt").log("Subsequent responses should never have total estimated item count. System App is using API wrongly.")
          }
          if ((indexResponse.bitField and 2) != 0) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "index\$<anonymous>", 100, "SourceClientImpl.kt").log("Subsequent responses should never have total estimated size. System App is using API wrongly.")
          }
          cursor = summary.cursor
        }
      }

      // Merges all pages into a single response.
      val responseBuilder = IndexResponse.DEFAULT_INSTANCE.newBuilder()
      responseBuilder.ensureMutable()
      val withItemCount = responseBuilder.instance as IndexResponse
      // Both bits are set even if the first response lacked the values. In that case the merged
      // response reports 0 items and 0L size.
      withItemCount.bitField = withItemCount.bitField or 1
      withItemCount.estimatedItems = estimatedItems
      responseBuilder.ensureMutable()
      val withSize = responseBuilder.instance as IndexResponse
      withSize.bitField = withSize.bitField or 2
      withSize.estimatedSize = estimatedSize
      val summaryBuilder = TransferSummary2.DEFAULT_INSTANCE.newBuilder()
      ProtoList2(Collections.unmodifiableList((summaryBuilder.instance as TransferSummary2).entries))
      summaryBuilder.ensureMutable()
      val summaryWithEntries = summaryBuilder.instance as TransferSummary2
      val currentEntries = summaryWithEntries.entries
      // The builder's list may not be modifiable, so it is swapped for a mutable copy before
      // anything is appended.
      if (!currentEntries.isModifiable()) {
        summaryWithEntries.entries = LiteMessage.mutableCopy(currentEntries)
      }
      ListAppender.appendAll(entries, summaryWithEntries.entries)
      ProtoList2(Collections.unmodifiableList((summaryBuilder.instance as TransferSummary2).trackedPackages))
      summaryBuilder.ensureMutable()
      val summaryWithPackages = summaryBuilder.instance as TransferSummary2
      val currentPackages = summaryWithPackages.trackedPackages
      if (!currentPackages.isModifiable()) {
        // trackedPackages holds Ints, so it goes through the primitive copy rather than
        // mutableCopy.
        summaryWithPackages.trackedPackages = LiteMessage.mutablePrimitiveCopy(currentPackages)
      }
      ListAppender.appendAll(trackedPackages, summaryWithPackages.trackedPackages)
      val mergedSummary = summaryBuilder.build() as TransferSummary2
      responseBuilder.ensureMutable()
      val mergedIndexResponse = responseBuilder.instance as IndexResponse
      // The merged summary is stored under payload case 4, the same case the reads above check
      // for.
      mergedIndexResponse.payload = mergedSummary
      mergedIndexResponse.payloadCase = 4
      ProtoList2(Collections.unmodifiableList(mergedIndexResponse.tags))
      // The list keeps the set's first-seen order.
      val tagList = tags.toList()
      responseBuilder.ensureMutable()
      val responseWithTags = responseBuilder.instance as IndexResponse
      val currentTags = responseWithTags.tags
      if (!currentTags.isModifiable()) {
        responseWithTags.tags = LiteMessage.mutableCopy(currentTags)
      }
      ListAppender.appendAll(tagList, responseWithTags.tags)
      return responseBuilder.build() as IndexResponse
    } catch (e: StatusException) {
      // The caller gets an empty IndexResponse, the same as if the service had returned nothing.
      logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "index", 120, "SourceClientImpl.kt").log("Failed to index the item type")
      return IndexResponse.DEFAULT_INSTANCE.newBuilder().build() as IndexResponse
    }
  }

  /**
   * The parameter named sessionId is the whole ImportEvent request. The holder wraps two
   * AtomicReferences, and the descriptor is read from the metadata left in exportCallbackDelegate
   * after the call.
   */
  suspend fun exportItem(sessionId: ImportEvent): SourceResult {
    val exportCallbackDelegate = AtomicReference<Metadata>()
    val pfdHolder = AtomicReference<Metadata>()
    val exportResultHolder = ExportResultHolder(pfdHolder, exportCallbackDelegate, 0)
    return try {
      if ((sessionId.eventType and 2) == 0) logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItem", 133, "SourceClientImpl.kt").log("Export item request does not have a session ID")
      // The local val shadows the field, so only this one call goes through the interceptor.
      val service = service.withInterceptor(exportResultHolder) as SourceService
      val exportItemResponse: ImportDetails = service.exportItem(sessionId, Metadata())
      // When bit 1 of eventType is set, the item is reported as failed, with the status name as
      // the reason, and no descriptor is read.
      if ((exportItemResponse.eventType and 1) != 0) {
        // A forNumber result of 0 is replaced by 1 before it is turned into a status name.
        val adError = HashUtil.forNumber(exportItemResponse.sequence)
        var adError2 = adError
        if (adError == 0) {
          adError2 = 1
        }
        logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItem", 137, "SourceClientImpl.kt").log("Item is not transferred: %s", MediaFileUtils.statusName(adError2))
        val adError3 = HashUtil.forNumber(exportItemResponse.sequence)
        var adError4 = adError3
        if (adError3 == 0) {
          adError4 = 1
        }
        return FailureResult(MediaFileUtils.statusName(adError4))
      }
      // If no metadata was captured, the safe call gives null and the method returns a
      // FailureResult.
      val contentProviderProxy = exportCallbackDelegate.get()?.get(OemImportFlowConstants.registry.key) as ParcelFileDescriptor?
      if (contentProviderProxy == null) {
        logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItem", 142, "SourceClientImpl.kt").log("Cannot get PFD_KEYS")
        return FailureResult("Missing PFD_KEYS")
      }
      val transferType = exportItemResponse.flags
      // A flags value of 2 means the payload is read as a DetailsMessage and paired with the
      // descriptor.
      if (transferType == 2) {
        return ProtoBatchItem(contentProviderProxy, exportItemResponse.payload as DetailsMessage)
      }
      // With any flags value other than 3, the default TransferCounter is used. Its attempts bit
      // is clear, so the size falls back to statSize.
      val fileSizeResponse = (if (transferType == 3) exportItemResponse.payload as TransferCounter else TransferCounter.DEFAULT_INSTANCE)
      if ((fileSizeResponse.attempts and 1) != 0) {
        // The size is taken from durationMillis when bit 1 of attempts is set.
        return FileItem(contentProviderProxy, fileSizeResponse.durationMillis)
      }
      logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItem", 153, "SourceClientImpl.kt").log("FileExportItemResponse does not have file size, using pfd.statSize instead. This is not reliable.")
      return FileItem(contentProviderProxy, contentProviderProxy.statSize)
    } catch (e: StatusException) {
      logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItem", 160, "SourceClientImpl.kt").log("Failed to get the item")
      // A null reason marks a gRPC failure, unlike the named reasons above.
      return FailureResult(null)
    }
  }

  /**
   * Forwards the completion notice and returns the service's acknowledgement. If the call fails,
   * it returns an empty ImportAck.
   */
  suspend fun exportItemsDone(exportItemsDoneRequest: ImportProgress): ImportAck {
    var logSource = SystemAppItemType.forNumber(exportItemsDoneRequest.mode)
    if (logSource == null) {
      logSource = SystemAppItemType.UNRECOGNIZED
    }
    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItemsDone", 166, "SourceClientImpl.kt").log("ExportItemsDone request: %s, %s", logSource.name, sourceId)
    return try {
      // Here the session-ID check reads bit 4 of total, not bit 2 of a bitField. As before, a
      // missing ID only causes a warning.
      if ((exportItemsDoneRequest.total and 4) == 0) logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItemsDone", 169, "SourceClientImpl.kt").log("ExportItemsDone request does not have a session ID")
      val service = service
      service.exportItemsDone(exportItemsDoneRequest, Metadata())
    } catch (e: StatusException) {
      val logSource2 = SystemAppItemType.forNumber(exportItemsDoneRequest.mode)
      // This is the same UNRECOGNIZED fallback as above, written with an elvis operator.
      val resolvedSource = logSource2 ?: SystemAppItemType.UNRECOGNIZED
      logger.atSevere().withCause(e).withInjectedLogSite("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl", "exportItemsDone", 176, "SourceClientImpl.kt").log("Failed to call exportItemsDone for: %s, %s", resolvedSource.name, sourceId)
      ImportAck.DEFAULT_INSTANCE.newBuilder().build() as ImportAck
    }
  }

  companion object {
    /**
     * A single logger is shared by every instance of SourceClientImpl.
     */
    private val logger: AppLogger = AppLogger.forClassName("com/google/android/apps/restore/osmigration/systemappapi/sourceclient/SourceClientImpl")
  }
}
