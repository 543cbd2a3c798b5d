/*
 * Shared tables and parsers used to read RRULE text: UTC formatters for the date-time and
 * date-only UNTIL forms, a pattern that finds two-letter weekday codes, and two-way maps from
 * frequency and weekday codes to their enum values.
 */
package unnamed;
import kotlin.Pair;
import kotlin.text.Regex;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class CalendarRecurrenceConstants {
  public static final DateTimeFormatter dateTimeFormatter =
      DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'").withZone(ZoneOffset.UTC);
  public static final DateTimeFormatter dateFormatter =
      DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneOffset.UTC);
  /**
   * Matches upper-case codes only, so a lower-case "mo" finds no weekday.
   */
  public static final Regex weekdayRule = new Regex("MO|TU|WE|TH|FR|SA|SU");
  public static final BiLookupMap frequencyMap =
      BiLookupMap.fromMap(CollectionUtils2.mapOf(new Pair[] {
        new Pair("DAILY", RecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_DAILY),
        new Pair("WEEKLY", RecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_WEEKLY),
        new Pair("MONTHLY", RecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_MONTHLY),
        new Pair("YEARLY", RecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_YEARLY)
      }));
  public static final BiLookupMap weekdayMap =
      BiLookupMap.fromMap(CollectionUtils2.mapOf(new Pair[] {
        new Pair("SU", CalendarDay.CALENDAR_DAY_SUNDAY),
        new Pair("MO", CalendarDay.CALENDAR_DAY_MONDAY),
        new Pair("TU", CalendarDay.CALENDAR_DAY_TUESDAY),
        new Pair("WE", CalendarDay.CALENDAR_DAY_WEDNESDAY),
        new Pair("TH", CalendarDay.CALENDAR_DAY_THURSDAY),
        new Pair("FR", CalendarDay.CALENDAR_DAY_FRIDAY),
        new Pair("SA", CalendarDay.CALENDAR_DAY_SATURDAY)
      }));

  /**
   * Looks the day up in the inverse of weekdayMap, so CALENDAR_DAY_MONDAY gives "MO" and a day
   * with no code gives "". The cast requires weekdayMap to be a HashBiLookupMap.
   */
  public static final String weekdayName(CalendarDay weekday) {
    String weekdayName = (String) ((HashBiLookupMap) weekdayMap).inverse.get(weekday);
    String string = ((weekdayName == null) ? "" : weekdayName);
    return string;
  }

  /**
   * Splits on commas and parses each part as an int, so "1,-1" gives [1, -1]. A non-numeric part
   * makes Integer.parseInt throw NumberFormatException, which reaches the caller.
   */
  public static final List<Integer> parseIntList(String str) {
    Iterable split0 = StringUtils2.split(str, new String[]{","}, 0);
    ArrayList<Integer> list = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(split0, 10));
    for (String str2 : (Iterable<String>) split0) {
      list.add(Integer.parseInt(str2));
    }
    return list;
  }
}
