/*
 * Restores calendars from a serialized backup batch: importProtoData parses it, records
 * export-side failure counts, drops calendars whose ids the data store already lists, skips
 * birthday, subscription and some wrapped-type calendars, and creates the rest through the writer,
 * saving each source-to-new id mapping. setAccount must run first, because every calendar that
 * reaches creation without an account is counted as a failure; it also passes the account to the
 * writer. The tracker's counts are returned by finish, and a separate counter of mapping-save
 * errors is reported there. restoredCount accumulates across batches and goes to the metadata
 * callback after each batch.
 */
package unnamed

import android.accounts.Account

class CalendarsImporter(
  private val calendarIdMapper: BackupConsentManager,
  private val dataStore: OsMigrationConfig,
  private val calendarInserter: GoogleCalendarApiWriterImpl,
  private val restoreReporter: ApiClient,
) : ProtoImporter, AccountSelection2 {
  /**
   * Set by setAccount; isEnabled reports false while it is null.
   */
  private var account: Account? = null
  /**
   * Accumulates outcome counts across all batches; finish returns its snapshot.
   */
  private val failureTracker: ImporterCounter = ImporterCounter()
  /**
   * Running total across batches of items seen (parsed plus untransferable plus failed on export),
   * not of successful inserts.
   */
  private var restoredCount: Int = 0
  /**
   * Counts only mapping-save errors, which finish drains and reports.
   */
  private val statsCounter: NonCountedFailureCounter = NonCountedFailureCounter()

  override suspend fun prepare(): MigrationCapability {
    return MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore")
  }

  override suspend fun finish(status: CompletionStatus): ImportResult2 {
    logger
      .atInfo()
      .withInjectedLogSite(
        "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
        "importDone",
        178,
        "CalendarsImporter.kt",
      )
      .log(
        "importDone called with status: %s",
        status,
      )
    restoreReporter.logNonEmptyMap(ResourceType.RESOURCE_TYPE_CALENDARS, statsCounter.drainCounts())
    return failureTracker.snapshot()
  }

  override suspend fun importProtoData(
    protoData: ByteContent,
    restoreMetadataUpdater: (Int) -> Unit,
  ) {
    // The finally block passes restoredCount to the caller even on an early return or a thrown
    // exception.
    try {
      logger
        .atInfo()
        .withInjectedLogSite(
          "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
          "importProtoData",
          53,
          "CalendarsImporter.kt",
        )
        .log("Start importing calendars")

      val calendarArray: ItemRecord2 = try {
        Message2.parseFrom(ItemRecord2.DEFAULT_INSTANCE, protoData.bytes)
      } catch (e: ProtoParseException) {
        logger
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
            "importProtoData",
            62,
            "CalendarsImporter.kt",
          )
          .log("Failed to parse CalendarArray.")
        // A parse failure counts once for the whole batch and returns before restoredCount
        // changes, so the callback receives the previous total.
        failureTracker.addImportFailure(SyncErrorCode.PROTO_PARSE, 1)
        return
      }

      // An empty list is only logged; processing continues so that export failure counts are still
      // recorded.
      if (calendarArray.values.isEmpty()) {
        logger
          .atWarning()
          .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
            "importProtoData",
            58,
            "CalendarsImporter.kt",
          )
          .log("CalendarArray is empty.")
      }

      val exportSummary: Dimensions2 = calendarArray.target?: Dimensions2.DEFAULT_INSTANCE

      // When this returns true, the whole batch is skipped, including its calendars, its counts
      // and the restoredCount update.
      val hasBackupError = failureTracker.checkEndpointNotReady(
        exportSummary,
        ResourceType.RESOURCE_TYPE_CALENDARS
      )
      if (!hasBackupError) {
        // The summary's startTime and endTime fields are read as the untransferable and failed
        // counts.
        val untransferableCount = exportSummary.startTime.toInt()
        val failedCount = exportSummary.endTime.toInt()
        if (untransferableCount > 0) {
          logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
              "importProtoData",
              78,
              "CalendarsImporter.kt",
            )
            .log("ExportFailureSummary: untransferable item count: %d", untransferableCount)
          failureTracker.incrementExportUntransferrable(untransferableCount)
        }

        if (failedCount > 0) {
          logger
            .atWarning()
            .withInjectedLogSite(
              "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
              "importProtoData",
              83,
              "CalendarsImporter.kt",
            )
            .log("ExportFailureSummary: failed item count: %d", failedCount)
          failureTracker.incrementExportFailure(failedCount)
        }

        if (exportSummary.failureMessages.isNotEmpty()) {
          failureTracker.incrementExportFailureMessages(exportSummary.failureMessages)
        }

        val values = calendarArray.values
        // Example: 5 calendars, 2 untransferable and 1 failed add 8, whatever later happens to
        // each calendar.
        restoredCount += values.size + untransferableCount + failedCount

        val newCalendars = mutableListOf<Calendar>()
        for (calendar in values) {
          // All filtering finishes before any mapping is saved, so two calendars with the same id
          // in one batch both pass this check.
          if (!(dataStore.lookupResourceName(ResourceType.RESOURCE_TYPE_CALENDARS) as Set<String>).contains(calendar.id)) {
            newCalendars.add(calendar)
          }
        }
        logger
          .atInfo()
          .withInjectedLogSite(
            "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
            "importProtoData",
            97,
            "CalendarsImporter.kt",
          )
          .log(
            "Thre are total %d calendars in this batch, %d calendars are ignored",
            values.size,
            values.size - newCalendars.size,
          )
        // Example: 10 calendars, 3 of them with known ids, record 3 ignored and leave 7 to
        // process.
        failureTracker.addIgnored(CalendarKind.RA_ALREADY_RESTORED, values.size - newCalendars.size)
        for (calendar in newCalendars) {
          val calendarName = calendar.title.ifEmpty { "Calendar" }
          // Numbers outside the enum become UNRECOGNIZED, which this check does not skip.
          val calendarKind = CalendarType.forNumber(calendar.count)?: CalendarType.UNRECOGNIZED
          if (calendarKind == CalendarType.CALENDAR_TYPE_BIRTHDAY || calendarKind == CalendarType.CALENDAR_TYPE_SUBSCRIPTION) {
            logger
              .atInfo()
              .withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
                "importProtoData",
                117,
                "CalendarsImporter.kt",
              )
              .log(
                "Skip importing calendar %s, type: %s",
                calendar.id,
                calendarKind
              )
            // Skipped calendars still get a mapping entry, holding a marker value instead of a new
            // id.
            saveCalendarIdMapping(calendar.id, "CALENDAR_IGNORED")
            failureTracker.addIgnored(CalendarKind.BIRTHDAY_OR_SUBSCRIPTION, 1)
            continue
          }else{
            val account = calendar.nested?:NestedRecord2.DEFAULT_INSTANCE
            val type = account.inner?:ValueWrapper.DEFAULT_INSTANCE
            // The type value is examined only when the wrapper's kind is 1; other kinds go
            // straight to the account check.
            if (type.kind_ == 1) {
              // Calendars that are already Google calendars are not imported again.
              val accountType = when (type.value) {
                0 -> 2
                1 -> 3
                2 -> 4
                3 -> 5
                4 -> 6
                5 -> 7
                6 -> 8
                7 -> 9
                8 -> 10
                9 -> 11
                10 -> 12
                11 -> 13
                12 -> 14
                13 -> 15
                14 -> 16
                else -> 0
              }
              if (accountType == 4) {
                logger
                  .atInfo()
                  .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
                    "importProtoData",
                    127,
                    "CalendarsImporter.kt",
                  )
                  .log("Skip importing calendar %s because it's a google calendar", calendar.id)
                saveCalendarIdMapping(calendar.id, "CALENDAR_IGNORED")
                failureTracker.addIgnored(CalendarKind.GOOGLE_CALENDAR, 1)
                continue
              }
            }
            // Checked per calendar and after the skip rules, so skipped calendars are still
            // recorded when no account is set.
            if (this.account == null) {
              logger
                .atSevere()
                .withInjectedLogSite(
                  "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
                  "importProtoData",
                  134,
                  "CalendarsImporter.kt",
                )
                .log("Account is null. Skip importing. This should never happen.")
              failureTracker.addImportFailure(SyncErrorCode.ACCOUNT_NULL, 1)
              continue
            }
            // Only the title is passed; the writer uses the account handed to it in setAccount.
            when (val result: CreateCalendarResult = this.calendarInserter.createCalendar(calendarName)) {
              is CalendarCreatedResult -> {
                logger
                  .atInfo()
                  .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
                    "importProtoData",
                    144,
                    "CalendarsImporter.kt",
                  )
                  .log(
                    "Add calendar %s/%s to mapping",
                    result.id,
                    calendar.id,
                  )
                // A failure to save the mapping is counted separately and does not undo the
                // success count.
                saveCalendarIdMapping(calendar.id, result.id)
                failureTracker.incrementSuccess(1)
              }
              is CalendarErrorResult -> {
                logger
                  .atWarning()
                  .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
                    "importProtoData",
                    151,
                    "CalendarsImporter.kt",
                  )
                  .log(
                    "insert calendar %s failed with reason: %s",
                    calendar.id,
                    result.reason,
                  )
                // The writer's reason becomes the failure code, and no mapping is saved for this
                // calendar.
                failureTracker.addImportFailure(result.reason, 1)
              }
              else -> throw NoWhenBranchMatchedException()
            }
          }
        }

      }
    } finally {
      restoreMetadataUpdater.invoke(restoredCount)
    }
  }

  /**
   * Records count import failures under INCREMENT_FUN without changing restoredCount.
   */
  override fun reportProgress(count: Int) {
    logger
      .atInfo()
      .withInjectedLogSite(
        "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
        "incrementFailureCount",
        187,
        "CalendarsImporter.kt",
      )
      .log(
        "incrementFailureCount called with count: %d",
        count,
      )
    failureTracker.addImportFailure(SyncErrorCode.INCREMENT_FUN, count)
  }

  /**
   * Returns the running item total, not a count of created calendars.
   */
  override fun getState(): Int {
    return restoredCount
  }

  suspend fun saveCalendarIdMapping(
    oemCalendarId: String,
    googleCalendarId: String,
  ) {
    // An exception from either store step is logged and counted here instead of propagating, so it
    // does not end the batch.
    try {
      // The mapping is written first; if this throws, the data store step is skipped.
      calendarIdMapper.writeKeyValue(oemCalendarId, googleCalendarId)
      dataStore.fetchResourceData(ResourceType.RESOURCE_TYPE_CALENDARS, oemCalendarId)
    } catch (e: Exception) {
      logger
        .atWarning()
        .withCause(e)
        .withInjectedLogSite(
          "com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter",
          "saveCalendarIdMapping",
          170,
          "CalendarsImporter.kt",
        )
        .log("Failed to save calendar ID mapping")
      statsCounter.increment(MapErrorCode.CALENDAR_ID_MAP_SAVE_FAILED, 1)
    }
  }

  override fun setAccount(account: Account) {
    // Both this importer and the writer keep the account, so setting it here is what lets creation
    // go ahead.
    this.account = account
    (this.calendarInserter as GoogleCalendarApiWriterImpl).account = account
  }

  /**
   * True once an account has been set.
   */
  override fun isEnabled(): Boolean {
    return account != null
  }

  companion object {
    private val logger: Logger6 = Logger6.forInjectedClassName("com/google/android/apps/restore/osmigration/data/calendars/importer/CalendarsImporter")
  }
}
