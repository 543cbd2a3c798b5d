// Stand-in for the Google API client's DateTime (com.google.api.client.util.DateTime): an RFC 3339 date or date-time.
package unnamed;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public final class DateTimeValue {
  private final long value;
  private final boolean dateOnly;
  private final int tzShiftMinutes;

  /** Parses "yyyy-MM-dd" (a date) or an RFC 3339 date-time with its offset. */
  public DateTimeValue(String rfc3339) {
    if (rfc3339.indexOf('T') < 0 && rfc3339.indexOf('t') < 0) {
      dateOnly = true;
      tzShiftMinutes = 0;
      value = LocalDate.parse(rfc3339).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    } else {
      OffsetDateTime time = OffsetDateTime.parse(rfc3339.toUpperCase(java.util.Locale.ROOT));
      dateOnly = false;
      tzShiftMinutes = time.getOffset().getTotalSeconds() / 60;
      value = time.toInstant().toEpochMilli();
    }
  }

  /** A date (dateOnly) or a date-time at the given offset in minutes (null: UTC). */
  public DateTimeValue(boolean dateOnly, long value, Integer tzShiftMinutes) {
    this.dateOnly = dateOnly;
    this.value = value;
    this.tzShiftMinutes = tzShiftMinutes == null ? 0 : tzShiftMinutes;
  }

  public long getValue() {
    return value;
  }

  public boolean isDateOnly() {
    return dateOnly;
  }

  /** The RFC 3339 text: the date alone, or the date-time in its own offset. */
  @Override
  public String toString() {
    OffsetDateTime time = OffsetDateTime.ofInstant(java.time.Instant.ofEpochMilli(value),
        ZoneOffset.ofTotalSeconds(tzShiftMinutes * 60));
    return dateOnly ? time.toLocalDate().toString()
        : time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof DateTimeValue && ((DateTimeValue) o).value == value
        && ((DateTimeValue) o).dateOnly == dateOnly && ((DateTimeValue) o).tzShiftMinutes == tzShiftMinutes;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value) * 31 + (dateOnly ? 1 : 0);
  }
}
