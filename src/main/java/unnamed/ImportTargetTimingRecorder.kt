/*
 * Records per-resource import timings as ImportTimingState snapshots, one per ResourceKey, and
 * reports finished durations to listeners. Each record method reads the clock and swaps in an
 * updated copy through an AtomicReference that is created lazily and shared through putIfAbsent.
 * This way, concurrent updates to one key are applied in turn rather than overwriting each other.
 * measureDuration times a suspending action and hands the span to recordResourceDuration. That
 * method stores the span and then routes it, by RestoreSetupUtils.classifyGboResult, to either
 * resourceTimingListener or importTimeListener.
 */
package unnamed

import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class ImportTargetTimingRecorder(val clock: Stopwatch) {

    var importTimeListener: ImportDurationListener? = null

    /**
     * Used when the key classifies as 0; its controller must be an ImportControllerImpl, or the
     * cast in recordResourceDuration throws.
     */
    var resourceTimingListener: ImportDurationListener? = null

    /**
     * Entries are added here but never removed.
     */
    val timingStates: ConcurrentHashMap<ResourceKey, AtomicReference<ImportTimingState>> = ConcurrentHashMap<ResourceKey, AtomicReference<ImportTimingState>>()

    /**
     * Executes the provided [action] and measures its execution duration using the internal clock.
     * The measured duration is then processed by the [durationConsumer].
     */
    suspend fun <T> measureDuration(action: suspend () -> T?, durationConsumer: (Duration) -> Unit): T? {
        val timestampStart = clock.now()
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
            "measureDuration",
            318,
            "ImportTargetTimingRecorder.kt").log("Current timestamp measureDuration start: %s", timestampStart)
        try {
            return action()
        }
        finally {
            // This runs in finally, so the consumer gets a span even when the action throws or is
            // cancelled, and the exception still propagates. The variable holds the end timestamp,
            // so a start at 2 s and an end at 5.5 s give the consumer 3.5 s.
            val duration = clock.now()
            logger.atInfo().withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
                "measureDuration",
                324,
                "ImportTargetTimingRecorder.kt").log("Current timestamp measureDuration end: %s", duration)
            durationConsumer(duration.minus(timestampStart))
        }
    }

    /**
     * Executes the [action] and records the measured duration for the [resourceKey].
     */
    suspend fun <T> recordImportDoneDuration(resourceKey: ResourceKey, action: suspend () -> T?): T? {
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
            "recordImportDoneDuration",
            291,
            "ImportTargetTimingRecorder.kt").log("Current timestamp recordImportDoneDuration: %s", clock.now())
        // Only warns; the duration is still measured and recorded for that key.
        if (resourceKey == FileContentsKey(ResourceType.RESOURCE_TYPE_FILE_CONTENTS)) {
            logger.atWarning().withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
                "recordImportDoneDuration",
                294,
                "ImportTargetTimingRecorder.kt").log("This should never be called for FILE_CONTENTS")
        }
        // Passes count 0, so a key classified as 0 skips the compute step in
        // recordResourceDuration, while a key classified as 1 still reaches importTimeListener.
        return measureDuration(action, { duration: Duration -> recordResourceDuration(resourceKey, duration, 0)})
    }

    /**
     * Records the timestamp when the first byte of data for a resource is received.
     */
    fun recordFirstByteReceived(resourceKey: ResourceKey) {
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
            "recordFirstByteReceived",
            144,
            "ImportTargetTimingRecorder.kt").log("Current timestamp recordFirstByteReceived: %s", clock.now())
        // FileContentsKey keys keep their state unchanged, though updateTiming still creates an
        // entry for them. For other keys only the first call sets firstByte, and later calls see a
        // non-zero value and keep it.
        updateTiming(resourceKey, recordFirstByteReceived@{ state: ImportTimingState ->
            if (resourceKey is FileContentsKey) {
                return@recordFirstByteReceived state
            }
            if (state.firstByte != Duration.ZERO) state else ImportTimingState.copy(state, null, clock.now(), null, null, null, null, null, 0, 507)
        })
    }

    /**
     * Records the timestamp when importing the data of a resource starts.
     */
    fun recordImportDataStart(resourceKey: ResourceKey) {
        // Taken once outside the update, so a retried update function adds the same wait.
        val timestamp = clock.now()
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
            "recordImportDataStart",
            183,
            "ImportTargetTimingRecorder.kt").log("Current timestamp recordImportData: %s", clock.now())
        // Adds the gap since the previous processing end, or since firstByte when no end is
        // recorded, to cumulativeBytesWaitDuration and counts the call. For example, firstByte 10
        // s and a start at 12 s add 2 s; with lastDataProcessingEnd 15 s, a start at 16 s adds 1
        // s.
        updateTiming(resourceKey, recordImportDataStart@{ st: ImportTimingState ->
            ImportTimingState.copy(st, null, null, null, null, null, st.cumulativeBytesWaitDuration.plus(timestamp.minus(if (st.lastDataProcessingEnd != Duration.ZERO) st.lastDataProcessingEnd else st.firstByte)), null, st.numImportDataCalls + 1, 191)
        })
    }

    /**
     * Records the timestamp when the initial request for a resource was sent.
     */
    fun recordInitialRequestSent(resourceKey: ResourceKey) {
        logger.atInfo().withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder",
            "recordInitialRequestSent",
            117,
            "ImportTargetTimingRecorder.kt").log("Current timestamp: %s", clock.now())
        // If another thread inserts first, putIfAbsent returns that thread's reference and this
        // call uses it, so all callers share one reference per key.
        val state = timingStates[resourceKey] ?: run {
            val newState = AtomicReference(ImportTimingState(resourceKey))
            timingStates.putIfAbsent(resourceKey, newState) ?: newState
        }
        // Keeps only the first request time, so repeated sends for the same key do not move it.
        state.getAndUpdate { current ->
            if (current.requestSent != Duration.ZERO) current else ImportTimingState.copy(current, clock.now(), null, null, null, null, null, null, 0, 509)
        }
    }

    /**
     * Records the initial request for the given [resourceType].
     */
    fun recordResourceRequestSent(resourceType: ResourceType) {
        // Wraps the type in a FileContentsKey, so request times are tracked per resource type.
        recordInitialRequestSent(FileContentsKey(resourceType))
    }

    /**
     * [recordResourceDuration] as the import controller's done frames await it (TaskActionContinuation
     * kinds 4 and 5) before they send the progress.
     */
    // guess: the frames call a suspending step on the controller's timing recorder with exactly
    // these three values; the recorder's own step that takes them is recordResourceDuration
    suspend fun requestWithTimeout(resourceKey: ResourceKey, duration: Duration, count: Int) {
        // Delegates unchanged, and the body itself never suspends.
        recordResourceDuration(resourceKey, duration, count)
    }

    /**
     * Stores the measured [duration] of a resource import and notifies the matching timing listener.
     */
    fun recordResourceDuration(resourceKey: ResourceKey, duration: Duration, count: Int) {
        val finalTimestamp = clock.now()
        // Stores the end timestamp and duration before any listener runs, and overwrites them if
        // the key is recorded again.
        updateTiming(resourceKey, { state: ImportTimingState ->
            ImportTimingState.copy(state, null, null, null, finalTimestamp, null, null, duration, 0, 367)
        })
        // Any classification other than 0 or 1 throws NoWhenBranchMatchedException after the state
        // has already been updated.
        when (RestoreSetupUtils.classifyGboResult(resourceKey)) {
            0 -> {
                val finalKey = resourceKey
                resourceTimingListener?.run {
                    val resourceType = (finalKey as FileContentsKey).resourceType
                    val listener = controller as ImportControllerImpl
                    val progressManager = listener.importProgressManager
                    if (progressManager != null) {
                        val totalMillis = duration.toMillis().toDouble()
                        // Only positive counts are merged into resourceImportDurations. For
                        // example, 1500 ms with count 3 pass totalMillis 1500.0 and 3 to
                        // BiFunctions.
                        if (count > 0) {
                            progressManager.resourceImportDurations.compute(resourceType, BiFunctions(count, progressManager, resourceType, totalMillis))
                        }
                    } else {
                        // Logged at most once per 30 seconds, so repeated durations that arrive
                        // before the progress manager exists do not flood the log.
                        ImportControllerImpl.logger.atSevere().atMostEvery(30, TimeUnit.SECONDS).withInjectedLogSite(
                            "com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl",
                            "startDataTransfer\$<anonymous>",
                            768,
                            "ImportControllerImpl.kt").log("importProgressManager not initialized when calling resourceImportDurationListener!")
                    }
                }
            }
            1 -> {
                importTimeListener?.set(duration)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Gets or lazily creates the key's reference, then applies the function with updateAndGet,
     * which may call it more than once under contention.
     */
    fun updateTiming(resourceKey: ResourceKey, finalKey: (ImportTimingState) -> ImportTimingState) {
        val state = timingStates[resourceKey] ?: run {
            val newState = AtomicReference(ImportTimingState(resourceKey))
            timingStates.putIfAbsent(resourceKey, newState) ?: newState
        }
        state.updateAndGet(finalKey)
    }

    companion object {
        @JvmField
        val logger = Logger3.forInjectedClassName("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder")
    }
}
