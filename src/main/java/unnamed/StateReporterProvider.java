package unnamed;

/** Entry point of an activity component that gives the backup state reporter over its navigation state. */
public interface StateReporterProvider {
    BackupStateReporter backupStateReporter();
}
