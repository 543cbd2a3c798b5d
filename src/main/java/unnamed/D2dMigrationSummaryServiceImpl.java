package unnamed;

// guess: the device-to-device migration summary service that FinishRestoreProviderFactory kind 19
// (which no file creates) binds through a ServiceAdapter; its methods are in no file.
public interface D2dMigrationSummaryServiceImpl {
}
