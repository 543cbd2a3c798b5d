/*
 * Converts degrees, minutes, seconds strings into signed decimal degrees. parseCoordinate splits
 * the value on commas, parses the first three parts with parseRational, and signs the sum by
 * comparing ref with positive or negative; any malformed part or unmatched ref gives null.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExifGpsParser {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/media/exporter/ExifGpsParser");

    /**
     * Example: "40/1,30/1,36/1" with ref equal to positive gives 40 + 30/60 + 36/3600 = 40.51, and
     * with ref equal to negative gives -40.51; parts after the third are ignored.
     */
    public static final Double parseCoordinate(String value, String ref, String positive, String negative) {
        List parts = StringsKt.split(value, new String[]{","}, false, 0);
        if (parts.size() < 3) {
            return null;
        }
        Double degrees = parseRational((String) parts.get(0));
        if (degrees == null) {
            return null;
        }
        double degreesValue = degrees.doubleValue();
        Double minutes = parseRational((String) parts.get(1));
        if (minutes == null) {
            return null;
        }
        double minutesValue = minutes.doubleValue();
        Double seconds = parseRational((String) parts.get(2));
        if (seconds == null) {
            return null;
        }
        // Seconds are scaled to degrees here, while minutes are divided by 60 in the sum below.
        double secondsValue = seconds.doubleValue() / 3600;
        boolean isPositive = Intrinsics.areEqual(ref, positive);
        double decimal = degreesValue + minutesValue / 60 + secondsValue;
        if (isPositive) {
            return decimal;
        }
        if (Intrinsics.areEqual(ref, negative)) {
            return -decimal;
        }
        return null;
    }

    private static final Double parseRational(String value) {
        List parts = StringsKt.split(value, new String[]{"/"}, false, 0);
        if (parts.size() != 2) {
            return null;
        }
        Double numerator = StringsKt.toDoubleOrNull(StringsKt.trim((String) parts.get(0)).toString());
        if (numerator == null) {
            return null;
        }
        double numeratorValue = numerator.doubleValue();
        Double denominator = StringsKt.toDoubleOrNull(StringsKt.trim((String) parts.get(1)).toString());
        if (denominator == null) {
            return null;
        }
        Double result = numeratorValue / denominator.doubleValue();
        // Division by zero gives Infinity or NaN, and both fail this comparison, so either returns
        // null.
        return Math.abs(result.doubleValue()) <= Double.MAX_VALUE ? result : null;
    }
}
