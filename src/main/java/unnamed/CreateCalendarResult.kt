package unnamed

/** What creating a calendar gave: the new calendar's id, or why it failed. */
sealed interface CreateCalendarResult

class CalendarCreatedResult(val id: String) : CreateCalendarResult

class CalendarErrorResult(val reason: SyncErrorCode) : CreateCalendarResult
