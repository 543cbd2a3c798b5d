/*
 * Imports proto data for one system-app type into a target app. After onUuid, prepare runs the
 * handshake through a cached wrapper. Each importProtoData call parses the bytes, hands the proto
 * to importItems, adds the returned count to importedCount, and reports the running total through
 * onComplete. finish sends the import-done request and folds the app's success, failure and ignore
 * counts into resultBuilder. It then logs the tracked errors to metrics and returns a snapshot.
 * resultBuilder also collects local parse failures and counts passed to reportProgress.
 */
package unnamed

import com.google.protobuf.InvalidProtocolBufferException

import kotlinx.coroutines.coroutineScope
import java.util.Collections
import java.util.UUID

class SystemAppProtoImporter(
    val type: SystemAppItemType,
    val importItems: (ProtoMessageLite) -> Int,
    val onItemImported: (Any?) -> Any?,
    val onItemFailed: (Any?) -> Any?,
    private val parser: MessageTypeRef,
    val clientProvider: () -> TargetClientImpl,
    private val metrics: EventLogger3,
    val onItemIgnored: (Any?) -> Any?,
    val onBatchStarted: (Any?) -> Any?,
    private val detailedReasons: Boolean,
    private val maxReasonLength: Int,
    val onBatchFinished: (Any?) -> Any?,
) : UuidCallback, ProtoImporter {

    var batchCount = 0
    /**
     * Running total of imported items, summed from importItems results. getState returns it and
     * onComplete receives it.
     */
    var importedCount = 0
    lateinit var sessionId: UUID
    val client: TargetClientImpl by lazy { clientProvider() }
    /**
     * Collects successes, failures and ignores from both local events and the app's final report;
     * finish returns its snapshot.
     */
    val resultBuilder = ImporterCounter()
    /**
     * Counts mismatches where the app sends more reasons than its totals. finish hands these
     * counts to metrics.
     */
    val errorTracker = NonCountedFailureCounter()
    private val initializer: suspend () -> Any? = CachedSuspendValue { client.prepare() }

    /**
     * The handshake with the system app that initialize sends once: this session's id and data
     * type. The app is supported when it answers ready (as the exporter side asks it).
     */
    private suspend fun TargetClientImpl.prepare(): MigrationCapability {
        val requestBuilder = HandshakeRequest.DEFAULT_INSTANCE.newBuilder()
        IndexResponseWrapper.setSessionId(sessionId.toByteString(), requestBuilder)
        IndexResponseWrapper.setAppIdentifier(type, requestBuilder)
        // Support status is derived from the handshake response and the client's targetPackage.
        return MigrationDataUtil.toSupportStatus(handshake(IndexResponseWrapper.build(requestBuilder)), targetPackage)
    }

    override fun onUuid(sessionId: UUID) {
        this.sessionId = sessionId
    }

    override suspend fun prepare(): Any? = initializer()

    override suspend fun finish(status: CompletionStatus): Any? {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                "importDone", 193, "SystemAppProtoImporter.kt")
            .J("[%s] importDone called with status: %s", toDataType(type).name, status)
        val importClient = client
        val builder = ImportDoneRequest.DEFAULT_INSTANCE.p()
        IndexImportRequestDsl.setImportDoneSessionId(toProtoUuid(sessionId), builder)
        // Maps the import status onto the request's status number.
        val statusNumber = when (status.ordinal) {
            0 -> 3
            2 -> 5
            else -> 4
        }
        // The status is followed by the type, and then the request is built and sent.
        IndexImportRequestDsl.setImportDoneStatus(statusNumber, builder)
        IndexImportRequestDsl.setImportDoneType(type, builder)
        val request = IndexImportRequestDsl.buildImportDoneRequest(builder)
        val response = importClient.importItemsDone(request)
        val results = resultBuilder
        // Successes are added in both modes; only the handling of failures and ignores differs.
        results.addSuccess(response.successCount_)
        // In detailed mode, each reason key is truncated to maxReasonLength and recorded with its
        // count. The sum of those counts is then compared with the total. Example: failureCount 10
        // with reasons {a: 3, b: 4} leaves 3 unexplained, which are logged and added under the
        // unspecified-failure reason. With reasons totalling 12, the surplus of 2 goes to
        // errorTracker, and no extra failures are added.
        if (detailedReasons) {
            val failureDataType = toDataType(type)
            val failureReasons = Collections.unmodifiableMap(response.failureReasons_)
            val failureCount = response.failureCount_
            var reportedFailures = 0
            for ((key, count) in failureReasons) {
                // take leaves shorter keys unchanged, so only keys longer than maxReasonLength are
                // cut.
                results.addImportFailure(CustomFailureReason(key.take(maxReasonLength)), count)
                reportedFailures += count
            }
            val unreportedFailures = failureCount - reportedFailures
            if (unreportedFailures > 0) {
                logger.e()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppImporterHelperKt",
                        "handleImportReasons", 40, "SystemAppImporterHelper.kt")
                    .R("[%s] System App reported %d %s but only provided reasons for %d. Logging remaining %d under fallback reason.",
                        failureDataType.name, failureCount, "failures", reportedFailures, unreportedFailures)
                results.addImportFailure(SystemFailureReason.SYSTEM_APP_RESULT_UNSPECIFIED_FAILURE, unreportedFailures)
            } else if (unreportedFailures < 0) {
                logger.e()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppImporterHelperKt",
                        "handleImportReasons", 53, "SystemAppImporterHelper.kt")
                    .Q("[%s] System App reported %d %s but provided reasons for %d. This indicates an issue with the System App's implementation.",
                        failureDataType.name, failureCount, "failures", reportedFailures)
                // unreportedFailures is negative here, so it is negated to record the surplus as a
                // positive count.
                errorTracker.increment(TransferErrorReason.SYSTEM_APP_RESULT_MORE_FAILURE_REASONS_THAN_COUNT, -unreportedFailures)
            }
            // Ignores go through the same reconciliation as failures, with their own fallback
            // reason and mismatch error.
            val ignoreDataType = toDataType(type)
            val ignoreReasons = Collections.unmodifiableMap(response.ignoreReasons_)
            val ignoreCount = response.ignoreCount_
            var reportedIgnores = 0
            for ((key, count) in ignoreReasons) {
                results.addIgnored(CustomIgnoreReason(key.take(maxReasonLength)), count)
                reportedIgnores += count
            }
            val unreportedIgnores = ignoreCount - reportedIgnores
            if (unreportedIgnores > 0) {
                logger.e()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppImporterHelperKt",
                        "handleImportReasons", 40, "SystemAppImporterHelper.kt")
                    .R("[%s] System App reported %d %s but only provided reasons for %d. Logging remaining %d under fallback reason.",
                        ignoreDataType.name, ignoreCount, "ignores", reportedIgnores, unreportedIgnores)
                results.addIgnored(SystemIgnoreReason.SYSTEM_APP_RESULT_UNSPECIFIED_IGNORE, unreportedIgnores)
            } else if (unreportedIgnores < 0) {
                logger.e()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppImporterHelperKt",
                        "handleImportReasons", 53, "SystemAppImporterHelper.kt")
                    .Q("[%s] System App reported %d %s but provided reasons for %d. This indicates an issue with the System App's implementation.",
                        ignoreDataType.name, ignoreCount, "ignores", reportedIgnores)
                errorTracker.increment(TransferErrorReason.SYSTEM_APP_RESULT_MORE_IGNORE_REASONS_THAN_COUNT, -unreportedIgnores)
            }
        } else {
            // Without detailed reasons, only the totals are recorded, each under one generic
            // reason, and only when positive.
            val failureCount = response.failureCount_
            if (failureCount > 0) {
                results.addImportFailure(SystemFailureReason.SYSTEM_APP_RESULT_FAILURE, failureCount)
            }
            val ignoreCount = response.ignoreCount_
            if (ignoreCount > 0) {
                results.addIgnored(SystemIgnoreReason.SYSTEM_APP_RESULT_IGNORE, ignoreCount)
            }
        }
        // Error counts tracked during the session are logged with the data type before the result
        // snapshot is returned.
        metrics.logResourceData(toDataType(type), errorTracker.drainCounts())
        return results.snapshot()
    }

    override suspend fun importProtoData(data: ByteContent, onComplete: (Int) -> Unit) {
        logger.c().every(20)
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                "importProtoData", 175, "SystemAppProtoImporter.kt")
            .y("[%s] importProtoData called", toDataType(type).name)
        try {
            // Only InvalidProtocolBufferException is caught. Any other exception from parsing or
            // importItems propagates, but the finally block still reports the count.
            val proto: ProtoMessageLite = parser.parseFrom<GeneratedMessageLite>(data.bytes)
            coroutineScope {
                importedCount += importItems(proto)
            }
        } catch (e: InvalidProtocolBufferException) {
            logger.e().k(e)
                .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                    "importProtoData", 182, "SystemAppProtoImporter.kt")
                .y("[%s] Failed to parse proto", toDataType(type).name)
            // A parse failure counts as one failure and leaves importedCount unchanged.
            resultBuilder.addImportFailure(SystemFailureReason.PROTO_PARSE, 1)
        } finally {
            // Runs on every outcome with the running total, not with the count from this call
            // alone.
            onComplete(importedCount)
        }
    }

    override fun reportProgress(count: Int) {
        logger.c()
            .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter",
                "incrementFailureCount", 295, "SystemAppProtoImporter.kt")
            .H("[%s] incrementFailureCount called with count: %d", toDataType(type).name, count)
        // Despite the log text, this records count failures under FCI_FAILED_TO_FETCH and does not
        // touch importedCount.
        resultBuilder.addImportFailure(SystemFailureReason.FCI_FAILED_TO_FETCH, count)
    }

    override fun getState(): Int = importedCount

    companion object {
        @JvmField
        val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppProtoImporter")
    }
}
