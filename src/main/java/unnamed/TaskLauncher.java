package unnamed;

/**
 * What stops the task started for a set of restore choices, when the photos backup scheduler's
 * delay for those choices runs out (WhatsappBackupController.scheduleTask).
 */
public interface TaskLauncher {
    void stopTask(RestoreChoicesBuilder restoreChoices);
}
