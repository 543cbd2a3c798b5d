package unnamed;

import android.content.Context;

/** Text for a restore choice's summary, from the value its callers pass (the choice's total size). */
public final class DurationFormatter {
    private DurationFormatter() {
    }

    // guess: the callers pass RestoreChoice.getTotalSize() (bytes), so it is shown as a byte count with units.
    public static String format(Context context, long value) {
        return TextFormatter.formatBytesWithUnits(context, value);
    }
}
