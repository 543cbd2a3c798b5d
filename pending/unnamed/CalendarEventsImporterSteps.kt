package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Sends one batch's events, grouped by Google calendar, and then reports the importer's failure
 * count to [callback], also when sending fails.
 */
internal suspend fun sendResults(
  callback: (Int) -> Unit,
  importer: CalendarEventsImporter,
  eventCount: Int,
  eventsByCalendar: Map<String, List<ApplyOptions>>,
  sourceIdsByICalUid: Map<String, String>,
): Any? = suspendCoroutineUninterceptedOrReturn { completion ->
  ImporterCounterCoroutine(callback, importer, eventCount, eventsByCalendar, sourceIdsByICalUid, null)
    .invoke(null, completion)
}

/** Asks the system to sync the importer's account's calendars. */
internal suspend fun runMigrationStep(importer: CalendarEventsImporter): Any? =
  suspendCoroutineUninterceptedOrReturn { completion ->
    MigrationStepCoroutine(importer, null, 8).invoke(null, completion)
  }

/**
 * The callback for one calendar's batch: it stores the id mapping of each created event, adds the
 * batch's counts to the importer's, and sends the number of created events into [result].
 */
internal fun CalendarBatchCallback(
  importer: CalendarEventsImporter,
  calendarId: String,
  sourceIdsByICalUid: Map<String, String>,
  result: kotlinx.coroutines.channels.Channel<Any>,
  unused: Any?,
): suspend (CalendarBatchResult) -> Unit = { batch ->
  suspendCoroutineUninterceptedOrReturn<Any?> { completion ->
    ImporterSummaryCoroutine(importer, calendarId, sourceIdsByICalUid, result, null)
      .invoke(batch, completion)
  }
}
