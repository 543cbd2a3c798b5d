/*
 * Exports calendar events from the Android calendar provider in batches and attaches each event's
 * attendees and reminders. index() queries all events once and reports their count and summed
 * serialized size. onProgress() then supplies the resume offset and batch size. Each exportNext()
 * call runs the attendee and reminder queries until each one succeeds, merges their records into
 * every event from offset onward, and returns those events split into event lists. The offset,
 * batch size, fetch flags and the two multimaps are shared across these calls, and onComplete()
 * resets all of them except the indexed events.
 */
package unnamed

import android.os.Bundle
import android.provider.CalendarContract
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean

/**
 * [CalendarEventsExporter] is used to export calendar events, participants and alarms from
 * CalendarProvider.
 */
class CalendarEventsExporter(
  private val resolver: ContentGateway,
  @JvmField val includeParticipants: Boolean,
  @JvmField val includeAlarms: Boolean,
) : ExportStep, ProgressListener2 {
  /**
   * Cursor returned by getCursor(): an event list built with only the default folder set and no
   * events.
   */
  private val dataSource: ByteProtoItem =
    let {
      val builder = CalendarEventList.DEFAULT_INSTANCE.p()
      MessageConverter.setEventListFolder(OsMigrationUtils.folderMessageDefault, builder)
      ByteProtoItem(MessageConverter.buildEventList(builder), false)
    }

  /**
   * Index into events of the next event to export; onProgress() sets it, exportNext() advances it
   * and onComplete() puts it back to 0.
   */
  private var offset: Int = 0
  /**
   * Maximum events per exported list; it is null until onProgress() runs and again after
   * onComplete(), and exportNext() returns nothing while it is null.
   */
  private var maxBatchSize: Int? = null
  /**
   * Set only after the attendee query returns without a ProviderException, so a failed query is
   * tried again on the next exportNext() call; onComplete() clears it.
   */
  private val participantsExported: AtomicBoolean = AtomicBoolean(false)
  /**
   * Attendee records keyed by event id, read by exportNext() and emptied through l() in
   * onComplete().
   */
  val participants: ListMultimap<String, CalendarAccount> = ArrayListMultimap(null)
  /**
   * Same role as participantsExported, for the reminder query.
   */
  private val alarmsExported: AtomicBoolean = AtomicBoolean(false)
  /**
   * Reminder records keyed like participants, with the same key lookup in exportNext().
   */
  val alarms: ListMultimap<String, DoubleRecord> = ArrayListMultimap(null)
  /**
   * Events from the last successful index(); a failed query leaves the previous list in place, and
   * onComplete() does not clear it.
   */
  private var events: List<CalendarEvent> = emptyList()

  override fun getCursor(): ExportCursor = dataSource

  /**
   * Always reports the step as supported; nothing is checked first.
   */
  override suspend fun checkCapability(): MigrationCapability =
    MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "exportItemsDone",
      151,
      "CalendarEventsExporter.kt",
    ).y("Calendar events exporting is done with status: %s.", status.name)
  }

  override suspend fun exportNext(): List<Any?> {
    // An offset equal to events.size gets through this check: drop() then yields nothing, no event
    // list is built and offset stays the same.
    if (offset > events.size) {
      LOG.e().l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "exportNext",
        93,
        "CalendarEventsExporter.kt",
      ).B("The offset %d is larger than calendar events size: %d", offset, events.size)
      return emptyList()
    }
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "exportNext",
      101,
      "CalendarEventsExporter.kt",
    ).v("Export calendar events")
    // Both fetches finish before any event is looked up, and after a fetch succeeds once, later
    // calls return from it at once.
    fetchCalendarParticipants()
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "exportNext",
      104,
      "CalendarEventsExporter.kt",
    ).w("Fetched %d calendar participants", (participants as AbstractMapBasedMultimap<*, *>).b)
    fetchCalendarAlarms()
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "exportNext",
      106,
      "CalendarEventsExporter.kt",
    ).w("Fetched %d calendar alarms", (alarms as AbstractMapBasedMultimap<*, *>).b)
    // Every remaining event from offset is handled in this call, not just one batch. With 250
    // events, offset 0 and maxBatchSize 100, the lists hold 100, 100 and 50 events, and offset
    // becomes 250.
    val nextBatch: List<CalendarEvent> = events.drop(offset)
    val batch: MutableList<CalendarEvent> = ArrayList()
    for (calendarEvent in nextBatch) {
      // Participants and alarms are keyed by the event id without its "/RID=" suffix.
      val key = calendarEvent.id.substringBefore("/RID=")
      // For id "42/RID=7" the key is "42", while an id without the suffix is used whole, because
      // substringBefore returns the full string when the delimiter is absent.
      val builder = calendarEvent.J()
      val eventParticipants =
        (participants as AbstractListMultimap<String, CalendarAccount>).e(key)
      if (!eventParticipants.isEmpty()) {
        // Reminders and event lists below follow the same steps: prepare the builder with s(),
        // replace the repeated field with qpt.H of itself when c() is false, then append the
        // records with AbstractMessageLite.f.
        builder.s()
        val event = builder.b as CalendarEvent
        val participantList = event.attendees
        if (!participantList.c()) {
          event.attendees = qpt.H(participantList)
        }
        AbstractMessageLite.f(eventParticipants, event.attendees)
      }
      val eventAlarms = (alarms as AbstractListMultimap<String, DoubleRecord>).e(key)
      if (!eventAlarms.isEmpty()) {
        builder.s()
        val event = builder.b as CalendarEvent
        val alarmList = event.reminders
        if (!alarmList.c()) {
          event.reminders = qpt.H(alarmList)
        }
        AbstractMessageLite.f(eventAlarms, event.reminders)
      }
      // An event with no attendees or reminders under its key is still added to the batch.
      batch.add(ProtoHelpers.buildCalendarEvent(builder))
    }
    // This is checked only after all events have been merged, so a missing batch size throws away
    // that work and returns nothing without moving offset.
    val maxBatchSize = this.maxBatchSize
    if (maxBatchSize == null) {
      LOG.e().l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "exportNext",
        124,
        "CalendarEventsExporter.kt",
      ).v("configure() must be called with a non-null maxBatchSize before exportNext()")
      return emptyList()
    }
    // Each chunk of at most maxBatchSize events becomes one event list; chunked() throws for a
    // size of zero or less.
    val calendarEvents: List<CalendarEventList> =
      batch.chunked(maxBatchSize)
        .map { batchList ->
          val builder = CalendarEventList.DEFAULT_INSTANCE.p()
          builder.s()
          val eventList = builder.b as CalendarEventList
          val eventEntries = eventList.events
          if (!eventEntries.c()) {
            eventList.events = qpt.H(eventEntries)
          }
          AbstractMessageLite.f(batchList, eventList.events)
          MessageConverter.buildEventList(builder)
        }
    // The lists are passed in order to wrapWithLastFlag, and its result is returned as is.
    val exportedBatches: List<Any?> =
      OsMigrationUtils.wrapWithLastFlag(calendarEvents)
    // Advanced by the count of all merged events, so the next call starts past them.
    offset += batch.size
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "exportNext",
      136,
      "CalendarEventsExporter.kt",
    ).w("Exporting calendar events completed, and there are %d events exported.", batch.size)
    return exportedBatches
  }

  override suspend fun index(): IndexingResult {
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "index",
      61,
      "CalendarEventsExporter.kt",
    ).v("Indexing calendar events")
    try {
      val uri = CalendarContract.Events.CONTENT_URI
      val queryArgs = Bundle()
      // events is replaced only when the query, mapped by CalendarEventQueryFunction built with
      // this exporter, throws no ProviderException.
      events = resolver.suspendQueryArgs(
        uri,
        EVENT_PROJECTION,
        queryArgs,
        CalendarEventQueryFunction(this),
      )
    } catch (e: ProviderException) {
      LOG.e().k(e).l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "index",
        72,
        "CalendarEventsExporter.kt",
      ).v("Failed to index calendar events")
      // On failure the step reports zero items and zero bytes.
      return IndexingResult(0, 0L)
    }
    // The byte estimate sums each event's serialized size before attendees and reminders are
    // merged, so events of 120, 80 and 200 bytes give 400.
    var estimatedTotalBytes = 0L
    for (event in events) {
      estimatedTotalBytes += event.getSerializedSize().toLong()
    }
    return IndexingResult(events.size, estimatedTotalBytes)
  }

  /**
   * Sets up the next run: a null offset keeps the current position, and a null maxBatchSize fails
   * the !! check and throws.
   */
  override fun onProgress(offset: Int?, maxBatchSize: Int?) {
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "configure",
      83,
      "CalendarEventsExporter.kt",
    ).J(
      "CalendarEventsExporter configure offset: %s, maxBatchSize: %s",
      offset as Any?,
      maxBatchSize as Any?,
    )
    if (offset != null) {
      this.offset = offset
    }
    this.maxBatchSize = maxBatchSize!!
  }

  /**
   * Resets the run state, so a later run queries attendees and reminders again and starts at
   * offset 0; the indexed events stay.
   */
  override fun onComplete() {
    participantsExported.set(false)
    participants.l()
    alarmsExported.set(false)
    alarms.l()
    offset = 0
    maxBatchSize = null
  }

  /**
   * Subtracts the zone's offset at that instant: 7,200,000 ms in a zone at UTC+1, whose offset is
   * 3,600,000, gives 3,600,000.
   */
  fun toUtcMillis(time: Long, tz: TimeZone): Long {
    return time - tz.getOffset(time)
  }

  suspend fun fetchCalendarParticipants() {
    if (participantsExported.get()) {
      LOG.c().l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "fetchCalendarParticipants",
        248,
        "CalendarEventsExporter.kt",
      ).v("Calendar participants already exported")
      return
    }
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "fetchCalendarParticipants",
      251,
      "CalendarEventsExporter.kt",
    ).v("Export calendar participants")
    try {
      val uri = CalendarContract.Attendees.CONTENT_URI
      val queryArgs = Bundle()
      // The return value is discarded, so the rows reach this exporter only through the
      // ContactsDispatcher built with it.
      resolver.suspendQueryArgs<Any?>(
        uri,
        ATTENDEE_PROJECTION,
        queryArgs,
        ContactsDispatcher(this, 3),
      )
      participantsExported.set(true)
    } catch (e: ProviderException) {
      // A failure is only logged; the flag stays false, and exportNext() continues with whatever
      // participants already holds.
      LOG.e().k(e).l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "fetchCalendarParticipants",
        264,
        "CalendarEventsExporter.kt",
      ).v("Failed to fetch calendar participants")
    }
  }

  suspend fun fetchCalendarAlarms() {
    if (alarmsExported.get()) {
      LOG.c().l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "fetchCalendarAlarms",
        303,
        "CalendarEventsExporter.kt",
      ).v("Calendar alarms already exported")
      return
    }
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
      "fetchCalendarAlarms",
      306,
      "CalendarEventsExporter.kt",
    ).v("Export calendar alarms")
    try {
      val uri = CalendarContract.Reminders.CONTENT_URI
      val queryArgs = Bundle()
      // Same pattern as the attendee query, over the reminders table, and its return value is also
      // discarded.
      resolver.suspendQueryArgs<Any?>(
        uri,
        ALARM_PROJECTION,
        queryArgs,
        ContactsDispatcher(this, 2),
      )
      alarmsExported.set(true)
    } catch (e: ProviderException) {
      LOG.e().k(e).l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
        "fetchCalendarAlarms",
        319,
        "CalendarEventsExporter.kt",
      ).v("Failed to fetch calendar alarms")
    }
  }

  companion object {
    @JvmField
    val LOG = GoogleClassNameLogger.i(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
    )
    private val EVENT_PROJECTION =
      arrayOf(
        "_id",
        "calendar_id",
        "title",
        "eventLocation",
        "calendar_timezone",
        "description",
        "allDay",
        "dtstart",
        "dtend",
        "originalInstanceTime",
        "original_id",
        "rrule",
        "customAppUri",
      )
    /**
     * Both child projections begin with event_id, the column that ties each row to an event.
     */
    private val ATTENDEE_PROJECTION =
      arrayOf("event_id", "attendeeName", "attendeeEmail", "attendeeStatus")
    private val ALARM_PROJECTION = arrayOf("event_id", "minutes")
  }
}
