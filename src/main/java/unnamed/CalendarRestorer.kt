/*
 * Imports one serialized batch of calendar events at a time into Google Calendar and finishes the
 * migration in a separate step. importProtoData parses a batch, records the export summary's
 * counts, filters out events that were already restored, placeholders and in-batch duplicates, and
 * holds exception occurrences aside. It then maps each remaining event to a Google event and
 * creates them per calendar in child coroutines of handlerContext. finish must come after every
 * batch: it joins those coroutines, then patches the held exception occurrences onto their
 * restored series using the event ID mappings saved during creation, and returns the accumulated
 * stats. setAccount must be called before importing, or each batch is counted as failed.
 */
package unnamed

import com.google.protobuf.InvalidProtocolBufferException

import android.accounts.Account
import android.content.Context
import java.nio.charset.StandardCharsets
import java.time.DateTimeException
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import unnamed.ApplyOptions as nne
import unnamed.CalendarEvent as CalendarEventProto
import unnamed.DateTimeValue as nlg
import unnamed.GoogleEventAttendee as nng
import unnamed.GoogleEventDateTime as nni
import unnamed.GoogleReminderOverride as nnm
import unnamed.GoogleReminders as nnc

/**
 * Imports calendar event protos into Google Calendar.
 */
class CalendarRestorer(
    private val context: Context,
    private val contextSource: CoroutineScope,
    private val calendarClient: BackupConsentManager,
    private val resourceStore: OsMigrationConfig,
    private val driveAccountHelper: GoogleCalendarApiWriterImpl,
    private val importScope: CoroutineScope,
    @JvmField val settings: EventLogger3,
    private val showAttendees: Boolean,
    private val skipPlaceholders: Boolean,
    private val limitReminders: Boolean,
    private val useTimeZoneOffsets: Boolean,
    private val dedupeEvents: Boolean,
    private val maxRecurrenceDays: Long,
    private val skipRecurrenceExceptions: Boolean,
    private val rethrowCancellation: Boolean,
) : ProtoImporter, AccountSelection2 {

    /**
     * Set only by setAccount; importProtoData refuses to create events while it is null, and
     * isEnabled reports whether it has been set.
     */
    @JvmField
    var account: Account? = null

    /**
     * Parent of every creation coroutine; being a SupervisorJob, one failed child does not cancel
     * the others, and finish joins its children before touching the occurrence events.
     */
    private val handlerContext: CompletableJob = SupervisorJob(null)
    /**
     * Accumulates success, failure and ignored counts over all batches; finish returns its
     * snapshot.
     */
    @JvmField val statsReporter = ImporterCounter()
    /**
     * Counts storage read and write errors that are not reported as event failures.
     */
    @JvmField val errorReporter = NonCountedFailureCounter()
    /**
     * Running total handed to each batch's callback; it grows by each batch's untransferableCount
     * once that batch is finished or rejected for a missing account.
     */
    @JvmField val failureCount = AtomicInteger(0)
    /**
     * Grows by every batch's event count plus its export failure counts and is returned by
     * getState.
     */
    private var processedCount = 0

    /**
     * Exception occurrences from every batch; never cleared, so finish handles those of all
     * batches in one pass.
     */
    private val occurrenceEvents = mutableListOf<CalendarEventProto>()
    /**
     * Replaced on each batch, so lookups made in finish use the map read by the last batch.
     */
    private var calendarIdMap: Map<String, String> = emptyMap()
    /**
     * Per source calendar ID, the number of events passed through getGoogleCalendarIdOrLog;
     * cleared when each batch starts.
     */
    private val eventCountsByCalendar = mutableMapOf<String, Int>()

    // Scope for the event creation jobs; its job is joined when the import is done
    private val importScopeHolder = CoroutineScope(contextSource.coroutineContext + handlerContext)

    /**
     * Entry point. Called by the import framework to import calendar events.
     */
    override suspend fun importProtoData(data: ByteContent, callback: (Int) -> Unit) {
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 131, "CalendarEventsImporter.kt")
            .v("Start importing calendar events")
        // Counts start from zero for each batch, while occurrenceEvents and the stats carry across
        // batches.
        eventCountsByCalendar.clear()

        val eventList: CalendarEventList
        try {
            // Parsing failures end the batch below; an empty event list is only logged and the
            // batch still goes on.
            eventList = CalendarEventList.parseFrom(CalendarEventList.DEFAULT_INSTANCE, data.bytes)
            if (eventList.events.isEmpty()) {
                LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 137, "CalendarEventsImporter.kt")
                    .v("CalendarEventArray is empty.")
            }
        } catch (e: InvalidProtocolBufferException) {
            LOG.e().k(e).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 141, "CalendarEventsImporter.kt")
                .v("Failed to parse CalendarEventArray.")
            // A batch that cannot be parsed counts as one failure and the callback gets the
            // unchanged failure total.
            statsReporter.addFailure(CalendarApiErrorCode.PROTO_PARSE, 1)
            callback(failureCount.get())
            return
        }

        // Stop if the export summary says this batch must not be imported
        if (statsReporter.checkEndpointNotReady(eventList.exportFailureSummary, ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS)) {
            // The batch is rejected without touching any counter of this class.
            callback(failureCount.get())
            return
        }

        val events = eventList.events
        val instr = eventList.exportFailureSummary

        // The summary's startTime and endTime fields are read as the untransferable and failed
        // item counts, narrowed to Int.
        val untransferableItems = instr.startTime.toInt()
        if (untransferableItems > 0) {
            LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 161, "CalendarEventsImporter.kt").w("ExportFailureSummary: untransferable item count: %d", untransferableItems)
            statsReporter.incrementExportUntransferrable(untransferableItems)
        }
        val failedItems = instr.endTime.toInt()
        if (failedItems > 0) {
            LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 166, "CalendarEventsImporter.kt").w("ExportFailureSummary: failed item count: %d", failedItems)
            statsReporter.incrementExportFailure(failedItems)
        }
        if (instr.failureMessages.size > 0) {
            statsReporter.incrementExportFailureMessages(instr.failureMessages)
        }

        // For example 40 events with 3 untransferable and 2 failed items give 45, the amount added
        // to both processedCount and failureCount for this batch.
        val untransferableCount = events.size + untransferableItems + failedItems
        processedCount += untransferableCount

        // Read calendar ID mapping
        calendarIdMap = try {
            // Takes the first value of the calendarIdStore flow; on any error other than a
            // rethrown cancellation the map is empty, so every event in the batch becomes a
            // NO_EXISTING_CALENDAR failure.
            calendarClient.calendarIdStore.data.first().calendarIdsMap
        } catch (e: Exception) {
            if (rethrowCancellation && e is CancellationException) throw e
            errorReporter.increment(CalendarSyncErrorCode.CALENDAR_ID_MAP_READ_FAILED, 1)
            emptyMap()
        }

        val calendarIdMapping = LinkedHashMap<String, String>() // iCalUID -> source event ID
        // Source event IDs already restored; a read error yields an empty set, so nothing is
        // skipped as already restored.
        val previouslyRestored: Set<String> = try {
            resourceStore.lookupResourceName(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS) as Set<String>
        } catch (e: Exception) {
            if (rethrowCancellation && e is CancellationException) throw e
            errorReporter.increment(CalendarSyncErrorCode.RESTORED_IDS_READ_FAILED, 1)
            emptySet()
        }

        // Filter pipeline: already-restored -> placeholders -> duplicates -> exceptions
        var pendingEvents: List<CalendarEventProto> = events
        val beforeCount = pendingEvents.size

        // 1. Filter already-restored
        pendingEvents = pendingEvents.filter { !previouslyRestored.contains(it.eventId) }
        // For example 10 events of which 3 IDs are in previouslyRestored give 3 ignored events.
        val skippedCount = beforeCount - pendingEvents.size
        statsReporter.addIgnored(EventSkipReason.RA_ALREADY_RESTORED, skippedCount)
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "filterAlreadyRestoredEvent", 782, "CalendarEventsImporter.kt").B("There are total %d events in this batch, %d events are ignored, because they were already imported in a previous migration", beforeCount, skippedCount)

        // 2. Filter placeholders
        if (skipPlaceholders) {
            val beforePlaceholders = pendingEvents.size
            // Only the exact title matches; titles differing in case or spacing are kept.
            pendingEvents = pendingEvents.filter { it.title != "[Placeholder Item]" }
            val placeholderSkipped = beforePlaceholders - pendingEvents.size
            statsReporter.addIgnored(EventSkipReason.PLACEHOLDER_ITEM, placeholderSkipped)
            LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "filterPlaceHolderItem", 800, "CalendarEventsImporter.kt").w("%d events are ignored, because they are placeholder items", placeholderSkipped)
        }

        // 3. Filter duplicates
        if (dedupeEvents) {
            val beforeDedupe = pendingEvents.size
            val seen = HashSet<String>()
            val deduped = ArrayList<CalendarEventProto>()
            for (ev in pendingEvents) {
                // HashSet.add returns false for an ID already seen, so the first event with each
                // ID is kept and the later ones are dropped.
                if (seen.add(ev.eventId)) deduped.add(ev)
            }
            pendingEvents = deduped
            val dupeSkipped = beforeDedupe - pendingEvents.size
            statsReporter.addIgnored(EventSkipReason.DUPLICATE_EVENT, dupeSkipped)
            LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "filterDuplicateEvent", 815, "CalendarEventsImporter.kt").w("%d events are ignored, because they are duplicates in the same batch", dupeSkipped)
        }

        // Split into exceptions vs. regular events
        val exceptions = ArrayList<CalendarEventProto>()
        val regular = ArrayList<CalendarEventProto>()
        for (ev in pendingEvents) {
            // An ID containing "/RID=" is always treated as an exception; the
            // isRecurrenceException flag only counts when skipRecurrenceExceptions is set.
            if (ev.eventId.contains("/RID=") || (skipRecurrenceExceptions && ev.isRecurrenceException)) {
                exceptions.add(ev)
            } else {
                regular.add(ev)
            }
        }
        for (ev in exceptions) {
            LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 213, "CalendarEventsImporter.kt").y("Event %s is an exception occurrence event", ev.eventId)
        }
        // Exceptions are held until finish, after their series may have been created and mapped.
        occurrenceEvents.addAll(exceptions)

        // Build create requests for regular events
        val createRequests = ArrayList<GoogleEventWithCalendarId>()
        for (ev in regular) {
            // Events whose calendar is missing or ignored are dropped here;
            // getGoogleCalendarIdOrLog has already recorded why.
            val calId = getGoogleCalendarIdOrLog(ev) ?: continue
            // calendarIdMapping lets saveEventIdMapping find the source event ID from the iCalUID
            // that the created Google event carries back.
            val iCalUid = createICalUid(calId, ev.eventId)
            calendarIdMapping[iCalUid] = ev.eventId
            val googleEvent = mapToGoogleEvent(ev)
            googleEvent.iCalUID = iCalUid
            createRequests.add(GoogleEventWithCalendarId(googleEvent, calId))
        }

        // Group by calendar ID
        val grouped = LinkedHashMap<String, MutableList<nne>>()
        for (req in createRequests) {
            grouped.getOrPut(req.googleCalendarId) { ArrayList() }.add(req.googleEvent)
        }

        // Checked only after the requests are built, so per-calendar stats are already recorded;
        // every event of the batch is then also counted as ACCOUNT_NULL.
        if (account == null) {
            LOG.d().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importProtoData", 237, "CalendarEventsImporter.kt").v("Account is null. This should never happen.")
            statsReporter.addFailure(CalendarApiErrorCode.ACCOUNT_NULL, events.size)
            val newFailCount = failureCount.addAndGet(untransferableCount)
            callback(newFailCount)
            return
        }

        // Launch creation in scoped coroutine
        importScopeHolder.launch {
            for ((calendarId, calendarEvents) in grouped) {
                createEventsInCalendar(calendarId, calendarEvents, calendarIdMapping)
            }
            callback(failureCount.addAndGet(untransferableCount))
        }
    }

    override suspend fun finish(status: CompletionStatus): ImportResult2 {
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importDone", 292, "CalendarEventsImporter.kt").y("importDone called with status: %s", status)

        // Waits for every batch's creation coroutine, so all event ID mappings for series events
        // are saved before the occurrences are handled.
        handlerContext.children.toList().joinAll()
        // Creation requests may still be queued after the coroutines end, so the writer is drained
        // before reading mappings.
        driveAccountHelper.awaitPendingRequests()
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importDone", 298, "CalendarEventsImporter.kt").v("All createEvents requests finished")

        if (occurrenceEvents.isNotEmpty()) {
            // Reads the event ID map filled by saveEventIdMapping, so it must run after both waits
            // above.
            updateRecurringEventInstances()
        }

        // Drains the insert and update requests issued by updateRecurringEventInstances before the
        // queue is closed below.
        driveAccountHelper.awaitPendingRequests()
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "importDone", 306, "CalendarEventsImporter.kt").v("All updateRecurringEventInstances requests finished")

        // Requests a calendar sync and reports the error counts (SuspendTask2's case 12); it runs
        // on importScope and is not joined.
        importScope.launch { suspendCoroutineUninterceptedOrReturn<Any?> { SuspendTask2(this@CalendarRestorer, null, 12).invoke(this, it) } }
        (driveAccountHelper as GoogleCalendarApiWriterImpl).batchQueue.requests.close(null)
        // The snapshot is taken while the launched sync task may still be running.
        return statsReporter.snapshot()
    }

    /**
     * Records the given count as INCREMENT_FUN failures; failureCount is not changed.
     */
    override fun reportProgress(count: Int) {
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "incrementFailureCount", 450, "CalendarEventsImporter.kt").w("incrementFailureCount called with count: %d", count)
        statsReporter.addFailure(CalendarApiErrorCode.INCREMENT_FUN, count)
    }

    /**
     * Returns the cumulative count built in importProtoData, including export failures and events
     * later skipped.
     */
    override fun getState(): Int = processedCount

    /**
     * True only after setAccount has been called.
     */
    override fun isEnabled(): Boolean = account != null

    /**
     * Creates a GoogleEvent from a CalendarEventProto.
     */
    private fun mapToGoogleEvent(source: CalendarEventProto): nne {
        // Fields not set below keep whatever the nne(0) constructor gives them.
        val event = nne(0)
        event.summary = source.title

        // Parse attendees
        val attendeeList = source.attendees
        val organizerContact = source.organizer

        val parsedAttendees = ArrayList<nng>()
        for (attendee in attendeeList) {
            // When the email field is not a valid address, the attendee name is tried as one;
            // attendees with neither are dropped.
            var email = formatAndValidateEmail(attendee.email)
            if (email == null) email = formatAndValidateEmail(attendee.name)

            var googleAttendee: nng? = null
            if (email != null) {
                googleAttendee = nng(0)
                googleAttendee.email = email
                googleAttendee.displayName = attendee.name
                var respStatus = ProtoEnumCodes.responseStatusCode(attendee.status)
                // An unknown code 0 is treated as 1; codes 4, 5 and 6 become accepted, declined
                // and tentative, and any other, such as 1 giving -1, becomes needsAction.
                if (respStatus == 0) respStatus = 1
                googleAttendee.responseStatus = when (respStatus - 2) {
                    2 -> "accepted"
                    3 -> "declined"
                    4 -> "tentative"
                    else -> "needsAction"
                }
                // Compares the attendee with the organizer using the proto's equals, so only an
                // attendee whose fields all match the organizer is flagged.
                googleAttendee.organizer = attendee == organizerContact
            }
            if (googleAttendee != null) parsedAttendees.add(googleAttendee)
        }

        // Build description from description + notes
        val descriptionParts = listOf(source.description, source.notes).filter { it.isNotEmpty() }
        // Empty parts are dropped first, so with only notes there is no leading newline, and with
        // neither the description is empty.
        event.description = descriptionParts.joinToString("\n")

        if (showAttendees && parsedAttendees.isNotEmpty()) {
            // Falls back to the email when the display name is null or empty.
            val names = parsedAttendees.map { attendee -> attendee.displayName?.takeIf { name -> name.isNotEmpty() } ?: attendee.email }
            // The plural form is chosen by the number of names, and the comma-separated names are
            // the format argument.
            val attendeeLine = context.resources.getQuantityString(R.plurals.transfer_calendar_notes_attendees, names.size, names.joinToString(", "))
            event.description = if (event.description.isNotEmpty()) "${event.description}\n$attendeeLine" else attendeeLine
        }

        // An empty zone falls back to the device default; an ID that ZoneId rejects also does,
        // through the catch below.
        val srcTz = if (source.timeZone.isEmpty()) ZoneId.systemDefault().id else source.timeZone
        val timeZone = try {
            ZoneId.of(srcTz).id
        } catch (e: DateTimeException) {
            ZoneId.systemDefault().id
        }

        // Start never gets a day offset; only all-day ends get one below.
        event.start = toEventDateTime(source.allDay, source.startMillis, timeZone, 0L)

        // All-day ends are later shifted one day by daysOffset, so returning startMillis here
        // makes the end one day after the start.
        val endMs = if (source.allDay) {
            if (source.endMillis < source.startMillis) {
                LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "getEndDateMillisForAllDayEvent", 551, "CalendarEventsImporter.kt").P("All-day event %s has invalid end date (start: %d, end: %d). Setting end date to start date + 1 day.", source.eventId, source.startMillis, source.endMillis)
                source.startMillis
            } else if (maxRecurrenceDays > 0) {
                val hasRecurrence = source.recurrence.hasFrequency()
                if (hasRecurrence) {
                    val diff = source.endMillis - source.startMillis
                    // For example with maxRecurrenceDays 1, a recurring all-day event spanning 2
                    // days gets startMillis as its end and so lasts one day.
                    if (diff > TimeUnit.DAYS.toMillis(maxRecurrenceDays)) {
                        LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "getEndDateMillisForAllDayEvent", 566, "CalendarEventsImporter.kt").Q("All-day recurring event %s has end date larger than %d days (start: %d, end: %d). Setting end date to start date + 1 day.", source.eventId, maxRecurrenceDays, source.startMillis, source.endMillis)
                        source.startMillis
                    } else {
                        source.endMillis
                    }
                } else {
                    source.endMillis
                }
            } else {
                source.endMillis
            }
        } else {
            var e = source.endMillis
            if (e <= source.startMillis) {
                LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "mapSourceCalendarEventToGoogleEvent\$<anonymous>", 510, "CalendarEventsImporter.kt").P("Event %s has invalid end date (start: %d, end: %d). Setting duration to 30 minutes.", source.eventId, source.startMillis, source.endMillis)
                // For example start 1000 and end 1000 give end 1801000, a 30-minute event.
                e = source.startMillis + 1800000L // 30 minutes
            }
            e
        }

        // All-day dates are exclusive of the end here: the stored end is moved to the next local
        // date.
        val daysOffset = if (source.allDay) 1L else 0L
        event.end = toEventDateTime(source.allDay, endMs, timeZone, daysOffset)

        // Parse recurrence
        if (source.recurrence.hasFrequency()) {
            val rule = source.recurrence
            // Parts go in a fixed order, FREQ, COUNT, UNTIL, INTERVAL, BYDAY, BYMONTHDAY,
            // BYYEARDAY, BYWEEKNO, BYMONTH, BYSETPOS, WKST, each followed by ';'.
            val rrule = StringBuilder("RRULE:")
            val hasFreq = rule.hasFrequency()
            if (hasFreq) {
                val freq = RecurrenceFrequency.forNumber(rule.frequency) ?: RecurrenceFrequency.UNRECOGNIZED
                // Maps the frequency enum back to its rule name through the inverse of
                // frequencyMap; an unmapped value gives "" and no FREQ part.
                val freqStr = (CalendarRecurrenceConstants.frequencyMap as HashBiLookupMap<*, *>).inverse[freq] as String? ?: ""
                if (freqStr.isNotEmpty()) {
                    rrule.append("FREQ=").append(freqStr).append(';')
                }
            }
            if (rule.hasRange()) {
                val rangeProto = rule.end
                val hasCount = rangeProto.hasCount()
                // COUNT is written only when it is positive; a zero or negative count is left out.
                if (hasCount && rangeProto.count > 0) {
                    rrule.append("COUNT=").append(rangeProto.count).append(';')
                }
                if (rangeProto.hasUntil()) {
                    rrule.append("UNTIL=")
                    val untilMs = rangeProto.untilMillis
                    // All-day rules get a date-only UNTIL, timed rules a date-time UNTIL, both
                    // formatted from the same epoch instant.
                    if (source.allDay) {
                        val instant = Instant.ofEpochMilli(untilMs)
                        rrule.append(CalendarRecurrenceConstants.dateFormatter.format(instant))
                    } else {
                        val instant = Instant.ofEpochMilli(untilMs)
                        rrule.append(CalendarRecurrenceConstants.dateTimeFormatter.format(instant))
                    }
                    rrule.append(';')
                }
            }
            if (rule.hasInterval() && rule.interval > 0) {
                rrule.append("INTERVAL=").append(rule.interval).append(';')
            }
            if (rule.byDay.size > 0) {
                val weekdayStrings = ArrayList<String>()
                for (dayProto in rule.byDay as List<CalendarDate>) {
                    val dayEnum = CalendarDay.forNumber(dayProto.day) ?: CalendarDay.UNRECOGNIZED
                    val wdStr = CalendarRecurrenceConstants.weekdayName(dayEnum).takeIf { it.isNotEmpty() }
                    // A non-zero week number prefixes the weekday name, so week -1 with a weekday
                    // name N gives "-1N"; a weekday with an empty name is skipped.
                    val withCount = if (wdStr != null && dayProto.weekNumber != 0) "${dayProto.weekNumber}$wdStr" else wdStr
                    if (withCount != null) weekdayStrings.add(withCount)
                }
                val joined = weekdayStrings.joinToString(",")
                if (joined.isNotEmpty()) {
                    rrule.append("BYDAY=").append(joined).append(';')
                }
            }
            if (rule.byMonthDay.size > 0) {
                rrule.append("BYMONTHDAY=")
                rrule.append(rule.byMonthDay.joinToString(","))
                rrule.append(';')
            }
            if (rule.byYearDay.size > 0) {
                rrule.append("BYYEARDAY=")
                rrule.append(rule.byYearDay.joinToString(","))
                rrule.append(';')
            }
            if (rule.byWeekNo.size > 0) {
                rrule.append("BYWEEKNO=")
                rrule.append(rule.byWeekNo.joinToString(","))
                rrule.append(';')
            }
            if (rule.byMonth.size > 0) {
                rrule.append("BYMONTH=")
                rrule.append(rule.byMonth.joinToString(","))
                rrule.append(';')
            }
            if (rule.bySetPos.size > 0) {
                rrule.append("BYSETPOS=")
                rrule.append(rule.bySetPos.joinToString(","))
                rrule.append(';')
            }
            if (rule.hasWeekStart()) {
                rrule.append("WKST=")
                val wkst = CalendarDay.forNumber(rule.weekStart) ?: CalendarDay.UNRECOGNIZED
                rrule.append(CalendarRecurrenceConstants.weekdayName(wkst))
                rrule.append(';')
            }
            // Drops the trailing separator, so a rule with a frequency name F, count 10 and
            // interval 2 becomes "RRULE:FREQ=F;COUNT=10;INTERVAL=2".
            val rruleStr = rrule.toString().removeSuffix(";")
            // Without FREQ the rule is discarded and the event is created as a single event.
            if (rruleStr.contains("FREQ=")) {
                event.recurrence = listOf(rruleStr)
            }
        }

        // Status
        var statusEnum = ProtoEnumCodes.eventStatusCode(source.eventStatus)
        // As with attendees, code 0 is treated as 1; code 4 gives confirmed, 6 cancelled, and
        // every other code tentative.
        if (statusEnum == 0) statusEnum = 1
        event.status = when (statusEnum - 2) {
            2 -> "confirmed"
            4 -> "cancelled"
            else -> "tentative"
        }

        event.location = source.location

        // Reminders
        val reminders = source.reminders
        if (reminders.isNotEmpty()) {
            val reminderSet = nnc(0)
            reminderSet.useDefault = false
            // With no reminders the event keeps the reminders the nne(0) constructor leaves.
            var reminderList: List<DoubleRecord> = reminders
            if (limitReminders) {
                // An event over the limit adds one ignored entry, however many reminders are
                // dropped.
                if (reminderList.size > 5) {
                    statsReporter.addIgnored(EventSkipReason.TOO_MANY_REMINDERS, 1)
                }
                // The first five are kept, in source order.
                reminderList = reminderList.take(5)
            }
            val overrides = ArrayList<nnm>()
            for (reminderProto in reminderList) {
                val entry = nnm(0)
                entry.initialize()
                // The amount is negated and divided by 60 with truncation, then clamped: -900
                // gives 15 minutes, -90 gives 1, and any positive amount such as 600 gives -10 and
                // becomes 0.
                entry.minutes = (-(reminderProto.amount.toLong() / 60L)).toInt().coerceIn(0, 40320)
                overrides.add(entry)
            }
            // Keeps the first reminder for each minute value, so -900 and -930 both give 15
            // minutes and only one stays.
            val seenMinutes = HashSet<Int>()
            val deduped = ArrayList<nnm>()
            for (entry in overrides) {
                if (seenMinutes.add(entry.minutes)) deduped.add(entry)
            }
            reminderSet.overrides = deduped
            event.reminders = reminderSet
        }

        return event
    }

    /**
     * Looks up the Google calendar ID for the calendar of a CalendarEventProto.
     * Returns null if there is no matching calendar or the calendar is ignored.
     */
    private fun getGoogleCalendarIdOrLog(source: CalendarEventProto): String? {
        val name = source.calendarId
        // Counted before the lookup, so events of missing or ignored calendars are counted too.
        eventCountsByCalendar[name] = (eventCountsByCalendar[name] ?: 0) + 1

        // A missing key means the source calendar was not mapped, which is a failure; the
        // CALENDAR_IGNORED value instead marks the event as ignored.
        val googleId = calendarIdMap[source.calendarId]
        if (googleId == null) {
            LOG.e().g(1, TimeUnit.MINUTES).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "getGoogleCalendarIdOrLog", 462, "CalendarEventsImporter.kt").y("There is no existing calendar for %s", source.calendarId)
            statsReporter.addFailure(CalendarApiErrorCode.NO_EXISTING_CALENDAR, 1)
            return null
        }
        if (googleId == "CALENDAR_IGNORED") {
            LOG.c().g(1, TimeUnit.MINUTES).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "getGoogleCalendarIdOrLog", 469, "CalendarEventsImporter.kt").y("Event in calendar %s is ignored", source.calendarId)
            statsReporter.addIgnored(EventSkipReason.EVENT_IN_IGNORED_CALENDAR, 1)
            return null
        }

        return googleId
    }

    /**
     * Converts milliseconds to a GoogleEvent EventDateTime.
     * If allDay, converts ms since epoch + dayOffset to yyyy-MM-dd format.
     * If not allDay, converts ms since epoch to ISO 8601 instant.
     */
    private fun toEventDateTime(allDay: Boolean, millis: Long, timeZone: String, dayOffset: Long): nni {
        return if (!allDay) {
            val dt = nni(0)
            // Without offsets the raw millis and the zone ID are passed; with offsets the zone's
            // offset at that instant goes along in minutes.
            if (!useTimeZoneOffsets) {
                dt.dateTime = nlg(false, millis, null)
                dt.timeZone = timeZone
            } else {
                // TimeZone.getTimeZone returns GMT for an ID it does not know, and tz.id then
                // reports GMT rather than the source zone.
                val tz = TimeZone.getTimeZone(timeZone)
                val instant = Date(millis)
                // getOffset includes daylight saving at that instant; for example 19800000 ms
                // divides to 330 minutes.
                dt.dateTime = nlg(false, instant.time, tz.getOffset(instant.time) / 60000)
                dt.timeZone = tz.id
            }
            dt
        } else {
            millisToAllDayEventDateTime(millis, timeZone, dayOffset)
        }
    }

    /**
     * Formats and validates an email address.
     * Returns null if blank or invalid.
     */
    private fun formatAndValidateEmail(rawEmail: String?): String? {
        // Blank covers empty and whitespace-only strings.
        if (rawEmail == null || rawEmail.isBlank()) {
            LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "formatAndValidateEmail", 700, "CalendarEventsImporter.kt").v("email is null or blank")
            return null
        }
        // Only surrounding whitespace and a leading lowercase "mailto:" are removed, in that
        // order; the stripped text is not trimmed again.
        val cleaned = rawEmail.trim().removePrefix("mailto:")
        // The whole string must match: local part of letters, digits and ._%+-, a domain, and a
        // final label of 2 to 6 letters.
        if (EMAIL_PATTERN.matches(cleaned)) {
            return cleaned
        }
        LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "formatAndValidateEmail", 708, "CalendarEventsImporter.kt").y("Invalid email address: %s", rawEmail)
        return null
    }

    /**
     * Derives a deterministic iCalUID from the Google calendar ID and the source event ID.
     */
    private fun createICalUid(calendarId: String, eventId: String): String {
        // A null locale means no localization; the same calendar and event IDs always give the
        // same string.
        val idString = String.format(null, "%s-%s", calendarId, eventId)
        val bytes = idString.toByteArray(StandardCharsets.US_ASCII)
        // The result depends only on the two IDs, so retries produce the same iCalUID.
        return ByteStringCodec.DEFAULT.omitPadding().lowerCase().encode(bytes)
    }

    /**
     * Converts a UTC millisecond value to an all-date value string (yyyy-MM-dd).
     * Shifts by dayOffset days first.
     */
    private fun millisToAllDayEventDateTime(millis: Long, timeZone: String, dayOffset: Long): nni {
        val instant = Instant.ofEpochMilli(millis)
        val dateStr: String = try {
            // An empty zone uses the device default; an ID that ZoneId rejects goes to the
            // fallback below.
            val zone = if (timeZone.isEmpty()) ZoneId.systemDefault() else ZoneId.of(timeZone)
            val x = instant.atZone(zone)
            // The local date in the zone is taken before the offset is added, so an instant late
            // in the evening of a local day with dayOffset 1 gives the following local date.
            x.plusDays(dayOffset).format(DateTimeFormatter.ISO_LOCAL_DATE)
        } catch (e: DateTimeException) {
            // Only the date conversion is retried, using the device default zone and the same
            // offset.
            LOG.e().k(e).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "millisToAllDayEventDateTime", 637, "CalendarEventsImporter.kt").y("Invalid time zone ID: %s, falling back to system default", timeZone)
            instant.atZone(ZoneId.systemDefault()).plusDays(dayOffset).format(DateTimeFormatter.ISO_LOCAL_DATE)
        }

        val dt = nni(0)
        // Only the date is set; no dateTime or zone is given for all-day values.
        dt.date = nlg(dateStr)
        return dt
    }

    override suspend fun prepare(): MigrationCapability {
        // Always reports support; it does no checks.
        return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
    }

    /**
     * Creates events in Google Calendar for a given calendar.
     * Returns the number of created events.
     */
    suspend fun createEventsInCalendar(calendarId: String, events: List<nne>, calendarIdMapping: Map<String, String>): Int {
        // Capacity 1 lets the batch callback send its count without waiting for this receive.
        val resultChannel = Channel<Any>(1)
        // ImporterSummaryCoroutine saves each created event's id mapping, adds the batch's stats
        // to statsReporter and sends the batch size.
        driveAccountHelper.createEvents(calendarId, events) { batch: CalendarBatchResult ->
            suspendCoroutineUninterceptedOrReturn<Any?> { ImporterSummaryCoroutine(this@CalendarRestorer, calendarId, calendarIdMapping, resultChannel, null).invoke(batch, it) }
        }
        // Suspends until the callback sends the batch size; the cast holds only if an Int is sent.
        return resultChannel.receive() as Int
    }

    /**
     * Records the Google event ID of an imported event and marks its source event as restored.
     * Does nothing if no source event ID is known for the event's iCalUID.
     */
    suspend fun saveEventIdMapping(googleEvent: nne, googleCalendarId: String, calendarIdMapping: Map<String, String>) {
        // The iCalUID set in importProtoData is the key; events not in this batch's mapping have
        // no entry and are skipped.
        val originalId = calendarIdMapping[googleEvent.iCalUID]
        if (originalId.isNullOrEmpty()) return
        try {
            // Stores the new Google event ID and the target calendar, keyed below by the source
            // event ID.
            val proto = EventIdMapping.builder()
                .setEventId(googleEvent.id)
                .setCalendarId(googleCalendarId)
                .build()
            calendarClient.putEventIdMapping(originalId, proto)
            // Records the source ID under RESOURCE_TYPE_CALENDARS_EVENTS, the type whose lookup
            // importProtoData uses to skip events in later migrations.
            resourceStore.fetchResourceData(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS, originalId)
        } catch (e: Exception) {
            // Other errors, and cancellation when rethrowCancellation is false, are only logged
            // and counted, so one failed save does not stop the batch.
            if (rethrowCancellation && e is CancellationException) throw e
            LOG.e().k(e).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "saveEventIdMapping", 766, "CalendarEventsImporter.kt").v("Failed to save event calendar ID mapping")
            errorReporter.increment(CalendarSyncErrorCode.EVENT_ID_MAP_SAVE_FAILED, 1)
        }
    }

    /**
     * Updates modified instances of recurring events.
     * When a recurring event is modified, the modified instances are imported individually
     * as exception occurrence events. This method either patches them onto the recurring
     * series or creates them as standalone events if the original series is not found.
     */
    suspend fun updateRecurringEventInstances() {
        LOG.c().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "updateRecurringEventInstances", 324, "CalendarEventsImporter.kt").w("Start to update exception occurrence events. %d occurrence events need to be updated", occurrenceEvents.size)

        // A read error leaves the map empty, so every occurrence falls into the branch that
        // creates it as a standalone event.
        val eventIdMap: Map<String, EventIdMapping> = try {
            calendarClient.readEventIdMap().eventIdsMap
        } catch (e: Exception) {
            if (rethrowCancellation && e is CancellationException) throw e
            LOG.e().k(e).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "updateRecurringEventInstances", 335, "CalendarEventsImporter.kt").v("Failed to read event calendar ID mapping")
            errorReporter.increment(CalendarSyncErrorCode.EVENT_ID_MAP_READ_FAILED, 1)
            emptyMap()
        }

        // Processed one at a time; each insert or update is awaited before the next occurrence.
        for (event in occurrenceEvents) {
            val googleCalendarId = getGoogleCalendarIdOrLog(event) ?: continue
            // The series key is the ID part before "/RID=", so "abc/RID=123" gives "abc"; with no
            // marker the whole ID comes back.
            val seriesKey = event.eventId.substringBefore("/RID=", event.eventId)
            // An ID without "/RID=", such as one marked only by isRecurrenceException, cannot be
            // tied to a series and is counted as a failure.
            if (seriesKey == event.eventId) {
                LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "updateRecurringEventInstances", 350, "CalendarEventsImporter.kt").y("Invalid exception occurrence event id: %s", event.eventId)
                statsReporter.addFailure(CalendarApiErrorCode.INVALID_EXCEPTION_OCCURRENCE_EVENT_ID, 1)
                continue
            }
            // Present only if the series event was created and saveEventIdMapping stored its
            // Google IDs.
            val recurringData = eventIdMap[seriesKey]
            if (recurringData == null) {
                LOG.e().l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "updateRecurringEventInstances", 360, "CalendarEventsImporter.kt").y("No master event found for exception event: %s, creating it as a normal event.", event.eventId)
                val jobCtx = driveAccountHelper
                // The iCalUID uses the full occurrence ID, so the standalone event gets a
                // different UID from its series.
                val iCalUid = createICalUid(googleCalendarId, event.eventId)
                val googleEvent = mapToGoogleEvent(event)
                googleEvent.iCalUID = iCalUid
                // Success or failure comes from the returned Result, not from an exception.
                val result = jobCtx.insertEvent(googleCalendarId, googleEvent)
                if (result.isSuccess) {
                    resourceStore.fetchResourceData(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS, event.eventId)
                    statsReporter.incrementSuccess(1)
                } else {
                    LOG.e().k(result.exceptionOrNull()).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "updateRecurringEventInstances", 377, "CalendarEventsImporter.kt").y("Failed to create occurrence event id = %s", event.eventId)
                    statsReporter.addFailure(CalendarApiErrorCode.OCCURRENCE_EVENT_CREATION_FAILED, 1)
                }
            } else {
                // Resolved here because the update call takes a ZoneId; empty or unknown IDs fall
                // back to the device default.
                val tz = event.timeZone
                val timeZone = if (tz.isEmpty()) {
                    ZoneId.systemDefault()
                } else {
                    try {
                        ZoneId.of(event.timeZone)
                    } catch (e: DateTimeException) {
                        ZoneId.systemDefault()
                    }
                }

                val jobCtx = driveAccountHelper
                val googleEvent = mapToGoogleEvent(event)
                // The target is the series' Google calendar from the stored mapping, not the
                // googleCalendarId looked up above.
                val result = jobCtx.updateRecurringEventInstance(recurringData.calendarId, recurringData.eventId, event.originalInstanceTime, googleEvent, event.allDay, timeZone)
                if (result.isSuccess) {
                    resourceStore.fetchResourceData(ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS, event.eventId)
                    statsReporter.incrementSuccess(1)
                } else {
                    LOG.e().k(result.exceptionOrNull()).l("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter", "updateRecurringEventInstances", 411, "CalendarEventsImporter.kt")
                        .R("Failed to update occurrence event id = %s, start = %d, end = %d, occurrence = %d, timezone = %s", event.eventId, event.startMillis, event.endMillis, event.originalInstanceTime, event.timeZone)
                    statsReporter.addFailure(CalendarApiErrorCode.OCCURRENCE_EVENT_UPDATE_FAILED, 1)
                }
            }
        }
    }

    override fun setAccount(acct: Account) {
        account = acct
        (driveAccountHelper as GoogleCalendarApiWriterImpl).account = acct
    }

    companion object {
        /**
         * Anchored at both ends and matched with matches(), so surrounding text makes the address
         * invalid.
         */
        private val EMAIL_PATTERN = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}$")

        @JvmField
        val LOG: GoogleClassNameLogger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarEventsImporter")
    }
}
