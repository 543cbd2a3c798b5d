/*
 * Exports one type of system-app data in pages. onUuid must first set the session id. After that
 * come a one-time handshake through checkCapability and a cached index call through initialize,
 * which stores the per-item sizes. Repeated exportNext calls each request the page at the current
 * offset and parse the returned descriptor into a proto. exportItemsDone then sends the final
 * status. offset and maxBatchSize are shared state: exportNext advances the offset, onProgress
 * overrides both, and onComplete resets them. The client is created on first use.
 */
package unnamed

import android.os.ParcelFileDescriptor
import java.util.UUID

class SystemAppProtoExporter(
    val type: SystemAppItemType,
    private val parser: MessageTypeRef,
    val clientProvider: () -> SourceClientImpl,
    private val emptyProto: ConfigMessage2,
    private val failureProtoFactory: (String?) -> ConfigMessage2,
) : UuidCallback, ExportStep, ProgressListener2 {

    /**
     * Every request builder reads this, so a request built before onUuid throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sessionId: UUID
    /**
     * Page start for the next exportNext. Each successful response replaces it.
     */
    private var offset = 0
    val client: SourceClientImpl by lazy { clientProvider() }
    private var maxBatchSize = 1000
    /**
     * initialize goes through this wrapper, but index() stays public and sends a new request
     * whenever it is called directly.
     */
    private val initializer: suspend () -> IndexingResult = CachedSuspendValue { index() }
    /**
     * Empty until index has run, then replaced by the response's per-item sizes.
     */
    var sizes: List<Long> = emptyList()
    /**
     * getCursor returns this one instance every time, built from emptyProto with a false flag.
     */
    private val defaultExportItem = ByteProtoItem(emptyProto, false)

    override fun onUuid(sessionId: UUID) {
        this.sessionId = sessionId
    }

    override fun getCursor(): ExportCursor = defaultExportItem

    suspend fun initialize(): IndexingResult = initializer()

    /**
     * The handshake runs once: it sends the session id and type, and later calls get the same
     * capability back.
     */
    private val memoizedCheckCapabilityFunc: suspend () -> MigrationCapability =
        CachedSuspendValue {
            logger.c()
                .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                    "memoizedCheckCapabilityFunc\$<anonymous>", 50, "SystemAppProtoExporter.kt")
                .y("[%s] checkCapability called", toDataType(type).name)
            val requestBuilder = HandshakeRequest.DEFAULT_INSTANCE.newBuilder()
            IndexResponseWrapper.setSessionId(MigrationHelpers.uuidToByteString(sessionId), requestBuilder)
            IndexResponseWrapper.setAppIdentifier(type, requestBuilder)
            val response = client.handshake(IndexResponseWrapper.build(requestBuilder))
            // Capability is derived from the handshake response together with the client's
            // sourceId.
            MigrationDataUtil.toSupportStatus(response, client.sourceId)
        }

    override suspend fun checkCapability(): MigrationCapability = memoizedCheckCapabilityFunc()

    override suspend fun exportItemsDone(status: OsMigrationStatus) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "exportItemsDone", 170, "SystemAppProtoExporter.kt")
            .J("[%s] exportItemsDone called with status: %s", toDataType(type).name, status)
        val builder = ImportProgress.builder()
        ExportRequestDsl.setDoneSessionId(toProtoUuid(sessionId), builder)
        ExportRequestDsl.setDoneType(type, builder)
        // The session's OsMigrationStatus is converted to a status code before it is sent.
        ExportRequestDsl.setDoneStatus(OsMigrationUtils.getStatusCode(status), builder)
        val request = ExportRequestDsl.buildDoneRequest(builder)
        client.exportItemsDone(request)
    }

    override suspend fun exportNext(): List<ByteProtoItem> {
        logger.c().every(20)
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "exportNext", 110, "SystemAppProtoExporter.kt")
            .P("[%s] exportNext called, offset: %d, maxBatchSize: %d", toDataType(type).name, offset, maxBatchSize)
        val exportClient = client
        val builder = ImportEvent.builder()
        ExportRequestDsl.setItemSessionId(toProtoUuid(sessionId), builder)
        ExportRequestDsl.setItemType(type, builder)
        val paginationBuilder = Pagination.DEFAULT_INSTANCE.p()
        PaginationDsl.setOffset(offset, paginationBuilder)
        // The batch size is read once, so the logged value and the requested value match for this
        // call.
        val batchSize = maxBatchSize
        // The pagination message is edited in place after s(): maxBatchSize_ is written directly
        // together with a bit in bitField0_, rather than through a PaginationDsl setter.
        paginationBuilder.s()
        val pagination = paginationBuilder.b as Pagination
        pagination.bitField0_ = pagination.bitField0_ or 2
        pagination.maxBatchSize_ = batchSize
        val builtPagination = PaginationDsl.build(paginationBuilder)
        builder.s()
        // payload and sequence are assigned directly on the request under construction before
        // buildItemRequest.
        val request = builder.b as ImportEvent
        request.payload = builtPagination
        request.sequence = 2
        val exportRequest = ExportRequestDsl.buildItemRequest(builder)
        val result = exportClient.exportItem(exportRequest)
        return when (result) {
            is ProtoBatchItem -> {
                // The next page starts where the response says. When the response carries no
                // pagination, the default instance's offset is used.
                offset = (result.response.pagination_ ?: Pagination.DEFAULT_INSTANCE).offset_
                // The stream owns the descriptor, and use closes both even when parsing throws.
                val item: ConfigMessage2 = ParcelFileDescriptor.AutoCloseInputStream(result.pfd).use { stream ->
                    parser.parseFrom<GeneratedMessageLite>(stream)
                }
                // lastBatch_ tells the caller whether this was the final page.
                listOf(ByteProtoItem(item, result.response.lastBatch_))
            }
            is FailureResult -> {
                val reason = result.reason
                logger.d()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                        "exportNext", 138, "SystemAppProtoExporter.kt")
                    .P("[%s] Invalid exportedItem %s. Ending export, reason: %s", toDataType(type).name, result, reason)
                // A failure still returns one item: a proto from failureProtoFactory carrying the
                // reason, with the flag set to true so the export stops.
                listOf(ByteProtoItem(failureProtoFactory(reason), true))
            }
            is FileItem -> {
                logger.d()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                        "exportNext", 154, "SystemAppProtoExporter.kt")
                    .J("[%s] Invalid exportedItem %s. Ending export", toDataType(type).name, result)
                // A file result is not expected for a proto export. It ends the export the same
                // way, but with a null reason.
                listOf(ByteProtoItem(failureProtoFactory(null), true))
            }
        }
    }

    /**
     * Sends the session id and type, stores itemSizes_ in sizes, and returns the estimated item
     * count and byte size.
     */
    override suspend fun index(): IndexingResult {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "index", 88, "SystemAppProtoExporter.kt")
            .y("[%s] index called", toDataType(type).name)
        val indexClient = client
        val builder = IndexRequest.builder()
        IndexImportRequestDsl.setIndexSessionId(toProtoUuid(sessionId), builder)
        IndexImportRequestDsl.setIndexType(type, builder)
        val optionsBuilder = IndexOptions.DEFAULT_INSTANCE.p()
        val options = optionsBuilder.p() as IndexOptions
        builder.s()
        val request = builder.b as IndexRequest
        // The options message and its case number are set directly on the request instead of
        // through IndexImportRequestDsl.
        request.params_ = options
        request.paramsCase_ = 2
        val indexRequest = IndexImportRequestDsl.buildIndexRequest(builder)
        val response = indexClient.index(indexRequest)
        sizes = response.itemSizes_
        return IndexingResult(response.estimatedItems, response.estimatedSize)
    }

    /**
     * A null argument keeps the current value. For example, onProgress(null, 50) keeps the offset
     * and sets the batch size to 50.
     */
    override fun onProgress(offset: Int?, maxBatchSize: Int?) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "configure", 73, "SystemAppProtoExporter.kt")
            .P("[%s] configure called, offset: %d, maxBatchSize: %d", toDataType(type).name, offset, maxBatchSize)
        if (offset != null) {
            this.offset = offset
        }
        this.maxBatchSize = maxBatchSize ?: this.maxBatchSize
    }

    /**
     * Restores the same values the fields start with.
     */
    override fun onComplete() {
        offset = 0
        maxBatchSize = 1000
    }

    /**
     * Returns whatever the last index call stored, or an empty list before index has run.
     */
    fun itemSizes(): List<Long> = sizes

    companion object {
        @JvmField
        val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter")
    }
}
