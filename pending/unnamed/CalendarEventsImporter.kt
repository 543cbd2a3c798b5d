/*
 * Imports a serialized batch of calendar events into Google Calendar and records restore
 * statistics. Each importProtoData call parses the batch and drops events that were already
 * restored, placeholders and duplicates. It keeps exception occurrences in a list, maps the
 * remaining events to Calendar API events grouped by target calendar, and launches their sending
 * on launchScope. importDone must come after all batches: it joins those launches and waits for
 * the writer. It then applies the kept occurrences using the event-id mappings that
 * saveEventIdMapping stored for created masters, and returns a stats snapshot.
 */
package unnamed

import android.accounts.Account
import android.content.Context

import com.google.common.flogger.GoogleLogger
import unnamed.InvalidProtocolBufferException
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Imports calendar events proto data into Google Calendar.
 *
 * Normal events are grouped by their Google calendar and sent in batches. Exception occurrence
 * events are kept back and applied to their master events in [importDone].
 */
class CalendarEventsImporter(
    private val context: Context,
    private val parentScope: CoroutineScope,
    private val batchRequestHolder: BatchRequestHolder,
    private val resourceStore: AppListRepository,
    private val eventCreator: CalendarApiWriter,
    private val jobScope: CoroutineScope,
    importOptions: MetricsLogger,
    private val includeAttendees: Boolean,
    private val filterPlaceholders: Boolean,
    private val limitReminders: Boolean,
    private val useTimeZoneOffset: Boolean,
    private val removeDuplicates: Boolean,
    private val maxAllDayRecurrenceDays: Long,
    private val separateRecurrenceExceptions: Boolean,
) : Importer, AccountAware {

    /**
     * Grows by every batch's event count plus the export summary's untransferable and failed
     * counts, taken before any filtering. Example: 10 events, 2 untransferable and 1 failed add
     * 13.
     */
    private var processedCount = 0

    /**
     * Exposes the constructor's options object as a public property; nothing else in this class
     * reads it.
     */
    val importOptions = importOptions

    /**
     * Collects restored counts, skip metrics and error types across all batches; importDone
     * returns its snapshot.
     */
    val statsCollector = AppBackupStats()
    /**
     * Counts failures of the storage reads and writes (calendar id map, restored ids, event id
     * mappings), kept apart from the import stats.
     */
    val errorTracker = FailureCounter()

    /**
     * Stays null until setAccount is called; importProtoData refuses to send a batch while it is
     * null.
     */
    var account: Account? = null
    /**
     * Also gives the account to the writer, which is cast to its concrete type, so later Calendar
     * requests use the same account.
     */
    override fun setAccount(account: Account) {
        this.account = account
        (eventCreator as GoogleCalendarApiWriterImpl).account = account
    }

    override fun hasAccount(): Boolean = account != null

    /**
     * Always reports the importer as supported, whatever the account or batch state.
     */
    override suspend fun getSupportStatus(): CapabilityStatus {
        return CapabilityStatus(
            SupportState.SUPPORTED,
            "com.google.android.apps.restore",
        )
    }

    override fun getProcessedCount(): Int = processedCount

    /**
     * In this class it grows only when a batch is rejected for a missing account; its current
     * value is what the callback receives on early exits.
     */
    val failureCount = AtomicInteger(0)
    /**
     * Accumulates exception occurrences across all importProtoData calls until importDone applies
     * them; nothing here clears it.
     */
    private val occurrenceEvents = mutableListOf<CalendarEventProto>()
    /**
     * Maps source calendar ids to Google calendar ids or to the "CALENDAR_IGNORED" marker. It is
     * replaced on every batch, and it is empty when the read fails, so every event is then counted
     * as having no existing calendar.
     */
    private var calendarIdMap: Map<String, String> = emptyMap()

    /**
     * Number of events seen per source calendar in the current batch.
     *
     * Each time an event of a calendar is looked up, the hit count of that calendar is increased by 1.
     */
    private val calendarHitCounts = mutableMapOf<String, Int>()

    /**
     * Has no parent, so coroutines started through launchScope become children of this Job, not of
     * parentScope's job. importDone joins these children.
     */
    private val coroutineContext: Job = Job(null)

    /**
     * Adding this Job to the parent's context replaces the parent's Job element while keeping its
     * dispatcher and other elements.
     */
    private val launchScope = CoroutineScope(parentScope.coroutineContext + coroutineContext)


    /**
     * Must run after the last importProtoData call, because it treats the held occurrences and
     * launched batch jobs as complete input.
     */
    override suspend fun importDone(importStatus: ImportStatus): ImportStats {
        logger.at(Level.INFO).log("importDone called with status: %s", importStatus)

        // 1. Wait for the launched batch jobs and the pending create requests
        coroutineContext.children.toList().joinAll()
        eventCreator.awaitPendingRequests()

        logger.at(Level.INFO).log("All createEvents requests finished")

        // 2. Exception occurrences are applied once their master events have been created
        if (occurrenceEvents.isNotEmpty()) {
            // Skipped when no occurrences were held, so no id-mapping read happens for batches
            // with none.
            updateRecurringEventInstances()
        }

        // 3. Now wait for the occurrence events to finish
        eventCreator.awaitPendingRequests()
        logger.at(Level.INFO).log("All updateRecurringEventInstances requests finished")

        // Runs on jobScope and is not joined, so the stats below are returned without waiting for
        // this step.
        jobScope.launch {
            runMigrationStep(this@CalendarEventsImporter)
        }

        // 4. Reset the calendar state held by the writer
        (eventCreator as GoogleCalendarApiWriterImpl).calendarCache.store.reset(null)

        return statsCollector.snapshot()
    }

    /**
     * Processes one batch; results for the sent events reach the callback from the launched send,
     * while early exits report failureCount directly.
     */
    override suspend fun importProtoData(data: ProtoPayload, callback: ResultCallback) {
        logger.at(Level.INFO).log("Start importing calendar events")
        calendarHitCounts.clear()

        // A parse failure records one PROTO_PARSE error and reports the current failure count
        // unchanged. processedCount is not increased for that batch.
        val calendarData =  try {
            CalendarSyncSettings.parseFrom(data.proto)
        } catch (e: InvalidProtocolBufferException) {
            logger.at(Level.SEVERE).withCause(e)
                .log("Failed to parse CalendarEventArray.")
            statsCollector.recordError(ErrorType.PROTO_PARSE, 1)
            callback.onResult(failureCount.get())
            return
        }
        val eventsData = calendarData.events
        // Only logs; an empty batch still goes through the steps below and ends in an empty
        // launch.
        if (eventsData.isEmpty()) {
            logger.at(Level.SEVERE).log("CalendarEventArray is empty.")
        }

        // Export summary: capture failure counts
        val exportSummary = calendarData.exportFailureSummary ?: ExportFailureSummary.DEFAULT_INSTANCE
        val untransferableItemCount = exportSummary.untransferableItemCount.toInt()
        if (untransferableItemCount > 0) {
            logger.at(Level.SEVERE)
                .log("ExportFailureSummary: untransferable item count: %d", untransferableItemCount)
            statsCollector.addUntransferableCount(untransferableItemCount)
        }
        val failedItemCount = exportSummary.failedItemCount.toInt()
        if (failedItemCount > 0) {
            logger.at(Level.SEVERE)
                .log("ExportFailureSummary: failed item count: %d", failedItemCount)
            statsCollector.addFailedCount(failedItemCount)
        }
        if (exportSummary.errors.size > 0) {
            statsCollector.addExportErrors(exportSummary.errors)
        }

        val maxEventsCount = eventsData.size
        // Items that failed before export count as processed so totals match the source, even
        // though they never reach Calendar.
        val newEventsCount = maxEventsCount + untransferableItemCount + failedItemCount
        processedCount += newEventsCount

        // Read once per batch from the first value of the stored flow.
        calendarIdMap = try {
            batchRequestHolder.calendarIdStore.data.first().calendarIds
        } catch (e: Exception) {
            errorTracker.recordFailure(PasswordPolicyScope.CALENDAR_ID_MAP_READ_FAILED, 1)
            emptyMap()
        }

        // Filled while mapping normal events: iCalUID to source event id, so saveEventIdMapping
        // can link each created event back to its source.
        val batchCalendarIdMap = mutableMapOf<String, String>()
        // Filter out events that already exist
        val existingEventIds : Set<String> = try {
            resourceStore.getRestoredIds(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS)
        } catch (e: Exception) {
            errorTracker.recordFailure(PasswordPolicyScope.RESTORED_IDS_READ_FAILED, 1)
            emptySet()
        }

       // Matches on source event id. Example: 10 events with 3 ids already restored leaves 7, and
       // RA_ALREADY_RESTORED records 3.
       var filteredEventsData = eventsData.filter { !existingEventIds.contains(it.eventId) }
        val alreadyRestoredEventsCount = maxEventsCount - filteredEventsData.size
        statsCollector.recordCount(
            ImportMetricKey.RA_ALREADY_RESTORED,
            alreadyRestoredEventsCount
        )
        logger.at(Level.INFO).log(
            "There are total %d events in this batch, %d events are ignored, because they were " +
                    "already imported in a previous migration",
            maxEventsCount,
            alreadyRestoredEventsCount
        )

        if (this.filterPlaceholders) {
            // Compares the whole title exactly, so titles that only contain the marker text are
            // kept.
            val filteredNotPlaceHolderEventsData =
                filteredEventsData.filter { it.title != "[Placeholder Item]" }
            val placeHolderEventsCount =
                filteredEventsData.size - filteredNotPlaceHolderEventsData.size
            statsCollector.recordCount(
                ImportMetricKey.PLACEHOLDER_ITEM,
                placeHolderEventsCount
            )
            logger.at(Level.INFO)
                .log(
                    "%d events are ignored, because they are placeholder items",
                    placeHolderEventsCount
                )
            filteredEventsData = filteredNotPlaceHolderEventsData
        }

        if (this.removeDuplicates) {
            // distinctBy keeps the first event of each id in batch order. Example: ids a, b, a, c
            // keep a, b, c and record 1 duplicate.
            val filteredEventsWithoutDuplicatesData = filteredEventsData.distinctBy { it.eventId }
            val duplicateEventsCount =
                filteredEventsData.size - filteredEventsWithoutDuplicatesData.size
            statsCollector.recordCount(ImportMetricKey.DUPLICATE_EVENT, duplicateEventsCount)
            logger.at(Level.INFO)
                .log(
                    "%d events are ignored, because they are duplicates in the same batch",
                    duplicateEventsCount
                )
            filteredEventsData = filteredEventsWithoutDuplicatesData
        }

        // Exception occurrence events are kept back until importDone, when their master
        // events are expected to exist.
        val (occurrenceEvents, normalEvents) = filteredEventsData
            .partition {
                // An id containing "/RID=" always counts as an occurrence; the
                // isRecurrenceException flag counts only when separateRecurrenceExceptions is on.
                it.eventId.contains("/RID=") ||
                    (this.separateRecurrenceExceptions && it.isRecurrenceException)
            }

        occurrenceEvents.forEach { event ->
            logger.at(Level.INFO).log(
                "Event %s is an exception occurrence event", event.eventId
            )
        }
        // The local list from the partition shadows the field, so this.occurrenceEvents is needed
        // to append to the field.
        this.occurrenceEvents.addAll(occurrenceEvents)

        // Events whose calendar lookup yields null (unknown or ignored) are dropped here. The
        // result maps each Google calendar id to the list of mapped events for it.
        val batchDataMap = normalEvents.mapNotNull { event ->
            val googleCalendarId = getGoogleCalendarIdOrLog(event)
            googleCalendarId?.let {  id ->
                val mSourceEventId = event.eventId
                // The UID is built from the target calendar and source id, so the same event in
                // the same calendar always gets the same UID.
                val iCalUid = buildICalUid(id, mSourceEventId)
                batchCalendarIdMap.put(iCalUid, mSourceEventId )
                val googleEvent = mapSourceCalendarEventToGoogleEvent(event).also {
                   it.iCalUID = iCalUid
                }
                BatchDataItem(googleEvent, id)
            }
        }.groupBy({ it.calendarId }, { it.body })

        // The whole batch counts as failed: failureCount grows by newEventsCount and no batch is
        // sent. Occurrences from this batch were already queued above.
        if (account == null) {
            logger.at(Level.WARNING).log("Account is null. This should never happen.")
            statsCollector.recordError(ErrorType.ACCOUNT_NULL, eventsData.size)
            callback.onResult(failureCount.addAndGet(newEventsCount))
            return
        }

        // Launched on launchScope so importDone's join waits for it; importProtoData itself
        // returns before the batch is sent.
        launchScope.launch {
            sendResults(callback, this@CalendarEventsImporter, newEventsCount, batchDataMap, batchCalendarIdMap)
        }
    }

    /**
     * Only the stats are updated; failureCount keeps its value.
     */
    override fun incrementFailureCount(count: Int) {
        logger.at(Level.INFO).log("incrementFailureCount called with count: %d", count)
        statsCollector.recordError(ErrorType.INCREMENT_FUN, count)
    }



    /**
     * Sends one calendar's events through the writer and suspends until the batch callback sends a
     * value into the channel. That value is returned as is.
     */
    suspend fun createEvents(
        calendarId: String,
        events: List<CalendarEvent>,
        iCalMap: Map<String, String>): Any? {
        // Capacity 1 lets the callback send its result without waiting for this coroutine to be
        // receiving.
        val result = Channel<Any>(1)

        val bridge = CalendarBatchCallback(this, calendarId, iCalMap, result, null)
        (eventCreator as GoogleCalendarApiWriterImpl).insertEvents(
            calendarId,
            events,
            bridge,
            false,
        )

        return result.receive()
    }

    /**
     * Called per created event: it looks up the source id by the returned iCalUID and stores the
     * link from the source id to the Google event and calendar ids.
     */
    suspend fun saveEventIdMapping(
        mappedEvent: CalendarEvent,
        calendarId: String,
        iCalUidMap: Map<String, String>
    ) {
        val iCalUid = mappedEvent.iCalUID
        // An iCalUID not created by this importer, or a null one, has no entry, and the event is
        // skipped without any error being counted.
        val mSourceEventId = iCalUidMap[iCalUid] ?: return

        if (mSourceEventId.isNullOrEmpty()) return

        try {
            // Save ID mapping
            val mapping = EventIdMapping.newBuilder()
                .setEventId(mappedEvent.id)
                .setCalendarId(calendarId)
                .build()
            // Stored under the source event id; updateRecurringEventInstances later looks up
            // master events by that key.
            batchRequestHolder.saveMapping(mSourceEventId, mapping)

            // Mark event as restored
            resourceStore.markRestored(
                ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS,
                mSourceEventId
            )
        } catch (e: Exception) {
            logger.at(Level.SEVERE).withCause(e)
                .log("Failed to save event calendar ID mapping")
            errorTracker.recordFailure(PasswordPolicyScope.EVENT_ID_MAP_SAVE_FAILED, 1)
        }
    }

    /**
     * Updates the master events of the kept back exception occurrence events. An occurrence whose
     * master event is unknown is created as a normal event.
     */
    suspend fun updateRecurringEventInstances() {
        logger.at(Level.INFO).log(
            "Start to update exception occurrence events. %d occurrence events need to be updated",
            occurrenceEvents.size
        )

        // A failed read gives an empty map, so every occurrence with a valid id is then created as
        // a normal event.
        val eventIdMap: Map<String, EventIdMapping> = try {
            batchRequestHolder.readEventIdMappings().mappings
        } catch (e: Exception) {
            logger.at(Level.SEVERE).withCause(e)
                .log("Failed to read event calendar ID mapping")
            errorTracker.recordFailure(PasswordPolicyScope.EVENT_ID_MAP_READ_FAILED, 1)
            emptyMap()
        }

        for (event in occurrenceEvents) {
            // Occurrences in unknown or ignored calendars are skipped even when their master
            // mapping exists; the lookup records the stat.
            val googleCalendarId = getGoogleCalendarIdOrLog(event) ?: continue

            // Takes the text before the marker. Example: "abc/RID=123" gives master id "abc".
            // Without the marker the whole id comes back, which is caught next.
            val masterEventId = event.eventId.substringBefore("/RID=")
            // Reached by events chosen only through isRecurrenceException whose id lacks "/RID=".
            if (masterEventId == event.eventId) {
                logger.at(Level.SEVERE)
                    .log("Invalid exception occurrence event id: %s", event.eventId)
                statsCollector.recordError(ErrorType.INVALID_EXCEPTION_OCCURRENCE_EVENT_ID, 1)
                continue
            }

            val masterMapping = eventIdMap[masterEventId]
            if (masterMapping == null) {
                logger.at(Level.SEVERE).log(
                    "No master event found for exception event: %s, creating it as a normal event.",
                    event.eventId
                )
                // Uses the full occurrence id, so its UID differs from the master's.
                val iCalUid = buildICalUid(googleCalendarId, event.eventId)
                val googleEvent = mapSourceCalendarEventToGoogleEvent(event)
                googleEvent.iCalUID = iCalUid
                val createResult = eventCreator.createEvent(googleCalendarId, googleEvent)
                if (createResult.isSuccess) {
                    resourceStore.markRestored(
                        ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS,
                        event.eventId
                    )
                    statsCollector.addRestoredCount(1)
                } else {
                    logger.at(Level.SEVERE).withCause(createResult.exceptionOrNull())
                        .log("Failed to create occurrence event id = %s", event.eventId)
                    statsCollector.recordError(ErrorType.OCCURRENCE_EVENT_CREATION_FAILED, 1)
                }
                continue
            }

            // Uses the calendar stored for the master, not the occurrence's own lookup result, and
            // locates the instance by occurrenceMillis.
            val updateResult = eventCreator.updateEventInstance(
                masterMapping.calendarId,
                masterMapping.eventId,
                event.occurrenceMillis,
                mapSourceCalendarEventToGoogleEvent(event),
                event.allDay
            )
            if (updateResult.isSuccess) {
                resourceStore.markRestored(
                    ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS,
                    event.eventId
                )
                statsCollector.addRestoredCount(1)
            } else {
                logger.at(Level.SEVERE).withCause(updateResult.exceptionOrNull())
                    .log(
                        "Failed to update occurrence event id = %s, start = %d, end = %d, occurrence = %d, timezone = %s",
                        event.eventId,
                        event.startMillis,
                        event.endMillis,
                        event.occurrenceMillis,
                        event.timeZone
                    )
                statsCollector.recordError(ErrorType.OCCURRENCE_EVENT_UPDATE_FAILED, 1)
            }
        }
    }

    /**
     * Returns the Google calendar id for the event's source calendar, or null when it is unknown
     * or marked ignored. Each call also increments that source calendar's hit count.
     */
    private suspend fun getGoogleCalendarIdOrLog(
        event: CalendarEventProto
    ): String? {
        var googleCalendarId = this.calendarIdMap[event.calendarId]
        val count = calendarHitCounts.getOrDefault(event.calendarId, 0) + 1
        calendarHitCounts[event.calendarId] = count

        return when {
            googleCalendarId == null  -> {
                // The log is throttled to once a minute, but the error stat is recorded for every
                // event.
                logger.at(Level.SEVERE)
                    .atMostEvery(1, TimeUnit.MINUTES)
                    .log("There is no existing calendar for %s", event.calendarId)

                statsCollector.recordError(ErrorType.NO_EXISTING_CALENDAR, 1)
                null
            }

            // This marker in the id map means the source calendar is not to be imported, so it is
            // counted as a skip and not as an error.
            googleCalendarId == "CALENDAR_IGNORED" -> {
                logger.at(Level.INFO)
                    .atMostEvery(1, TimeUnit.MINUTES)
                    .log("Event in calendar %s is ignored", event.calendarId)
                statsCollector.recordCount(ImportMetricKey.EVENT_IN_IGNORED_CALENDAR, 1)
                null
            }

            else -> {
                googleCalendarId
            }
        }
    }

    /**
     * Maps a [CalendarEventProto] to a [CalendarEvent] for Google Calendar API import.
     *
     * Handles the following conversions:
     * - Summary, description, and location mapping
     * - Attendee list conversion with response status mapping
     * - Start and end date/time handling for both all-day and timed events
     * - Recurrence rule conversion to RRULE format
     * - Event status mapping (confirmed, tentative, cancelled)
     * - Reminder conversion
     */
    private fun mapSourceCalendarEventToGoogleEvent(sEvent: CalendarEventProto): CalendarEvent {
        // Builds a new Calendar API event on every call. iCalUID is left unset here and set by the
        // callers.
        val gEvent = CalendarEvent()
        gEvent.summary = sEvent.title

        val mAttendeeEntries = sEvent.attendees
        val mOrganizerEntry = sEvent.organizer ?: TextEntry.DEFAULT_INSTANCE

        // Entries without a valid email in either the email or name field are dropped.
        val attendeeList = mAttendeeEntries.mapNotNull { mAttendeeEntry ->
            val gAttendee = getAttendee(mAttendeeEntry, mOrganizerEntry)
            gAttendee
        }

        // Empty parts are dropped before joining. Example: description "A" and notes "" give "A";
        // both set give "A\nB".
        gEvent.description = listOf(
            sEvent.description,
            sEvent.notes,
        ).filter { it.isNotEmpty() }.joinToString(separator = "\n")

        // The mapped attendees are used only to build this text, and this method never sets them
        // on the event. The plural string receives the count and the comma-joined names, each name
        // falling back to the email.
        if (this.includeAttendees && attendeeList.isNotEmpty()) {
            val attendeeNames = attendeeList.map { it.displayName?.takeIf { name -> name.isNotEmpty() } ?: it.email }
            val formattedNames: String = context.resources.getQuantityString(
                R.plurals.guest_list_text, attendeeNames.size,
                attendeeNames.joinToString(", ")
            )
            gEvent.description = if (gEvent.description.isNotEmpty()) {
                "${gEvent.description}\n$formattedNames"
            } else {
                formattedNames
            }
        }

        // An empty source zone means the device default zone.
        val mEventTimeZoneString: String =
            sEvent.timeZone.ifEmpty { ZoneId.systemDefault().id }
        // Validate time zone early so the fallback applies to both start and end dates.
        val validTimeZoneId = try {
            ZoneId.of(mEventTimeZoneString).id
        } catch (e: DateTimeException) {
            ZoneId.systemDefault().id
        }
        gEvent.start = getEventDateTime(
            sEvent.allDay,
            sEvent.startMillis,
            validTimeZoneId
        )
        val endDateMillis =
            if (sEvent.allDay) getEndDateMillisForAllDayEvent(sEvent)
            else getEndDateMillis(sEvent)

        // For all-day events one day is added to the end date. An event that starts and ends on
        // the same day therefore ends on the next date.
        gEvent.end = getEventDateTime(
            sEvent.allDay,
            endDateMillis,
            validTimeZoneId,
            endDateIndicator = if (sEvent.allDay) 1L else 0L
        )
        val mRecurrence = sEvent.recurrence ?: RecurrenceRule.DEFAULT_INSTANCE
        // Bit 2 of bitField0 marks the frequency field as present. Without it no recurrence is
        // set, even if other rule fields are filled.
        if ((mRecurrence.bitField0 and 2) != 0) {  // hasFrequency()
            generateRecurringEvent(sEvent, gEvent)
        }

        // The lookup yields 0 for an unknown status, which is handled like the first value
        var statusIndex = DefaultListFactory.statusFromNumber(sEvent.status)
        // The mapping below works on the lookup value: 4 gives "confirmed", 6 gives "cancelled",
        // and every other value, including 0 raised to 1, gives "tentative".
        if (statusIndex == 0) {
            statusIndex = 1
        }
        gEvent.status = when (statusIndex - 2) {
            2 -> "confirmed"
            4 -> "cancelled"
            else -> "tentative"
        }

        gEvent.location = sEvent.location

        val mEventReminders = sEvent.reminders
        // With no source reminders the event's reminders stay unset.
        if (mEventReminders.isNotEmpty()) {
            gEvent.reminders = Reminders().apply {
                useDefault = false
                val remindersToProcess = if (this@CalendarEventsImporter.limitReminders) {
                    // The metric is recorded once per event with more than 5 reminders, not once
                    // per dropped reminder.
                    if (mEventReminders.size > 5) statsCollector.recordCount(ImportMetricKey.TOO_MANY_REMINDERS, 1)
                    mEventReminders.take(5)
                } else mEventReminders
                overrides = remindersToProcess.map { mNewEventReminder ->
                    val reminder = Reminder()
                    reminder.applyDefaultMethod()
                    // Minutes are the negated offset seconds divided by 60, truncated toward zero.
                    // Example: -900 s gives 15 and -90 s gives 1. Only an upper bound of 40320 is
                    // applied.
                    val reminderMinutes = -(mNewEventReminder.offsetSeconds.toLong() / 60L)
                    reminder.minutes = reminderMinutes.toInt().coerceAtMost(40320)
                    reminder
                }.distinctBy { it.minutes }
            }
        }
        return gEvent
    }


     /**
     * Generates the recurrence rule for a calendar event, mapping frequency, interval,
     * weekdays, monthly/yearly patterns, week start day, and end conditions to the correct RRULE string.
     */
    private fun generateRecurringEvent(
        sEvent: CalendarEventProto,
        targetEvent: CalendarEvent
    ) {
        val gRecurrenceRule =
            getRecurrenceRule(sEvent.recurrence, sEvent.allDay)
        // The rule is attached only if a frequency name was written. A frequency number without a
        // name yields no recurrence.
        if (gRecurrenceRule.contains("FREQ=")) {
            targetEvent.recurrence = listOf(gRecurrenceRule)
        }
    }

    /**
     * Appends each present part as NAME=value; in a fixed order (FREQ, COUNT, UNTIL, INTERVAL, the
     * BY parts, then WKST) and drops the final ";". Example: count 10 and interval 2 give
     * "RRULE:FREQ=<name>;COUNT=10;INTERVAL=2".
     */
    private fun getRecurrenceRule(
        mEventRecurrence: RecurrenceRule?,
        isAllDayEvent: Boolean
    ): String {
        val builder = StringBuilder("RRULE:")
        val mRecurrence = mEventRecurrence ?: RecurrenceRule.DEFAULT_INSTANCE

        // FREQ, COUNT/UNTIL, and INTERVAL
        if ((mRecurrence.bitField0 and 2) != 0) { // hasFrequency
            // Numbers 0 to 4 map to known frequencies and any other number maps to UNRECOGNIZED. A
            // frequency without an entry in FREQ_NAMES adds no FREQ part.
            val rawFreq = when (mRecurrence.frequency) {
                0 -> CalendarRecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_UNSPECIFIED
                1 -> CalendarRecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_DAILY
                2 -> CalendarRecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_WEEKLY
                3 -> CalendarRecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_MONTHLY
                4 -> CalendarRecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_YEARLY
                else -> null
            } ?: CalendarRecurrenceFrequency.UNRECOGNIZED
            val freq = RecurrenceFormats.FREQ_NAMES[rawFreq] ?: ""
            if (freq.isNotEmpty()) {
                builder.append("FREQ=").append(freq).append(";")
            }
        }
        if ((mRecurrence.bitField0 and 4) != 0) { // hasEndTime
            val endTime = mRecurrence.endTime ?: TimeSpan.DEFAULT_INSTANCE
            // COUNT needs both bit 2 of the end time's bitField0 and a positive count, so a count
            // of 0 adds nothing.
            if ((endTime.bitField0 and 2) != 0 && endTime.count > 0L) {
                builder.append("COUNT=").append(endTime.count).append(";")
            }
            // All-day events format UNTIL with the date formatter and timed events with the
            // date-time formatter, both from the same instant.
            if ((endTime.bitField0 and 1) != 0) {
                builder.append("UNTIL=").append(
                    if (isAllDayEvent)
                        RecurrenceFormats.DATE_FORMATTER.format(Instant.ofEpochMilli(endTime.untilMillis))
                    else
                        RecurrenceFormats.DATE_TIME_FORMATTER.format(
                            Instant.ofEpochMilli(
                                endTime.untilMillis
                            )
                        )
                ).append(";")
            }
        }
        // Interval values of 0 or below are left out, so the interval stays at the recurrence
        // default.
        if ((mRecurrence.bitField0 and 8) != 0 && mRecurrence.interval > 0L) { // hasInterval
            builder.append("INTERVAL=").append(mRecurrence.interval).append(";")
        }
        // BYDAY
        val byDayValue = mRecurrence.byDay
        if (byDayValue.size > 0) {
            val byDay = byDayValue
                .mapNotNull { mWeeklyRule ->
                    val rawDay = Weekday.forNumber(mWeeklyRule.weekday)
                        ?: Weekday.UNRECOGNIZED
                    val dayCode: String = RecurrenceFormats.weekdayCode(rawDay)

                    // Days without a code are skipped
                    val finalDayCode: String? = dayCode.ifEmpty { null }

                    // If a day has a position, add it; otherwise, just the day code
                    val weeklyIndex = mWeeklyRule.index
                    // A nonzero index is prefixed as written. Example: index -1 with a day code
                    // gives "-1" plus the code, and index 0 gives the code alone. Days whose code
                    // is empty are dropped.
                    if (finalDayCode != null && weeklyIndex != 0) "${weeklyIndex.toString()}$finalDayCode" else finalDayCode
                }.joinToString(",")
            // If every day was dropped, no BYDAY part is written.
            if (byDay.isNotEmpty()) {
                builder.append("BYDAY=").append(byDay).append(";")
            }
        }

        // BYMONTHDAY
        val byMonthDayValue = mRecurrence.byMonthDay
        if (byMonthDayValue.size > 0) {
            // Values are written as stored, with no range checks, e.g. [1, 15] gives
            // "BYMONTHDAY=1,15".
            val byMonthDay = byMonthDayValue.joinToString(",")
            builder.append("BYMONTHDAY=").append(byMonthDay).append(";")
        }
        // BYYEARDAY
        val byYearDayValue = mRecurrence.byYearDay
        if (byYearDayValue.size > 0) {
            val byYearDay = byYearDayValue.joinToString(",")
            builder.append("BYYEARDAY=").append(byYearDay).append(";")
        }
        // BYWEEKNO
        val byWeekNoValue = mRecurrence.byWeekNo
        if (byWeekNoValue.size > 0) {
            val byWeekNo = byWeekNoValue.joinToString(",")
            builder.append("BYWEEKNO=").append(byWeekNo).append(";")
        }
        // BYMONTH
        val byMonthValue = mRecurrence.byMonth
        if (byMonthValue.size > 0) {
            val byMonth = byMonthValue.joinToString(",")
            builder.append("BYMONTH=").append(byMonth).append(";")
        }
        // BYSETPOS
        val bySetPosValue = mRecurrence.bySetPos
        if (bySetPosValue.size > 0) {
            val bySetPos = bySetPosValue.joinToString(",")
            builder.append("BYSETPOS=").append(bySetPos).append(";")
        }
        // WKST
        if ((mRecurrence.bitField0 and 16) != 0) { // hasWeekStart
            val rawDay = Weekday.forNumber(
                mRecurrence.weekStart
            ) ?: Weekday.UNRECOGNIZED
            val wkst = RecurrenceFormats.weekdayCode(rawDay)
            builder.append("WKST=").append(wkst).append(";")
        }
        // removeSuffix drops only one trailing ";". A rule with no parts is just "RRULE:", which
        // generateRecurringEvent rejects.
        return builder.toString().removeSuffix(";")
    }

    /**
     * Determines the end date/time in milliseconds for an all-day calendar event.
     *
     * An end date before the start date, or the end date of a recurring all-day event spanning
     * more than [maxAllDayRecurrenceDays] days, is replaced by the start date.
     *
     * @param sEvent The event data from the source.
     * @return The end date/time in milliseconds since January 1, 1970, 00:00:00 GMT.
     */
    private fun getEndDateMillisForAllDayEvent(sEvent: CalendarEventProto): Long {
        // An end equal to the start is accepted. Together with the one-day end indicator, this
        // yields a one-day event.
        if (sEvent.endMillis < sEvent.startMillis) {
            logger.at(Level.SEVERE).log(
                "All-day event %s has invalid end date (start: %d, end: %d). Setting end date to start date + 1 day.",
                sEvent.eventId, sEvent.startMillis, sEvent.endMillis
            )
            return sEvent.startMillis
        }

        // Cap the span of recurring all-day events when a maximum is configured.
        var endDateMillis = sEvent.endMillis
        val maxDays = this.maxAllDayRecurrenceDays
        // Zero or negative disables the cap, and the cap applies only to events whose rule has a
        // frequency.
        if (maxDays > 0) {
            val mRecurrence = sEvent.recurrence ?: RecurrenceRule.DEFAULT_INSTANCE
            if ((mRecurrence.bitField0 and 2) != 0) { // hasFrequency
                val span = endDateMillis - sEvent.startMillis
                // Example: maxDays 1 and an event spanning 2 days (172,800,000 ms against
                // 86,400,000) ends on its start date.
                if (span > TimeUnit.DAYS.toMillis(maxDays)) {
                    logger.at(Level.SEVERE).log(
                        "All-day recurring event %s has end date larger than %d days (start: %d, end: %d). Setting end date to start date + 1 day.",
                        sEvent.eventId, maxDays, sEvent.startMillis, sEvent.endMillis
                    )
                    endDateMillis = sEvent.startMillis
                }
            }
        }
        return endDateMillis
    }

    /**
     * Timed events need an end strictly after the start; otherwise the event gets a fixed
     * 30-minute duration.
     */
    private fun getEndDateMillis(sEvent: CalendarEventProto): Long {
        if (sEvent.endMillis > sEvent.startMillis) {
            return sEvent.endMillis
        }

        logger.at(Level.SEVERE).log(
            "Event %s has invalid end date (start: %d, end: %d). Setting duration to 30 minutes.",
            sEvent.eventId, sEvent.startMillis, sEvent.endMillis
        )
        // Example: start 1,000,000 ms with an end at or before it gives 2,800,000 ms.
        return sEvent.startMillis + TimeUnit.MINUTES.toMillis(30)
    }

    /**
     * Converts milliseconds to an all-day event time holding an ISO date (YYYY-MM-DD) in the
     * specified time zone.
     *
     * If the time zone ID is invalid, falls back to the system default time zone.
     *
     * @param millis The time in milliseconds since January 1, 1970, 00:00:00 GMT.
     * @param mEventTimeZoneIdString The time zone ID for conversion.
     * @param endDateIndicator The number of days added to the date.
     * @return The event time holding the formatted date.
     */
    private fun millisToAllDayEventDateTime(
        millis: Long,
        mEventTimeZoneIdString: String,
        endDateIndicator: Long,
    ): EventTime {
        // The date is taken in the given zone, so the same instant can fall on different dates in
        // different zones.
        val instant = Instant.ofEpochMilli(millis)
        try {
            // An empty id means the device's default zone, the same rule the event mapping applies
            // to an empty source zone.
            val calEventTimeZone = if (mEventTimeZoneIdString.isEmpty()) {
                ZoneId.systemDefault()
            }
            else ZoneId.of(mEventTimeZoneIdString)
            return EventTime().also {
                it.date = RfcDateTime(
                    instant.atZone(calEventTimeZone)
                        .plusDays(endDateIndicator)
                        .format(DateTimeFormatter.ISO_LOCAL_DATE)
                )
            }
        } catch (e: DateTimeException) {
            // The fallback repeats the same conversion in the device zone, so the caller always
            // gets a date.
            logger.at(Level.SEVERE).withCause(e)
                .log("Invalid time zone ID: %s, falling back to system default", mEventTimeZoneIdString)
            return EventTime().also {
                it.date = RfcDateTime(
                    instant.atZone(ZoneId.systemDefault())
                        .plusDays(endDateIndicator)
                        .format(DateTimeFormatter.ISO_LOCAL_DATE)
                )
            }
        }
    }

    // All-day events get a date; timed events a date-time, with the zone's offset when enabled.
    private fun getEventDateTime(
        isAllDayEvent: Boolean,
        millis: Long,
        mEventTimeZoneIdString: String,
        endDateIndicator: Long = 0L
    ): EventTime {
        // All-day events carry only a date with the given day offset, and no zone is set on the
        // result.
        if (isAllDayEvent) {
            return millisToAllDayEventDateTime(millis, mEventTimeZoneIdString, endDateIndicator)
        }

        if (!this.useTimeZoneOffset) {
            return EventTime().also {
                // Without offsets the time is sent as a bare instant together with the zone id.
                it.dateTime = RfcDateTime(false, millis, null)
                it.timeZone = mEventTimeZoneIdString
            }
        }

        // The id has already been checked with ZoneId, and the returned zone's id is what gets
        // written back.
        val timeZone: TimeZone = TimeZone.getTimeZone(mEventTimeZoneIdString)
        // The offset holds for that instant, including daylight saving, and is converted from
        // milliseconds to minutes. Example: 3,600,000 ms gives 60.
        val timeZoneOffset: Int = timeZone.getOffset(Date(millis).time) / 60000

        return EventTime().also {
            it.dateTime = RfcDateTime(false, Date(millis).time, timeZoneOffset)
            it.timeZone = timeZone.id
        }
    }

    companion object {
        private val logger: GoogleLogger = GoogleLogger.forEnclosingClass()

        // Simple email validation regex that handles most common cases but not all possible edge cases.
        // Matches standard email formats like user@domain.com, user.name+tag@domain.co.uk, etc.
        private val EMAIL_PATTERN = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$")

        /**
         * The result depends only on calendar id and source id, which lets saveEventIdMapping find
         * the source id from a created event's UID.
         */
        private fun buildICalUid(mIcalEventUIdString: String, mSourceEventId: String): String {
            val calIdAndEventId = "%s-%s".format(mIcalEventUIdString, mSourceEventId)
            // Characters outside ASCII are encoded as '?' by the charset, before encoding without
            // padding in lower case.
            val bytes = calIdAndEventId.toByteArray(Charsets.US_ASCII)
            return ChecksumFactory.BASE.omitPadding().lowerCase().encode(bytes)
        }

        // The email falls back to the entry's name when the email field holds no valid address.
        private fun getAttendee(sAttendee: TextEntry, sOrganizer: TextEntry): Attendee? =
            (formatAndValidateEmail(sAttendee.email) ?: formatAndValidateEmail(sAttendee.name))?.let { email ->
                // The lookup yields 0 for an unknown response, which is handled like the first value
                var responseIndex = DefaultListFactory.responseFromNumber(sAttendee.responseStatus)
                // The lookup value 4 maps to "accepted", 5 to "declined" and 6 to "tentative".
                // Every other value, including 0 raised to 1, maps to "needsAction".
                if (responseIndex == 0) {
                    responseIndex = 1
                }
                val responseStatus = when (responseIndex - 2) {
                    2 -> "accepted"
                    3 -> "declined"
                    4 -> "tentative"
                    else -> "needsAction"
                }
                Attendee().apply {
                    this.email = email
                    displayName = sAttendee.name
                    this.responseStatus = responseStatus
                    // Uses equals on the whole entry, so an attendee is the organizer only if
                    // every field matches. With no organizer, the comparison is against the
                    // default instance.
                    organizer = sAttendee == sOrganizer
                }
            }

        /**
         * Formats and validates an email address.
         *
         * @param email The email address to validate.
         * @return The formatted and validated email address if valid, otherwise null.
         */
        private fun formatAndValidateEmail(email: String?): String? {
            // Both null and whitespace-only input return null, after a log.
            if (email.isNullOrBlank()) {
                logger.at(Level.SEVERE).log("email is null or blank")
                return null
            }
            val normalizedEmail = email.trim().removePrefix("mailto:")
            if (normalizedEmail.matches(EMAIL_PATTERN)) {
                return normalizedEmail
            } else {
                logger.at(Level.SEVERE).log("Invalid email address: %s", email)
                return null
            }
        }
    }
}
