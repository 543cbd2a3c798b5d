package unnamed

import android.accounts.Account

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import `j$`.util.DesugarCollections

import java.util.ArrayList
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.ApplyOptions as nne

class GoogleCalendarApiWriterImpl(
    @JvmField val calendarApi: CalendarService,
    private val ioDispatcher: CoroutineContext,
    private val maxAttempts: Long,
    private val backoffMillis: Long,
    @JvmField val batchSize: Long,
    // guess: which toggle is which; CreateEventsBatchContinuation reads these four by name
    @JvmField val errorClassificationEnabled: Boolean,
    @JvmField val retryDisabled: Boolean,
    @JvmField val isRestoreApk: Boolean,
    @JvmField val errorPolicy: Boolean,
    private val useLocalZone: Boolean,
    val notifyAttendees: Boolean,
    val batchQueue: CalendarBatchQueue
) : CalendarWriter {
    private val retryPolicy: RestoreRequest4 =
        (
            RestoreRequest4.createPolicy(Duration.ofMillis(backoffMillis), 2.0, maxAttempts.toInt() + 1)
        )

    private val retryingService: suspend () -> CalendarContext? =
        MemoizedSuspendSupplier { calendarApi.getCalendarService(account) }

    @JvmField
    var account: Account? = null

    override suspend fun awaitPendingRequests() {
        batchQueue.awaitPermit()
    }

    override suspend fun createCalendar(calendarName: String): CreateCalendarResult {
        val calendarService = retryingService()
        if (calendarService == null) {
            logger.e().v("Failed to get calendar service")
            return CalendarErrorResult(SyncErrorCode.CALENDAR_SERVICE_IS_NULL)
        }
        return withContext(ioDispatcher) {
            createCalendarBlock(calendarName, this@GoogleCalendarApiWriterImpl, calendarService)
        }
    }

    override suspend fun insertEvent(
        calendarId: String,
        event: nne
    ): Result<CalendarBatchResult> {
        val resultChannel = Channel<Result<CalendarBatchResult>>(1)
        createEvents(calendarId, listOf(event)) { result -> resultChannel.send(Result.success(result)) }
        return resultChannel.receive()
    }

    /** [insertEvent] under its plain JVM name for the Java frames (UpdateEventContinuation): the value or the failure, unboxed. */
    @JvmName("insertEvent")
    suspend fun insertEventUnboxed(calendarId: String, event: nne): Any? =
        insertEvent(calendarId, event).fold({ it }, { CollectionUtils2.createFailure(it) })

    override suspend fun createEvents(
        calendarId: String,
        events: List<nne>,
        callback: suspend (CalendarBatchResult) -> Unit
    ) {
        createEventsInternal(calendarId, events, callback, false)
    }

    suspend fun createEventsInternal(
        calendarId: String,
        events: List<nne>,
        callback: suspend (CalendarBatchResult) -> Unit,
        syncEvents: Boolean
    ) {
        val callTime = ImporterCounter()
        val calendarService = retryingService()
        if (calendarService == null) {
            logger.d().v("Failed to get calendar service.")
            val result = CalendarBatchResult(emptyList(), callTime)
            callback(result)
            return
        }
        val results =
            DesugarCollections.synchronizedList(
                ArrayList<nne>()
            )
        if (events.isEmpty()) {
            val result = CalendarBatchResult(emptyList(), callTime)
            callback(result)
            return
        }
        // Hand the batch to the shared queue, which runs queued tasks one after another.
        val queue = batchQueue
        val eventCount = events.size
        val batch: suspend () -> Unit = {
            createEventsBatch(
                events,
                this@GoogleCalendarApiWriterImpl,
                calendarService,
                results,
                callTime,
                calendarId,
                callback,
                syncEvents
            )
        }
        val taskId = queue.activeCount.incrementAndGet()
        queue.permits.update { it + 1 }
        val task: suspend () -> Unit = {
            batch()
            queue.permits.update { it - 1 }
        }
        CalendarBatchQueue.logger.c().B("Sending batch with %d events to queue for task %d", eventCount, taskId)
        queue.requests.send(TaskEntry(taskId, task))
    }

    override suspend fun updateEvent(
        calendarId: String,
        eventId: String,
        event: nne
    ): Result<nne> {
        val calendarService =
            retryingService()
                ?: return Result.failure(Exception("No account"))
        return withContext(ioDispatcher) {
            updateEventBlock(calendarService, calendarId, eventId, this@GoogleCalendarApiWriterImpl, event)
        }
    }

    /** [updateEvent] under its plain JVM name for the Java frames (EventsFetchContinuation, InsertEventsContinuation): the value or the failure, unboxed. */
    @JvmName("updateEvent")
    suspend fun updateEventUnboxed(calendarId: String, eventId: String, event: nne): Any? =
        updateEvent(calendarId, eventId, event).fold({ it }, { CollectionUtils2.createFailure(it) })

    @JvmName("deleteEventInternal") // guess: the Java resume frame DeleteEventContinuation calls it by this name
    suspend fun deleteEventInternal(
        calendarId: String,
        eventId: String
    ): Result<Unit> {
        val calendarService =
            retryingService()
                ?: return Result.failure(Exception("Failed to get calendar service"))
        return withContext(ioDispatcher) {
            deleteEventBlock(
                calendarService = calendarService,
                calendarId = calendarId,
                eventId = eventId,
                retryInvoker = this@GoogleCalendarApiWriterImpl
            )
        }
    }

    override suspend fun updateRecurringEventInstance(
        calendarId: String,
        eventId: String,
        originalStartTimeMs: Long,
        event: nne,
        allDay: Boolean,
        defaultZoneId: ZoneId
    ): Result<Any> {
        val instanceId =
            eventId +
                "_" +
                if (allDay) {
                    if (useLocalZone) {
                        dateFormatter.withZone(defaultZoneId).format(Instant.ofEpochMilli(originalStartTimeMs))
                    } else {
                        dateFormatter.withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(originalStartTimeMs))
                    }
                } else {
                    dateTimeFormatter.format(Instant.ofEpochMilli(originalStartTimeMs))
                }

        return if (useLocalZone && "cancelled".equals(event.status, ignoreCase = true)) {
            logger.c().J("Deleting event instance %s in calendar %s", instanceId, calendarId)
            deleteEventInternal(calendarId, instanceId)
        } else {
            logger.c().J("Updating specific instance %s in calendar %s", instanceId, calendarId)
            val instanceEvent = event.clone()
            instanceEvent.recurrence = null
            updateEvent(calendarId, instanceId, instanceEvent)
        }
    }

    suspend fun <T> executeWithRetry(
        calendarId: String,
        description: String,
        block: suspend () -> T
    ): T {
        var attempt = 0
        return Retrier.retry(
            retryPolicy,
            { _: Throwable -> ++attempt <= maxAttempts },
            { block() }
        )
    }

    fun insertAllEvents(
        calendarId: String,
        events: List<nne>,
        callback: suspend (CalendarBatchResult) -> Unit
    ) {
        val retryBatch: suspend () -> Unit = {
            createEventsInternal(calendarId, events, callback, true)
        }
        val queue = batchQueue
        if (queue.retryOnFailure) {
            queue.permits.update { it + 1 }
        }
        val delayMillis = backoffMillis
        queue.jobScope.launch {
            delay(delayMillis)
            retryBatch()
        }
    }

    companion object {
        @JvmField
        val logger: GoogleClassNameLogger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/calendars/importer/googlecalendarapi/GoogleCalendarApiWriterImpl")
        private val dateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC)
        private val dateFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
    }
}
