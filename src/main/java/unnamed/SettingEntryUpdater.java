package unnamed;

import android.content.Context;

/**
 * Keeps the restore-anytime setting entry in step with the feature: when the availability check
 * says restore anytime is no longer available, the entry's component is disabled (the worker's
 * coroutine does it with this context).
 */
public final class SettingEntryUpdater {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/restoreanytime/availability/SettingEntryUpdater");
    public static final GoogleClassNameLogger TAG = logger;

    public final Context context;
    public final AvailabilityCheck availabilityChecker;

    public SettingEntryUpdater(Context context, AvailabilityCheck availabilityChecker) {
        this.context = context;
        this.availabilityChecker = availabilityChecker;
    }

    /** Whether restore anytime can still be offered on this device. */
    public interface AvailabilityCheck {
        boolean isAvailable();
    }
}
