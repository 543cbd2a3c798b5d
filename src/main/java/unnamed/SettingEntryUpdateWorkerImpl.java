package unnamed;

/**
 * The work behind the restore-anytime setting entry's periodic worker: its coroutine
 * (SuspendTaskWorker case 4) asks the updater whether restore anytime is still available and
 * hides the setting entry when it is not; a failure is logged here and the work fails.
 */
public final class SettingEntryUpdateWorkerImpl {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/restoreanytime/availability/SettingEntryUpdateWorkerImpl");
    public static final GoogleClassNameLogger TAG = logger;

    public final SettingEntryUpdater updater;

    public SettingEntryUpdateWorkerImpl(SettingEntryUpdater updater) {
        this.updater = updater;
    }
}
