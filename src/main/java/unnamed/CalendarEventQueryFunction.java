/*
 * Turns the current row of a calendar events cursor into a CalendarEvent message. The function is
 * bound to a CalendarEventsExporter receiver, whose includeAlarms and includeParticipants flags
 * and toUtcMillis conversion it uses. invoke reads every column up front, then sets each message
 * field only when its column value is non-null, raising that field's presence bit. An RRULE string
 * is split into KEY=VALUE parts and mapped onto a CalendarEventTimes recurrence through the tables
 * in CalendarRecurrenceConstants. The finished builder is handed to
 * ProtoHelpers.buildCalendarEvent for the result.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Pair;

import android.database.Cursor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import j$.util.DesugarTimeZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class CalendarEventQueryFunction extends FunctionReference implements Function1 {
    /**
     * Arity one, with the exporter as the bound receiver; the signature string names
     * queryCalendarEvents on CalendarEventsExporter, taking a Cursor and returning a
     * CalendarEvent.
     */
    public CalendarEventQueryFunction(Object exporter) {
        super(1, exporter, CalendarEventsExporter.class, "queryCalendarEvents",
              "queryCalendarEvents-JfnmSAo(Landroid/database/Cursor;)Lcom/google/protos/os_migration_data_types/v1/CalendarEvent;",
              0);
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a ReadOnlyCursor. Its wrapped cursor is read at whatever row it
        // already points to, because nothing here moves it, so the caller positions it before each
        // call.
        Cursor cursor = ((ReadOnlyCursor) value).cursor;
        CalendarEventsExporter exporter = (CalendarEventsExporter) this.receiver;
        Logger3 log = CalendarEventsExporter.LOG;
         // Every column is read as a nullable value. A null result leaves the matching message
         // field and its presence bit unset rather than writing a default.
         String     id = CursorColumns.getStringOrNull(cursor, "_id");
         String codetId = CursorColumns.getStringOrNull(cursor, "calendar_id");
         String   title = CursorColumns.getStringOrNull(cursor, "title");
         String     loc = CursorColumns.getStringOrNull(cursor, "eventLocation");
         String     raw = CursorColumns.getStringOrNull(cursor, "description");
        Integer  mAllDay = CursorColumns.getIntOrNull(cursor, "allDay");
         String codetTmz = CursorColumns.getStringOrNull(cursor, "calendar_timezone");
        // Only an allDay value of exactly 1 counts as all-day. Null, 0 or any other number gives
        // false.
        boolean    allDay = (mAllDay != null && mAllDay == 1);
          Long    dtStart = CursorColumns.getLongOrNull(cursor, "dtstart");
          Long      dtEnd = CursorColumns.getLongOrNull(cursor, "dtend");
          Long    updated = CursorColumns.getLongOrNull(cursor, "originalInstanceTime");
         String  codetOrgin = CursorColumns.getStringOrNull(cursor, "original_id");
        // This zone is used only to convert all-day times. It is the calendar's own zone when that
        // column is present and non-empty, and the device default otherwise.
        TimeZone       tmz = (codetTmz == null || codetTmz.length() == 0)?
                                 TimeZone.getDefault(): DesugarTimeZone.getTimeZone(codetTmz);
         String  recurrule = CursorColumns.getStringOrNull(cursor, "rrule");
         String  customUri = CursorColumns.getStringOrNull(cursor, "customAppUri");
        // Every field below is written the same way: copyOnWrite so the builder's instance can be
        // mutated, then the field value, then its bit in bitField0.
        MessageBuilder         event = CalendarEvent.DEFAULT_INSTANCE.newBuilder();
        // A row with a null _id gets no event id at all.
        if (id != null) {
            // With includeAlarms on and a non-empty original_id, the id is built by
            // HashUtil.concat from _id, original_id and the separator "/RID=", and the event is
            // marked through ProtoHelpers.markEvent.
            if (exporter.includeAlarms && codetOrgin != null && codetOrgin.length() != 0) {
                String name = HashUtil.concat(id, codetOrgin, "/RID=");
                ProtoHelpers.setEventId(name, event);
                ProtoHelpers.markEvent(event);
            } else {
                // With includeAlarms off, a row that has an original_id only logs this fact and
                // then falls through to use the plain _id.
                if (codetOrgin != null && codetOrgin.length() != 0) {
                    ((LogBuilder) CalendarEventsExporter.LOG.atInfo()
                      .withLocation("com/google/android/apps/restore/osmigration/data/calendars/exporter/CalendarEventsExporter",
                      "queryCalendarEvents$<anonymous>", 184, "CalendarEventsExporter.kt"))
                      .log("Using Event ID as the recurring instance ID.");
                }
                ProtoHelpers.setEventId(id, event);
            }
        }
        if (codetId != null) {
            // Bit 2 flags calendarId as present. The title, location, description and allDay
            // blocks below follow the same pattern with bits 4, 8, 0x100 and 0x400.
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 2;
            message.calendarId = codetId;
        }
        if (title != null) {
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 4;
            message.title = title;
        }
        if (loc != null) {
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 8;
            message.location = loc;
        }
        // The zone name is stored only for timed events. All-day times are converted to UTC below,
        // so no zone is carried with them.
        if (!allDay && codetTmz != null) {
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x40;
            message.timezone = codetTmz;
        }
        if (raw != null) {
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x100;
            message.description = raw;
        }
        // allDay is written whenever the column is non-null, so a stored 0 records an explicit
        // false instead of leaving the field unset.
        if (mAllDay != null) {
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x400;
            message.allDay = allDay;
        }
        if (dtStart != null) {
            // All-day values go through exporter.toUtcMillis with the calendar zone; timed values
            // are copied as stored. dtend below uses the same rule.
            long i = allDay? exporter.toUtcMillis(dtStart, tmz): dtStart;
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x1000;
            message.startMillis = i;
        }
        if (dtEnd != null) {
            long i = allDay? exporter.toUtcMillis(dtEnd, tmz): dtEnd;
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x2000;
            message.endMillis = i;
        }
        if (updated != null) {
            // originalInstanceTime follows the same all-day conversion as start and end, and is
            // stored under bit 0x4000.
            long i = allDay? exporter.toUtcMillis(updated, tmz): updated;
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x4000;
            message.originalInstanceTime = i;
        }
        if (recurrule != null) {
            DateTimeFormatter dtf = CalendarRecurrenceConstants.dateTimeFormatter;
            MessageBuilder      calRule  = CalendarEventTimes.DEFAULT_INSTANCE.newBuilder();
            // Strips a leading "RRULE:" if one is present, so "RRULE:FREQ=WEEKLY;COUNT=3" becomes
            // "FREQ=WEEKLY;COUNT=3".
            recurrule = StringUtils2.removePrefix(recurrule, "RRULE:");
            String[]                rules  = new String[]{";"};

            // Splits on ";" and keeps only the parts that contain "=". Empty parts, such as one
            // left by a trailing ";", and parts without a value are dropped.
            Iterable keyValArr = StringUtils2.split(recurrule, rules, 0);
            Collection arrayList = new ArrayList();
            for (Object e : keyValArr) {
                String it = (String) e;
                boolean contains = StringUtils2.contains(it, "=", false);
                if (contains) {
                    arrayList.add(e);
                }
            }
            List<String> keyVal   = (List) arrayList;
            // The map is sized from the list size, falling back to 10 when the size can't be
            // known, and never gets a capacity below 16.
            int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(keyVal, 10));
            Map keyValMap = new LinkedHashMap<>(StringUtils2.coerceAtLeast(capacity, 16));
            for (String it : keyVal) {
                // The key is the text before the first "=", upper-cased with Locale.ROOT; the
                // value is everything after it, kept in its original case. For example
                // "byday=MO,2TU" gives key "BYDAY" and value "MO,2TU". A repeated key keeps its
                // first position but takes the last value.
                String key = StringUtils2.substringBefore(it, "=", it).toUpperCase(Locale.ROOT);
                String val = StringUtils2.substringAfter(it, "=", it);
                Pair pair = new Pair(key, val);
                keyValMap.put(pair.getFirst(), pair.getSecond());
            }
            // Entries are visited in the order their keys first appeared. Keys not listed in the
            // switch are skipped, since it has no default. UNTIL and COUNT both overwrite the end
            // field, so whichever of the two comes later wins.
            for (Map.Entry ruleEntry : (Set<Map.Entry>) keyValMap.entrySet()) {
                switch ((String) ruleEntry.getKey()) {
                            case "UNTIL": {
                                MessageBuilder tr = TimeRange2.DEFAULT_INSTANCE.newBuilder();
                                String unit = (String) ruleEntry.getValue();
                                // A value containing "T" is parsed with the UTC pattern
                                // yyyyMMdd'T'HHmmss'Z'. Any other value is read as yyyyMMdd and
                                // taken at the start of that day in UTC. A value matching neither
                                // pattern throws from parse, and the exception is not caught here.
                                boolean isDueTime = StringUtils2.contains(unit, "T", false);
                                long epoch;
                                if (isDueTime) {
                                    epoch = ((Instant) CalendarRecurrenceConstants.dateTimeFormatter
                                          .parse(unit, new InstantQuery())).toEpochMilli();
                                } else {
                                    epoch = LocalDate.parse(unit, CalendarRecurrenceConstants.dateFormatter)
                                          .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
                                }
                                tr.copyOnWrite();
                                TimeRange2 range = (TimeRange2) tr.instance;
                                range.bitField0 |= 1;
                                range.untilMillis = epoch;
                                // Bit 1 marks untilMillis as set in the range. The built range
                                // becomes the recurrence end, under bit 4.
                                TimeRange2 end = ProtoHelpers.buildTimeRange(tr);
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                times.end = end;
                                times.bitField0 |= 4;
                                break;
                            }
                            case "COUNT": {
                                MessageBuilder tr1 = TimeRange2.DEFAULT_INSTANCE.newBuilder();
                                // A non-numeric COUNT makes Long.parseLong throw
                                // NumberFormatException. Bit 2 marks count as set in the range.
                                long counts = Long.parseLong((String) ruleEntry.getValue());
                                tr1.copyOnWrite();
                                TimeRange2 range = (TimeRange2) tr1.instance;
                                range.bitField0 |= 2;
                                range.count = counts;
                                TimeRange2 end = ProtoHelpers.buildTimeRange(tr1);
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                times.end = end;
                                times.bitField0 |= 4;
                                break;
                            }
                            case "FREQ": {
                                    String code = (String) ruleEntry.getValue();
                                    // A FREQ code outside DAILY, WEEKLY, MONTHLY and YEARLY maps
                                    // to UNSPECIFIED instead of failing. The enum's number is
                                    // stored.
                                    RecurrenceFrequency vl = (RecurrenceFrequency) CalendarRecurrenceConstants.frequencyMap.get(code);
                                    if (vl == null) {
                                        vl =  RecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_UNSPECIFIED;
                                    }
                                    calRule.copyOnWrite();
                                    CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                    times.frequency = vl.getNumber();
                                    times.bitField0 |= 2;
                                    break;
                            }
                            case "INTERVAL": {
                                // The value is parsed as a long and then narrowed to int, which
                                // keeps only the low 32 bits, so 4294967297 would be stored as 1.
                                long mRep = Long.parseLong((String) ruleEntry.getValue());
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                times.bitField0 |= 8;
                                times.interval = (int) mRep;
                                break;
                            }
                            case "BYMONTH": {
                                // Parses the comma list, for example "1,6" into [1, 6]. The stored
                                // list is first swapped for a mutable copy if it is read-only, and
                                // the new values are appended to it.
                                List byMonthValues = CalendarRecurrenceConstants.parseIntList((String) ruleEntry.getValue());
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                ValueList byMonth = times.byMonth;
                                if (!byMonth.isModifiable()) {
                                    times.byMonth = ProtoMessage.mutableIntCopy(byMonth);
                                }
                                ListAppender.addAll(byMonthValues, times.byMonth);
                                break;
                            }
                            case "BYMONTHDAY": {
                                // Same list handling as BYMONTH, applied to byMonthDay. Negative
                                // entries such as "-1" are kept as they are.
                                List byMonthDayValues = CalendarRecurrenceConstants.parseIntList((String) ruleEntry.getValue());
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                ValueList byMonthDay = times.byMonthDay;
                                if (!byMonthDay.isModifiable()) {
                                    times.byMonthDay = ProtoMessage.mutableIntCopy(byMonthDay);
                                }
                                ListAppender.addAll(byMonthDayValues, times.byMonthDay);
                                break;
                            }
                            case "BYYEARDAY": {
                                // BYYEARDAY, BYSETPOS and BYWEEKNO below all repeat the BYMONTH
                                // pattern, each on its own repeated int field.
                                List byYearDayValues = CalendarRecurrenceConstants.parseIntList((String) ruleEntry.getValue());
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                ValueList byYearDay = times.byYearDay;
                                if (!byYearDay.isModifiable()) {
                                    times.byYearDay = ProtoMessage.mutableIntCopy(byYearDay);
                                }
                                ListAppender.addAll(byYearDayValues, times.byYearDay);
                                break;
                            }
                            case "BYSETPOS": {
                                List bySetPosValues = CalendarRecurrenceConstants.parseIntList((String) ruleEntry.getValue());
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                ValueList bySetPos = times.bySetPos;
                                if (!bySetPos.isModifiable()) {
                                    times.bySetPos = ProtoMessage.mutableIntCopy(bySetPos);
                                }
                                ListAppender.addAll(bySetPosValues, times.bySetPos);
                                break;
                            }
                            case "BYWEEKNO": {
                                List byWeekNoValues = CalendarRecurrenceConstants.parseIntList((String) ruleEntry.getValue());
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                ValueList byWeekNo = times.byWeekNo;
                                if (!byWeekNo.isModifiable()) {
                                    times.byWeekNo = ProtoMessage.mutableIntCopy(byWeekNo);
                                }
                                ListAppender.addAll(byWeekNoValues, times.byWeekNo);
                                break;
                            }
                            case "BYDAY": {
                                        // Each comma-separated part becomes one CalendarDate,
                                        // built in the order the parts are listed.
                                        Iterable dayList = StringUtils2.split((String) ruleEntry.getValue(), new String[]{","}, 0);
                                        Collection dates = new ArrayList(CollectionUtils2.collectionSizeOrDefault(dayList, 10));
                                        for (String it : (Iterable<String>) dayList) {
                                            MessageBuilder bd = CalendarDate.DEFAULT_INSTANCE.newBuilder();
                                            // An entry is an optional signed week number followed by a weekday code
                                            kotlin.text.MatchResult match = CalendarRecurrenceConstants.weekdayRule.find(it, 0);
                                            // The text before the matched code is read as the week
                                            // number. For "-1FR" the prefix is "-1", giving week
                                            // -1 on FRIDAY. For "MO" the prefix is empty, so the
                                            // number falls to 0.
                                            if (match != null) {
                                                String pick = match.getValue();
                                                String prefix = it.substring(0, match.getRange().getFirst());
                                                Integer weekNum = StringUtils2.toIntOrNull(prefix);
                                                int mDay = weekNum != null ? weekNum : 0;
                                                CalendarDay day = (CalendarDay) CalendarRecurrenceConstants.weekdayMap.get(pick);
                                                if (day == null) {
                                                    day = CalendarDay.CALENDAR_DAY_UNSPECIFIED;
                                                }
                                                ProtoHelpers.setCalendarDay(day, bd);
                                                // A week number of 0 is never written, which leaves
                                                // bit 2 clear for plain weekdays.
                                                if (mDay != 0) {
                                                    bd.copyOnWrite();
                                                    CalendarDate date = (CalendarDate) bd.instance;
                                                    date.bitField |= 2;
                                                    date.weekNumber = mDay;
                                                }
                                            } else {
                                                // A part with no weekday code still adds an entry,
                                                // with the day set to UNSPECIFIED.
                                                ProtoHelpers.setCalendarDay(CalendarDay.CALENDAR_DAY_UNSPECIFIED, bd);
                                            }
                                            ProtoMessage built = (ProtoMessage) bd.build();
                                            dates.add((CalendarDate) built);
                                        }

                                        calRule.copyOnWrite();
                                        CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                        ValueList byDay = times.byDay;
                                        if (!byDay.isModifiable()) {
                                            // byDay holds messages rather than ints, so it is
                                            // copied with mutableListCopy instead of
                                            // mutableIntCopy.
                                            times.byDay = ProtoMessage.mutableListCopy(byDay);
                                        }
                                        ListAppender.addAll(dates, times.byDay);
                            break;
                            }
                            case "WKST": {
                                String dwn = (String) ruleEntry.getValue();
                                // An unknown WKST code falls back to UNSPECIFIED. The day's enum
                                // number is stored, under bit 0x10.
                                CalendarDay day = (CalendarDay) CalendarRecurrenceConstants.weekdayMap.get(dwn);
                                if (day == null)
                                    day = CalendarDay.CALENDAR_DAY_UNSPECIFIED;
                                calRule.copyOnWrite();
                                CalendarEventTimes times = (CalendarEventTimes) calRule.instance;
                                times.weekStart = day.getNumber();
                                times.bitField0 |= 0x10;
                                break;
                            }
                        }
            }
            // The recurrence is attached under bit 0x200 whenever rrule is non-null, even when no
            // recognised key set anything. An empty rrule therefore yields an empty recurrence.
            ProtoMessage builtRule = (ProtoMessage) calRule.build();
            CalendarEventTimes recurrence = (CalendarEventTimes) builtRule;
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.recurrence = recurrence;
            message.bitField0 |= 0x200;
        }
        // Unlike title or location, an empty customAppUri is treated as absent and is not written.
        if (customUri != null && customUri.length() != 0) {
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.bitField0 |= 0x80;
            message.customAppUri = customUri;
        }
        // When includeParticipants is on and both dtstart and dtend are exactly 0, the event is
        // marked and zeroTimeMarker is set to wrapNumber(6) under bit 0x10000. A null start or end
        // skips this.
        if (exporter.includeParticipants && dtStart != null && dtStart == 0L && dtEnd != null && dtEnd == 0L) {
            ProtoHelpers.markEvent(event);
            event.copyOnWrite();
            CalendarEvent message = (CalendarEvent) event.instance;
            message.zeroTimeMarker = CollectionUtils2.wrapNumber(6);
            message.bitField0 |= 0x10000;
        }
        return ProtoHelpers.buildCalendarEvent(event);
    }
}
