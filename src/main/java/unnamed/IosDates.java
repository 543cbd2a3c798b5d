/*
 * Converts a count of seconds measured from midnight on 1 January 2001 UTC into a formatted date
 * string. It can shift the result one day forward and can set the formatter to a given time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/** Core date formatting functions. */
public final class IosDates {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    // The epoch date for the iOS timestamp.
    private static final long IOS_EPOCH_MILLIS;

    static {
        Calendar iosEpoch = Calendar.getInstance(UTC);
        iosEpoch.set(2001, 0, 1, 0, 0, 0);
        iosEpoch.set(Calendar.MILLISECOND, 0);
        IOS_EPOCH_MILLIS = iosEpoch.getTime().getTime();
    }

    public static String formatDate(
            SimpleDateFormat formatter, double value, TimeZone timeZone, boolean useUtc, boolean legacy) {
        // Seconds become milliseconds past the 2001 epoch, so 86400.0 lands exactly one day after
        // it; the long cast drops any fraction of a millisecond.
        Date date = new Date((long)(((double) IOS_EPOCH_MILLIS) + value * 1000.0d));
        Calendar cal = Calendar.getInstance(timeZone);
        cal.setTime(date);

        // In UTC Mode we return the next day if we were not on a legacy iOS version
        if (useUtc && !legacy) {
            cal.add(Calendar.DATE, 1);
            date = cal.getTime();
        }

        // Make sure the formatter uses the given time zone
        if (!useUtc) {
            formatter.setTimeZone(timeZone);
        }

        return formatter.format(date);
    }

}
