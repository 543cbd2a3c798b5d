/*
 * Converts seconds counted from 2001-01-01 00:00 UTC into text formatted in a chosen time zone,
 * optionally shifted forward one calendar day.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class AppleReferenceDates {

    public static final TimeZone UTC = DesugarTimeZone.getTimeZone("UTC");
    private static final long REFERENCE_EPOCH_MILLIS;

    static {
        Calendar calendar = Calendar.getInstance(UTC);
        calendar.set(
                /* year= */ 2001, /* month= */ Calendar.JANUARY, /* date= */ 1, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        REFERENCE_EPOCH_MILLIS = calendar.getTime().getTime();
    }

    public static String formatDate(SimpleDateFormat dateFormat, double appleSeconds, TimeZone timeZone, boolean middleOfRange, boolean openEndpoint) {
        // The long cast truncates fractional milliseconds; 86400.5 seconds becomes one day plus
        // 500 ms past the reference.
        long ms = (long) (REFERENCE_EPOCH_MILLIS + appleSeconds * 1000.0);
        Date date = new Date(ms);
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTime(date);
        // Only a middle-of-range value that is not an open endpoint moves one calendar day later,
        // counted in timeZone rather than as a fixed 24 hours.
        if (middleOfRange && !openEndpoint) {
            calendar.add(Calendar.DATE, 1);
        }
        date = calendar.getTime();
        // In the middle-of-range case the formatter keeps the zone it already had; otherwise it is
        // switched to timeZone, which also changes it for any later caller sharing it.
        if (!middleOfRange) {
            dateFormat.setTimeZone(timeZone);
        }
        return dateFormat.format(date);
    }
}
