package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.List;
import org.junit.Test;

/** The RRULE tables and helpers that calendar import and export read recurrences with. */
public class CalendarRecurrenceConstantsTest {

  @Test
  public void readsRecurrenceRuleParts() {
    assertEquals(
        RecurrenceFrequency.CALENDAR_RECURRENCE_FREQUENCY_WEEKLY,
        CalendarRecurrenceConstants.frequencyMap.get("WEEKLY"));
    assertEquals("MO", CalendarRecurrenceConstants.weekdayName(CalendarDay.CALENDAR_DAY_MONDAY));
    assertEquals(List.of(1, -2, 15), CalendarRecurrenceConstants.parseIntList("1,-2,15"));
    assertTrue(CalendarRecurrenceConstants.weekdayRule.containsMatchIn("-1SU"));
    assertEquals(
        Instant.parse("2024-03-05T10:00:00Z"),
        Instant.from(CalendarRecurrenceConstants.dateTimeFormatter.parse("20240305T100000Z")));
  }

  @Test
  public void unknownDaysAndBadNumbersAreRefused() {
    assertEquals("", CalendarRecurrenceConstants.weekdayName(CalendarDay.CALENDAR_DAY_UNSPECIFIED));
    assertThrows(NumberFormatException.class, () -> CalendarRecurrenceConstants.parseIntList("1,x"));
  }
}
