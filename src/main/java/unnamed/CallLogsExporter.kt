/*
 * Exports the device call log in batches. A caller first passes offset and batch size through
 * onProgress. exportNext then queries every call log row, skips the first offset rows, splits the
 * rest into chunks and returns them. It returns nothing more until onComplete resets the state.
 * index reports the row count and the total serialized size without exporting.
 */
package unnamed

import android.os.Bundle
import android.provider.CallLog

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of an [ExportStep] to export call logs.
 */
class CallLogsExporter(private val contentResolver: ContentGateway) :
    ExportStep, ProgressListener2 {
    /**
     * Makes exportNext one-shot: once set, later calls return an empty list until onComplete
     * clears it.
     */
    private val exported = AtomicBoolean(false)
    val state = ByteProtoItem(calendarDetailsList {
        totalCount = OsMigrationUtils.folderMessageDefault
    }, false)
    override fun getCursor(): ExportCursor = state

    private var offset = 0
    private var maxBatchSize: Int? = null

    override suspend fun checkCapability(): MigrationCapability = MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")

    override suspend fun exportNext(): List<Any?> {
        if (exported.get()) {
            logger.c().v("Call logs already exported")
            return emptyList()
        }
        logger.c().v("Returning next callLogs batches")
        val calllogs = contentResolver.suspendQueryArgs<CalendarEventDetails>(uri = CallLog.Calls.CONTENT_URI, projection = arrayOf(), queryArgs = Bundle(), projectionMap = DataRowMapper.CALL_LOG_ENTRY)
        // The query runs before this check. A missing size returns early without setting exported,
        // so a retry after onProgress still exports.
        val batchSize = maxBatchSize ?: run {
            logger.e().v("configure() must be called with a non-null maxBatchSize before exportNext()")
            return emptyList()
        }
        // Example: 25 rows, offset 5, batch size 8 leaves 20 rows, giving lists of 8, 8 and 4. No
        // rows gives an empty list.
        val calls = calllogs.drop(offset).chunked(batchSize).map { details ->
            calendarDetailsList {
                calendarDetails.addAll(details)
            }
        }
            .let { OsMigrationUtils.wrapWithLastFlag(it) }
        logger.c().v("Exporting call logs completed")
        exported.set(true)
        return calls
    }

    override suspend fun index(): IndexingResult {
        logger.c().v("Indexing call logs")
        // Uses a different projection map from exportNext. The size is the sum of each row's
        // serializedSize, widened to Long.
        val callLogs = contentResolver
            .suspendQueryArgs<CalendarEventDetails>(uri = CallLog.Calls.CONTENT_URI, projection = arrayOf(), queryArgs = Bundle(), projectionMap = DataRowMapper.SECOND_CALL_LOG_ENTRY)
        return IndexingResult(
            callLogs.size,
            callLogs.sumOf { it.serializedSize.toLong() }
        )
    }

    /**
     * Clears all three fields so the same instance can export again from the start.
     */
    override fun onComplete() {
        exported.set(false)
        this.offset = 0
        this.maxBatchSize = null
    }

    override fun onProgress(offset: Int?, maxBatchSize: Int?) {
        logger.c().J("CallLogsExporter configure offset: %s, maxBatchSize: %s", offset, maxBatchSize)
        // A null offset keeps the previous offset.
        if (offset != null) {
            this.offset = offset
        }
        // A null maxBatchSize throws NullPointerException from the !! assertion.
        this.maxBatchSize = maxBatchSize!!
    }

    override suspend fun exportItemsDone(status: OsMigrationStatus) {
        logger.c().y("Call logs exporting is done with status: %s.", status.name)
    }
    companion object {
        private val logger: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/calllogs/CallLogsExporter")
    }
}
