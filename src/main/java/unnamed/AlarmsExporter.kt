/*
 * Exports the device's alarms as a migration step. checkCapability can reject the step when the
 * clock app is missing. index runs the alarm query to report a count and a byte total, and
 * exportNext runs the query again and returns the alarms split into batches. onProgress must
 * supply a non-null maxBatchSize before exportNext produces anything. The exported flag makes
 * exportNext return content once, until onComplete clears the flag, the offset and the batch size.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean

class AlarmsExporter(
  private val searchHandler: AlarmsAppSearchHandler,
  private val clockConfig: ActivityLauncher,
  private val checkCapability: Boolean,
) : ExportStep, ProgressListener2 {
  /**
   * Number of alarms that exportNext skips from the start of the query result; it is changed only
   * by onProgress and onComplete.
   */
  private var offset = 0
  private var maxBatchSize: Int? = null
  /**
   * Set after a successful export so that later exportNext calls return an empty list; a failure
   * before that point leaves it false, so the call can be retried.
   */
  private val exported = AtomicBoolean(false)
  /**
   * Built once with the folder type and returned unchanged by getCursor; onComplete does not reset
   * it.
   */
  private val exportState =
    ByteProtoItem(
      TypedListRecord.DEFAULT_INSTANCE.p().let { builder ->
        TypedListRecords.setType(OsMigrationUtils.folderMessageDefault, builder)
        TypedListRecords.build(builder)
      },
      false,
    )

  override suspend fun checkCapability(): MigrationCapability {
    // When checkCapability is false, the install check is skipped and the step is always
    // SUPPORTED.
    return if (checkCapability && !clockConfig.isClockAppInstalled()) {
      logger
        .c()
        .l(
          "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
          "checkCapability",
          41,
          "AlarmsExporter.kt",
        )
        .v("Clock app is not installed; returning UNSUPPORTED capability.")
      MigrationCapability(
        SupportState.UNSUPPORTED,
        "com.google.android.apps.restore",
      )
    } else MigrationCapability(
      SupportState.SUPPORTED,
      "com.google.android.apps.restore",
    )
  }

  override suspend fun index(): IndexingResult {
    logger
      .c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
        "index",
        48,
        "AlarmsExporter.kt",
      )
      .v("Indexing alarms")
    val alarms = searchHandler.queryAlarms()
    // Summed as Long so a large total cannot overflow an Int; for example, records of 20, 25 and
    // 30 bytes give IndexingResult(3, 75).
    val totalBytes =
      alarms.sumOf { alarm: SettingsRecord ->
        alarm.getSerializedSize().toLong()
      }
    logger
      .c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
        "index",
        53,
        "AlarmsExporter.kt",
      )
      .C("Indexed %d alarms, total bytes: %d", alarms.size, totalBytes)
    return IndexingResult(alarms.size, totalBytes)
  }

  override suspend fun exportNext(): List<Any?> {
    if (exported.get()) {
      logger
        .c()
        .l(
          "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
          "exportNext",
          65,
          "AlarmsExporter.kt",
        )
        .v("Alarms already exported")
      return emptyList()
    }
    logger
      .c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
        "exportNext",
        68,
        "AlarmsExporter.kt",
      )
      .v("Exporting next alarms batches")
    // Returning here leaves exported false, so exportNext still works once onProgress supplies a
    // batch size.
    val batchSize =
      maxBatchSize ?: run {
        logger
          .e()
          .l(
            "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
            "exportNext",
            74,
            "AlarmsExporter.kt",
          )
          .v("configure() must be called with a non-null maxBatchSize before exportNext()")
        return emptyList()
      }
    val alarms = searchHandler.queryAlarms()
    // With 7 alarms, offset 2 and batch size 2, dropping leaves 5, which are chunked into sizes 2,
    // 2 and 1, giving three messages. An offset at or past the end gives no batches, and chunked
    // throws for a batch size of zero or less.
    val batches = alarms.drop(offset).chunked(batchSize)
    // The lambda's alarms shadows the outer list and holds a single chunk.
    val messages =
      batches.map { alarms ->
        val messageBuilder = TypedListRecord.DEFAULT_INSTANCE.p()
        messageBuilder.s()
        val record = messageBuilder.b as TypedListRecord
        // Make the repeated field mutable before appending to it.
        if (!record.values.c()) {
          record.values = qpt.H(record.values)
        }
        ListAppender.f(alarms, record.values)
        TypedListRecords.build(messageBuilder)
      }
    val messagesWithLastFlag = OsMigrationUtils.wrapWithLastFlag(messages)
    logger
      .c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
        "exportNext",
        86,
        "AlarmsExporter.kt",
      )
      .v("Exporting alarms completed")
    exported.set(true)
    return messagesWithLastFlag
  }

  override fun onProgress(
    offset: Int?,
    maxBatchSize: Int?,
  ) {
    logger
      .c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
        "configure",
        58,
        "AlarmsExporter.kt",
      )
      .J(
        "configure with offset: %s, maxBatchSize: %s",
        offset,
        maxBatchSize,
      )
    // A null offset keeps the previous value, but a null maxBatchSize clears the stored size, so
    // exportNext returns nothing until a size is set again.
    if (offset != null) {
      this.offset = offset
    }
    this.maxBatchSize = maxBatchSize
  }

  override suspend fun exportItemsDone(status: OsMigrationStatus) {
    logger
      .c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter",
        "exportItemsDone",
        98,
        "AlarmsExporter.kt",
      )
      .y("Alarms exporting is done with status: %s", status.name)
  }

  /**
   * Resets the cycle so the next exportNext queries again from offset 0, once onProgress sets a
   * batch size.
   */
  override fun onComplete() {
    exported.set(false)
    offset = 0
    maxBatchSize = null
  }

  override fun getCursor(): ExportCursor
    = exportState

  companion object {
    private val logger = Logger3.i("com/google/android/apps/restore/osmigration/data/alarms/exporter/AlarmsExporter")
  }
}
