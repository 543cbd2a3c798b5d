/*
 * Exports the device's calendars from the Android calendar provider as batched calendar lists.
 * index() queries the calendars table once, keeps the rows, and reports their count and summed
 * serialized size. onProgress() sets the resume offset and batch size. exportNext() then returns
 * every calendar from offset onward, split into lists of at most that size. offset and
 * maxBatchSize are shared between these calls and onComplete() resets them, while the indexed
 * calendars are kept.
 */
package unnamed

import android.os.Bundle
import android.provider.CalendarContract

/** [CalendarsExporter] is used to export calendars from CalendarProvider. */
class CalendarsExporter(private val resolver: ContentGateway) : ExportStep, ProgressListener2 {
  /**
   * Cursor returned by getCursor(): a calendar list with only the default folder set.
   */
  private val dataSource: ByteProtoItem =
    ByteProtoItem(
      let {
        val builder = ItemRecord2.DEFAULT_INSTANCE.p()
        MessageConverter.setCalendarListFolder(OsMigrationUtils.folderMessageDefault, builder)
        MessageConverter.buildCalendarList(builder)
      },
      false,
    )

  /**
   * Position of the next calendar to export; exportNext() advances it and onComplete() resets it.
   */
  private var offset: Int = 0
  /**
   * Null until onProgress() runs and again after onComplete(); exportNext() returns nothing while
   * it is null.
   */
  private var maxBatchSize: Int? = null
  /**
   * Rows from the last successful index(); a failed query leaves the previous list in place.
   */
  private var calendars: List<Calendar> = emptyList()

  override fun getCursor(): ExportCursor = dataSource

  override suspend fun checkCapability(): MigrationCapability =
    MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
      "exportItemsDone",
      107,
      "CalendarsExporter.kt",
    ).y("Calendars exporting is done with status: %s", status.name)
  }

  override suspend fun exportNext(): List<Any?> {
    // An offset equal to calendars.size gets through this check: drop() yields nothing, no list is
    // built and offset stays the same.
    if (offset > calendars.size) {
      LOG.e().l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
        "exportNext",
        69,
        "CalendarsExporter.kt",
      ).B("The offset %d is larger than calendars size: %d", offset, calendars.size)
      return emptyList()
    }
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
      "exportNext",
      73,
      "CalendarsExporter.kt",
    ).v("Export calendars")
    // This is checked before any calendar is processed, so a missing size returns early and leaves
    // offset unchanged.
    val maxBatchSize = this.maxBatchSize
    if (maxBatchSize == null) {
      LOG.e().l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
        "exportNext",
        79,
        "CalendarsExporter.kt",
      ).v("configure() must be called with a non-null maxBatchSize before exportNext()")
      return emptyList()
    }
    // With 5 calendars, offset 0 and maxBatchSize 2, the lists hold 2, 2 and 1 calendars and
    // offset becomes 5; chunked() throws for a size of zero or less.
    val currentBatch: List<Calendar> = calendars.drop(offset)
    val nextBatch: List<ItemRecord2> =
      currentBatch.chunked(maxBatchSize)
        .map { batch ->
          val builder = ItemRecord2.DEFAULT_INSTANCE.p()
          // The builder is prepared with s() before builder.b is read, and a values list for which
          // c() is false is swapped for qpt.H of itself before the chunk is appended.
          builder.s()
          val calendarList = builder.b as ItemRecord2
          val calendarEntries = calendarList.values
          if (!calendarEntries.c()) {
            calendarList.values = qpt.H(calendarEntries)
          }
          AbstractMessageLite.f(batch, calendarList.values)
          MessageConverter.buildCalendarList(builder)
        }
    val exportedBatches: List<Any?> =
      OsMigrationUtils.wrapWithLastFlag(nextBatch)
    offset += currentBatch.size
    // Counts over all calendars, not just this call's batch, and only feeds the log; a count value
    // with no CalendarType falls back to UNRECOGNIZED and so is not counted as local.
    val localCalendarsCount =
      calendars.count { calendarRecord ->
        var calendarType = CalendarType.forNumber(calendarRecord.count)
        if (calendarType == null) {
          calendarType = CalendarType.UNRECOGNIZED
        }
        calendarType == CalendarType.CALENDAR_TYPE_LOCAL
      }
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
      "exportNext",
      96,
      "CalendarsExporter.kt",
    ).w("Exporting calendars completed, and there are %d local calendars", localCalendarsCount)
    return exportedBatches
  }

  override suspend fun index(): IndexingResult {
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
      "index",
      37,
      "CalendarsExporter.kt",
    ).v("Indexing calendars")
    try {
      val uri = CalendarContract.Calendars.CONTENT_URI
      val queryArgs = Bundle()
      // calendars is replaced only when the query, mapped by MigrationFunctionAdapter built with
      // this exporter, throws no ProviderException.
      calendars = resolver.suspendQueryArgs(
        uri,
        CALENDAR_PROJECTION,
        queryArgs,
        MigrationFunctionAdapter(this, 0),
      )
    } catch (e: ProviderException) {
      LOG.e().k(e).l(
        "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
        "index",
        48,
        "CalendarsExporter.kt",
      ).v("Failed to index calendars")
      // On failure the step reports zero items and zero bytes.
      return IndexingResult(0, 0L)
    }
    // The estimate sums each calendar's serialized size, so calendars of 60 and 90 bytes give 150.
    var estimatedTotalBytes = 0L
    for (calendar in calendars) {
      estimatedTotalBytes += calendar.getSerializedSize().toLong()
    }
    return IndexingResult(calendars.size, estimatedTotalBytes)
  }

  /**
   * A null offset keeps the current position, and a null maxBatchSize fails the !! check and
   * throws.
   */
  override fun onProgress(offset: Int?, maxBatchSize: Int?) {
    LOG.c().l(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
      "configure",
      59,
      "CalendarsExporter.kt",
    ).J(
      "CalendarsExporter configure offset: %s, maxBatchSize: %s",
      offset as Any?,
      maxBatchSize as Any?,
    )
    if (offset != null) {
      this.offset = offset
    }
    this.maxBatchSize = maxBatchSize!!
  }

  /**
   * Resets only the run position and batch size; the indexed calendars remain for a later run.
   */
  override fun onComplete() {
    offset = 0
    maxBatchSize = null
  }

  companion object {
    @JvmField
    val LOG = GoogleClassNameLogger.i(
      "com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarsExporter",
    )
    private val CALENDAR_PROJECTION =
      arrayOf("_id", "account_type", "account_name", "calendar_displayName")
  }
}
