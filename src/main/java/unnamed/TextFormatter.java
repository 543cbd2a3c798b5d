/*
 * Turns byte counts and millisecond durations into localized display strings using plural and
 * format resources. toBytesResult divides by 1024 until the figure is at most 900, picks a unit
 * label and a precision, and formats with the first configured locale; formatBytesResult and
 * formatBytesWithUnits build on it. formatElapsedTime splits a duration into days, hours, minutes
 * and seconds and shows at most two parts with rounding. formatShortElapsedTimeRoundingUpToMinutes
 * rounds up to whole minutes before using it.
 */
package unnamed;
import kotlin.Pair;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class TextFormatter {
    private static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/ui/TextFormatter");

    public static final BytesResult formatBytesResult(Context context, long j) {
        context.getClass();
        Resources resources = context.getResources();
        resources.getClass();
        return toBytesResult(resources, j);
    }

    /**
     * A null context gives an empty string. The input is in milliseconds and is truncated to whole
     * seconds.
     */
    public static final String formatElapsedTime(Context context, long j) {
        if (context == null) {
            return "";
        }
        long j2 = j / 1000;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        // Days, hours and minutes are taken off in turn. Example: 90061000 ms is 90061 s, which is
        // 1 day, 1 hour, 1 minute and 1 second.
        if (j2 >= 86400) {
            i4 = (int) (j2 / 86400);
            j2 -= i4 * 86400;
        }
        if (j2 >= 3600) {
            i3 = (int) (j2 / 3600);
            j2 -= i3 * 3600;
        }
        if (j2 >= 60) {
            i2 = (int) (j2 / 60);
            j2 -= i2 * 60;
        }
        i = (int) j2;
        Resources resources = context.getResources();
        resources.getClass();
        // Two or more days show days only: 2 days 12 hours rounds to 3, while 2 days 11 hours
        // stays 2.
        if (i4 >= 2) {
            // Round to the nearest day.
            int i5 = i4 + ((i3 + 12) / 24);
            String string = context.getString(2132017393, resources.getQuantityString(2131886090, i5, Integer.valueOf(i5)));
            string.getClass();
            return string;
        }
        // Exactly one day shows 1 day plus whole hours; minutes and seconds are dropped.
        if (i4 > 0) {
            String string2 = context.getString(2132017394, resources.getQuantityString(2131886090, 1, 1), resources.getQuantityString(2131886093, i3, Integer.valueOf(i3)));
            string2.getClass();
            return string2;
        }
        // Under a day but with hours, the string shows hours plus minutes and drops the seconds.
        if (i3 > 0) {
            String string3 = context.getString(2132017395, resources.getQuantityString(2131886093, i3, Integer.valueOf(i3)), resources.getQuantityString(2131886095, i2, Integer.valueOf(i2)));
            string3.getClass();
            return string3;
        }
        // Under one minute, a fixed string with no number is returned.
        if (i2 <= 0) {
            String string4 = context.getString(2132018387);
            string4.getClass();
            return string4;
        }
        // Round to the nearest minute.
        int i6 = i2 + ((i + 30) / 60);
        // Example: 5 minutes 30 seconds rounds to 6, while 5 minutes 29 seconds stays 5.
        String string5 = context.getString(2132017396, resources.getQuantityString(2131886095, i6, Integer.valueOf(i6)));
        string5.getClass();
        return string5;
    }

    public static final String formatShortElapsedTimeRoundingUpToMinutes(Context context, long j, boolean z) {
        String string;
        if (context == null) {
            return "";
        }
        // Ceiling division to whole minutes: 1 ms becomes 1, 60000 ms stays 1, and 60001 ms
        // becomes 2. Zero stays 0 unless z forces it to 1.
        long j2 = (j + 59999) / 60000;
        if (j2 < 1 && z) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).atMostEvery(30, TimeUnit.SECONDS)
                    .withSource("com/google/android/apps/restore/common/ui/TextFormatter", "formatShortElapsedTimeRoundingUpToMinutes", 234, "TextFormatter.kt"))
                    .log("showMinimum1Minute is true, 1 min is shown instead of 0 min");
            j2 = 1;
        }
        // Zero or one minute uses the minute plural directly, so 0 shows as a zero-minute string
        // rather than the under-a-minute text. Larger values go back to milliseconds for
        // formatElapsedTime, whose minute rounding then has no seconds to add.
        if (j2 <= 1) {
            Resources resources = context.getResources();
            int i = (int) j2;
            string = context.getString(2132017396, resources.getQuantityString(2131886095, i, Integer.valueOf(i)));
            string.getClass();
        } else {
            string = formatElapsedTime(context, j2 * 60000);
        }
        return string;
    }

    /**
     * A null context gives an empty string; otherwise the value and the unit are joined by a
     * format resource.
     */
    public static final String formatBytesWithUnits(Context context, long j) {
        if (context == null) {
            return "";
        }
        Resources resources = context.getResources();
        resources.getClass();
        BytesResult bytesResult = toBytesResult(resources, j);
        String string = context.getString(2132017407, bytesResult.value, bytesResult.units);
        string.getClass();
        return string;
    }

    public static final BytesResult toBytesResult(Resources resources, long j) {
        // Starts in the first unit at bytes divided by 1024. Each step divides by 1024 again while
        // the value exceeds 900, for up to four steps, so values from 900 to 1024 move up a unit.
        // Example: 1000000 bytes is 976.56, which becomes 0.95 in the next unit.
        float f = ((float) j) / 1024.0f;
        int i = 2132017612;
        if (f > 900.0f) {
            f /= 1024.0f;
            i = 2132017680;
        }
        if (f > 900.0f) {
            f /= 1024.0f;
            i = 2132017511;
        }
        if (f > 900.0f) {
            f /= 1024.0f;
            i = 2132018491;
        }
        if (f > 900.0f) {
            f /= 1024.0f;
            i = 2132017818;
        }
        // Precision rule: below 1 gets two decimals, below 10 gets one, and anything else gets
        // none. Example: 0.9537 prints as 0.95 and 976.56 as 977.
        Pair pair = f < 1.0f ? new Pair(100, "%.2f") : f < 10.0f ? new Pair(10, "%.1f") : f < 100.0f ? new Pair(1, "%.0f") : new Pair(1, "%.0f");
        ((Number) pair.getFirst()).intValue();
        String str = (String) pair.getSecond();
        // The decimal separator follows the first configured locale.
        Locale locale = resources.getConfiguration().getLocales().get(0);
        locale.getClass();
        String format = String.format(locale, str, Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
        format.getClass();
        String string = resources.getString(i);
        string.getClass();
        return new BytesResult(format, string);
    }
}
