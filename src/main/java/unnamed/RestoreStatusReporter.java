package unnamed;

/** Reports the end of the cloud restore's jobs (CloudRestoreFlowActivity, TaskRunner case 0). */
public final class RestoreStatusReporter {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity");

    /** Whether the finished restore succeeded, or null before it finished. */
    public volatile Boolean finishedWithSuccess;

    // guess: the report is kept and logged; no file shows where it goes
    public void reportRestoreFinished(boolean success) {
        finishedWithSuccess = Boolean.valueOf(success);
        ((LogBuilder) logger.c().l("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
                "reportRestoreFinished", 0, "CloudRestoreFlowActivity.java")).y("Restore finished, success: %s", Boolean.valueOf(success));
    }
}
