package unnamed

import java.time.ZoneId
import kotlin.Result

/** Writes calendars and events to the user's Google Calendar. */
interface CalendarWriter {
  /** Suspends until every queued batch of event inserts has been sent. */
  suspend fun awaitPendingRequests()

  suspend fun createCalendar(calendarName: String): CreateCalendarResult

  suspend fun insertEvent(calendarId: String, event: ApplyOptions): Result<CalendarBatchResult>

  /** Queues the events for insertion in batches; [callback] gets each batch's result. */
  suspend fun createEvents(
    calendarId: String,
    events: List<ApplyOptions>,
    callback: suspend (CalendarBatchResult) -> Unit,
  )

  suspend fun updateEvent(calendarId: String, eventId: String, event: ApplyOptions): Result<ApplyOptions>

  /**
   * Changes (or, when cancelled, deletes) the one occurrence of a recurring event that starts at
   * [originalStartTimeMs]; all-day occurrences are named by their date in [defaultZoneId].
   */
  suspend fun updateRecurringEventInstance(
    calendarId: String,
    eventId: String,
    originalStartTimeMs: Long,
    event: ApplyOptions,
    allDay: Boolean,
    defaultZoneId: ZoneId = ZoneId.systemDefault(),
  ): Result<Any>
}
