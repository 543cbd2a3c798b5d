package unnamed

import kotlin.Result
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// The calendar writer's withContext bodies, run through the suspend lambdas they were compiled to
// (UpdateEventContinuation, the deleting case of SuspendForegroundTask, CreateEventsBatchContinuation).

/** A Failures box (what the lambdas return) as a Result. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.toResult(): Result<T> {
    val value = (this as Failures).value
    val failure = Failures.exceptionOrNull(value)
    return if (failure != null) Result.failure(failure) else Result.success(value as T)
}

suspend fun CoroutineScope.updateEventBlock(
    calendarService: CalendarContext,
    calendarId: String,
    eventId: String,
    writer: GoogleCalendarApiWriterImpl,
    event: ApplyOptions,
): Result<ApplyOptions> {
    val scope = this
    return suspendCoroutineUninterceptedOrReturn<Any?> {
        UpdateEventContinuation(calendarService, calendarId, eventId, writer, event, null).invoke(scope, it)
    }.toResult()
}

suspend fun CoroutineScope.deleteEventBlock(
    calendarService: CalendarContext,
    calendarId: String,
    eventId: String,
    retryInvoker: GoogleCalendarApiWriterImpl,
): Result<Unit> {
    val scope = this
    return suspendCoroutineUninterceptedOrReturn<Any?> {
        SuspendForegroundTask(retryInvoker, eventId, calendarService, calendarId, null, 11).invoke(scope, it)
    }.toResult<Any?>().map { }
}

/** Runs one batch; the lambda takes the queue's task number, the latest one handed out. */
@Suppress("UNCHECKED_CAST")
suspend fun createEventsBatch(
    events: List<ApplyOptions>,
    writer: GoogleCalendarApiWriterImpl,
    calendarService: CalendarContext,
    results: MutableList<ApplyOptions>,
    callTime: ImporterCounter,
    calendarId: String,
    callback: suspend (CalendarBatchResult) -> Unit,
    syncEvents: Boolean,
) {
    suspendCoroutineUninterceptedOrReturn<Any?> {
        CreateEventsBatchContinuation(
            events, writer, calendarService, results, callTime, calendarId,
            callback as (Any?, Any?) -> Any?, syncEvents, null,
        ).invoke(writer.batchQueue.activeCount.get(), it)
    }
}

/** A queue entry for a suspending task (the entry holds it as the one-argument function it is). */
@Suppress("UNCHECKED_CAST")
fun TaskEntry(taskNumber: Int, task: suspend () -> Unit): TaskEntry =
    TaskEntry(taskNumber, task as (Any?) -> Any?)

/**
 * The calendar writer's createCalendar body: inserts a secondary calendar named calendarName
 * through the Calendar client (retried by the writer's policy) and answers with the new calendar's
 * id; a failed insert answers INSERT_CALENDAR_FAILED. No file holds its compiled lambda.
 */
suspend fun CoroutineScope.createCalendarBlock(
    calendarName: String,
    writer: GoogleCalendarApiWriterImpl,
    calendarService: CalendarContext,
): CreateCalendarResult {
    val calendar = StoredItem()
    calendar.summary = calendarName
    return try {
        val created = writer.executeWithRetry(calendarName, "inserting calendar") {
            calendarService.calendars().insert(calendar).execute() as StoredItem
        }
        CalendarCreatedResult(created.id)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        GoogleCalendarApiWriterImpl.logger.e().v("Failed to insert calendar.")
        CalendarErrorResult(SyncErrorCode.INSERT_CALENDAR_FAILED)
    }
}
