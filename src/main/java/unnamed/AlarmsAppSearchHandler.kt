/*
 * Reads alarm documents from AppSearch and turns each one into a SettingsRecord. queryAlarms
 * builds a search limited to Alarm documents from the one package named by clockConfig and runs it
 * through appSearchSession. It pages through the results until a page comes back empty. For each
 * result it logs the alarm's values, then writes them one field at a time into a SettingsRecord
 * builder, setting a presence bit in bitField0 beside each field. Records are returned in the
 * order the pages and results arrive.
 */
package unnamed

import androidx.appsearch.app.SearchSpec
import androidx.appsearch.builtintypes.Alarm
import java.util.ArrayList
import kotlinx.coroutines.guava.await

/**
 * Manages AppSearch data for device alarms.
 *
 * Provides functionality to query and process alarm data stored in AppSearch.
 *
 * @property appSearchSession AppSearch session used to query and manipulate
 *     data.
 */
class AlarmsAppSearchHandler(
  /**
   * AppSearch session used for querying device alarm data.
   */
  private val appSearchSession: TransferSnapshot,
  /**
   * Provides the package name that the alarm search is restricted to.
   */
  private val clockConfig: ActivityLauncher,
) {
  /**
   * Queries AppSearch for alarms and converts them into [SettingsRecord] messages.
   *
   * @return List of [SettingsRecord] objects representing alarms.
   */
  suspend fun queryAlarms(): List<SettingsRecord> {
    logger.c()
      .l(
        "com/google/android/apps/restore/osmigration/data/alarms/common/AlarmsAppSearchHandler",
        "queryAlarms",
        25,
        "AlarmsAppSearchHandler.kt",
      )
      .v("Querying alarms")
    // Both filters apply together, so only Alarm-class documents written by the single package
    // from clockConfig match; alarms from any other package are left out.
    val searchSpec =
      SearchSpec.Builder()
        .addFilterDocumentClasses(Alarm::class.java)
        .addFilterPackageNames(listOf(clockConfig.packageName as String))
        .build()

    val optionsBuilder = SearchQueryOptions.DEFAULT_INSTANCE.p()
    optionsBuilder.s()
    (optionsBuilder.b as SearchQueryOptions).mode = 0
    val callOptions = SearchCallOptions(127351307, optionsBuilder.p() as SearchQueryOptions)

    val searchResult = appSearchSession.client.a().search(searchSpec, callOptions)
    val alarmsList = ArrayList<SettingsRecord>()

    // Each nextPage() call gives a future that await() suspends on. The loop ends on the first
    // empty page, so a search with no matches returns an empty list without entering the loop.
    var results = searchResult.nextPage().await()
    while (results.isNotEmpty()) {
      logger.c()
        .l(
          "com/google/android/apps/restore/osmigration/data/alarms/common/AlarmsAppSearchHandler",
          "queryAlarms",
          43,
          "AlarmsAppSearchHandler.kt",
        )
        .w("Processing %d results", results.size)

      for (result in results) {
        val alarm = result.document.value.toDocumentClass(Alarm::class.java)
        val logApi =
          logger.c()
            .l(
              "com/google/android/apps/restore/osmigration/data/alarms/common/AlarmsAppSearchHandler",
              "queryAlarms",
              49,
              "AlarmsAppSearchHandler.kt",
            )
        val alarmId = alarm.f
        val alarmTitle = alarm.g
        val hour = alarm.c
        val minutes = alarm.d
        val days = alarm.b
        // Null when days is null; it is used only in the log line below.
        val stringDays = days?.joinToString()
        val vibrationType = alarm.e
        val alarmState = alarm.a
        logApi.T(
          "alarmId: %s, label: %s, hour: %d, minute: %d, Days: %s, vibrationType: %s, alarmState: %s",
          alarmId,
          alarmTitle,
          hour,
          minutes,
          stringDays,
          vibrationType,
          alarmState,
        )

        val builder = SettingsRecord.DEFAULT_INSTANCE.p()
        builder.s()
        val withId = builder.b as SettingsRecord
        // Bits 1, 2, 4, 8, 0x10 and 0x20 mark title, subtitle, startHour, startMinute, endHour and
        // endMinute as present; the title holds the alarm id, not the label.
        withId.bitField0 = withId.bitField0 or 1
        withId.title_ = alarmId
        // The subtitle and its bit 2 are set only for a non-null label, so an unlabeled alarm
        // keeps bit 2 clear.
        if (alarmTitle != null) {
          builder.s()
          val withLabel = builder.b as SettingsRecord
          withLabel.bitField0 = withLabel.bitField0 or 2
          withLabel.subtitle_ = alarmTitle
        }
        builder.s()
        val withHour = builder.b as SettingsRecord
        withHour.bitField0 = withHour.bitField0 or 4
        withHour.startHour = hour
        builder.s()
        val withMinute = builder.b as SettingsRecord
        withMinute.bitField0 = withMinute.bitField0 or 8
        withMinute.startMinute = minutes

        val daysList = ArrayList<RepeatedDay>()
        val dayCollection = days?.let { it.toList() }
        // Null or empty days yield only REPEATED_DAY_NEVER. Otherwise the values are deduplicated
        // and mapped with 1 as Sunday through 7 as Saturday; for example, days [2, 2, 6] give
        // MONDAY and FRIDAY. Values outside 1–7 are dropped, so days [0, 9] leave the list empty
        // with no NEVER entry.
        if (dayCollection != null && !dayCollection.isEmpty()) {
          val daysMap = mapOf(
            Pair(
              2,
              RepeatedDay.REPEATED_DAY_MONDAY,
            ),
            Pair(
              3,
              RepeatedDay.REPEATED_DAY_TUESDAY,
            ),
            Pair(
              4,
              RepeatedDay.REPEATED_DAY_WEDNESDAY,
            ),
            Pair(
              5,
              RepeatedDay.REPEATED_DAY_THURSDAY,
            ),
            Pair(
              6,
              RepeatedDay.REPEATED_DAY_FRIDAY,
            ),
            Pair(
              7,
              RepeatedDay.REPEATED_DAY_SATURDAY,
            ),
            Pair(
              1,
              RepeatedDay.REPEATED_DAY_SUNDAY,
            ),
          )
          for (intday in dayCollection.toSet()) {
            val repeatedDay = daysMap[intday.toInt()]
            if (repeatedDay != null) {
              daysList.add(repeatedDay)
            }
          }
        } else {
          daysList.add(RepeatedDay.REPEATED_DAY_NEVER)
        }

        builder.s()
        val withDays = builder.b as SettingsRecord
        // Make the repeated field mutable before appending to it.
        if (!withDays.days.c()) {
          withDays.days = qpt.F(withDays.days)
        }
        // Each day is stored as its enum number in the repeated days field.
        for (repeatedDay in daysList) {
          withDays.days.addInt(repeatedDay.number)
        }

        // Vibration and alarm state reuse endHour (bit 0x10) and endMinute (bit 0x20), so a reader
        // must decode these two fields as VibrationType and AlarmState numbers, not as a time.
        val vbrionType =
          if (vibrationType)
            VibrationType.VIBRATION_TYPE_ENABLED
          else
            VibrationType.VIBRATION_TYPE_DISABLED
        builder.s()
        val withVibration = builder.b as SettingsRecord
        withVibration.endHour = vbrionType.number
        withVibration.bitField0 = withVibration.bitField0 or 0x10
        val alarmStatusValue =
          if (alarmState)
            AlarmState.ALARM_STATE_ENABLED
          else
            AlarmState.ALARM_STATE_DISABLED
        builder.s()
        val withState = builder.b as SettingsRecord
        withState.endMinute = alarmStatusValue.number
        withState.bitField0 = withState.bitField0 or 0x20
        // One record is added per search result, including an alarm whose days all fell outside
        // the map.
        alarmsList.add(builder.p() as SettingsRecord)
      }

      results = searchResult.nextPage().await()
    }

    return alarmsList
  }

  companion object {
    private val logger =
      Logger3.i(
        "com/google/android/apps/restore/osmigration/data/alarms/common/AlarmsAppSearchHandler"
      )
  }
}
