package unnamed

import android.os.ParcelFileDescriptor
import java.util.UUID

class SystemAppProtoExporter(
    val type: SystemAppItemType,
    private val parser: qqz<out qqt>,
    val clientProvider: () -> SystemAppExportClient,
    private val emptyProto: qqt,
    private val failureProtoFactory: (String?) -> qqt,
) : SessionAware, ProtoExporter, ExportConfigurable, ExportIndexable {

    /**
     * updateSessionId must run before index, exportNext or exportItemsDone. Otherwise reading this
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sessionId: UUID
    private var offset = 0
    /**
     * The client is created on first use, not at construction.
     */
    val client: SystemAppExportClient by lazy { clientProvider() }
    private var maxBatchSize = 1000
    /**
     * initialize runs index only once and returns the same result on later calls. Calling index
     * directly bypasses this and queries again.
     */
    private val initializer: suspend () -> IndexResult = MemoizedSuspendFunction { index() }
    var sizes: List<Long> = emptyList()
    private val defaultExportItem = ProtoExportableItem(emptyProto, false)

    override fun updateSessionId(sessionId: UUID) {
        this.sessionId = sessionId
    }

    override fun defaultItem(): ExportableItem = defaultExportItem

    override suspend fun initialize(): IndexResult = initializer()

    override suspend fun exportItemsDone(status: ExportStatus) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "exportItemsDone", 170, "SystemAppProtoExporter.kt")
            .J("[%s] exportItemsDone called with status: %s", toDataType(type).name, status)
        val builder = ExportItemsDoneRequest.DEFAULT_INSTANCE.p()
        ExportRequestDsl.setDoneSessionId(toProtoUuid(sessionId), builder)
        ExportRequestDsl.setDoneType(type, builder)
        ExportRequestDsl.setDoneStatus(toProtoExportStatus(status), builder)
        val request = ExportRequestDsl.buildDoneRequest(builder)
        client.exportItemsDone(request)
    }

    override suspend fun exportNext(): List<ExportableItem> {
        logger.c().h(20)
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "exportNext", 110, "SystemAppProtoExporter.kt")
            .P("[%s] exportNext called, offset: %d, maxBatchSize: %d", toDataType(type).name, offset, maxBatchSize)
        val exportClient = client
        val builder = ExportItemRequest.DEFAULT_INSTANCE.p()
        ExportRequestDsl.setItemSessionId(toProtoUuid(sessionId), builder)
        ExportRequestDsl.setItemType(type, builder)
        val paginationBuilder = Pagination.DEFAULT_INSTANCE.p()
        PaginationDsl.setOffset(offset, paginationBuilder)
        val batchSize = maxBatchSize
        // maxBatchSize is set on the message under construction, and its presence bit (2) is set
        // with it so the field counts as present in the built Pagination.
        paginationBuilder.s()
        val pagination = paginationBuilder.b as Pagination
        pagination.bitField0_ = pagination.bitField0_ or 2
        pagination.maxBatchSize_ = batchSize
        val builtPagination = PaginationDsl.build(paginationBuilder)
        builder.s()
        val request = builder.b as ExportItemRequest
        request.params_ = builtPagination
        // Case 2 selects the pagination as the request's params.
        request.paramsCase_ = 2
        val exportRequest = ExportRequestDsl.buildItemRequest(builder)
        val result = exportClient.exportItem(exportRequest)
        return when (result) {
            is ExportedProtoBatch -> {
                // The next call resumes from the offset the system app returns, not from a locally
                // computed one. Without pagination the default instance's offset is used.
                offset = (result.response.pagination_ ?: Pagination.DEFAULT_INSTANCE).offset_
                // Closing the stream also closes the descriptor, including when parsing throws.
                val item: qqt = ParcelFileDescriptor.AutoCloseInputStream(result.descriptor).use { stream ->
                    parser.f(stream)
                }
                // Each batch arrives as one proto, and its lastBatch flag tells the caller whether
                // to keep calling.
                listOf(ProtoExportableItem(item, result.response.lastBatch_))
            }
            is ExportFailure -> {
                val reason = result.reason
                logger.d()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                        "exportNext", 138, "SystemAppProtoExporter.kt")
                    .P("[%s] Invalid exportedItem %s. Ending export, reason: %s", toDataType(type).name, result, reason)
                // The failure item is flagged as the last batch, so the export stops here.
                listOf(ProtoExportableItem(failureProtoFactory(reason), true))
            }
            is ExportedFile -> {
                // A file result is not expected for a proto export, so it also ends the export,
                // with no reason.
                logger.d()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                        "exportNext", 154, "SystemAppProtoExporter.kt")
                    .J("[%s] Invalid exportedItem %s. Ending export", toDataType(type).name, result)
                listOf(ProtoExportableItem(failureProtoFactory(null), true))
            }
        }
    }

    override suspend fun index(): IndexResult {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "index", 88, "SystemAppProtoExporter.kt")
            .y("[%s] index called", toDataType(type).name)
        val indexClient = client
        val builder = IndexRequest.DEFAULT_INSTANCE.p()
        IndexImportRequestDsl.setIndexSessionId(toProtoUuid(sessionId), builder)
        IndexImportRequestDsl.setIndexType(type, builder)
        val optionsBuilder = IndexOptions.DEFAULT_INSTANCE.p()
        // Empty default options are sent.
        val options = optionsBuilder.p() as IndexOptions
        builder.s()
        val request = builder.b as IndexRequest
        request.params_ = options
        request.paramsCase_ = 2
        val indexRequest = IndexImportRequestDsl.buildIndexRequest(builder)
        val response = indexClient.index(indexRequest)
        // Replaced on every index call and read back by itemSizes.
        sizes = response.itemSizes_
        return IndexResult(response.itemCount_, response.totalSizeBytes_)
    }

    override fun configure(offset: Int?, maxBatchSize: Int?) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter",
                "configure", 73, "SystemAppProtoExporter.kt")
            .P("[%s] configure called, offset: %d, maxBatchSize: %d", toDataType(type).name, offset, maxBatchSize)
        // A null offset keeps the current position.
        if (offset != null) {
            this.offset = offset
        }
        this.maxBatchSize = maxBatchSize ?: this.maxBatchSize
    }

    /**
     * Restores the starting offset and batch size. The session id and sizes are kept.
     */
    override fun reset() {
        offset = 0
        maxBatchSize = 1000
    }

    override fun itemSizes(): List<Long> = sizes

    companion object {
        val logger =
            pkf.i("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoExporter")
    }
}
