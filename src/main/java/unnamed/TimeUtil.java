package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Time conversions: an amount in a TimeUnit as a Duration (the delay ExportExecutor waits between attempts). */
public final class TimeUtil {
    private TimeUtil() {
    }

    public static Duration toDuration(long amount, TimeUnit unit) {
        return Duration.ofNanos(unit.toNanos(amount));
    }
}
