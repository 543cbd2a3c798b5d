package unnamed

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.contrib.android.ProtoParsers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.transform

/** Class which handles importing alarms. */
class AlarmsImporter(
  @JvmField val context: Context,
  private val alarmQuerier: AlarmsAppSearchHandler,
  val packageChecker: ActivityLauncher,
  private val delayMillis: Long,
  private val batched: Boolean,
  private val batchSize: Long,
  private val batchDelayMillis: Long,
  private val requiresClockApp: Boolean,
  val enabled: Boolean,
  private val progressReporter: ApiClient,
  private val ignoreCancellation: Boolean,
) : ProtoImporter {

  /** Metrics for the import job. */
  val resultTracker: ImporterCounter = ImporterCounter()

  /**
   * This is the running total across calls to import. It is sent to the sink and also returned by
   * getFailureCount.
   */
  private var totalCount: Int = 0

  // Create a stats collector to track resource specific metrics.
  private val statsCollector: NonCountedFailureCounter = NonCountedFailureCounter()

  override suspend fun prepare(): MigrationCapability {

    // The capability is UNSUPPORTED only when requiresClockApp is set and the clock app is
    // missing. Without that flag it is SUPPORTED even if no clock app is installed.
    if (requiresClockApp && !packageChecker.isClockAppInstalled()) {
      logger
        .atInfo()
        .log("Clock app is not installed; returning UNSUPPORTED capability.")
      return MigrationCapability(SupportState.UNSUPPORTED, "com.google.android.apps.restore")
    }

    return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
  }

  override suspend fun importProtoData(protoData: ByteContent, sink: (Int) -> Unit) {
    try {
      val alarms =
        ProtoParsers.parseFrom(
          TypedListRecord.DEFAULT_INSTANCE,
          protoData.bytes,
        )
      import(alarms)
    } catch (e: InvalidProtocolBufferException) {
      logger.atSevere().withCause(e).log("Failed to parse alarms proto.")
      // A proto that cannot be parsed counts as one failure, however many alarms it held. The
      // finally block still reports totalCount.
      resultTracker.addImportFailure(ImportError.PROTO_PARSE, 1)
    } finally {
      // Report the total item count to the sink once processing is done.
      sink.invoke(totalCount)
    }
  }

  override suspend fun finish(status: CompletionStatus): ImportResult2 {

    logger.atInfo().log("importDone called with status: %s", status)
    progressReporter.logNonEmptyMap(ResourceType.RESOURCE_TYPE_ALARMS, statsCollector.drainCounts())
    return this.resultTracker.snapshot()
  }

  override fun reportProgress(count: Int) {
    logger.atInfo().log("incrementFailureCount called with count: %d", count)
    resultTracker.addImportFailure(ImportError.INCREMENT_FUN, count)
  }

  override fun getState(): Int {
    return totalCount
  }

  /** [PendingIntent] created on first use and returned by [getPendingIntent]. */
  @get:JvmName("pendingIntentLazy") // getPendingIntent below owns the plain getter name
  private val pendingIntent: PendingIntent by lazy {
    // This is built once per importer with request code 0 and FLAG_IMMUTABLE.
    PendingIntent.getService(
      context,
      0,
      Intent().apply {
        component =
          ComponentName(
            ClockPackageConstants.ANDROID_CLOCK,
            ClockPackageConstants.MIGRATION_SERVICE,
          )
        action = Constants.ACTION_PERFORM_MIGRATION
      },
      PendingIntent.FLAG_IMMUTABLE,
    )
  }

  fun getPendingIntent(): PendingIntent {
    return pendingIntent
  }

  /** Imports all the alarms from the export [summary]. */
  suspend fun import(summary: TypedListRecord) {

    // Returning here skips adding to totalCount, so this summary contributes nothing to the
    // reported total.
    if (this.resultTracker.checkEndpointNotReady(summary.target, ResourceType.RESOURCE_TYPE_ALARMS))
      return

    // Process the detailed ExportSummary from the sender for untransferable items.
    val untransferableCount = summary.target.startTime.toInt()
    if (untransferableCount > 0) {
      logger.atSevere().log("ExportFailureSummary: untransferable item count: %d", untransferableCount)
      this.resultTracker.addExportUntransferrable(untransferableCount)
    }

    // Process the detailed ExportSummary from the sender for export_failed items.
    val failedCount = summary.target.endTime.toInt()
    if (failedCount > 0) {
      logger.atSevere().log("ExportFailureSummary: failed item count: %d", failedCount)
      this.resultTracker.addExportFailure(failedCount)
    }

    // Process the detailed ExportSummary from the sender for failure items messages.
    if (summary.target.failureMessages.size > 0) {
      this.resultTracker.addExportFailureMessages(summary.target.failureMessages)
    }

    // The total items includes the number of items successfully sent, plus any failures reported
    // by the source, plus any untransferrable reported by the source.
    totalCount += summary.values.size + +untransferableCount + +failedCount
    val importing: List<SettingsRecord> = summary.values
    val totalImportingCount = importing.size
    // Query for any existing alarms to prevent creating duplicates.
    val currentAlarms =
      try {
        alarmQuerier.queryAlarms()
      } catch (e: Exception) {
        // Cancellation is rethrown only when ignoreCancellation is true. Every other exception,
        // including cancellation when the flag is false, falls back to an empty list, so no
        // incoming alarm is skipped as a duplicate.
        if (ignoreCancellation && e is CancellationException) {
          throw e
        }
        statsCollector.increment(AlarmStatsKey.ALARM_QUERY_FAILED, 1)
        emptyList<SettingsRecord>()
      }

    // Skip alarms that match an alarm already present on the device.
    val filteredImporting =
      importing.filter { importingAlarm ->
        !currentAlarms.any { currentAlarm ->
          currentAlarm.subtitle == importingAlarm.subtitle &&
          currentAlarm.startHour == importingAlarm.startHour &&
          currentAlarm.startMinute == importingAlarm.startMinute &&
          EnumListAdapter<RepeatedDay>(currentAlarm.days, SettingsRecord.DAY_MAP).toDayNames() ==
            EnumListAdapter<RepeatedDay>(importingAlarm.days, SettingsRecord.DAY_MAP).toDayNames() &&
            ((VibrationType.forNumber(currentAlarm.endHour) ?: VibrationType.UNRECOGNIZED) ==
              VibrationType.VIBRATION_TYPE_ENABLED) ==
              ((VibrationType.forNumber(importingAlarm.endHour) ?: VibrationType.UNRECOGNIZED) ==
                VibrationType.VIBRATION_TYPE_ENABLED) &&
            ((AlarmState.forNumber(currentAlarm.endMinute) ?: AlarmState.UNRECOGNIZED) ==
              AlarmState.ALARM_STATE_ENABLED) ==
              ((AlarmState.forNumber(importingAlarm.endMinute) ?: AlarmState.UNRECOGNIZED) ==
                AlarmState.ALARM_STATE_ENABLED)
        }
      }
    val totalFilteredCount = filteredImporting.size
    // This is never negative because the filter only removes items.
    val ignoreCount = totalImportingCount - totalFilteredCount

    // Add the ignored count into the result tracker for filtered out item.
    resultTracker.addIgnored(AlarmFilterReason.FILTERED_OUT, ignoreCount)

    logger
      .atInfo()
      .log(
        "Received %d alarms to import, ignored %d as duplicates, and attempting to create %d new " +
          "alarms",
        totalImportingCount,
        ignoreCount,
        totalFilteredCount,
      )

    val batchSize = this.batchSize.toInt()
    // Batching needs batchSize above 1 after the Long is narrowed to Int. Otherwise alarms go one
    // at a time. In both paths a delay of zero or less becomes 500 ms.
    if (batched && batchSize > 1) {
      val delay = if (this.batchDelayMillis > 0) this.batchDelayMillis else 500L
      filteredImporting
        .chunked(batchSize)
        .asFlow()
        .transform(BatchSource(this, delay))
        .collect(EmptyConsumer.LIST_CONSUMER)
    } else {
      val delay = if (this.delayMillis > 0) this.delayMillis else 500L
      filteredImporting
        .asFlow()
        .transform(BatchSource(this, delay))
        .collect(EmptyConsumer.UNIT_CONSUMER)
    }
  }

  companion object {
    val logger =
      Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/alarms/importer/AlarmsImporter")

    // The day-of-week name of a RepeatedDay, or null for values that are not a weekday.
    val RepeatedDay.DAY_NAME
      get() = when(this){
        RepeatedDay.REPEATED_DAY_MONDAY -> "Monday"
        RepeatedDay.REPEATED_DAY_TUESDAY -> "Tuesday"
        RepeatedDay.REPEATED_DAY_WEDNESDAY -> "Wednesday"
        RepeatedDay.REPEATED_DAY_THURSDAY -> "Thursday"
        RepeatedDay.REPEATED_DAY_FRIDAY -> "Friday"
        RepeatedDay.REPEATED_DAY_SATURDAY -> "Saturday"
        RepeatedDay.REPEATED_DAY_SUNDAY -> "Sunday"
        else -> null
      }

    /** The method converts a list of RepeatedDay to a list of String day-of-week names */
    fun List<RepeatedDay>.toDayNames(): List<String> {
      // Values that are not weekdays are dropped here.
      return this.toSet().mapNotNull { day -> day.DAY_NAME }.sorted()
    }

    /** Appends the alarm's fields to [builder] as query parameters. */
    fun appendAlarmParams(setting: SettingsRecord, builder: Uri.Builder) {
      val totalDays = EnumListAdapter<RepeatedDay>(setting.days, SettingsRecord.DAY_MAP)
      val days = totalDays.toDayNames()
      // With no weekdays, one empty dayOfWeek parameter is still added, so the key is always
      // present. Several days repeat the key, as in dayOfWeek=Monday&dayOfWeek=Friday.
      if (days.isEmpty()) {
        builder.appendQueryParameter("dayOfWeek", "")
      } else {
        for (day in days) {
          builder.appendQueryParameter("dayOfWeek", day)
        }
      }
      builder.appendQueryParameter("hour", setting.startHour.toString())
      builder.appendQueryParameter("minute", setting.startMinute.toString())
      builder.appendQueryParameter("message", setting.subtitle)
      // The vibrate and enabled values are written as the strings "true" or "false".
      builder.appendQueryParameter(
        "vibrate",
        ((VibrationType.forNumber(setting.endHour) ?: VibrationType.UNRECOGNIZED) ==
          VibrationType.VIBRATION_TYPE_ENABLED).toString(),
      )
      builder.appendQueryParameter(
        "enabled",
        ((AlarmState.forNumber(setting.endMinute) ?: AlarmState.UNRECOGNIZED) ==
          AlarmState.ALARM_STATE_ENABLED).toString(),
      )
    }
  }
}
