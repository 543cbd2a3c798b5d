package unnamed;

/** Keeps whether the cloud restore succeeded (CloudRestoreFlowActivity, TaskRunner case 0). */
public final class RestoreResultTracker {
    public volatile boolean restoreSucceeded;

    public void setRestoreSucceeded(boolean succeeded) {
        this.restoreSucceeded = succeeded;
    }
}
