/*
 * Restores calendars and events from a backed-up Calendar.sqlitedb by reading it through SQLite
 * and passing the result to a CalendarExporter. getTypeId counts the qualifying events and caches
 * that count until reset, and the count drives both the estimate from getTransferredBytes and the
 * snapshot from getItemInfos. runRestore reads calendar items in one query and builds events from
 * them, keeping exceptions to recurring events apart from regular events. Two follow-up queries,
 * keyed by the collected item row ids, then add guests and reminders. Three per-calendar
 * SparseArrays share one key set, so the final loop can pair their values by index before the
 * export.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Optional;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class CalendarRestore extends AbstractFlavorHandler {
    private static final Logger3 LOGGER;
    /**
     * Null until getTypeId computes the event count. reset sets it back to null.
     */
    private Integer cachedEventCount;
    private final CalendarExporter calendarSink;

    static {
        LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore");
    }

    /**
     * The superclass receives the database path together with its -wal companion path, under the
     * flavor name "calendar".
     */
    public CalendarRestore(Context context, File file, CalendarExporter calendarExporter, IosD2dTargetSideLogger iosD2dTargetSideLogger) {
        super(context, "calendar", file, iosD2dTargetSideLogger, ImmutableList.of("/Calendar/Calendar.sqlitedb"), ImmutableList.of("/Calendar/Calendar.sqlitedb-wal"));
        this.calendarSink = calendarExporter;
    }

    /**
     * Counts items whose store is 'Default' or 'iCloud' and whose calendar has
     * supported_entity_types 4, requiring both timezones to be non-null, as runRestore also does.
     * Unlike runRestore's query, this count has no row limit. On SQLiteException it records a
     * transfer error and returns 0, and getTypeId caches that 0.
     */
    private final int countEvents() {
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabaseFileInfo("/Calendar/Calendar.sqlitedb").file.getPath(), null, 1);
             Cursor cursor = database.rawQuery("select   count(*)from   CalendarItem,   Calendar,   Store where   CalendarItem.calendar_id = Calendar.ROWID   AND Calendar.store_id = Store.ROWID   AND Store.Name in ('Default', 'iCloud')   AND Calendar.supported_entity_types = 4   AND CalendarItem.start_tz is not null   AND CalendarItem.end_tz is not null; ", null)) {
            // A count(*) query always yields exactly one row, so column 0 of the first row holds
            // the total.
            cursor.moveToFirst();
            return cursor.getInt(0);
        } catch (SQLiteException e) {
            settings.logTransferError(flavor, 10, 0L);
            LogHelper.logWithCause(LOGGER.atWarning(), "Error querying for number of events.",
                    "com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "getEventsCount",
                    '\u02bd', "CalendarRestore.java", e);
            return 0;
        }
    }

    /** Registers an empty calendar with its event list and exception map the first time its id is seen. */
    private final void ensureCalendarEntry(SparseArray calendars, SparseArray calendarEvents, SparseArray calendarExceptions, Cursor cursor, int calendarId) {
        if (calendars.get(calendarId) == null) {
            String title = cursor.getString(1);
            // Column 1 is Calendar.title. The literal placeholder "DEFAULT_CALENDAR_NAME" or an
            // empty title is replaced by a string resource.
            String name = "DEFAULT_CALENDAR_NAME".equals(title) || TextUtils.isEmpty(title) ? context.getString(2132017561)
                    : title;
            StoredItem calendar = new StoredItem(0);
            calendar.summary = name;
            calendars.put(calendarId, calendar);
            // All three arrays get the same key in the same call, so their key sets stay
            // identical. runRestore relies on this when it pairs them with valueAt.
            calendarEvents.put(calendarId, new ArrayList<>());
            calendarExceptions.put(calendarId, new HashMap<>());
        }
    }

    @Override
    public final int getTypeId() {
        Integer count;
        // This check runs before the cache is read, so these cases return 0 without storing
        // anything in the cache.
        if (isAutoMigrateEnabled() || !AccountsUtils.hasGoogleAccount(context)) {
            return 0;
        }
        Integer cached = this.cachedEventCount;
        if (cached != null) {
            return cached.intValue();
        }
        // Both branches cache a count when the database exists. If the database is missing, the
        // first branch returns 0 without caching, while the second caches 0.
        if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
            if (!hasDatabaseInfo("/Calendar/Calendar.sqlitedb")) {
                return 0;
            }
            count = Integer.valueOf(countEvents());
            this.cachedEventCount = count;
        } else {
            count = Integer.valueOf(hasDatabaseInfo("/Calendar/Calendar.sqlitedb") ? countEvents() : 0);
            this.cachedEventCount = count;
        }
        return count.intValue();
    }

    @Override
    public final long getTransferredBytes() {
        // The divisor uses integer division. For example, 120 events gives 1 + 120/50 = 1 + 2 = 3,
        // which is passed to scaledMinutes. Zero events still passes 1.
        return UsageTracker.scaledMinutes(1 + (getTypeId() / 50));
    }

    @Override
    public final List getItemInfos() {
        // An empty list is returned when there are no events to report.
        if (getTypeId() == 0 || isAutoMigrateEnabled()) {
            return RegularImmutableList.a;
        }
        // Each field is set on the builder's message after ensureMutable and after setting its
        // presence bit. reason_ holds the flavor, startTime_ the database file size, and endTime_
        // the event count, which is read again from the cache.
        MessageBuilder builder = TransportSnapshot.defaultInstance.newBuilder();
        String name = flavor;
        builder.ensureMutable();
        TransportSnapshot nameMessage = (TransportSnapshot) builder.message;
        nameMessage.bitField0_ |= 1;
        nameMessage.reason_ = name;
        long databaseSize = getDatabaseFileInfo("/Calendar/Calendar.sqlitedb").size;
        builder.ensureMutable();
        TransportSnapshot sizeMessage = (TransportSnapshot) builder.message;
        sizeMessage.bitField0_ |= 2;
        sizeMessage.startTime_ = databaseSize;
        long eventCount = getTypeId();
        builder.ensureMutable();
        TransportSnapshot countMessage = (TransportSnapshot) builder.message;
        countMessage.bitField0_ |= 4;
        countMessage.endTime_ = eventCount;
        return ImmutableList.of((TransportSnapshot) builder.build());
    }

    @Override
    public final void reset() {
        super.reset();
        // Clearing the cache makes the next getTypeId call query the database again.
        cachedEventCount = null;
    }

    @Override
    public final void runRestore() throws InterruptedException {
        // Without the database, the method only logs and returns. It records neither a success nor
        // an error, and nothing is exported.
        if (!hasDatabaseInfo("/Calendar/Calendar.sqlitedb")) {
            LogBuilder log = LOGGER.atSevere();
            log.atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "restore", 630, "CalendarRestore.java").log("Calendar database was not found.");
            return;
        }
        SparseArray calendars = new SparseArray();
        SparseArray calendarEvents = new SparseArray();
        SparseArray calendarExceptions = new SparseArray();
        // Events keyed by their CalendarItem ROWID.
        SparseArray eventsByRowId = new SparseArray();
        LogBuilder log = LOGGER.atInfo();
        log.atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "extractFromDB", 273, "CalendarRestore.java").log("Attempting to query calendar database.");
        try (SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabaseFileInfo("/Calendar/Calendar.sqlitedb").file.getPath(), null, 1);
             Cursor cursor = database.rawQuery(String.format(Locale.US, "select   Calendar.ROWID,   Calendar.title,   CalendarItem.ROWID,   CalendarItem.summary,   CalendarItem.description,   CalendarItem.start_date,   CalendarItem.start_tz,   CalendarItem.end_date,   CalendarItem.end_tz,   CalendarItem.all_day,   CalendarItem.has_recurrences,   CalendarItem.orig_item_id,   CalendarItem.orig_date,   Recurrence.frequency,   Recurrence.interval,   Recurrence.end_date,   Recurrence.specifier,   Location.title,   Location.address,   CalendarItem.url from   CalendarItem,   Calendar,   Store left join   Recurrence ON Recurrence.owner_id = CalendarItem.ROWID left join   Location ON Location.item_owner_id = CalendarItem.ROWID where   CalendarItem.calendar_id = Calendar.ROWID   AND Calendar.store_id = Store.ROWID   AND Store.Name in ('Default', 'iCloud')   AND Calendar.supported_entity_types = 4 order by   CalendarItem.orig_item_id ASC limit %d; ", BackupFlags.maxIosCalendarEventsFlavorInD2dMigrate.get()), null)) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                ApplyOptions event;
                // Columns 6 and 8 are start_tz and end_tz. An event with either one empty is
                // dropped and counted as a transfer error.
                if (TextUtils.isEmpty(cursor.getString(6)) || TextUtils.isEmpty(cursor.getString(8))) {
                    LOGGER.atSevere().atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "createEventFromCursor", 493, "CalendarRestore.java").log("Skipping event with null timezone.");
                    settings.logTransferError(flavor, 2, 0L);
                    event = null;
                } else {
                    event = new ApplyOptions(0);
                    event.summary = cursor.getString(3);
                    event.description = cursor.getString(4);
                    // The event id is derived from the CalendarItem ROWID in column 2.
                    event.id = DateUtils.buildUserAgent(Integer.toString(cursor.getInt(2)));
                    // The URL in column 19 goes on its own line after any description. For
                    // example, description "Agenda" with url "U" gives "Agenda\nU", and with no
                    // description the result is just "U".
                    String url = cursor.getString(19);
                    if (!TextUtils.isEmpty(url)) {
                        String description = event.description;
                        StringBuilder builder = new StringBuilder();
                        if (!TextUtils.isEmpty(description)) {
                            builder.append(description);
                            builder.append('\n');
                        }
                        event.description = builder.append(url).toString();
                    }
                    String locationTitle = cursor.getString(17);
                    String address = cursor.getString(18);
                    // A single non-empty value is used as it is. When both are set, they go to
                    // HashUtil.concat with the address first, then the title, then ", ".
                    String location = TextUtils.isEmpty(locationTitle) ? address : TextUtils.isEmpty(address) ? locationTitle : HashUtil.concat(address, locationTitle, ", ");
                    // When both parts are empty, location is forced to "", so event.location stays
                    // unset.
                    if (TextUtils.isEmpty(locationTitle) && TextUtils.isEmpty(address)) {
                        location = "";
                    }
                    if (!TextUtils.isEmpty(location)) {
                        event.location = location;
                    }
                    double startDate = cursor.getDouble(5);
                    String startTz = cursor.getString(6);
                    double endDate = cursor.getDouble(7);
                    String endTz = cursor.getString(8);
                    boolean allDay = cursor.getInt(9) == 1;
                    // If either conversion throws, the whole event is dropped. The recurrence step
                    // is then skipped because event is null.
                    try {
                        event.start = DateUtils.toEventDateTime(startDate, startTz, allDay, true);
                        event.end = DateUtils.toEventDateTime(endDate, endTz, allDay, false);
                    } catch (RuntimeException e) {
                        LOGGER.atWarning().withCause(e).atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "setDateTime", 612, "CalendarRestore.java").logFormat("Failed to set start: %f %s and end: %f %s", startDate, startTz, endDate, endTz);
                        LOGGER.atSevere().atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "createEventFromCursor", 523, "CalendarRestore.java").log("Skipping event, failed to set date time.");
                        settings.logTransferError(flavor, 100, 0L);
                        event = null;
                    }
                    if (event != null && cursor.getInt(10) == 1) {
                        // The Recurrence columns come from a left join and may be null. A null end
                        // date is passed as NaN rather than as 0.
                        double recurrenceEnd = cursor.isNull(15) ? Double.NaN : cursor.getDouble(15);
                        Optional rRule = DateUtils.getRRule(cursor.getInt(13), cursor.getInt(14), recurrenceEnd, cursor.getString(16));
                        if (rRule.isPresent()) {
                            event.recurrence = ImmutableList.of(rRule.get());
                        }
                    }
                }
                if (event != null) {
                    int calendarId = cursor.getInt(0);
                    int originalItemId = cursor.getInt(11);
                    // orig_item_id 0 marks an item that is not an exception, so it goes into its
                    // calendar's regular event list.
                    if (originalItemId == 0) {
                        ensureCalendarEntry(calendars, calendarEvents, calendarExceptions, cursor, calendarId);
                        ((List) calendarEvents.get(calendarId)).add(event);
                    } else {
                        // An exception to a recurring event; it is stored under the original event's id.
                        ApplyOptions originalEvent = (ApplyOptions) eventsByRowId.get(originalItemId);
                        // The original is missing when no earlier row stored it, for example
                        // because it was skipped for a timezone or date error. The exception is
                        // then dropped and recorded as a transfer error.
                        if (originalEvent == null) {
                            LOGGER.atSevere().atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "extractCalendarAndEventToCalendarAndEventMaps", 359, "CalendarRestore.java").log("Original event not found.  Skip adding exception to the recurring event.");
                            settings.logTransferError(flavor, 1, 0L);
                        } else {
                            boolean allDay = cursor.getInt(9) == 1;
                            DuplicateDetector duplicateDetector = new DuplicateDetector((char[]) null);
                            duplicateDetector.event = event;
                            // The original start is taken from orig_date in column 12, using this
                            // row's start timezone and all-day flag.
                            duplicateDetector.originalStart = DateUtils.toEventDateTime(cursor.getDouble(12), cursor.getString(6), allDay, true);
                            String originalId = originalEvent.id;
                            ensureCalendarEntry(calendars, calendarEvents, calendarExceptions, cursor, calendarId);
                            Map map = (Map) calendarExceptions.get(calendarId);
                            // Exceptions are grouped per calendar under the original event's id,
                            // creating each list on first use. They never enter calendarEvents.
                            if (!map.containsKey(originalId)) {
                                map.put(originalId, new ArrayList<>());
                            }
                            ((List) map.get(originalId)).add(duplicateDetector);
                        }
                    }
                    // Every kept event, exceptions included, is indexed by ROWID so that the guest
                    // and reminder passes can find it.
                    eventsByRowId.put(cursor.getInt(2), event);
                }
                cursor.moveToNext();
            }
            // The IN list holds the ROWIDs of the kept events. The query keeps participants of
            // type 1 and leaves out the row that is the item's own self attendee.
            try (Cursor attendeeCursor = database.rawQuery(appendKeyList(eventsByRowId, "select   Participant.owner_id,   Participant.email,   Identity.display_name from   Participant,   CalendarItem,   Identity where   Participant.identity_id = Identity.ROWID   AND Participant.owner_id = CalendarItem.ROWID   AND Participant.type = 1   AND CalendarItem.self_attendee_id != Participant.ROWID   AND CalendarItem.ROWID IN "), null)) {
                SparseArray attendees = new SparseArray();
                attendeeCursor.moveToFirst();
                while (!attendeeCursor.isAfterLast()) {
                    int ownerId = attendeeCursor.getInt(0);
                    String email = attendeeCursor.getString(1);
                    String displayName = attendeeCursor.getString(2);
                    // Attendees without an email are skipped and counted as a transfer error, so
                    // an event can end up with no guest list.
                    if (TextUtils.isEmpty(email)) {
                        LOGGER.atWarning().atSource("com/google/android/apps/pixelmigrate/migrate/ios/restore/CalendarRestore", "extractAttendee", 429, "CalendarRestore.java").log("Error retrieving attendee email.");
                        settings.logTransferError(flavor, 3, 0L);
                    } else {
                        List list = (List) attendees.get(ownerId);
                        if (list == null) {
                            list = new ArrayList();
                            attendees.put(ownerId, list);
                        }
                        list.add(DateUtils.formatNameWithEmail(displayName, email));
                    }
                    attendeeCursor.moveToNext();
                }
                // Guests are appended to the event description.
                int size = attendees.size();
                for (int i = 0; i < size; i++) {
                    int keyAt = attendees.keyAt(i);
                    // Owner ids come only from keys in the IN list, so this lookup finds an event.
                    ApplyOptions attendedEvent = (ApplyOptions) eventsByRowId.get(keyAt);
                    String description = attendedEvent.description;
                    List guests = (List) attendees.get(keyAt);
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(description)) {
                        sb.append(description);
                        sb.append('\n');
                    }
                    // The heading's plural form follows the guest count. For example, description
                    // "Lunch" with guests A and B becomes "Lunch\n" + heading + "\nA\nB".
                    sb.append(context.getResources().getQuantityString(R.plurals.calendar_guests_heading, guests.size()));
                    Iterator it = guests.iterator();
                    while (it.hasNext()) {
                        String guest = (String) it.next();
                        sb.append('\n');
                        sb.append(guest);
                    }
                    attendedEvent.description = sb.toString();
                }
                // The all_day value is read from each alarm row so that toDuration can interpret
                // the trigger interval for all-day events.
                try (Cursor alarmCursor = database.rawQuery(appendKeyList(eventsByRowId, "select   Alarm.calendaritem_owner_id,   Alarm.trigger_interval,   CalendarItem.all_day from   Alarm,   CalendarItem where   Alarm.calendaritem_owner_id = CalendarItem.ROWID   AND Alarm.calendaritem_owner_id IN "), null)) {
                    SparseArray alarms = new SparseArray();
                    alarmCursor.moveToFirst();
                    while (!alarmCursor.isAfterLast()) {
                        int ownerId = alarmCursor.getInt(0);
                        int triggerInterval = alarmCursor.getInt(1);
                        // Alarms with a trigger interval of 0 are ignored, so an event whose
                        // alarms are all zero keeps its reminders unset.
                        if (triggerInterval != 0) {
                            boolean allDay = true;
                            if (alarmCursor.getInt(2) != 1) {
                                allDay = false;
                            }
                            List minutesList = (List) alarms.get(ownerId);
                            if (minutesList == null) {
                                minutesList = new ArrayList();
                                alarms.put(ownerId, minutesList);
                            }
                            // The duration is converted to whole minutes and then cast to int.
                            minutesList.add(Integer.valueOf((int) DateUtils.toDuration(triggerInterval, allDay).toMinutes()));
                        }
                        alarmCursor.moveToNext();
                    }
                    int alarmCount = alarms.size();
                    for (int i = 0; i < alarmCount; i++) {
                        int keyAt = alarms.keyAt(i);
                        // Each event with alarms gets reminders with useDefault false and one
                        // override per collected alarm, in row order, replacing any earlier
                        // reminders.
                        GoogleReminders googleReminders = new GoogleReminders(0);
                        googleReminders.useDefault = false;
                        List minutesList = (List) alarms.get(keyAt);
                        ArrayList overrides = new ArrayList();
                        for (int j = 0; j < minutesList.size(); j++) {
                            GoogleReminderOverride googleReminderOverride = new GoogleReminderOverride(0);
                            googleReminderOverride.initialize();
                            googleReminderOverride.minutes = (Integer) minutesList.get(j);
                            overrides.add(googleReminderOverride);
                        }
                        googleReminders.overrides = overrides;
                        ((ApplyOptions) eventsByRowId.get(keyAt)).reminders = googleReminders;
                    }
                }
            }
        } catch (SQLiteException e) {
            // On any SQLite failure the error is recorded, the database file is preserved with its
            // original path, and a PairingException is thrown. Nothing is exported in that case.
            settings.logTransferError(flavor, 9, 0L);
            PathEntry databaseFileInfo = getDatabaseFileInfo("/Calendar/Calendar.sqlitedb");
            MigrateUtil.preserveFile(context, databaseFileInfo.file, databaseFileInfo.originalPath);
            throw new PairingException("Reading Calendar database failed.", e, 49);
        }
        // SparseArray keeps keys sorted, and the three arrays share one key set, so index i refers
        // to the same calendar in each.
        ArrayList calendarGroups = new ArrayList();
        for (int i = 0; i < calendars.size(); i++) {
            CalendarBundle calendarGroup = new CalendarBundle((char[]) null);
            calendarGroup.calendar = (StoredItem) calendars.valueAt(i);
            calendarGroup.setEvents((List) calendarEvents.valueAt(i));
            calendarGroup.eventsByKey = (Map) calendarExceptions.valueAt(i);
            calendarGroups.add(calendarGroup);
        }
        try {
            // Success is logged with the database file size. A CalendarExportException from the exporter
            // is rethrown as a PairingException.
            this.calendarSink.exportCalendars(calendarGroups, restorer);
            // Success is recorded only after exportCalendars returns without throwing.
            settings.logSuccessfulTransfer(flavor, getDatabaseFileInfo("/Calendar/Calendar.sqlitedb").size);
            return;
        } catch (CalendarExportException e) {
            throw new PairingException(e);
        }
    }

    /** Appends the keys as a parenthesized, comma-separated list and terminates the statement. */
    private static String appendKeyList(SparseArray keys, String prefix) {
        // Keys are appended in SparseArray's ascending key order, with a separator before each key
        // except the first. For example, keys 3 and 7 give prefix + "(3,7);".
        StringBuilder sb = new StringBuilder(prefix);
        sb.append((char) 40);
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            if (i != 0) {
                sb.append((char) 44);
            }
            sb.append(keys.keyAt(i));
        }
        sb.append(");");
        return sb.toString();
    }
}
